/*
 * Pages through a note's images at full size. The images are not passed in the intent: opener
 * stores the tapped adapter's list in the companion's shown field and puts only the position in
 * the intent, and onCreate takes that list for its pager. Each page is an ImageView created on
 * demand and removed when the pager drops it.
 */
package com.telnora.tasks.notes.preview

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import com.telnora.tasks.birthdays.list.ClickDispatcher
import com.telnora.tasks.core.data.models.ImageFile
import com.telnora.tasks.core.interfaces.ActionsListener
import com.telnora.tasks.core.utils.ListActions
import com.telnora.tasks.databinding.ActivityImagePreviewBinding
import com.telnora.tasks.notes.create.images.ImagesGridAdapter

/** Shows a note's images full size, one a page, from the one that was tapped; the toolbar closes it. */
class ImagePreviewActivity : AppCompatActivity() {

  lateinit var binding: ActivityImagePreviewBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityImagePreviewBinding.inflate(layoutInflater)
    setContentView(binding.root)
    binding.toolbar.setNavigationOnClickListener(ClickDispatcher(this, 18))
    // Taken once, so a later open from another grid does not change this pager's pages.
    val images = shown
    binding.imagePager.adapter = object : PagerAdapter() {
      override fun getCount() = images.size

      // The page key is the view itself, as instantiateItem returns it.
      override fun isViewFromObject(view: View, page: Any) = view === page

      override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val bytes = images[position].image
        val view = ImageView(container.context)
        view.setImageBitmap(bytes?.let { BitmapFactory.decodeByteArray(it, 0, it.size) })
        container.addView(view)
        return view
      }

      override fun destroyItem(container: ViewGroup, position: Int, page: Any) {
        container.removeView(page as View)
      }
    }
    // Starts at the tapped position, or at the first page if the extra is missing.
    binding.imagePager.currentItem = intent.getIntExtra(EXTRA_POSITION, 0)
  }

  companion object {
    private const val EXTRA_POSITION = "position"

    /** The images of the screen that opened this one; they may not be saved yet. */
    private var shown: List<ImageFile> = listOf()

    /** Opens the tapped image of [adapter] here. */
    fun opener(adapter: ImagesGridAdapter) = ActionsListener<ImageFile> { view, position, _, action ->
      if (action == ListActions.OPEN) {
        // Only OPEN reaches here; the grid's currentList at the moment of the tap becomes the
        // pages.
        shown = adapter.currentList
        view.context.startActivity(
          Intent(view.context, ImagePreviewActivity::class.java).putExtra(EXTRA_POSITION, position))
      }
    }
  }
}
