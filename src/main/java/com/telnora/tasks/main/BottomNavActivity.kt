package com.telnora.tasks.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.telnora.tasks.R
import com.telnora.tasks.databinding.ActivityBottomNavBinding

/**
 * The main screen: the app bar over the navigation graph, which starts at home.
 */
class BottomNavActivity : AppCompatActivity() {

  lateinit var binding: ActivityBottomNavBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityBottomNavBinding.inflate(layoutInflater)
    setContentView(binding.root)
    setSupportActionBar(binding.toolbar)
    val host = supportFragmentManager.findFragmentById(R.id.mainNavigationFragment) as NavHostFragment
    host.navController.addOnDestinationChangedListener { _, destination, _ ->
      binding.toolbar.title = destination.label
    }
  }
}
