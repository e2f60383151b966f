package com.telnora.tasks.notes.preview.carousel

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.telnora.tasks.birthdays.list.ClickDispatcher
import com.telnora.tasks.notes.create.images.ImagesGridAdapter

/** The images of a note in its preview, as a row of large pictures; a tap reports OPEN. */
class ImagesCarouselAdapter : ImagesGridAdapter() {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
    PhotoViewHolder(photoView(parent, 200), this)

  class PhotoViewHolder(view: ImageView, val adapter: ImagesCarouselAdapter) : RecyclerView.ViewHolder(view) {
    init {
      view.setOnClickListener(ClickDispatcher(this, 19))
    }
  }
}
