/*
 * A phone number field with a pick-contact button. A tap registers a one-shot result launcher on
 * the hosting activity and opens the phone contacts. The picked row's number then goes into the
 * field, and its display name goes to onContactPicked.
 */
package com.telnora.tasks.core.views

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.text.InputType
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.telnora.tasks.R

/**
 * A phone number, typed or picked from the contacts (which needs READ_CONTACTS). A picked
 * contact's name goes to [onContactPicked].
 */
class ContactPickerView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

  private val numberInput = TextInputEditText(context).apply {
    inputType = InputType.TYPE_CLASS_PHONE
  }
  var onContactPicked: ((String) -> Unit)? = null

  init {
    orientation = VERTICAL
    addView(TextInputLayout(context).apply {
      hint = context.getString(R.string.birthday_number)
      addView(numberInput)
    })
    addView(MaterialButton(context).apply {
      setText(R.string.pick_contact)
      setOnClickListener { pickContact() }
    })
  }

  fun setNumber(number: String) {
    numberInput.setText(number)
  }

  fun getNumber(): String = numberInput.text?.toString()?.trim() ?: ""

  private fun pickContact() {
    // Only a ComponentActivity host has a result registry; with any other context the tap does
    // nothing.
    val registry = (context as? ComponentActivity)?.activityResultRegistry ?: return
    var launcher: ActivityResultLauncher<Intent>? = null
    // This register overload is not tied to a lifecycle, so the callback unregisters the launcher
    // itself after one result. launcher is a nullable var so that the callback can refer to it.
    launcher = registry.register("contact_picker", ActivityResultContracts.StartActivityForResult()) {
      launcher?.unregister()
      // A cancelled pick has no data Uri and changes nothing.
      it.data?.data?.let { uri -> readContact(uri) }
    }
    launcher.launch(Intent(Intent.ACTION_PICK, Phone.CONTENT_URI))
  }

  private fun readContact(uri: Uri) {
    // The columns follow the projection's order, so index 0 is the number and index 1 is the name.
    // use closes the cursor, and a null cursor or an empty result leaves the field unchanged.
    context.contentResolver.query(uri, arrayOf(Phone.NUMBER, Phone.DISPLAY_NAME), null, null, null)?.use {
      if (it.moveToFirst()) {
        setNumber(it.getString(0) ?: "")
        onContactPicked?.invoke(it.getString(1) ?: "")
      }
    }
  }
}
