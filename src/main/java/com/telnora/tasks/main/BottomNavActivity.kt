package com.telnora.tasks.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.briveno.engine.Recognizer
import com.telnora.tasks.R
import com.telnora.tasks.core.dialogs.VoiceHelpActivity
import com.telnora.tasks.core.utils.openActivity
import com.telnora.tasks.core.utils.ui.GlobalButtonObservable
import com.telnora.tasks.databinding.ActivityBottomNavBinding
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

/**
 * The main screen: the app bar over the navigation graph, which starts at home. It answers the
 * voice button with the platform's speech input and hands the words to the voice engine; words
 * that it does not understand open the help on voice commands.
 */
class BottomNavActivity : AppCompatActivity() {

  lateinit var binding: ActivityBottomNavBinding
  private val buttonObservable by inject<GlobalButtonObservable>()
  private val speechInput = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
    val words = result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()
    if (result.resultCode == RESULT_OK && words != null && get<Recognizer>().recognize(words) == null) {
      openActivity(VoiceHelpActivity::class.java)
    }
  }
  private val voiceObserver: (Activity) -> Unit = {
    speechInput.launch(
      Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
    )
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityBottomNavBinding.inflate(layoutInflater)
    setContentView(binding.root)
    setSupportActionBar(binding.toolbar)
    val host = supportFragmentManager.findFragmentById(R.id.mainNavigationFragment) as NavHostFragment
    host.navController.addOnDestinationChangedListener { _, destination, _ ->
      binding.toolbar.title = destination.label
    }
    buttonObservable.addVoiceObserver(voiceObserver)
  }

  override fun onDestroy() {
    buttonObservable.removeVoiceObserver(voiceObserver)
    super.onDestroy()
  }
}
