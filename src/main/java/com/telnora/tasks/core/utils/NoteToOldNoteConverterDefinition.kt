/*
 * Koin definition that wraps the scope's NoteImageRepository in a NoteToOldNoteConverter. It
 * builds a new converter on each invoke.
 */
package com.telnora.tasks.core.utils

import com.telnora.tasks.core.cloud.converters.NoteToOldNoteConverter
import com.telnora.tasks.core.data.repository.NoteImageRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class NoteToOldNoteConverterDefinition : Function2<Scope, ParametersHolder, Any> {
  /**
   * The declared return type is Any, while the data flow definitions declare their concrete
   * repository types.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): Any {
    return NoteToOldNoteConverter(scope.get<NoteImageRepository>(NoteImageRepository::class))
  }

  companion object {
    val instance : NoteToOldNoteConverterDefinition = NoteToOldNoteConverterDefinition()
  }
}
