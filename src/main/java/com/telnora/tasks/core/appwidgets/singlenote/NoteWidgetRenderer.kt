/*
 * Paints a 480-pixel square bitmap of a note. It fills the note's background colour, then draws
 * the note's first image scaled over the whole square if the image decodes. It then lays out the
 * summary with a StaticLayout inside a 24-pixel padding. Alignments are Gravity constants; a
 * missing note gives colour position 0 and empty text.
 */
package com.telnora.tasks.core.appwidgets.singlenote

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.TypedValue
import android.view.Gravity
import com.telnora.tasks.core.appwidgets.WidgetUtils
import com.telnora.tasks.core.data.models.NoteWithImages

/** Draws a note as the single-note widget shows it: its colour, first image and aligned text. */
object NoteWidgetRenderer {

  private const val SIZE = 480
  private const val PADDING = 24

  fun render(context: Context, item: NoteWithImages, vertical: Int, horizontal: Int, textSize: Float): Bitmap {
    val color = item.note?.color ?: 0
    val bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    canvas.drawColor(context.getColor(WidgetUtils.getBackgroundResource(color)))
    // A missing image or bytes that don't decode are skipped; a decoded image is stretched to the
    // full square whatever its aspect ratio.
    item.images.firstOrNull()?.image?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }?.let {
      canvas.drawBitmap(it, null, Rect(0, 0, SIZE, SIZE), null)
    }
    val text = item.note?.summary ?: ""
    val paint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    paint.color = WidgetUtils.textColor(context, color)
    // The size is given in sp, so 16 sp becomes 32 px at a density of 2 with normal font scale.
    paint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, context.resources.displayMetrics)
    // Any horizontal gravity other than CENTER_HORIZONTAL or END, START included, gives the normal
    // alignment.
    val alignment = when (horizontal) {
      Gravity.CENTER_HORIZONTAL -> Layout.Alignment.ALIGN_CENTER
      Gravity.END -> Layout.Alignment.ALIGN_OPPOSITE
      else -> Layout.Alignment.ALIGN_NORMAL
    }
    // Text wraps at 432 pixels, the square less both paddings.
    val layout = StaticLayout.Builder.obtain(text, 0, text.length, paint, SIZE - 2 * PADDING)
      .setAlignment(alignment).build()
    // With a 100-pixel-high layout, top is 190 for CENTER_VERTICAL, 356 for BOTTOM and 24 for
    // anything else.
    val top = when (vertical) {
      Gravity.CENTER_VERTICAL -> (SIZE - layout.height) / 2
      Gravity.BOTTOM -> SIZE - PADDING - layout.height
      else -> PADDING
    }
    canvas.translate(PADDING.toFloat(), top.toFloat())
    layout.draw(canvas)
    return bitmap
  }
}
