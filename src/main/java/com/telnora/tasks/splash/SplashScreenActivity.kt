package com.telnora.tasks.splash

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.telnora.tasks.main.BottomNavActivity

/**
 * The launcher: opens the main screen and closes itself.
 */
class SplashScreenActivity : AppCompatActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    startActivity(Intent(this, BottomNavActivity::class.java))
    finish()
  }
}
