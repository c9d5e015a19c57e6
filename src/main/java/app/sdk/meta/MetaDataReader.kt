// Reads an int from an activity's own manifest meta-data.
package app.sdk.meta

import android.app.Activity
import android.content.pm.PackageManager

object MetaDataReader {
    fun getInt(activity: Activity, key: String): Int = try {
        activity.packageManager.getActivityInfo(activity.componentName, PackageManager.GET_META_DATA).metaData?.getInt(key) ?: 0
    } catch (e: PackageManager.NameNotFoundException) {
        0
    }
}
