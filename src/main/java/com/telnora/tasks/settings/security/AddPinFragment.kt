/*
 * Lets the user set a PIN by typing it twice. On submit, both entries are trimmed and checked for
 * length and equality, and only a passing pair is handed to the presenter before the screen
 * closes. Any edit to either field hides all shown errors, so old messages do not stay visible
 * while the user corrects the input.
 */
package com.telnora.tasks.settings.security

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telnora.tasks.R
import com.telnora.tasks.settings.BaseSettingsFragment
import com.telnora.tasks.core.utils.onTextChanged
import com.telnora.tasks.databinding.FragmentAddPinBinding

class AddPinFragment : BaseSettingsFragment<FragmentAddPinBinding>() {

    override fun getTitle(): String = getString(R.string.add_pin)

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentAddPinBinding {
        return FragmentAddPinBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.submitButton.setOnClickListener { validateAndSave() }
        binding.pinField.onTextChanged { clearErrors() }
        binding.pinConfirmField.onTextChanged { clearErrors() }
    }

    private fun clearErrors() {
        binding.pinLayout.isErrorEnabled = false
        binding.pinConfirmLayout.isErrorEnabled = false
    }

    private fun validateAndSave() {
        val pin = binding.pinField.text.toString().trim()
        val pinConfirm = binding.pinConfirmField.text.toString().trim()

        var hasErrors = false

        // Entries shorter than six characters fail, for example "12345" after trimming. Both
        // fields are checked, so each one can show its own error on the same submit.
        if (pin.length < 6) {
            binding.pinLayout.error = getString(R.string.wrong_pin)
            binding.pinLayout.isErrorEnabled = true
            hasErrors = true
        }

        if (pinConfirm.length < 6) {
            binding.pinConfirmLayout.error = getString(R.string.wrong_pin)
            binding.pinConfirmLayout.isErrorEnabled = true
            hasErrors = true
        }

        // Equality is compared only once both lengths pass, so a mismatch message never replaces a
        // length error.
        if (!hasErrors && pin != pinConfirm) {
            binding.pinLayout.error = getString(R.string.pin_not_match)
            binding.pinLayout.isErrorEnabled = true
            binding.pinConfirmLayout.error = getString(R.string.pin_not_match)
            binding.pinConfirmLayout.isErrorEnabled = true
            hasErrors = true
        }

        if (hasErrors) return

        presenter.savePin(pin)
        close()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Hides the soft keyboard when the view goes away, if a callback is attached.
        getCallback()?.hideKeyboard()
    }
}
