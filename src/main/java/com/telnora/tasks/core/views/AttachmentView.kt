package com.telnora.tasks.core.views

import android.content.Context
import android.util.AttributeSet
import com.telnora.tasks.R

/** The file attached to the reminder (its attachmentFile). */
class AttachmentView(context: Context, attrs: AttributeSet?) : FileView(context, attrs, R.string.builder_no_attachment)
