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
import kotlin.jvm.internal.Lambda
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope

// Registers every data flow repository and the repository manager as root-scope singletons.
internal class DataFlowRepositoryDeclarations : Lambda<Unit>(1), Function1<Module, Unit> {
  /**
   * Registers seven root-scope singletons in a fixed order: birthday, group, note, place,
   * reminder, settings, then the manager. Nothing is resolved here. The definition lambdas are
   * only stored, and they run when an instance is first requested or created eagerly.
   */
  override fun invoke(module: Module): Unit {
    var targetModule : Module = module
    // The definition is a shared object that captures nothing, so every load of this module reuses
    // the same lambda.
    var birthdayDefinition : Function2<Scope, ParametersHolder, BirthdayDataFlowRepository> =
        BirthdayDataFlowRepositoryDefinition.instance
    // The root scope qualifier makes one instance serve the whole container rather than a child
    // scope.
    var birthdayQualifier : Qualifier = ScopeRegistry.rootScopeQualifier
    var birthdayKind : Kind = Kind.Singleton
    // The arguments are: the root scope, the bound class, no name qualifier (null), the factory
    // lambda, singleton kind, and no secondary types. The repository can therefore be looked up
    // only by its own class.
    var birthdayBean : BeanDefinition<out Any?> = BeanDefinition<BirthdayDataFlowRepository>(
        birthdayQualifier,
        BirthdayDataFlowRepository::class,
        null,
        birthdayDefinition,
        birthdayKind,
        emptyList()
    )
    // The returned factory holds the single instance, and it is the object that may be added to
    // the eager set below.
    var birthdayFactory : SingleInstanceFactory<BirthdayDataFlowRepository> =
        KoinSingle.declare(birthdayBean, targetModule)
    var indexedModule : Module = targetModule
    // Read once and reused by every block below, so all seven factories land in the same set.
    var eagerInstances : HashSet<SingleInstanceFactory<*>> = indexedModule.eagerInstances
    // Read once. Changing the flag on the module after this point does not affect the
    // registrations made here.
    var createdAtStart : Boolean = indexedModule._createdAtStart
    // Modules created at start keep their singletons for eager creation.
    if (createdAtStart) {
      eagerInstances.add(birthdayFactory)
    }

    KoinDefinition(module, birthdayFactory)
    var groupDefinition : Function2<Scope, ParametersHolder, GroupDataFlowRepository> =
        GroupDataFlowRepositoryDefinition.instance
    var groupQualifier : Qualifier = ScopeRegistry.rootScopeQualifier
    var groupKind : Kind = Kind.Singleton
    var groupBean : BeanDefinition<out Any?> = BeanDefinition<GroupDataFlowRepository>(
        groupQualifier,
        GroupDataFlowRepository::class,
        null,
        groupDefinition,
        groupKind,
        emptyList()
    )
    var groupFactory : SingleInstanceFactory<GroupDataFlowRepository> =
        KoinSingle.declare(groupBean, targetModule)
    if (createdAtStart) {
      eagerInstances.add(groupFactory)
    }

    KoinDefinition(module, groupFactory)
    var noteDefinition : Function2<Scope, ParametersHolder, NoteDataFlowRepository> =
        NoteDataFlowRepositoryDefinition.instance
    var noteQualifier : Qualifier = ScopeRegistry.rootScopeQualifier
    var noteKind : Kind = Kind.Singleton
    var noteBean : BeanDefinition<out Any?> = BeanDefinition<NoteDataFlowRepository>(
        noteQualifier,
        NoteDataFlowRepository::class,
        null,
        noteDefinition,
        noteKind,
        emptyList()
    )
    var noteFactory : SingleInstanceFactory<NoteDataFlowRepository> =
        KoinSingle.declare(noteBean, targetModule)
    if (createdAtStart) {
      eagerInstances.add(noteFactory)
    }

    KoinDefinition(module, noteFactory)
    var placeDefinition : Function2<Scope, ParametersHolder, PlaceDataFlowRepository> =
        PlaceDataFlowRepositoryDefinition.instance
    var placeQualifier : Qualifier = ScopeRegistry.rootScopeQualifier
    var placeKind : Kind = Kind.Singleton
    var placeBean : BeanDefinition<out Any?> = BeanDefinition<PlaceDataFlowRepository>(
        placeQualifier,
        PlaceDataFlowRepository::class,
        null,
        placeDefinition,
        placeKind,
        emptyList()
    )
    var placeFactory : SingleInstanceFactory<PlaceDataFlowRepository> =
        KoinSingle.declare(placeBean, targetModule)
    if (createdAtStart) {
      eagerInstances.add(placeFactory)
    }

    KoinDefinition(module, placeFactory)
    var reminderDefinition : Function2<Scope, ParametersHolder, ReminderDataFlowRepository> =
        ReminderDataFlowRepositoryDefinition.instance
    var reminderQualifier : Qualifier = ScopeRegistry.rootScopeQualifier
    var reminderKind : Kind = Kind.Singleton
    var reminderBean : BeanDefinition<out Any?> = BeanDefinition<ReminderDataFlowRepository>(
        reminderQualifier,
        ReminderDataFlowRepository::class,
        null,
        reminderDefinition,
        reminderKind,
        emptyList()
    )
    var reminderFactory : SingleInstanceFactory<ReminderDataFlowRepository> =
        KoinSingle.declare(reminderBean, targetModule)
    if (createdAtStart) {
      eagerInstances.add(reminderFactory)
    }

    KoinDefinition(module, reminderFactory)
    var settingsDefinition : Function2<Scope, ParametersHolder, SettingsDataFlowRepository> =
        SettingsDataFlowRepositoryDefinition.instance
    var settingsQualifier : Qualifier = ScopeRegistry.rootScopeQualifier
    var settingsKind : Kind = Kind.Singleton
    var settingsBean : BeanDefinition<out Any?> = BeanDefinition<SettingsDataFlowRepository>(
        settingsQualifier,
        SettingsDataFlowRepository::class,
        null,
        settingsDefinition,
        settingsKind,
        emptyList()
    )
    var settingsFactory : SingleInstanceFactory<SettingsDataFlowRepository> =
        KoinSingle.declare(settingsBean, targetModule)
    if (createdAtStart) {
      eagerInstances.add(settingsFactory)
    }

    KoinDefinition(module, settingsFactory)
    // The manager's lambda looks up the six repositories declared above. Dropping any of those
    // declarations makes the manager's creation fail at that lookup.
    var managerDefinition : Function2<Scope, ParametersHolder, RepositoryManager> =
        RepositoryManagerDefinition.instance
    var managerQualifier : Qualifier = ScopeRegistry.rootScopeQualifier
    var managerKind : Kind = Kind.Singleton
    var managerBean : BeanDefinition<out Any?> = BeanDefinition<RepositoryManager>(
        managerQualifier,
        RepositoryManager::class,
        null,
        managerDefinition,
        managerKind,
        emptyList()
    )
    // When the module is created at start, eager creation of the manager also forces creation of
    // all six repositories it fetches.
    var managerFactory : SingleInstanceFactory<RepositoryManager> =
        KoinSingle.declare(managerBean, targetModule)
    if (createdAtStart) {
      eagerInstances.add(managerFactory)
    }

    KoinDefinition(module, managerFactory)

    return Unit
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
