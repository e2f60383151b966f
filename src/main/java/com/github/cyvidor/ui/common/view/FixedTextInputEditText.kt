/*
 * An open TextInputEditText subclass with only the two-argument constructor that layout inflation
 * calls.
 */
package com.github.cyvidor.ui.common.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText

open class FixedTextInputEditText : TextInputEditText {
  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
