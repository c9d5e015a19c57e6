/*
 * Reads the package name, label, version name and icon either from an ApplicationInfo or from an
 * APK file at a path. For a file, getArchivePackageInfo parses it, getArchiveApplicationInfo
 * points the ApplicationInfo's source paths at that file, and the label and icon helpers then
 * query PackageManager with that info. An archive that cannot be read gives an empty string or
 * null.
 */
package app.binding.files

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable

object PackageInfoHelper {
    fun getPackageName(context: Context, info: ApplicationInfo): String {
        return info.packageName ?: ""
    }

    fun getAppIcon(context: Context, info: ApplicationInfo): Drawable {
        return context.packageManager.getApplicationIcon(info)
    }

    fun getAppLabel(context: Context, info: ApplicationInfo): String {
        return context.packageManager.getApplicationLabel(info).toString()
    }

    fun getArchiveApplicationInfo(context: Context, path: String): ApplicationInfo? = try {
        val packageInfo = getArchivePackageInfo(context, path) ?: return null
        val appInfo = packageInfo.applicationInfo
        // Both source paths are set to the archive so that the label and icon lookups can read
        // resources from the file itself.
        appInfo.sourceDir = path
        appInfo.publicSourceDir = path
        appInfo
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }

    fun getArchivePackageInfo(context: Context, path: String): PackageInfo? = try {
        // GET_ACTIVITIES asks the parser to include the activity list, and a file that cannot be
        // parsed gives null.
        context.packageManager.getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES)
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }

    fun getPackageNameFromArchive(context: Context, path: String): String {
        val info = getArchiveApplicationInfo(context, path) ?: return ""
        return getPackageName(context, info)
    }

    fun getArchiveAppLabel(context: Context, path: String): String {
        val info = getArchiveApplicationInfo(context, path) ?: return ""
        return getAppLabel(context, info)
    }

    fun getArchiveVersionName(context: Context, path: String): String {
        // The version name comes straight from the PackageInfo, so the source-path setup is not
        // needed here.
        return getArchivePackageInfo(context, path)?.versionName ?: ""
    }

    fun getArchiveIcon(context: Context, path: String): Drawable? {
        val info = getArchiveApplicationInfo(context, path) ?: return null
        return getAppIcon(context, info)
    }
}
