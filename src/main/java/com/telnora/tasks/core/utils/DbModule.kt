/*
 * Builds a Koin module in which each DAO definition captures the given AppDb and calls its getter
 * on it, and the same database object is registered as AppDb. Koin creates each single on its
 * first lookup and then reuses it, so each DAO getter on db runs at most once while the module
 * stays loaded.
 */
package com.telnora.tasks.core.utils

import com.telnora.tasks.core.cloud.converters.NoteToOldNoteConverter
import com.telnora.tasks.core.data.AppDb
import com.telnora.tasks.core.data.dao.BirthdaysDao
import com.telnora.tasks.core.data.dao.CalendarEventsDao
import com.telnora.tasks.core.data.dao.GoogleTaskListsDao
import com.telnora.tasks.core.data.dao.GoogleTasksDao
import com.telnora.tasks.core.data.dao.NotesDao
import com.telnora.tasks.core.data.dao.PlacesDao
import com.telnora.tasks.core.data.dao.RecentQueryDao
import com.telnora.tasks.core.data.dao.RecurPresetDao
import com.telnora.tasks.core.data.dao.ReminderDao
import com.telnora.tasks.core.data.dao.ReminderGroupDao
import com.telnora.tasks.core.data.dao.UsedTimeDao
import com.telnora.tasks.core.data.repository.NoteImageRepository
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * Hands the already built database and its DAOs to the app, each as a single. The app passes
 * AppDb.getAppDatabase(context); a test may pass an in-memory database.
 */
fun dbModule(db: AppDb): Module = module {
  // Lookups of AppDb get the very object passed in, never a new one.
  single<AppDb>(definition = typed(AppDbDefinition(db)))
  // typed only casts, so a definition whose result does not match the declared type fails where
  // the lookup's result is used, not here.
  single<ReminderDao>(definition = typed(ReminderDaoDefinition(db)))
  single<ReminderGroupDao>(definition = typed(ReminderGroupDaoDefinition(db)))
  single<PlacesDao>(definition = typed(PlacesDaoDefinition(db)))
  single<CalendarEventsDao>(definition = typed(CalendarEventsDaoDefinition(db)))
  single<NotesDao>(definition = typed(NotesDaoDefinition(db)))
  single<BirthdaysDao>(definition = typed(BirthdaysDaoDefinition(db)))
  single<GoogleTaskListsDao>(definition = typed(GoogleTaskListsDaoDefinition(db)))
  single<GoogleTasksDao>(definition = typed(GoogleTasksDaoDefinition(db)))
  single<UsedTimeDao>(definition = typed(UsedTimeDaoDefinition(db)))
  single<RecurPresetDao>(definition = typed(RecurPresetDaoDefinition(db)))
  single<RecentQueryDao>(definition = typed(RecentQueryDaoDefinition(db)))
  // The only entry built from a lookup: get() finds the NotesDao single above when the repository
  // is first requested.
  single { NoteImageRepository(get()) }
  single<NoteToOldNoteConverter>(definition = typed(NoteToOldNoteConverterDefinition.instance))
}

/** The definitions return Any; each is registered under the type that it returns. */
@Suppress("UNCHECKED_CAST")
private fun <T> typed(definition: Function2<Scope, ParametersHolder, Any>): Definition<T> =
  definition as Definition<T>
