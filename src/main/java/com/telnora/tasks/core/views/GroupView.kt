package com.telnora.tasks.core.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.telnora.tasks.R
import com.telnora.tasks.birthdays.list.ClickDispatcher

/** Shows the reminder's group; a tap asks the screen to offer the groups. */
class GroupView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

  var onGroupClick: (() -> Unit)? = null

  init {
    setOnClickListener(ClickDispatcher(this, 10))
    setGroup(null)
  }

  fun setGroup(title: String?) {
    text = context.getString(R.string.builder_group, if (title.isNullOrEmpty()) context.getString(R.string.builder_no_group) else title)
  }
}
