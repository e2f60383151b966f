package com.telnora.tasks.core.views

import android.content.Context
import android.util.AttributeSet
import com.telnora.tasks.R

/** The reminder's own melody (its melodyPath); empty means the default sound. */
class MelodyView(context: Context, attrs: AttributeSet?) : FileView(context, attrs, R.string.builder_default_melody)
