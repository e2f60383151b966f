package com.telnora.tasks.places

import com.telnora.tasks.places.work.PlaceDeleteBackupWorker
import com.telnora.tasks.places.work.PlaceSingleBackupWorker
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.workmanager.dsl.worker
import org.koin.dsl.module

/** The place backup workers, built by the app's worker factory with their four arguments. */
val placesModule = module {
  worker { PlaceSingleBackupWorker(get(), androidContext(), it.get(), get()) }
  worker { PlaceDeleteBackupWorker(get(), androidContext(), it.get(), get()) }
}
