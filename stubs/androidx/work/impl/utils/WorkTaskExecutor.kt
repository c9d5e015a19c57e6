// Stands in for the task executor AppBootstrap hands to WorkManager's Configuration (no served WorkManager has this class):
// WorkManager's internal tasks run in order on one background thread.
package androidx.work.impl.utils

import java.util.concurrent.Executor
import java.util.concurrent.Executors

class WorkTaskExecutor : Executor by Executors.newSingleThreadExecutor()
