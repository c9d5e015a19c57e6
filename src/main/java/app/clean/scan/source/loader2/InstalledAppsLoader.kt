/*
 * Builds one MenuEntry per installed third-party package and pushes each one into the subscriber's
 * Consumer, so the packages can be listed. subscribe fetches the package list, maps each package
 * through toMenuEntry, and returns whether anything was emitted. offer passes the mimeType of each
 * option on an entry to FileUtils3.delete. There is no background work, so unsubscribe has nothing
 * to do.
 */
package app.clean.scan.source.loader2

import android.content.pm.PackageInfo
import app.background.io.FileUtils3
import app.binding.files.PackageUtils
import app.binding.logging.Logger
import app.clean.scan.subscription.Subscribable
import app.codec.Base64Decoder
import app.core.AppContextHolder
import app.media.model.GroupTitle
import app.media.model.MenuEntry
import app.media.model.TransferTask
import app.util.ProcessUtils
import com.x.t.NativeStrings
import io.reactivex.rxjava3.functions.Consumer

class InstalledAppsLoader : Subscribable() {

    companion object {
        @JvmField
        val LABEL = Base64Decoder.decodeString(byteArrayOf(), 145)
    }

    /**
     * The label and icon are looked up by package name, and the package name is reused as the
     * subtitle and as the label of the entry's single option.
     */
    private fun toMenuEntry(info: PackageInfo): MenuEntry {
        val label = PackageUtils.getAppLabel(AppContextHolder.getApplication(), info.packageName).toString() ?: ""
        val icon = PackageUtils.getAppIcon(AppContextHolder.getApplication(), info.packageName)
        return MenuEntry(
            type = 6,
            title = label,
            subtitle = info.packageName,
            icon = icon,
            timestamp = 1L,
            heading = GroupTitle(Base64Decoder.decodeString(byteArrayOf(), 218)),
            options = ArrayList<TransferTask>().apply {
                add(
                    TransferTask(
                        priority = 6,
                        status = 0,
                        label = info.packageName,
                        sourceUrl = NativeStrings.decodeString(byteArrayOf(), 220)
                    )
                )
            }
        )
    }

    override fun subscribe(node: Consumer<MenuEntry>): Boolean {
        val packages = ProcessUtils.getInstalledThirdPartyPackages()
        // A null or empty list emits nothing; returning false tells the caller that no entries
        // were delivered.
        if (packages.isNullOrEmpty()) {
            Logger.debug(NativeStrings.decodeString(byteArrayOf(), 23), Base64Decoder.decodeString(byteArrayOf(), 101))
            return false
        }
        // Entries are delivered synchronously, one per package, in the order the list holds them.
        packages.forEach { node.accept(toMenuEntry(it)) }
        return true
    }

    override fun getKey(): String = Base64Decoder.decodeString(byteArrayOf(), 209)

    override fun offer(itemToDelete: MenuEntry): Boolean {
        return try {
            // If any delete throws, the remaining options are skipped and false is returned, but
            // deletions already made are not undone.
            itemToDelete.options?.forEach { tf -> FileUtils3.delete(tf.mimeType) }
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * subscribe finishes all of its work before returning, so there is nothing to cancel.
     */
    override fun unsubscribe() {}
}
