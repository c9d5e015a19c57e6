/*
 * Wraps the system ActivityManager to report on running processes, memory and tasks, to move this
 * app's task to the front and to kill other apps' background processes. Members reach the manager
 * through the activityManager getter, which fetches it anew from the application held by
 * AppContextHolder, so no state is kept between calls. freedMemoryMb and freedMemoryRatio sample
 * available memory, call killBackgroundApps, then sample again, so reading either one kills
 * processes as a side effect. killBackgroundApps takes its targets from
 * getInstalledThirdPartyPackages.
 */
package app.util

import android.app.ActivityManager
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Build
import app.codec.Base64Decoder
import app.core.AppContextHolder
import com.x.t.NativeStrings
import java.lang.reflect.InvocationTargetException

object ProcessUtils {
    private
    val tag = Base64Decoder.decodeString(byteArrayOf(), 229)

    /**
     * 返回当前进程的名称
     *
     * @return PName
     */
    val currentProcessName: String?
        get() {
            // The loop does not stop at the first match, so if several entries share this pid the
            // last one wins; null comes back when the system gives no list or no entry matches.
            val pid = android.os.Process.myPid()
            val processName = activityManager.runningAppProcesses ?: return null
            var result: String? = null
            for (appProcess in processName) {
                if (appProcess.pid == pid) {
                    result = appProcess.processName
                }
            }
            return result
        }

    /**
     * 获取可用的内存空间
     */
    private
    val availableMemoryMb : Float
        get() = activityManager.let {
            // getMemoryInfo fills the fresh MemoryInfo in place; availMem is in bytes and dividing
            // by 1048576 (1024 × 1024) gives MB, e.g. 2147483648 bytes becomes 2048.0.
            ActivityManager.MemoryInfo().apply {
                it.getMemoryInfo(this)
            }.availMem / 1048576f
        }

    /**
     * 利用反射调用 [ActivityManager] 中声明的方法
     *
     * @param argument 传给该方法的参数
     */
    private
    /**
     * Looks up a method declared on the manager's own runtime class, named by the decoded string
     * and taking one String, forces it accessible and calls it with the argument; the four
     * reflection exceptions are printed and swallowed, while any other exception propagates.
     */
    fun invokeManagerMethod(argument: String) {
        try {
            val activityManager = activityManager
            val managerClz: Class<*> = activityManager.javaClass
            val method = managerClz.getDeclaredMethod(
                NativeStrings.decodeString(byteArrayOf(), 31), String::class.java
            )
            method.isAccessible = true
            method.invoke(activityManager, argument)
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
    }

    /**
     * Each read builds and fills a new MemoryInfo, so two reads can differ.
     */
    val memoryInfo : ActivityManager.MemoryInfo
        get() = activityManager.run {
            ActivityManager.MemoryInfo().apply {
                getMemoryInfo(this)
            }
        }

    val runningPackageNames: List<String>
        get() {
            // This cast is to a nullable ActivityManager, so a missing service gives an empty list
            // here rather than a crash as in the activityManager getter.
            val manager = AppContextHolder.application.getSystemService(
                NativeStrings.decodeString(byteArrayOf(), 233)
            ) as ActivityManager?
            val runningProcesses = manager?.runningAppProcesses ?: emptyList()
            // A set collapses package names shared by several processes; the returned list keeps
            // first-seen order.
            val packageNames = mutableSetOf<String>()

            runningProcesses.forEach { process ->
                LogUtils.logWarning(
                    Base64Decoder.decodeString(byteArrayOf(), 30),
                    Base64Decoder.decodeString(byteArrayOf(), 186) + process.processName
                )
                process.pkgList.forEach { packageName ->
                    LogUtils.logWarning(
                        NativeStrings.decodeString(byteArrayOf(), 176),
                        NativeStrings.decodeString(byteArrayOf(), 223) + packageName
                    )
                    packageNames.add(packageName)
                }
            }

            return packageNames.toList()
        }

    /**
     * 获取使用的内存百分比 [0-100]
     */
    val usedMemoryPercent : Long
        get() = memoryInfo.run {
            // Example: totalMem 4000 MB and availMem 1000 MB give 3000 / 4000 × 100 = 75.0,
            // returned as 75; toLong truncates, so 75.9 also becomes 75.
            val total = totalMem
            (((total - availMem).toFloat() / total.toFloat()) * 100.0f).toLong()
        }

    /**
     * 判断应用的进程是否处于前台
     */
    fun isAppInForeground(): Boolean {
        val application = AppContextHolder.application
        val activityManager = activityManager
        val processes = activityManager.runningAppProcesses ?: return false
        for (process in processes) {
            // Both conditions must hold, so only the process whose name equals
            // applicationInfo.processName counts, not other processes of the app.
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                process.processName == application.applicationInfo.processName
            ) {
                return true
            }
        }
        return false
    }

    /**
     * The cast is unchecked against null, so a missing service throws instead of returning null.
     */
    val activityManager: ActivityManager
        get() = AppContextHolder.application
            .getSystemService(
                Base64Decoder.decodeString(byteArrayOf(), 113)
            ) as ActivityManager

    /**
     * 应用不在前台时，将应用所在的任务移到前台
     *
     * @return 是否已将任务移到前台
     */
    fun bringAppToFrontIfBackground(): Boolean {
        // 如果应用已经在前台，无需进行后续操作
        if (isAppInForeground()) return false

        // False comes back both when the app is already in the foreground and when no matching
        // task is found.
        var targetTaskId = -1
        val packageName = AppContextHolder.application.packageName ?: return false
        val activityManager = activityManager
        // At most 100 tasks are examined; the loop ends early at the first task with no top
        // activity.
        val taskInfo = activityManager.getRunningTasks(100)
        for (task in taskInfo) {
            // 遇到没有顶层 Activity 的任务即停止查找
            val topPkg = task.topActivity?.packageName ?: break
            LogUtils.logWarning(
                Base64Decoder.decodeString(byteArrayOf(), 185),
                Base64Decoder.decodeString(byteArrayOf(), 100) + topPkg
            )
            if (topPkg == packageName) {
                // From Android Q the taskId field is read, otherwise the older id field; either
                // value is what moveTaskToFront receives.
                targetTaskId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    task.taskId
                } else
                {
                    task.id
                }
                break
            }
        }

        LogUtils.logWarning(
            NativeStrings.decodeString(byteArrayOf(), 80),
            NativeStrings.decodeString(byteArrayOf(), 198) + targetTaskId
        )
        // -1 is kept only when no task's top activity belongs to this package.
        if (targetTaskId == -1) return false
        activityManager.moveTaskToFront(targetTaskId, 1)
        return true
    }

    /**
     * 杀死非系统的第三方应用进程
     */
    fun killBackgroundApps(): Int {
        // The result is the number of packages a kill was requested for; 3 is also returned when
        // the package list is null or any exception is thrown.
        try {
            val activityManager = activityManager
            val pkgs = getInstalledThirdPartyPackages()
            if (pkgs == null) return 3
            for (app in pkgs) {
                activityManager.killBackgroundProcesses(app.packageName) // 传递应用包名参数
            }
            return pkgs.size
        } catch (e: Exception) {
            e.printStackTrace()
            return 3
        }
    }

    /**
     * 判断当前进程是否是主进程
     * 1. 当前是否有进程名字，如果有，看   进程名字 == 应用包名
     * 2. 如果获取不到进程名字，看包名是否不含特定标记
     *
     * @return
     */
    val isMainProcess : Boolean
        get() = currentProcessName?.let {
            // With a known process name, the main process is the one named exactly like the
            // package; without one, the answer falls back to the package name not containing a
            // decoded marker.
            AppContextHolder.application.packageName == it
        } ?: run {
            !AppContextHolder.application.packageName.contains(
                NativeStrings.decodeString(byteArrayOf(), 112)
            )
        }

    /**
     * 将应用所在的任务移到前台
     *
     * @return 是否已将任务移到前台
     */
    fun bringAppToFront(): Boolean {
        // Same search as bringAppToFrontIfBackground but without the foreground check, so it moves
        // the task even when the app is already showing.
        var targetTaskId = -1
        val packageName = AppContextHolder.application.packageName ?: return false
        val activityManager = activityManager
        val taskInfo = activityManager.getRunningTasks(100)
        for (task in taskInfo) {
            // 遇到没有顶层 Activity 的任务即停止查找
            val topPkg = task.topActivity?.packageName ?: break
            LogUtils.logWarning(
                Base64Decoder.decodeString(byteArrayOf(), 160),
                NativeStrings.decodeString(byteArrayOf(), 249) + topPkg
            )
            if (topPkg == packageName) {
                targetTaskId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    task.taskId
                } else
                {
                    task.id
                }
                break
            }
        }

        LogUtils.logWarning(
            Base64Decoder.decodeString(byteArrayOf(), 156),
            NativeStrings.decodeString(byteArrayOf(), 24) + targetTaskId
        )
        if (targetTaskId == -1) return false
        activityManager.moveTaskToFront(targetTaskId, 1)
        return true
    }

    /**
     * 获取已安装的第三方应用列表
     * 会过滤系统应用和当前应用
     *
     * @return
     */
    fun getInstalledThirdPartyPackages(): List<PackageInfo>? {
        val pm = AppContextHolder.application.packageManager
        if (pm == null) return null
        // Flags 0 requests basic PackageInfo only, which still carries applicationInfo and its
        // flags.
        var packages = pm.getInstalledPackages(0)
        val appList : MutableList<PackageInfo> = mutableListOf()
        packages.forEach { pi ->
            var flag = pi.applicationInfo.flags
            // Excludes system apps, updated system apps, apps in the stopped state and this app
            // itself; e.g. a user-installed app never launched since install carries FLAG_STOPPED
            // and is skipped.
            if ((flag and ApplicationInfo.FLAG_SYSTEM) == 0 &&
                (flag and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 0 &&
                (flag and ApplicationInfo.FLAG_STOPPED) == 0 &&
                    pi.packageName != AppContextHolder.application.packageName
            ) {
                appList.add(pi)
            }
        }
        return appList
    }

    /**
     * 杀死后台进程
     *
     * @param packageName 包名
     */
    fun killBackgroundProcess(packageName: String) {
        // Any exception, including a missing kill permission, is printed and swallowed, so the
        // caller learns nothing about failure.
        try {
            activityManager.killBackgroundProcesses(packageName)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 清理后的可用内存减去清理前的可用内存，单位：M
     */
    val freedMemoryMb : Float
        get() {
            // The order matters: the first sample must precede the kill; if memory use grows
            // meanwhile the difference can be negative.
            val availableMemory = availableMemoryMb
            killBackgroundApps()
            val freeMemory = availableMemoryMb
            return freeMemory - availableMemory
        }

    /**
     * 释放的内存占之前的百分比,{0.081579725 == 8.16%}
     */
    val freedMemoryRatio : Float
        get() {
            val availableMemory = availableMemoryMb
            killBackgroundApps()
            val freeMemory = availableMemoryMb
            // The gain is divided by the available memory before cleaning, e.g. 1000 MB before and
            // 1081.58 MB after give 81.58 / 1000 ≈ 0.0816.
            return (freeMemory - availableMemory) / availableMemory
        }
}
