/*
 * Suspends until a work spec's tracked constraints are no longer met, logging every constraint
 * change, and returns the reason code carried by the first not-met state.
 */
package androidx.work.impl.workers

import androidx.work.Logger
import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.constraints.WorkConstraintsTracker
import androidx.work.impl.model.WorkSpec
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach

internal val TAG: String = Logger.tagWithPrefix("ConstraintTrkngWrkr")

/**
 * States where the constraints are met are logged and then skipped, and first() stops collecting
 * once a not-met state arrives.
 */
internal suspend fun WorkConstraintsTracker.awaitConstraintsNotMet(spec: WorkSpec): Int =
    this.track(spec).onEach { Logger.get().debug(TAG, "Constraints changed for $spec") }
        .filterIsInstance<ConstraintsState.ConstraintsNotMet>().first().reason
