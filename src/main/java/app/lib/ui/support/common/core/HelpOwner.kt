package app.lib.ui.support.common.core

import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.atomic.AtomicReference

/** A lifecycle owner that keeps its gate's task queue (SuspendGate) once one is made. */
interface HelpOwner : LifecycleOwner {
    val routerStateHolder: AtomicReference<Any?>
}
