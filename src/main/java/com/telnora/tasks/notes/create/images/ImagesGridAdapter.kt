/*
 * Shows note images as fixed square cells decoded from their bytes. Each holder keeps its adapter
 * and gets its click listener once, when it is created. The diff treats two images as the same
 * only when they are the same object.
 */
package com.telnora.tasks.notes.create.images

import android.graphics.BitmapFactory
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telnora.tasks.birthdays.list.ClickDispatcher
import com.telnora.tasks.core.data.models.ImageFile
import com.telnora.tasks.core.interfaces.ActionsListener

/** The images of a note, as a grid of squares; a tap reports OPEN to [actionsListener]. */
open class ImagesGridAdapter : ListAdapter<ImageFile, RecyclerView.ViewHolder>(ImageDiff) {

  var actionsListener: ActionsListener<ImageFile>? = null

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
    PhotoViewHolder(photoView(parent, 120), this)

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val bytes = getItem(position).image
    (holder.itemView as ImageView).setImageBitmap(bytes?.let { BitmapFactory.decodeByteArray(it, 0, it.size) })
  }

  class PhotoViewHolder(view: ImageView, val adapter: ImagesGridAdapter) : RecyclerView.ViewHolder(view) {
    init {
      view.setOnClickListener(ClickDispatcher(this, 17))
    }
  }

  companion object {
    /** An image view [heightDp] high, filled by its picture. */
    fun photoView(parent: ViewGroup, heightDp: Int) = ImageView(parent.context).apply {
      // The side is converted from dp to pixels, for both width and height: 120 dp at a density of
      // 2.0 gives 240 px each way.
      val density = parent.resources.displayMetrics.density
      layoutParams = RecyclerView.LayoutParams((heightDp * density).toInt(), (heightDp * density).toInt())
        .apply { setMargins(4, 4, 4, 4) }
      scaleType = ImageView.ScaleType.CENTER_CROP
      setBackgroundColor(0xFFBDBDBD.toInt())
    }
  }

  private object ImageDiff : DiffUtil.ItemCallback<ImageFile>() {
    override fun areItemsTheSame(oldItem: ImageFile, newItem: ImageFile) = oldItem === newItem

    override fun areContentsTheSame(oldItem: ImageFile, newItem: ImageFile) = oldItem == newItem
  }
}
