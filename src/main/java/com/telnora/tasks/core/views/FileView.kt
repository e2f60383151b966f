/*
 * Base for views that hold one file path, showing the file's name or the emptyText placeholder,
 * plus a clear button. It never picks a file itself: a tap on the name calls onPickClick, and a
 * new path arrives only through setFile.
 */
package com.telnora.tasks.core.views

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.telnora.tasks.R
import com.telnora.tasks.core.utils.visibleGone

/** A chosen file, shown by its name, with a button that clears it; a tap asks for another. */
abstract class FileView(context: Context, attrs: AttributeSet?, private val emptyText: Int) :
  LinearLayout(context, attrs) {

  private val fileView: TextView
  val clearButton: View
  var file: String = ""
    private set
  var onPickClick: (() -> Unit)? = null

  init {
    inflate(context, R.layout.view_file, this)
    fileView = child(R.id.fileView)
    clearButton = child(R.id.clearButton)
    fileView.setOnClickListener { onPickClick?.invoke() }
    // Clearing goes through setFile, so the label and the button update along with the path.
    clearButton.setOnClickListener { setFile("") }
    setFile("")
  }

  fun setFile(path: String) {
    file = path
    // An empty path shows the emptyText string. Otherwise the Uri's last segment is shown, so
    // /music/a.mp3 shows a.mp3, with the whole path as the fallback when there is no segment.
    fileView.text = if (path.isEmpty()) context.getString(emptyText) else Uri.parse(path).lastPathSegment ?: path
    clearButton.visibleGone(path.isNotEmpty())
  }
}
