/*
 * Koin definition that assembles the RepositoryManager from the six data flow repositories, each
 * resolved from the calling scope by its own class. DataFlowRepositoryDeclarations registers all
 * six as singles, so resolving them here creates any that do not exist yet and otherwise returns
 * the existing ones. The manager therefore shares repository instances with every other lookup of
 * those classes.
 */
package com.telnora.tasks.core.utils

import com.telnora.tasks.core.cloud.repositories.BirthdayDataFlowRepository
import com.telnora.tasks.core.cloud.repositories.GroupDataFlowRepository
import com.telnora.tasks.core.cloud.repositories.NoteDataFlowRepository
import com.telnora.tasks.core.cloud.repositories.PlaceDataFlowRepository
import com.telnora.tasks.core.cloud.repositories.ReminderDataFlowRepository
import com.telnora.tasks.core.cloud.repositories.RepositoryManager
import com.telnora.tasks.core.cloud.repositories.SettingsDataFlowRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class RepositoryManagerDefinition : Function2<Scope, ParametersHolder,
    RepositoryManager> {
  override fun invoke(scope: Scope, params: ParametersHolder): RepositoryManager {
    // Lookups follow the constructor's parameter order. The settings repository is fetched last,
    // inline in the constructor call.
    val birthdayDataFlow : BirthdayDataFlowRepository =
        scope.get<BirthdayDataFlowRepository>(BirthdayDataFlowRepository::class)
    val groupDataFlow : GroupDataFlowRepository =
        scope.get<GroupDataFlowRepository>(GroupDataFlowRepository::class)
    val noteDataFlow : NoteDataFlowRepository =
        scope.get<NoteDataFlowRepository>(NoteDataFlowRepository::class)
    val placeDataFlow : PlaceDataFlowRepository =
        scope.get<PlaceDataFlowRepository>(PlaceDataFlowRepository::class)
    val reminderDataFlow : ReminderDataFlowRepository =
        scope.get<ReminderDataFlowRepository>(ReminderDataFlowRepository::class)
    // Positional arguments must stay in constructor order: birthday, group, note, place, reminder,
    // settings.
    return RepositoryManager(birthdayDataFlow, groupDataFlow, noteDataFlow,
        placeDataFlow, reminderDataFlow,
        scope.get<SettingsDataFlowRepository>(SettingsDataFlowRepository::class))
  }

  companion object {
    val instance : RepositoryManagerDefinition = RepositoryManagerDefinition()
  }
}
