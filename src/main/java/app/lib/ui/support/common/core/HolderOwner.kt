package app.lib.ui.support.common.core

import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.atomic.AtomicReference

/** A lifecycle owner that keeps its suspend flow's task queue holder (SuspendFlow) once one is made. */
interface HolderOwner : LifecycleOwner {
    val holderFlag: AtomicReference<Any?>
}
