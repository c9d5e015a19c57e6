/*
 * Keeps a list of priced entries and publishes a sorted subset of them through LiveData. Entries
 * are read from a JSON string in CacheCleanPage by loadEntriesFromStore and written back in full
 * by addEntry. shownEntries is the subset that observers see, ordered by descending count. The
 * grouping and summing helpers use streams on API 24 and up and plain loops below that, so both
 * paths should give the same result. An EditText input filter limits how much can be typed after a
 * separator.
 */
package app.calendar.picker

import android.os.Build
import android.text.InputFilter
import android.text.Spanned
import android.tkhctsio.lrctspower.R
import android.widget.EditText
import androidx.annotation.RequiresApi
import androidx.lifecycle.MutableLiveData
import app.codec.Base64Decoder
import app.drawer.model.AdOpenType
import app.drawer.model.PricedItem
import com.google.gson.reflect.TypeToken
import com.x.t.NativeStrings
import java.lang.reflect.Type
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.stream.Collectors
import kotlin.reflect.KProperty1

object CardStyle {

    private const val SCHEMA_VERSION = 1

    /**
     * Built on first access, which is the init block below, so the icon map is filled as soon as
     * the object loads.
     */
    private val defaultItems: ArrayList<AdOpenType> by lazy {
        arrayListOf(
            AdOpenType(R.drawable.w1p, Base64Decoder.decodeString(byteArrayOf(), 212)),
            AdOpenType(R.drawable.jcm, NativeStrings.decodeString(byteArrayOf(), 164)),
            AdOpenType(R.drawable.hy5, NativeStrings.decodeString(byteArrayOf(), 144)),
            AdOpenType(R.drawable.rxc, Base64Decoder.decodeString(byteArrayOf(), 237)),
            AdOpenType(R.drawable.anw, Base64Decoder.decodeString(byteArrayOf(), 230)),
            AdOpenType(R.drawable.pix, NativeStrings.decodeString(byteArrayOf(), 13)),
            AdOpenType(R.drawable.ra9, NativeStrings.decodeString(byteArrayOf(), 100)),
            AdOpenType(R.drawable.wd_, NativeStrings.decodeString(byteArrayOf(), 55)),
            AdOpenType(R.drawable.azq, NativeStrings.decodeString(byteArrayOf(), 78)),
            AdOpenType(R.drawable.ze3, NativeStrings.decodeString(byteArrayOf(), 36)),
            AdOpenType(R.drawable.z81, NativeStrings.decodeString(byteArrayOf(), 114)),
            AdOpenType(R.drawable.x83, Base64Decoder.decodeString(byteArrayOf(), 255)),
            AdOpenType(R.drawable.ehs, NativeStrings.decodeString(byteArrayOf(), 102)),
            AdOpenType(R.drawable.czi, NativeStrings.decodeString(byteArrayOf(), 111))
        )
    }
    private val CACHE_KEY = Base64Decoder.decodeString(byteArrayOf(), 221)
    @JvmField val SELECTED_KEY = Base64Decoder.decodeString(byteArrayOf(), 244)
    @JvmField val HISTORY_KEY = Base64Decoder.decodeString(byteArrayOf(), 50)
    @JvmField val EXTRA_KEY = NativeStrings.decodeString(byteArrayOf(), 208)

    private val entries = ArrayList<PricedItem>()
    private val shownEntries = ArrayList<PricedItem>()
    /**
     * The published value is the shownEntries list itself, so later changes to that list are
     * visible through any value already handed out. Setting value must happen on the main thread.
     */
    val liveEntries by lazy { MutableLiveData<List<PricedItem>>() }
    private val iconIdByName = HashMap<String, Int>()
    private val adInitListener get() = CacheCleanPage

    init {
        // Maps each default title to its drawable id. If two titles are the same, the later id
        // wins.
        defaultItems.forEach { iconIdByName[it.title] = it.id }
    }

    // Shortens the new input by the length of the existing text after the separator, down to nothing
    private fun limitDecimalInput(sequence: CharSequence, i: Int, i1: Int, spanned: Spanned, i2: Int, i3: Int): CharSequence? {
        // Returning null tells InputFilter to keep the change as typed, so deletions, which have
        // empty input, pass through.
        if ("" == sequence.toString()) {
            return null
        }

        // Only the part after the first separator is checked. Any further parts are ignored.
        val text = spanned.toString().split(NativeStrings.decodeString(byteArrayOf(), 238))
        return if (text.size > 1) {
            val dotLength = text[1].length + 1 - 1
            if (dotLength > 0) {
                // Example: the existing text has 2 characters after the separator. Typing 1
                // character (i=0, i1=1) keeps subSequence(0, max(0, -1)), which is empty. Pasting
                // 3 characters keeps just the first one.
                sequence.subSequence(i, maxOf(i, i1 - dotLength))
            } else {
                null
            }
        } else {
            null
        }
    }

    fun initIconNameMap(): HashMap<String, Int> = iconIdByName

    fun getEntries() = entries

    fun listDefaultItems(): ArrayList<AdOpenType> = defaultItems

    fun loadEntriesFromStore() {
        val jsonText = adInitListener.getString(NativeStrings.decodeString(byteArrayOf(), 205))
        // With nothing stored, observers still get a value: the current shownEntries, which may be
        // empty.
        if (jsonText.isNullOrEmpty()) {
            liveEntries.value = shownEntries
            return
        }
        val type: Type = object : TypeToken<List<PricedItem>>() {}.getType()
        val items = JsonUtils.fromJson4<List<PricedItem>>(jsonText, type)
        // An empty or unparsable result leaves entries, shownEntries and liveEntries as they were.
        if (!items.isNullOrEmpty()) {
            entries.clear()
            entries.addAll(items)

            val grouped = groupByName(entries)
            val currentDateParts = currentDateParts()
            // Index 1 is the month number without a leading zero, for example "3". It is looked up
            // among the groups keyed by currency. If no group matches, nothing is published.
            val monthGroup = grouped[currentDateParts[1]]
            if (monthGroup != null) {
                shownEntries.clear()
                shownEntries.addAll(monthGroup)
                if (shownEntries.size > 1) {
                    // Highest count comes first.
                    shownEntries.sortWith { a, b -> compareValues(b.count, a.count) }
                }
                liveEntries.value = shownEntries
            }
        }
    }

    fun addEntry(i: PricedItem) {
        // The item goes into shownEntries whatever its group. The whole entries list is then saved
        // again as JSON.
        entries.add(i)
        shownEntries.add(i)
        if (shownEntries.size > 1) {
            shownEntries.sortWith { a, b -> compareValues(b.count, a.count) }
        }
        liveEntries.value = shownEntries
        adInitListener.putString(NativeStrings.decodeString(byteArrayOf(), 125), with(JsonUtils) { entries.toJson4() })
    }

    /**
     * Items keep their list order within each group. The order of the keys in the HashMap is
     * unspecified.
     */
    private fun <T> groupBy(list: List<T>, function: (T) -> String): HashMap<String, MutableList<T>> {
        val groups = HashMap<String, MutableList<T>>()
        list.forEach {
            val key = function(it)
            val group = groups[key]
            if (group == null) {
                groups[key] = arrayListOf(it)
            } else {
                group.add(it)
            }
        }
        return groups
    }

    fun currentDateParts(): Array<String> {
        val calendar = Calendar.getInstance()
        // Calendar.MONTH starts at 0, so January becomes "1".
        return arrayOf(calendar.get(Calendar.YEAR).toString(), (1 + calendar.get(Calendar.MONTH)).toString(), calendar.get(Calendar.DAY_OF_MONTH).toString())
    }

    fun formatNow(pattern: String = Base64Decoder.decodeString(byteArrayOf(), 114)): String {
        // A new formatter is built on each call. It uses Chinese locale conventions.
        return SimpleDateFormat(pattern, Locale.CHINA).format(Date())
    }

    fun groupByName(items: List<PricedItem>): Map<String, List<PricedItem>> {
        // In the stream path the String cast in nameOf throws if a currency value is null or is
        // not a String.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            items.stream().collect(Collectors.groupingBy { nameOf(PricedItem::currency, it) })
        } else {
            groupBy(items) { it.currency }
        }
    }

    fun groupByCategory(amounts: List<PricedItem>): Map<String, List<PricedItem>> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            amounts.stream().collect(Collectors.groupingBy { categoryOf(PricedItem::name, it) })
        } else {
            groupBy(amounts) { it.name }
        }
    }

    fun groupByKey(items: MutableList<PricedItem>): Map<String, List<PricedItem>> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            items.stream().collect(Collectors.groupingBy { keyOf(PricedItem::description, it) })
        } else {
            groupBy(items) { it.description }
        }
    }

    fun sumAmounts(amounts: List<PricedItem>): BigDecimal {
        // An empty list gives 0. The result takes the largest scale among the summed prices.
        var total = BigDecimal(0)
        amounts.forEach {
            total += it.price
        }
        return total
    }

    @RequiresApi(24)
    fun sumAmounts2(amounts: List<PricedItem>): BigDecimal = amounts.stream().map { amountOf(PricedItem::price, it) }.reduce(BigDecimal.ZERO) { a, b -> a + b }

    fun totalAmount(items: List<PricedItem>): BigDecimal {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            sumAmounts2(items)
        } else {
            sumAmounts(items)
        }
    }

    fun applyDecimalFilter(text: EditText) {
        // Assigning a new array removes any filters the field already had.
        text.filters = arrayOf(InputFilter { sequence, i, i1, dest, i3, i4 ->
            limitDecimalInput(sequence, i, i1, dest, i3, i4)
        })
    }

    private fun nameOf(property: KProperty1<PricedItem, *>, item: PricedItem): String = property.get(item) as String

    private fun categoryOf(property: KProperty1<PricedItem, *>, item: PricedItem) = property.get(item) as String

    private fun keyOf(property: KProperty1<PricedItem, *>, item: PricedItem) = property.get(item) as String

    /**
     * Throws ClassCastException if the property does not hold a BigDecimal.
     */
    private fun amountOf(property: KProperty1<PricedItem, *>, item: PricedItem) = property.get(item) as BigDecimal
}
