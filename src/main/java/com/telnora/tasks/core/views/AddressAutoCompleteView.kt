package com.telnora.tasks.core.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatAutoCompleteTextView

/** The address field over a map; the map screen looks up what is typed. */
class AddressAutoCompleteView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : AppCompatAutoCompleteTextView(context, attrs)
