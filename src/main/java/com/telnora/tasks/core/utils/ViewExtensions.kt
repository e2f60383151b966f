/*
 * Short extensions for view visibility, for starting an activity by its class and for listening to
 * an EditText's text.
 */
package com.telnora.tasks.core.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

/**
 * INVISIBLE keeps the view's space in the layout, while visibleGone below frees it.
 */
fun View.visible(show: Boolean) {
  visibility = if (show) View.VISIBLE else View.INVISIBLE
}

fun View.visibleGone(show: Boolean) {
  visibility = if (show) View.VISIBLE else View.GONE
}

fun View.show() {
  visibility = View.VISIBLE
}

fun View.hide() {
  visibility = View.GONE
}

/**
 * True only for VISIBLE; INVISIBLE and GONE both give false.
 */
fun View.isVisible(): Boolean = visibility == View.VISIBLE

fun Context.intentForClass(clazz: Class<*>): Intent = Intent(this, clazz)

fun Activity.openActivity(clazz: Class<*>) = startActivity(intentForClass(clazz))

/**
 * The callback gets the whole current text on each change, and each call adds one more listener
 * rather than replacing one.
 */
fun EditText.onTextChanged(onChanged: (String?) -> Unit) {
  addTextChangedListener(object : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
      onChanged(s?.toString())
    override fun afterTextChanged(s: Editable?) = Unit
  })
}
