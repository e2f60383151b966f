/*
 * Koin definition that builds a NoteDataFlowRepository from three dependencies looked up in the
 * calling scope: the AppDb, the NoteRepository and the NoteImageRepository.
 */
package com.telnora.tasks.core.utils

import com.telnora.tasks.core.cloud.repositories.NoteDataFlowRepository
import com.telnora.tasks.core.data.AppDb
import com.telnora.tasks.core.data.repository.NoteImageRepository
import com.telnora.tasks.core.data.repository.NoteRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class NoteDataFlowRepositoryDefinition : Function2<Scope, ParametersHolder,
    NoteDataFlowRepository> {
  override fun invoke(scope: Scope, params: ParametersHolder): NoteDataFlowRepository {
    // The lookups run in the constructor's argument order: database, then note repository, then
    // image repository, which is fetched inline.
    val db : AppDb =
        scope.get<AppDb>(AppDb::class)
    val noteRepository : NoteRepository =
        scope.get<NoteRepository>(NoteRepository::class)
    return NoteDataFlowRepository(db, noteRepository,
        scope.get<NoteImageRepository>(NoteImageRepository::class))
  }

  companion object {
    /**
     * This shared stateless object is what DataFlowRepositoryDeclarations passes to module.single.
     */
    val instance : NoteDataFlowRepositoryDefinition = NoteDataFlowRepositoryDefinition()
  }
}
