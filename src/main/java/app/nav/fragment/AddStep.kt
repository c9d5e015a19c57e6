package app.nav.fragment

import app.lib.ui.support.common.core.HolderOwner
import app.task.queue.ContinuationRef
import kotlin.coroutines.Continuation

/** Adds to [queue] a step that runs [block] once [owner] is resumed and waits until the block resumes its continuation. */
fun addStep(owner: HolderOwner, queue: ContinuationRef, block: (Continuation<Boolean>) -> Unit): ContinuationRef.SuspendBlock =
    runSuspendBlock(owner, queue, block)
