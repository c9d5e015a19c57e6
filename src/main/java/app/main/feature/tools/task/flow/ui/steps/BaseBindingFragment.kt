/*
 * Builds a step panel that takes a path, looks up an app's name, icon and package file, and stores
 * the resulting size data in a shared AtomicReference. shouldShow must run first, because it fills
 * that reference through processPath. The panel's second step then calls showSelection, which
 * reads the stored value, clears it and writes a highlighted size summary. getSelectedItem returns
 * whatever the reference holds at that moment.
 */
package app.main.feature.tools.task.flow.ui.steps

import android.graphics.Color
import androidx.fragment.app.Fragment
import app.common.base.util.context.holder.AppContextHolder
import app.binding.files.FileUtils
import app.common.base.util.text.format.TextColorUtils
import app.events.MediaFileScanner
import app.main.feature.tools.task.flow.model.AdData
import app.main.feature.tools.task.flow.model.AdError2
import app.main.feature.tools.task.flow.model.PanelConfig
import app.form.item.Step
import app.ui.result.ResultFragment as AdOpenType
import app.registry2.FragmentPanel
import app.main.log.core.AppLog
import app.strings.builder.codec.impl.StringBuilderCodec
import app.codec.Base64Decoder
import app.system.callback.result.ResultCallback
import app.util.ProcessUtils
import com.x.t.NativeStrings
import java.io.File
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class BaseBindingFragment : FragmentPanel() {

    companion object {
        @JvmField
        val TAG: String = Base64Decoder.decodeString(byteArrayOf(), 167)
    }

    /**
     * Written by processPath on the IO dispatcher and read by showSelection and getSelectedItem;
     * the atomic reference makes the value visible across those threads.
     */
    private val initStates = AtomicReference<AdData>()

    /**
     * Returns true only when the scanner yields both the name/icon pair and a non-empty package
     * path. The size comes from File.length, so a missing file records 0 bytes rather than
     * failing.
     */
    private suspend fun processPath(path: String): Boolean {
        return withContext(Dispatchers.IO) {
            val info = MediaFileScanner.getAppNameAndIcon(AppContextHolder.getContext(), path)
            val apkPath = MediaFileScanner.getApkPath(AppContextHolder.getContext(), path)
            if (info != null && apkPath.length > 0) {
                val file = File(apkPath)
                val sizeBytes = file.length()
                val states = AdData(info.first, path, "", 0L, info.second, sizeBytes, FileUtils.formatSize(sizeBytes).toString())
                initStates.set(states)
                panel.setSuffix(states.filePath + NativeStrings.decodeString(byteArrayOf(), 247))
                true
            } else {
                false
            }
        }
    }

    /**
     * Consumes the stored data: it reads the value and then clears it, so the summary is built
     * once for each successful processPath.
     */
    private suspend fun showSelection() {
        withContext(Dispatchers.IO) {
            val states = initStates.get()
            initStates.set(null)
            // The same sizeText string is both inserted into the message and passed as the
            // highlight target, so the coloured span matches the size shown.
            val sizeText = FileUtils.formatSize(states.fileSize).toString()
            // Builds the summary text around the formatted size
            val builder = StringBuilder()
            StringBuilderCodec.appendDecoded(byteArrayOf(), 64, builder, sizeText)
            val message = StringBuilderCodec.finishDecoded(byteArrayOf(), 193, builder)
            panel.setStatus(NativeStrings.decodeString(byteArrayOf(), 66))
            panel.setSummary(
                TextColorUtils.highlight(
                    message,
                    arrayOf(sizeText),
                    Color.parseColor(Base64Decoder.decodeString(byteArrayOf(), 181))
                )
            )
        }
    }

    /**
     * Builds a fixed configuration with id 6 and index 20. The summary starts empty and is filled
     * in later by showSelection.
     */
    override fun createPanel(): PanelConfig {
        val state = PanelConfig(
            id = 6,
            title = NativeStrings.decodeString(byteArrayOf(), 81),
            description = NativeStrings.decodeString(byteArrayOf(), 177),
            summary = "",
            footer = NativeStrings.decodeString(byteArrayOf(), 242),
            suffix = NativeStrings.decodeString(byteArrayOf(), 140),
            highlight = TextColorUtils.highlight(
                NativeStrings.decodeString(byteArrayOf(), 23),
                arrayOf<String>(),
                Color.parseColor(NativeStrings.decodeString(byteArrayOf(), 242))
            ),
            icon = Base64Decoder.decodeString(byteArrayOf(), 20),
            action = NativeStrings.decodeString(byteArrayOf(), 47)
        )
        state.setIndex(20)
        state.setLabel(Base64Decoder.decodeString(byteArrayOf(), 128))
        return state
    }

    /**
     * Logs the raw argument first. Only a non-empty String goes on to processPath; null, other
     * types or an empty string return false and leave the stored state untouched.
     */
    override suspend fun shouldShow(path: Any?): Boolean {
        AppLog.getLogger().log(
            NativeStrings.decodeString(byteArrayOf(), 154),
            Base64Decoder.decodeString(byteArrayOf(), 180) + path
        )
        val name = path as? String
        if (name.isNullOrEmpty()) {
            return false
        }
        return processPath(name)
    }

    override fun createFragment(callback: ResultCallback<Fragment, Boolean, Boolean>): Fragment {
        return AdOpenType.newInstance(callback)
    }

    /**
     * Returns three steps that run in order, each waiting 700 ms and returning true, so the
     * sequence takes at least about 2.1 s. The second step depends on state set by shouldShow.
     */
    override fun getParentPanel(): AdError2 {
        val panels = mutableListOf<Step>()

        panels.add(Step(
            title = Base64Decoder.decodeString(byteArrayOf(), 119),
            callback = {
                ProcessUtils.killBackgroundApps()
                delay(700)
                true
            }
        ))

        panels.add(Step(
            title = NativeStrings.decodeString(byteArrayOf(), 45),
            callback = {
                showSelection()
                delay(700)
                true
            }
        ))

        panels.add(Step(
            title = NativeStrings.decodeString(byteArrayOf(), 225),
            callback = {
                delay(700)
                true
            }
        ))

        return AdError2(
            title = Base64Decoder.decodeString(byteArrayOf(), 186),
            subtitle = "",
            steps = panels
        )
    }

    /**
     * Returns null before any successful processPath, and again after showSelection has cleared
     * the value.
     */
    fun getSelectedItem(): AdData? {
        return initStates.get()
    }
}
