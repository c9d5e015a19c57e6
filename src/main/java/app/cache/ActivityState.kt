package app.cache

import android.app.Activity
import androidx.lifecycle.LiveData

/** The app's activity counts and the one shown now. */
interface ActivityState {
    fun getResumedActivities(): Int
    fun getLastPausedAt(): Long
    fun isForeground(): Boolean
    fun getStateLiveData(): LiveData<Int>
    fun getCurrentActivity(): Activity?
    fun getHostActivityCount(): Int
    fun getCreatedActivities(): Int
}
