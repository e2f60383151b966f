package com.telnora.tasks.other

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.google.android.material.appbar.MaterialToolbar
import com.telnora.tasks.R

/**
 * Shows [form] under a toolbar titled [title] whose back arrow closes the screen (or runs [onBack]);
 * [onSave] runs on the save button below the form, which is hidden when it is null.
 */
fun AppCompatActivity.setFormContent(
  form: View, title: Int, onSave: View.OnClickListener?, onBack: View.OnClickListener? = null
): MaterialToolbar {
  setContentView(R.layout.activity_form)
  ActivityCompat.requireViewById<FrameLayout>(this, R.id.formContainer).addView(form)
  val save = ActivityCompat.requireViewById<Button>(this, R.id.saveButton)
  save.visibility = if (onSave == null) View.GONE else View.VISIBLE
  save.setOnClickListener(onSave)
  val toolbar = ActivityCompat.requireViewById<MaterialToolbar>(this, R.id.toolbar)
  toolbar.setTitle(title)
  toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
  toolbar.setNavigationContentDescription(R.string.pin_login_back)
  toolbar.setNavigationOnClickListener(onBack ?: View.OnClickListener { finish() })
  return toolbar
}
