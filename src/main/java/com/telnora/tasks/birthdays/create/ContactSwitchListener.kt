/*
 * Handles the contact switch in one of two ways chosen by mode. Mode 0 writes the switch state
 * into the view model and refreshes the current birthday. Any other mode routes the change through
 * a READ_CONTACTS permission request.
 */
package com.telnora.tasks.birthdays.create

import android.Manifest
import android.widget.CompoundButton

class ContactSwitchListener(private val activity: AddBirthdayActivity, private val mode: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (mode) {
            0 -> {
                val model = activity.vm
                // The access flag follows the switch, so checking it turns contact reading on.
                model.contactReadAccess.value = isChecked
                model.refresh(model.birthday)
            }
            else -> {
                // Checking the switch while prefs.contactPermission is false does nothing;
                // unchecking always requests.
                if (!isChecked || activity.prefs.contactPermission) {
                    activity.permissionFlow.askPermission(Manifest.permission.READ_CONTACTS, InitContactViewPermission(activity, isChecked))
                }
            }
        }
    }
}
