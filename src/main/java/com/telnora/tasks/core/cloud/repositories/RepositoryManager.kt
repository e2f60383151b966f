/*
 * Bundles one data-flow repository per synced kind, from birthdays to settings, for SyncManagers
 * to hand to cloud jobs.
 */
package com.telnora.tasks.core.cloud.repositories

class RepositoryManager(
  val birthdayRepository: BirthdayDataFlowRepository,
  val groupRepository: GroupDataFlowRepository,
  val noteRepository: NoteDataFlowRepository,
  val placeRepository: PlaceDataFlowRepository,
  val reminderRepository: ReminderDataFlowRepository,
  val settingsRepository: SettingsDataFlowRepository
)
