/*
 * Holds shared display and list state: a font-scale LiveData taken from FontScaleManager, a result
 * LiveData, lists of ViewController grouped by string key, and plain level and timing settings.
 * Callers reach one lazily created instance through getInstance. Font level reads and writes go to
 * the FontScaleManager singleton, not to fields here.
 */
package app.content.loader

import androidx.appcompat.widget.fontscale.FontScaleManager
import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import app.codec.Base64Decoder
import app.log.core.ActionListener
import app.log.core.LogContext
import app.log.core.ViewController
import app.media.model.TaggedValue

class AdError2 {

    val fontScaleLiveData: MutableLiveData<Float> = FontScaleManager.getInstance().fontScaleLiveData
    var label: String = ""
    val resultLiveData = MutableLiveData<TaggedValue<LogContext>>()
    val itemsByKey: MutableMap<String, MutableList<ViewController>> = ArrayMap()
    var adapter: ActionListener? = null
    var currentLevel = 0
    var enabled = true
    var autoAdjust = true
    /**
     * 3 * 60 * 1000 = 180000 milliseconds, three minutes.
     */
    var intervalMillis = 3 * 60 * 1000L
    var cacheEnabled = true

    fun addItem(key: String, item: ViewController): AdError2 {
        // A missing key gets a new list that is stored in the map before the add, so later
        // getItems calls return this same list.
        val list = itemsByKey[key] ?: mutableListOf<ViewController>().also { itemsByKey[key] = it }
        list.add(item)
        return this
    }

    companion object {

        @JvmField
        val actionView = Base64Decoder.decode(byteArrayOf(), 16)

        // Shared instance, created on first use.
        private val lazyInstance = lazy { AdError2() }
        @JvmStatic
        fun getInstance(): AdError2 = lazyInstance.value
    }

    var minLevel = 1
    var maxLevel = 3
    var defaultLevel = 3

    /**
     * Returns this so calls can be chained, as with addItem.
     */
    fun withFontLevel(level: Int): AdError2 {
        FontScaleManager.getInstance().setFontLevel(level)
        return this
    }

    fun getFontLevel2(): Int {
        return FontScaleManager.getInstance().getFontLevel()
    }

    fun getItems(key: String): MutableList<ViewController>? = itemsByKey[key]

    /**
     * Null until resultLiveData holds a value.
     */
    fun getCurrentItem(): LogContext? = resultLiveData.value?.payload

    /**
     * Drops the whole list for the key; an absent key leaves the map unchanged.
     */
    fun removeItems(key: String) {
        itemsByKey.remove(key)
    }
}
