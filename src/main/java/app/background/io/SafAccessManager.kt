/*
 * Manages access to a storage directory chosen through the Storage Access Framework. requestAccess
 * checks for a persisted read grant; if there is none, it stores the caller's callback in
 * pendingCallback and navigates to a route carrying the target path. openTreePicker launches the
 * system tree picker under REQUEST_OPEN_TREE. handleResult saves the returned URI in shared
 * preferences, persists the grant and then invokes pendingCallback, so the callback must be set
 * before the result arrives. getStoredUri and hasSavedUri read the saved URI back later.
 */
package app.background.io

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import androidx.core.content.edit
import androidx.documentfile.provider.DocumentFile
import app.codec.StringDecoder
import app.codec.text.util.StringBuilderUtils
import app.core.base.common.util.context.AppContextHolder
import com.x.t.NativeStrings
import app.router.core.api.launcher.NavigatorProvider

object SafAccessManager {
    /**
     * Request code that an activity's result handler compares against to recognise the picker's
     * reply.
     */
    const val REQUEST_OPEN_TREE = 200

    /** 判断当前设备是否为 Android 11 (R) 或以上版本 */
    fun isAndroidROrLater() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R


    /** 打开 SAF 文件树选择器，让用户选择存储目录 */
    @SuppressLint("WrongConstant")
    fun openTreePicker(activity: Activity) {
        val df = DocumentFile.fromTreeUri(activity, Uri.parse(StringDecoder.decode(byteArrayOf(), 85)))
        val intent = Intent(StringDecoder.decode(byteArrayOf(), 229)).apply {
            // The persistable flag lets handleResult keep the grant across restarts, and the
            // prefix flag extends it to documents under the chosen tree.
            setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or Intent.FLAG_GRANT_PREFIX_URI_PERMISSION)
            // If fromTreeUri returned null, the extra is put with a null value.
            putExtra(NativeStrings.decode(byteArrayOf(), 91), df?.uri)
        }
        activity.startActivityForResult(intent, REQUEST_OPEN_TREE)
    }

    /** 删除 SAF 文档（文件 URI） */
    fun deleteDocumentUri(uri: Uri): Boolean {
        // True only means deleteDocument returned without throwing; any exception is turned into
        // false rather than propagated.
        return try { DocumentsContract.deleteDocument(AppContextHolder.getContext().contentResolver, uri); true } catch (e: Exception) { false }
    }

    /** 处理 SAF 选择结果：持久化授权并回调 */
    @SuppressLint("WrongConstant")
    fun handleResult(ctx: Context?, data: Intent?, success: Boolean) {
        // 处理授权
        if (data != null && ctx != null) {
            // With no URI in the result nothing is saved, but the callback below still runs.
            data.data?.let { uri ->
                // 持久化 URI 权限
                val sp = ctx.getSharedPreferences(NativeStrings.decode(byteArrayOf(), 115), Context.MODE_PRIVATE)
                sp.edit { putString(StringDecoder.decode(byteArrayOf(), 78), uri.toString()) }
                // Infix calls bind left to right, so the mask is (flags and READ) or (flags and
                // WRITE); flags of 0x43 give 0x3, dropping bits that takePersistableUriPermission
                // does not accept.
                ctx.contentResolver.takePersistableUriPermission(uri, data.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION or (data.flags and Intent.FLAG_GRANT_WRITE_URI_PERMISSION))
            }
        }
        // Runs even when ctx or data is null, and pendingCallback stays set afterwards.
        pendingCallback?.invoke(success)
    }

    /** 从保存的 URI 字符串中获取 Uri 对象 */
    fun getStoredUri(): Uri {
        val sp = AppContextHolder.getContext()
            .getSharedPreferences(StringDecoder.decode(byteArrayOf(), 137), Context.MODE_PRIVATE)
        return Uri.parse(sp.getString(NativeStrings.decode(byteArrayOf(), 80), ""))
    }

    /** 判断当前是否已有保存的 URI */
    fun hasSavedUri(ctx: Context): Boolean {
        val sp = ctx.getSharedPreferences(NativeStrings.decode(byteArrayOf(), 237), Context.MODE_PRIVATE)
        // True only for a stored value that is non-null and non-empty.
        return !sp.getString(StringDecoder.decode(byteArrayOf(), 63), "").isNullOrEmpty()
    }

    /** 规范化路径：按规则过滤字符后拆分，并重新拼接非空片段 */
    fun normalizePath(path: String): String {
        val clean = NativeStrings.decode(byteArrayOf(), 214).toRegex().replace(path, "")
        return buildString {
            append(StringDecoder.decode(byteArrayOf(), 184))
            // Empty pieces are dropped, so a split yielding ["", "a", "", "b"] appends only a and
            // b, collapsing repeated separators.
            clean.split(NativeStrings.decode(byteArrayOf(), 152))
                .filter { it.isNotEmpty() }
                .forEach { StringBuilderUtils.appendSegment(byteArrayOf(), 184, this, it) }
        }
    }

    // ===== 状态访问 =====
    fun getCallback() = pendingCallback
    fun setCallback(cb: ((Boolean) -> Unit)?) { pendingCallback = cb }

    // ===== 内部状态 =====
    private var pendingCallback: ((Boolean) -> Unit)? = null // SAF 授权回调

    /** 导航到指定路由，并传入目标路径 */
    fun navigateToRoute(target: String) {
        NavigatorProvider.getInstance().build(StringDecoder.decode(byteArrayOf(), 153)).withString(NativeStrings.decode(byteArrayOf(), 53), target).navigation()
    }

    /** 检测是否已存在持久化的读取权限（Android 11 以下直接视为已授权） */
    fun hasPersistedPermission(context: Context): Boolean {
        var hasPermission = true
        if (isAndroidROrLater()) {
            try {
                // Returns on the first grant that is readable and whose URI string matches
                // exactly; below R the check is skipped and access is assumed.
                for (perm in context.contentResolver.persistedUriPermissions) {
                    if (perm.isReadPermission && perm.uri.toString() == StringDecoder.decode(byteArrayOf(), 34))
                        return true
                }
            } catch (e: Exception) {
                // A failure is only logged, and the method then falls through to false.
                e.printStackTrace()
            }
            hasPermission = false
        }
        return hasPermission
    }

    /** 请求 SAF 授权，如果已经授权则直接回调成功，否则发起跳转 */
    fun requestAccess(
        context: Context,
        targetPath: String,
        onGranted: (Boolean) -> Unit
    ) {
        if (hasPersistedPermission(context)) {
            onGranted(true)
        } else {
            // The callback fires later from handleResult, not during this call.
            pendingCallback = { granted -> onGranted(granted) }
            navigateToRoute(targetPath)
        }
    }
}
