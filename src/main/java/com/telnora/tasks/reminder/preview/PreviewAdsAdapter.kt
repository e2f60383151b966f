package com.telnora.tasks.reminder.preview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnora.tasks.OnAdsFailureCallback
import com.telnora.tasks.R
import com.telnora.tasks.RotatingNativeAdsProvider
import com.telnora.tasks.databinding.ListItemReminderPreviewAdsBinding

/**
 * The preview's ads row. Its provider starts once the row is on screen, since it only rotates ads
 * in an attached layout; after a failed load the row is taken out.
 */
class PreviewAdsAdapter(
  private val failureCallback: OnAdsFailureCallback
) : RecyclerView.Adapter<PreviewAdsAdapter.AdsHolder>() {

  private var showAds = true

  fun hideAds() {
    if (!showAds) return
    showAds = false
    notifyItemRemoved(0)
  }

  override fun getItemCount() = if (showAds) 1 else 0

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
    AdsHolder(ListItemReminderPreviewAdsBinding.inflate(LayoutInflater.from(parent.context), parent))

  override fun onBindViewHolder(holder: AdsHolder, position: Int) = Unit

  override fun onViewAttachedToWindow(holder: AdsHolder) {
    val layout = holder.binding.rootView
    RotatingNativeAdsProvider(layout.context.getString(R.string.reminder_ad_unit), layout, failureCallback)
  }

  class AdsHolder(val binding: ListItemReminderPreviewAdsBinding) : RecyclerView.ViewHolder(binding.root)
}
