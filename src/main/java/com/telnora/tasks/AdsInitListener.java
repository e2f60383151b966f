/*
 * Logs the status passed on ads initialization completion at debug level through Timber, and does
 * nothing else.
 */
package com.telnora.tasks;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import timber.log.Timber;

public final class AdsInitListener implements OnInitializationCompleteListener
{
    @Override
    public final void onInitializationComplete(InitializationStatus status)
    {
        Timber.d("init: " + status);
    }
}
