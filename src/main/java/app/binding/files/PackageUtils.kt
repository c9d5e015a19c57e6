/*
 * Wraps PackageManager lookups about installed apps and APK archive files. Most queries come as
 * overload chains: the Context-only form uses the calling app's own package name, the package-name
 * form fetches PackageInfo with flags 0, and the PackageInfo form reads the value. When a package
 * name is not found, the name-based forms return 0, an empty string or null instead of throwing.
 * The installed-package listing filters out this app and system apps unless they are asked for.
 */
package app.binding.files

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Build

object PackageUtils {
  @JvmStatic
  val instance: PackageUtils get() = this

  /**
   * Returns null when no file exists at the path, when no PackageManager is available, or when the
   * lookup throws.
   */
  fun getArchivePackageInfo(context: Context, archiveFilePath: String): PackageInfo? {
    if(!FileUtils.isFileAt(archiveFilePath)) {
      return null
    }

    try {
      val packageManager: PackageManager? = context.packageManager

      if(packageManager == null) {
        return null
      }

      return packageManager.getPackageArchiveInfo(archiveFilePath, 0)
    }
    catch(ex: Exception) {
      ex.printStackTrace()
    }
    return null
  }

  fun getVersionCode(
    context: Context
  ) = getVersionCode(context = context, packageName = context.packageName)

  fun getVersionCode(
    context: Context,
    packageName: String
  ): Long {
    return try {
      getVersionCode(
        context = context,
        packageInfo = context.packageManager.getPackageInfo(packageName, 0)
      )
    } catch (ex: PackageManager.NameNotFoundException) {
      ex.printStackTrace()
      // An unknown package yields 0, which a caller cannot tell apart from a real version code of
      // 0.
      0
    }
  }

  fun getVersionCode(
    context: Context,
    packageInfo: PackageInfo
  ): Long {
    // longVersionCode exists from API 28 (P); older releases only have the int versionCode, which
    // is widened, so 42 becomes 42L.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      packageInfo.longVersionCode
    } else {
      packageInfo.versionCode.toLong()
    }
  }

  fun getVersionName(
    context: Context
  ) = getVersionName(context = context, packageName = context.packageName)

  fun getVersionName(
    context: Context,
    packageName: String
  ): String {
    return try {
      getVersionName(
        context = context,
        packageInfo = context.packageManager.getPackageInfo(packageName, 0)
      )
    } catch (ex: PackageManager.NameNotFoundException) {
      ex.printStackTrace()
      ""
    }
  }

  fun getVersionName(
    context: Context,
    packageInfo: PackageInfo
  ): String = packageInfo.versionName

  fun getAppLabel(
    context: Context
  ) = getAppLabel(context = context, packageName = context.packageName)

  fun getAppLabel(
    context: Context,
    packageName: String
  ): CharSequence {
    return try {
      getAppLabel(
        context = context,
        packageInfo = context.packageManager.getPackageInfo(packageName, 0)
      )
    } catch (ex: PackageManager.NameNotFoundException) {
      ex.printStackTrace()
      ""
    }
  }

  fun getAppLabel(
    context: Context,
    packageInfo: PackageInfo
  ): CharSequence {
    return try {
      packageInfo.applicationInfo.loadLabel(context.packageManager)
    } catch (ex: PackageManager.NameNotFoundException) {
      ex.printStackTrace()
      ""
    }
  }

  fun getAppIcon(
    context: Context,
    packageName: String
  ): Drawable? {
    return try {
      getAppIcon(
        context = context,
        packageInfo = context.packageManager.getPackageInfo(packageName, 0)
      )
    } catch (ex: PackageManager.NameNotFoundException) {
      null
    }
  }

  fun getAppIcon(
    context: Context,
    packageInfo: PackageInfo
  ): Drawable? {
    return try {
      packageInfo.applicationInfo.loadIcon(context.packageManager)
    } catch (ex: PackageManager.NameNotFoundException) {
      null
    }
  }

  fun getInstalledPackages(
    context: Context,
    includeSelf: Boolean = false,
    includeSystem: Boolean = false
  ): List<PackageInfo> {

    // Matching entries are copied into a new list, so callers get a list separate from the one
    // PackageManager returned.
    val copy: ArrayList<PackageInfo> = arrayListOf()

    context.packageManager.getInstalledPackages(0).forEach {
      // Entries with no applicationInfo are left out whatever the flags say.
      val appInfo = it?.applicationInfo
      if(appInfo != null) {
        // Either condition alone skips the entry: with includeSelf true but includeSystem false, a
        // system app is still dropped.
        val isSelf = it.packageName == context.packageName
        // Skip this app and system apps unless they were asked for
        if((isSelf && !includeSelf) || (!includeSystem && (appInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0)) {
        }
        else {
          copy += it
        }
      }
    }

    return copy
  }

  fun isPackageEnabled(
    context: Context,
    packageName: String
  ): Boolean {

    return try {
      // Any exception, including an unknown package name, gives false instead of propagating.
      context.packageManager.getApplicationInfo(packageName, 0).enabled
    }
    catch(ex: Exception) {
      false
    }
  }
}
