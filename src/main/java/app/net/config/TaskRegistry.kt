package app.net.config

import androidx.lifecycle.MutableLiveData
import app.codec.Base64Decoder
import app.info.state.DelayedTaskWorker
import app.log.debug
import app.log.warn
import app.log.AppLogger
import app.net.config.card.ServiceSessionHolder.Descriptor
import app.net.config.card.ServiceSessionHolder.ScopedSetting
import app.ui.loading.net.config.task.CheckTask
import app.util.LogFormatter
import com.x.t.NativeStrings

class TaskRegistry private constructor() {

    private var debugMode: Boolean = false
    private var flagEnabled: Boolean = false
    private var timeoutMillis: Long = 15000

    private val TYPES: MutableList<String> = arrayListOf()

    private val ITEMS = mutableListOf<ScopedSetting>()

    private val STATUS = MutableLiveData<String>()

    private fun removeFinished() {
        val it = ITEMS.iterator()
        while (it.hasNext()) {
            val item = it.next()
            val st = item.condition

            if (st?.apply() == true) {
                AppLogger.debug(
                    Base64Decoder.decodeString(byteArrayOf(), 52),
                    NativeStrings.decodeString(byteArrayOf(), 92) + item.id +
                        NativeStrings.decodeString(byteArrayOf(), 215) + item.priority
                )
                it.remove()
            }
        }
    }

    fun setDebugMode(value: Boolean): TaskRegistry {
        this.debugMode = value
        return this
    }

    fun setFlagEnabled(value: Boolean): TaskRegistry {
        this.flagEnabled = value
        return this
    }

    fun filterByType(type: String): List<ScopedSetting> {
        removeFinished()
        return ITEMS.filter { it.descriptor.type == type }
    }

    fun setTimeoutMillis(value: Long): TaskRegistry {
        this.timeoutMillis = value
        return this
    }

    fun getItems(): List<ScopedSetting> {
        removeFinished()
        return ITEMS
    }

    fun getTimeoutMillis(): Long {
        return timeoutMillis
    }

    fun findByType(type: String): Descriptor? {
        val entries = getDistinctEntries()
        return entries?.firstOrNull { it.type == type }
    }

    fun findHighestPriority(vararg types: String): ScopedSetting? {
        removeFinished()
        val filtered = if (types.isEmpty()) ITEMS else ITEMS.filter { it.descriptor.type in types }
        return filtered.maxByOrNull { it.priority }
    }

    fun addItem(item: ScopedSetting): Boolean {
        AppLogger.debug(
            NativeStrings.decodeString(byteArrayOf(), 153),
            Base64Decoder.decodeString(byteArrayOf(), 127) + item
        )
        val t = item.descriptor.type
        if (TYPES.contains(t)) {
            ITEMS.add(item)
            DelayedTaskWorker.scheduleDelayed(CheckTask::class.java)
            return true
        } else {
            AppLogger.debug(
                Base64Decoder.decodeString(byteArrayOf(), 71),
                NativeStrings.decodeString(byteArrayOf(), 39) + t + "]"
            )
            return false
        }
    }

    fun isDebugMode(): Boolean {
        return debugMode
    }

    companion object {
        @JvmField
        val TAG: String = NativeStrings.decodeString(byteArrayOf(), 187)

        @JvmStatic
        val instance: TaskRegistry by lazy { TaskRegistry() }
    }

    val status: MutableLiveData<String>
        get() = STATUS

    fun hasValidSuffix(type: String): Boolean {
        return type.endsWith(Base64Decoder.decodeString(byteArrayOf(), 193))
    }

    fun removeById(id: Int): Boolean {
        AppLogger.debug(
            Base64Decoder.decodeString(byteArrayOf(), 190),
            LogFormatter.MessageFormatter.ErrorMessageBuilder.decodeInto(byteArrayOf(), 109, StringBuilder(), id)
        )
        val found = ITEMS.firstOrNull { it.id == id }
        if (found != null) {
            ITEMS.remove(found)
        }
        return true
    }

    fun getDistinctEntries(): List<Descriptor>? {
        val filter = RequestConfig.getInstance().getResultPayload()
        if (filter == null) {
            AppLogger.warn(
                Base64Decoder.decodeString(byteArrayOf(), 167),
                NativeStrings.decodeString(byteArrayOf(), 201)
            )
            return null
        }
        // keeps the first entry per name, only for names with the expected suffix
        val seen = HashMap<String, Descriptor>()
        filter.items.forEach { ss ->
            val key = ss.name
            if (hasValidSuffix(key) && !seen.containsKey(key)) {
                seen[key] = ss
            }
        }
        return seen.values.toList()
    }

    fun getFlagEnabled(): Boolean {
        return flagEnabled
    }

    fun getTypes(): List<String> {
        return TYPES
    }

    fun setTypes(types: List<String>): TaskRegistry {
        TYPES.clear()
        TYPES.addAll(types)
        return this
    }

    fun hasEntries(): Boolean {
        val b = !getDistinctEntries().isNullOrEmpty()
        return b
    }
}
