/* Stand-in for the Google Mobile Ads SDK (see MobileAds): a loaded native ad; none ever loads here. */
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public abstract void destroy();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
