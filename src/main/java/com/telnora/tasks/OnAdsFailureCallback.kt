/*
 * Lets the ad provider report that a native ad failed to load.
 */
package com.telnora.tasks

interface OnAdsFailureCallback {
  fun onAdsFailed()
}
