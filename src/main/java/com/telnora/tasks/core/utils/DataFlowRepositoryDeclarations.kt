@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telnora.tasks.core.utils

import com.telnora.tasks.core.cloud.repositories.BirthdayDataFlowRepository
import com.telnora.tasks.core.cloud.repositories.GroupDataFlowRepository
import com.telnora.tasks.core.cloud.repositories.NoteDataFlowRepository
import com.telnora.tasks.core.cloud.repositories.PlaceDataFlowRepository
import com.telnora.tasks.core.cloud.repositories.ReminderDataFlowRepository
import com.telnora.tasks.core.cloud.repositories.RepositoryManager
import com.telnora.tasks.core.cloud.repositories.SettingsDataFlowRepository
import java.util.HashSet
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

// Registers every data flow repository and the repository manager as root-scope singletons.
internal class DataFlowRepositoryDeclarations : Function1<Module, Unit> {
  /**
   * Registers seven root-scope singletons in a fixed order: birthday, group, note, place,
   * reminder, settings, then the manager. Nothing is resolved here. The definition lambdas are
   * only stored, and they run when an instance is first requested or created eagerly.
   */
  override fun invoke(module: Module) {
    // The definition is a shared object that captures nothing, so every load of this module reuses
    // the same lambda.
    // The root scope qualifier makes one instance serve the whole container rather than a child
    // scope.
    // The arguments are: the root scope, the bound class, no name qualifier (null), the factory
    // lambda, singleton kind, and no secondary types. The repository can therefore be looked up
    // only by its own class.
    val birthdayBean : BeanDefinition<out Any?> = BeanDefinition<BirthdayDataFlowRepository>(
        ScopeRegistry.rootScopeQualifier,
        BirthdayDataFlowRepository::class,
        null,
        BirthdayDataFlowRepositoryDefinition.instance,
        Kind.Singleton,
        emptyList()
    )
    // The returned factory holds the single instance, and it is the object that may be added to
    // the eager set below.
    val birthdayFactory : SingleInstanceFactory<BirthdayDataFlowRepository> =
        KoinSingle.declare(birthdayBean, module)
    // Read once and reused by every block below, so all seven factories land in the same set.
    val eagerInstances : HashSet<SingleInstanceFactory<*>> = module.eagerInstances
    // Read once. Changing the flag on the module after this point does not affect the
    // registrations made here.
    val createdAtStart : Boolean = module._createdAtStart
    // Modules created at start keep their singletons for eager creation.
    if (createdAtStart) {
      eagerInstances.add(birthdayFactory)
    }

    KoinDefinition(module, birthdayFactory)
    val groupBean : BeanDefinition<out Any?> = BeanDefinition<GroupDataFlowRepository>(
        ScopeRegistry.rootScopeQualifier,
        GroupDataFlowRepository::class,
        null,
        GroupDataFlowRepositoryDefinition.instance,
        Kind.Singleton,
        emptyList()
    )
    val groupFactory : SingleInstanceFactory<GroupDataFlowRepository> =
        KoinSingle.declare(groupBean, module)
    if (createdAtStart) {
      eagerInstances.add(groupFactory)
    }

    KoinDefinition(module, groupFactory)
    val noteBean : BeanDefinition<out Any?> = BeanDefinition<NoteDataFlowRepository>(
        ScopeRegistry.rootScopeQualifier,
        NoteDataFlowRepository::class,
        null,
        NoteDataFlowRepositoryDefinition.instance,
        Kind.Singleton,
        emptyList()
    )
    val noteFactory : SingleInstanceFactory<NoteDataFlowRepository> =
        KoinSingle.declare(noteBean, module)
    if (createdAtStart) {
      eagerInstances.add(noteFactory)
    }

    KoinDefinition(module, noteFactory)
    val placeBean : BeanDefinition<out Any?> = BeanDefinition<PlaceDataFlowRepository>(
        ScopeRegistry.rootScopeQualifier,
        PlaceDataFlowRepository::class,
        null,
        PlaceDataFlowRepositoryDefinition.instance,
        Kind.Singleton,
        emptyList()
    )
    val placeFactory : SingleInstanceFactory<PlaceDataFlowRepository> =
        KoinSingle.declare(placeBean, module)
    if (createdAtStart) {
      eagerInstances.add(placeFactory)
    }

    KoinDefinition(module, placeFactory)
    val reminderBean : BeanDefinition<out Any?> = BeanDefinition<ReminderDataFlowRepository>(
        ScopeRegistry.rootScopeQualifier,
        ReminderDataFlowRepository::class,
        null,
        ReminderDataFlowRepositoryDefinition.instance,
        Kind.Singleton,
        emptyList()
    )
    val reminderFactory : SingleInstanceFactory<ReminderDataFlowRepository> =
        KoinSingle.declare(reminderBean, module)
    if (createdAtStart) {
      eagerInstances.add(reminderFactory)
    }

    KoinDefinition(module, reminderFactory)
    val settingsBean : BeanDefinition<out Any?> = BeanDefinition<SettingsDataFlowRepository>(
        ScopeRegistry.rootScopeQualifier,
        SettingsDataFlowRepository::class,
        null,
        SettingsDataFlowRepositoryDefinition.instance,
        Kind.Singleton,
        emptyList()
    )
    val settingsFactory : SingleInstanceFactory<SettingsDataFlowRepository> =
        KoinSingle.declare(settingsBean, module)
    if (createdAtStart) {
      eagerInstances.add(settingsFactory)
    }

    KoinDefinition(module, settingsFactory)
    // The manager's lambda looks up the six repositories declared above. Dropping any of those
    // declarations makes the manager's creation fail at that lookup.
    val managerBean : BeanDefinition<out Any?> = BeanDefinition<RepositoryManager>(
        ScopeRegistry.rootScopeQualifier,
        RepositoryManager::class,
        null,
        RepositoryManagerDefinition.instance,
        Kind.Singleton,
        emptyList()
    )
    // When the module is created at start, eager creation of the manager also forces creation of
    // all six repositories it fetches.
    val managerFactory : SingleInstanceFactory<RepositoryManager> =
        KoinSingle.declare(managerBean, module)
    if (createdAtStart) {
      eagerInstances.add(managerFactory)
    }

    KoinDefinition(module, managerFactory)
  }

  companion object {
    /**
     * A single shared instance is enough because the lambda holds no state.
     */
    val instance : DataFlowRepositoryDeclarations = DataFlowRepositoryDeclarations()
  }
}

// Declares a Koin single in a module: wraps the bean definition in its instance factory and
// indexes it under the definition's primary type.
private object KoinSingle {
  @OptIn(KoinInternalApi::class)
  @Suppress("UNCHECKED_CAST")
  fun <T> declare(definition: BeanDefinition<out Any?>, module: Module): SingleInstanceFactory<T> {
    val factory = SingleInstanceFactory(definition as BeanDefinition<T>)
    module.indexPrimaryType(factory)
    return factory
  }
}
