/*
 * Reacts to observed values on the add/edit birthday screen, and the constructor's mode picks
 * which kind of value an instance expects. Mode 0 fills the form from a loaded birthday, 1 closes
 * the screen on finishing commands, 2 shows a date string, and any other mode toggles the contact
 * picker. Each branch casts the value without checking it, so a value of the wrong type throws
 * ClassCastException.
 */
package com.telnora.tasks.birthdays.create

import android.app.Activity
import android.content.Intent
import android.text.TextUtils

import androidx.lifecycle.Observer

import com.telnora.tasks.R
import com.telnora.tasks.core.data.Commands
import com.telnora.tasks.core.data.ui.birthday.UiBirthdayEdit
import com.telnora.tasks.core.services.PermanentBirthdayReceiver
import com.telnora.tasks.core.utils.visibleGone

import timber.log.Timber

class AddBirthdayObserver(private val activity: AddBirthdayActivity, private val mode: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> {
                val data = value as UiBirthdayEdit
                activity.binding.toolbar.setTitle(R.string.edit_birthday)
                activity.binding.birthName.setText(data.name)
                val number: String? = data.number

                // isEmpty is true for both null and "", so the !! below only runs on a non-empty
                // number.
                if (!TextUtils.isEmpty(number)) {
                    activity.binding.pickContactView.setNumber(number!!)
                    activity.binding.contactCheck.isChecked = true
                }
                activity.binding.whatsAppCheck.setChecked(data.showWhatsApp)
                // Runs only after every field is filled, so onDataLoaded sees the loaded values.
                activity.onDataLoaded()
            }
            1 -> {
                val command = value as Commands
                // Only SAVED and DELETED send the broadcast and close the screen with RESULT_OK;
                // all other commands are ignored.
                if (command == Commands.SAVED || command == Commands.DELETED) {
                    // The intent names PermanentBirthdayReceiver directly, so only that receiver
                    // gets ACTION_SHOW.
                    activity.sendBroadcast(Intent(activity, PermanentBirthdayReceiver::class.java)
                            .setAction(PermanentBirthdayReceiver.ACTION_SHOW))
                    // The result is set before finish so the calling screen receives RESULT_OK.
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
            }
            2 -> {
                val date = value as String
                Timber.d("onDateChanged: $date")
                activity.binding.birthDate.text = date
            }
            else -> {
                // Any mode other than 0, 1 or 2 lands here and treats the value as a Boolean.
                val contactRead = value as Boolean
                activity.binding.pickContactView.visibleGone(contactRead)
            }
        }
    }
}
