/*
 * Sets up the process when the application starts: a debug Timber tree, the Koin container with
 * every feature module and the database, then the saved night mode, language and colours, an
 * activity lifecycle observer and the ads SDK. It also supplies WorkManager's configuration, whose
 * factory builds workers from their Koin definitions, so workers share the container started here.
 */
package com.telnora.tasks

import android.app.Application
import androidx.work.Configuration
import com.github.cyvidor.navigation.navigationModule
import com.google.android.gms.ads.MobileAds
import com.telnora.tasks.birthdays.birthdaysModule
import com.telnora.tasks.calendar.calendarModule
import com.telnora.tasks.core.cloud.cloudModule
import com.telnora.tasks.core.data.AppDb
import com.telnora.tasks.core.utils.dbModule
import com.telnora.tasks.core.utils.recurModule
import com.telnora.tasks.core.utils.remindersModule
import com.telnora.tasks.core.utils.utilModule
import com.telnora.tasks.notes.notesModule
import com.telnora.tasks.places.placesModule
import com.telnora.tasks.reminder.reminderModule
import com.telnora.tasks.settings.general.GeneralSettingsFragment
import com.telnora.tasks.settings.settingsModule
import org.koin.android.ext.android.get
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.workmanager.factory.KoinWorkerFactory
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import timber.log.Timber

class TasksApp : Application(), Configuration.Provider {

  // WorkManager starts on demand with this, so workers are built by their Koin definitions.
  override val workManagerConfiguration: Configuration
    get() = Configuration.Builder().setWorkerFactory(KoinWorkerFactory()).build()

  override fun onCreate() {
    super.onCreate()
    // Planting a tree only when none exists avoids duplicate log lines if onCreate runs again in
    // the same process.
    if (Timber.treeCount == 0) {
      Timber.plant(Timber.DebugTree())
    }
    // Koin is one per process; a test host may create the Application more than once.
    if (GlobalContext.getOrNull() == null) {
      startKoin {
        androidContext(this@TasksApp)
        // The database is opened eagerly here and passed to dbModule as a ready instance.
        modules(
          utilModule,
          navigationModule,
          dbModule(AppDb.getAppDatabase(this@TasksApp)),
          birthdaysModule,
          notesModule,
          cloudModule,
          placesModule,
          recurModule,
          remindersModule,
          reminderModule,
          settingsModule,
          calendarModule
        )
      }
    }
    // These get() calls resolve from the container started above, so they must stay after
    // startKoin; each type is inferred from the parameter it fills.
    GeneralSettingsFragment.applyNightMode(get())
    GeneralSettingsFragment.applyLanguageAndColors(this, get())
    registerActivityLifecycleCallbacks(ActivityObserver(get()))
    // Ads start last, after the settings and the lifecycle observer are in place.
    MobileAds.initialize(this, AdsInitListener())
  }
}
