package com.telnora.tasks.pin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.telnora.tasks.core.utils.params.Prefs
import com.telnora.tasks.databinding.ActivityPinLoginBinding
import com.telnora.tasks.settings.SettingsPresenter
import org.koin.android.ext.android.inject
import org.koin.core.context.GlobalContext

/** The PIN gate: asks for the PIN saved in settings, then opens the screen it guards. */
class PinLoginActivity : AppCompatActivity() {

  val prefs by inject<Prefs>()
  lateinit var binding: ActivityPinLoginBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityPinLoginBinding.inflate(layoutInflater, null)
    setContentView(binding.root)
    if (savedInstanceState == null) {
      supportFragmentManager.beginTransaction().replace(binding.pinContainer.id, PinFragment()).commit()
    }
  }

  /** True when [pin] is the saved one; then the guarded screen opens in place of the gate. */
  fun checkPin(pin: String): Boolean {
    if (pin != savedPin(prefs)) return false
    startActivity(Intent(this, Class.forName(intent.getStringExtra(ARG_CLASS)!!)))
    finish()
    return true
  }

  companion object {
    private const val ARG_CLASS = "arg_class"

    private fun savedPin(prefs: Prefs) = prefs.getString(SettingsPresenter.PIN_KEY, "") ?: ""

    /** Opens [clazz], through the PIN gate when a PIN is saved. */
    @JvmStatic
    fun openWithPin(context: Context, clazz: Class<*>) {
      if (savedPin(GlobalContext.get().get()).isEmpty()) {
        context.startActivity(Intent(context, clazz))
      } else {
        context.startActivity(Intent(context, PinLoginActivity::class.java).putExtra(ARG_CLASS, clazz.name))
      }
    }
  }
}
