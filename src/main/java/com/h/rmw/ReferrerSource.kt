// Where an activity was opened from when its referrer names no host: the package of the app that started it.
package com.h.rmw

import android.app.Activity

object ReferrerSource {
    @JvmStatic
    fun resolveHost(activity: Activity): String? = activity.callingActivity?.packageName ?: activity.callingPackage
}
