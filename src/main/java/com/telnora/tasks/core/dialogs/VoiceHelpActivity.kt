/*
 * Builds the voice help screen from its layout and gives the close button a ClickDispatcher made
 * with this activity and the value 5.
 */
package com.telnora.tasks.core.dialogs

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.telnora.tasks.R
import com.telnora.tasks.birthdays.list.ClickDispatcher

/** A short help on the voice commands; its button closes it. */
class VoiceHelpActivity : AppCompatActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_voice_help)
    // requireViewById throws if the layout has no closeButton.
    ActivityCompat.requireViewById<View>(this, R.id.closeButton).setOnClickListener(ClickDispatcher(this, 5))
  }
}
