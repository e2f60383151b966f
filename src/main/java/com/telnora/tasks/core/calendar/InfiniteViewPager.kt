package com.telnora.tasks.core.calendar

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager that opens its adapter on the middle page, so the user can page as far back as
 * forward; adapters give it PAGE_COUNT pages, MIDDLE being the page they start from.
 */
class InfiniteViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
  ViewPager(context, attrs) {

  override fun setAdapter(adapter: PagerAdapter?) {
    super.setAdapter(adapter)
    if (adapter != null) setCurrentItem(MIDDLE, false)
  }

  companion object {
    const val MIDDLE = 5000
    const val PAGE_COUNT = MIDDLE * 2
  }
}
