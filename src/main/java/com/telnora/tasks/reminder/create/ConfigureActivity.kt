/*
 * Shows the builder's configuration layout under a toolbar whose navigation button is wired in
 * onCreate.
 */
package com.telnora.tasks.reminder.create

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.telnora.tasks.R
import com.telnora.tasks.birthdays.list.ClickDispatcher

/** The builder's configuration screen; its toolbar's button closes it. */
class ConfigureActivity : AppCompatActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_configure)
    // The !! makes a layout without a toolbar fail when it opens.
    findViewById<Toolbar>(R.id.toolbar)!!.setNavigationOnClickListener(ClickDispatcher(this, 24))
  }
}
