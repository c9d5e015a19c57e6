/*
 * Loads the installed third-party packages on the IO dispatcher so the caller's thread does not
 * block.
 */
package app.download.ui2

import android.content.pm.PackageInfo
import app.ui.base2.ResultCallback
import app.util.ProcessUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 负责读取系统已安装的包信息。
 */
class InstalledPackagesLoader : ResultCallback() {
    /**
     * 读取系统中已安装的包信息。
     * 行为：
     * 1. 在 IO 线程执行耗时操作。
     * 2. 返回包列表。
     */
    suspend fun loadPackages(): List<PackageInfo> = withContext(Dispatchers.IO) {
        // The !! turns a null result into a NullPointerException in the caller.
        ProcessUtils.getInstalledThirdPartyPackages()!!
    }
}
