package com.telnora.tasks.core.utils

import com.telnora.tasks.core.cloud.repositories.BirthdayDataFlowRepository
import com.telnora.tasks.core.cloud.repositories.GroupDataFlowRepository
import com.telnora.tasks.core.cloud.repositories.NoteDataFlowRepository
import com.telnora.tasks.core.cloud.repositories.PlaceDataFlowRepository
import com.telnora.tasks.core.cloud.repositories.ReminderDataFlowRepository
import com.telnora.tasks.core.cloud.repositories.RepositoryManager
import com.telnora.tasks.core.cloud.repositories.SettingsDataFlowRepository
import org.koin.core.module.Module

// Registers every data flow repository and the repository manager as root-scope singletons.
internal class DataFlowRepositoryDeclarations : Function1<Module, Unit> {
  /**
   * Registers seven root-scope singletons in a fixed order: birthday, group, note, place,
   * reminder, settings, then the manager. Nothing is resolved here. The definition lambdas are
   * only stored, and they run when an instance is first requested or created eagerly.
   */
  override fun invoke(module: Module) {
    // Each definition is a shared object that captures nothing, and each repository can be looked
    // up only by its own class.
    module.single<BirthdayDataFlowRepository>(definition = BirthdayDataFlowRepositoryDefinition.instance)
    module.single<GroupDataFlowRepository>(definition = GroupDataFlowRepositoryDefinition.instance)
    module.single<NoteDataFlowRepository>(definition = NoteDataFlowRepositoryDefinition.instance)
    module.single<PlaceDataFlowRepository>(definition = PlaceDataFlowRepositoryDefinition.instance)
    module.single<ReminderDataFlowRepository>(definition = ReminderDataFlowRepositoryDefinition.instance)
    module.single<SettingsDataFlowRepository>(definition = SettingsDataFlowRepositoryDefinition.instance)
    // The manager's lambda looks up the six repositories declared above. Dropping any of those
    // declarations makes the manager's creation fail at that lookup.
    module.single<RepositoryManager>(definition = RepositoryManagerDefinition.instance)
  }

  companion object {
    /**
     * A single shared instance is enough because the lambda holds no state.
     */
    val instance : DataFlowRepositoryDeclarations = DataFlowRepositoryDeclarations()
  }
}
