/*
 * Lets the user replace a stored PIN. The old PIN, the new PIN and its confirmation are trimmed
 * and length-checked, then the old one is compared with the presenter's saved PIN and the new pair
 * with each other. The new PIN is saved through the presenter and the screen closed only when all
 * checks pass. Editing any of the three fields hides every error.
 */
package com.telnora.tasks.settings.security

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telnora.tasks.R
import com.telnora.tasks.settings.BaseSettingsFragment
import com.telnora.tasks.core.utils.onTextChanged
import com.telnora.tasks.databinding.FragmentChangePinBinding

class ChangePinFragment : BaseSettingsFragment<FragmentChangePinBinding>() {

    override fun getTitle(): String = getString(R.string.change_pin)

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentChangePinBinding {
        return FragmentChangePinBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.submitButton.setOnClickListener { validateAndSave() }
        binding.pinField.onTextChanged { clearErrors() }
        binding.pinConfirmField.onTextChanged { clearErrors() }
        binding.pinOldField.onTextChanged { clearErrors() }
    }

    private fun clearErrors() {
        binding.pinLayout.isErrorEnabled = false
        binding.pinConfirmLayout.isErrorEnabled = false
        binding.pinOldLayout.isErrorEnabled = false
    }

    private fun validateAndSave() {
        val pinOld = binding.pinOldField.text.toString().trim()
        val pin = binding.pinField.text.toString().trim()
        val pinConfirm = binding.pinConfirmField.text.toString().trim()

        var hasErrors = false

        // Each field is checked for at least six characters on its own, so every short entry gets
        // its own error on the same submit.
        if (pinOld.length < 6) {
            binding.pinOldLayout.error = getString(R.string.wrong_pin)
            binding.pinOldLayout.isErrorEnabled = true
            hasErrors = true
        }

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

        // Content checks run only when all lengths pass. A wrong old PIN is reported first and
        // skips the new-pair comparison, so at most one kind of mismatch shows. Example: an old
        // entry of "111111" against a saved "222222" flags only the old field, even if the new
        // entries also differ.
        if (!hasErrors) {
            if (pinOld != presenter.getSavedPin()) {
                binding.pinOldLayout.error = getString(R.string.pin_not_match)
                binding.pinOldLayout.isErrorEnabled = true
                hasErrors = true
            } else if (pin != pinConfirm) {
                binding.pinLayout.error = getString(R.string.pin_not_match)
                binding.pinLayout.isErrorEnabled = true
                binding.pinConfirmLayout.error = getString(R.string.pin_not_match)
                binding.pinConfirmLayout.isErrorEnabled = true
                hasErrors = true
            }
        }

        if (hasErrors) return

        // Only the new value is passed to the presenter; the old entry served just for
        // verification.
        presenter.savePin(pin)
        close()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismisses the keyboard on teardown when a callback is attached.
        getCallback()?.hideKeyboard()
    }
}
