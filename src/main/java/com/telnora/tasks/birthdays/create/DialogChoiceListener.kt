/*
 * Handles a dialog button by dismissing the dialog first, then passing true to onDialogResult for
 * mode 0 and false for any other mode.
 */
package com.telnora.tasks.birthdays.create

import android.content.DialogInterface

class DialogChoiceListener(private val activity: AddBirthdayActivity, private val mode: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (mode) {
            0 -> {
                dialog.dismiss()
                activity.onDialogResult(true)
            }
            else -> {
                dialog.dismiss()
                activity.onDialogResult(false)
            }
        }
    }
}
