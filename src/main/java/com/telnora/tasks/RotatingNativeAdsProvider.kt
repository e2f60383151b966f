/*
 * Loads a native ad into a layout and replaces it with a new one every minute, for as long as the
 * layout stays attached. Construction sends the first request and starts a repeating schedule,
 * then ties teardown to the layout detaching. Teardown cancels pending reloads, destroys the
 * current ad and clears the weak references. Load failures are reported to the failure callback.
 */
package com.telnora.tasks

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.github.cyvidor.logging.Logger
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import java.lang.ref.WeakReference

class RotatingNativeAdsProvider(
  private val adUnitId: String,
  layout: LinearLayout,
  failureCallback: OnAdsFailureCallback
) {
  private var nativeAdRef: WeakReference<NativeAd>? = null
  private val parentRef = WeakReference<ViewGroup>(layout)
  private val failureCallbackRef = WeakReference(failureCallback)
  /**
   * Runs the posted reloads on the main thread.
   */
  private val handler = Handler(Looper.getMainLooper())
  private val adRunnable = Runnable {
    scheduleAds()
  }

  init {
    // The first request is sent before the attach check, so a detached layout still triggers one
    // load, and the forNativeAd guard destroys the ad it returns.
    scheduleAds()
    parentRef.get()?.apply {
      // The layout is not in a window, so it is torn down at once instead of waiting for a detach
      // event.
      if (!isAttachedToWindow) {
        Logger.debug(TAG, "Parent view is detached, will not show ADS")
        handler.removeCallbacks(adRunnable)
        nativeAdRef?.get()?.destroy()
        failureCallbackRef.clear()
        parentRef.clear()
        nativeAdRef = null
      } else {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
          override fun onViewAttachedToWindow(view: View) {
            // No implementation.
          }

          override fun onViewDetachedFromWindow(view: View) {
            // The listener removes itself, so this teardown runs only once.
            removeOnAttachStateChangeListener(this)
            Logger.debug(TAG, "Parent view is detached, will not show ADS")
            handler.removeCallbacks(adRunnable)
            nativeAdRef?.get()?.destroy()
            failureCallbackRef.clear()
            parentRef.clear()
            nativeAdRef = null
          }
        })
      }
    }
  }

  /**
   * Returns false without sending a request when the layout is gone. A true result means a request
   * was sent, not that an ad loaded.
   */
  private fun loadAd(): Boolean {
    val parent = parentRef.get()
    if (parent == null) {
      Logger.warning(TAG, "Will not show ADS, Parent view is null")
      return false
    }
    val context = parent.context
    val builder = AdLoader.Builder(context, adUnitId)
    builder.forNativeAd { nativeAd ->
      // The parent detached while the request was in flight: its cleanup has run, so drop the ad.
      if (parentRef.get() == null) return@forNativeAd nativeAd.destroy()
      nativeAdRef?.get()?.destroy()
      nativeAdRef = WeakReference(nativeAd)
      val adView = NativeAdView(context)
      adView.setNativeAd(nativeAd)
      // Clearing the layout first keeps a single ad view in it.
      parent.removeAllViews()
      parent.addView(adView)
    }
    builder.withAdListener(object : AdListener() {
      override fun onAdFailedToLoad(error: LoadAdError) {
        super.onAdFailedToLoad(error)
        Logger.error("Failed to load native ad: ${error.message}")
        // The next reload stays scheduled after a failure, so the next tick tries again.
        failureCallbackRef.get()?.onAdsFailed()
      }
    })
    val options = NativeAdOptions.Builder()
      .setRequestMultipleImages(false)
      .build()
    builder.withNativeAdOptions(options)
    builder.build().loadAd(AdRequest.Builder().build())
    return true
  }

  private fun scheduleAds() {
    // Any exception thrown while building or sending the request gives null, which stops the
    // rotation just as a missing layout does.
    val isLoaded = runCatching { loadAd() }.getOrNull()
    if (isLoaded == true) {
      Logger.debug(TAG, "Scheduled ads")
      // 60 * 1_000L is 60,000 ms. Each run posts the next one, so a request goes out every minute.
      handler.postDelayed(adRunnable, 60 * 1_000L)
    } else {
      nativeAdRef?.get()?.destroy()
      nativeAdRef = null
    }
  }

  companion object {
    private const val TAG = "RotatingNativeAdsProvider"
  }
}
