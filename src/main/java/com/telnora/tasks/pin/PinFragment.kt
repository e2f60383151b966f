/*
 * Shows the PIN form inside the PIN login activity and hands each submitted PIN to that activity's
 * check. The check opens the guarded screen on a match. Otherwise the form shows a wrong-PIN error
 * on the input layout.
 */
package com.telnora.tasks.pin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputLayout
import com.telnora.tasks.R
import com.telnora.tasks.birthdays.list.ClickDispatcher

/** The PIN form of the gate; back leaves the gate without opening anything. */
class PinFragment : Fragment() {

  /**
   * Not attached here, because the fragment manager adds the view to the container.
   */
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
    inflater.inflate(R.layout.fragment_pin, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // requireViewById throws if the layout lacks the id, so a broken layout fails on opening and
    // not on the first tap.
    val field = ViewCompat.requireViewById<EditText>(view, R.id.pinField)
    val layout = ViewCompat.requireViewById<TextInputLayout>(view, R.id.pinLayout)
    ViewCompat.requireViewById<View>(view, R.id.backButton).setOnClickListener(ClickDispatcher(this, 21))
    // The host must be PinLoginActivity, because the cast throws in any other activity. The text
    // goes untrimmed, so surrounding spaces count as part of the PIN.
    ViewCompat.requireViewById<View>(view, R.id.submitButton).setOnClickListener {
      val activity = requireActivity() as PinLoginActivity
      // A match clears the error while the host moves on. A mismatch sets the wrong-PIN message
      // and leaves the field as typed.
      layout.error = if (activity.checkPin(field.text.toString())) null else getString(R.string.pin_login_wrong)
    }
  }
}
