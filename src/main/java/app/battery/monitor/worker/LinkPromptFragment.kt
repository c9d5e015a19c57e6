package app.battery.monitor.worker

import android.battery.power.R
import androidx.fragment.app.Fragment
import app.assets.cache.PluginManager
import app.codec.Base64Decoder
import app.config.cache.StoreKeys
import app.core.AppContextHolder
import app.form.item.FormItem
import app.form.item.Playlist
import app.form.item.SceneBatteryDao
import app.form.item.SceneBatteryData
import app.form.item.Step
import app.media.model.IndexedCallback
import app.registry2.FragmentPanel
import app.ui.promo.AdError2 as PromoFragment
import app.util.ProcessUtils
import com.lanbetec.data.BatteryDatabase
import com.x.t.StringDecoder2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Panel shown when the battery level fell by 10 or more within the last 30 minutes.
 */
class LinkPromptFragment : FragmentPanel() {

    private val intervalMillis = 30 * 60 * 1000

    private val batteryDaoLazy = lazy { database.batteryDao() }

    private val databaseLazy = lazy {
        BatteryDatabase.getInstance(AppContextHolder.context())
    }

    private val database: BatteryDatabase by databaseLazy

    private val batteryDao: SceneBatteryDao by batteryDaoLazy

    /**
     * Stores the current level, removes records older than [intervalMillis] and returns
     * the highest kept level minus the current one, or -1 when no record is kept.
     */
    suspend fun findBatteryDrop(): Int {

        val levelVal = PluginManager.getMinVersion()
        val timestamp = System.currentTimeMillis()
        val expires = timestamp - intervalMillis

        return withContext(Dispatchers.IO) {
            val data = SceneBatteryData().also {
                it.time = timestamp
                it.level = levelVal
            }
            batteryDao.insert(data)
            val expired = batteryDao.findOlderThan(expires)

            expired.forEach { batteryDao.delete(it) }

            val maxLevel = batteryDao.getAll()?.maxByOrNull { it.level }

            return@withContext maxLevel?.let { it.level - levelVal } ?: -1
        }
    }

    private fun notifyFragment(callback: IndexedCallback<Fragment, Boolean, Boolean>, fragment: Fragment?, stopped: Boolean?, byte: Int?) {
        callback.invoke(fragment, stopped, false)
    }

    override fun createFragment(callback: IndexedCallback<Fragment, Boolean, Boolean>): Fragment {
        return PromoFragment.create { fragment, stopped, byte ->
            notifyFragment(
                callback,
                fragment,
                stopped,
                byte
            )
        }
    }

    override fun getParentPanel(): Playlist {
        val actions = mutableListOf<Step>().apply {
            add(Step(StringDecoder2.decodeString(byteArrayOf(), 135)) {
                batteryDao.deleteAll()
                true
            })

            add(Step(Base64Decoder.decodeString(byteArrayOf(), 201)) {
                ProcessUtils.killBackgroundApps()
                delay(700)
                true
            })

            add(Step(StringDecoder2.decodeString(byteArrayOf(), 172)) {
                delay(700)
                true
            })
        }

        return Playlist(
            Base64Decoder.decodeString(byteArrayOf(), 247),
            "",
            actions
        )
    }

    override suspend fun shouldShow(event: Any?): Boolean {

        val drop = findBatteryDrop()
        if (drop >= 10) {
            panel.prefix = drop.toString()
            batteryDao.deleteAll()
            return true
        } else {
            val store = StoreKeys.openStore()
            store.log(StringDecoder2.decodeString(byteArrayOf(), 240))
            return false
        }
    }

    override fun getIconRes(): Int {
        return R.drawable.smd
    }
    override fun getBackgroundRes(): Int {
        return R.drawable.rtl
    }

    override fun createPanel(): FormItem {
        val appFormItem = FormItem(
            8,
            StringDecoder2.decodeString(byteArrayOf(), 138),
            Base64Decoder.decodeString(byteArrayOf(), 246),
            "",
            Base64Decoder.decodeString(byteArrayOf(), 191),
            StringDecoder2.decodeString(byteArrayOf(), 211),
            StringDecoder2.decodeString(byteArrayOf(), 54),
            StringDecoder2.decodeString(byteArrayOf(), 226),
            StringDecoder2.decodeString(byteArrayOf(), 172)
        )
        appFormItem.selectedIndex = 23
        appFormItem.placeholder = ""
        appFormItem.text = StringDecoder2.decodeString(byteArrayOf(), 53)
        return appFormItem
    }

}
