/*
 * Keeps observable time, date and weekday texts, all formatted from one shared Calendar each time
 * refresh runs. Construction calls refresh once, then onPrimary, which registers a broadcast
 * receiver that calls refresh again for matching actions. onSecondary unregisters that receiver,
 * and onCleared calls it so the registration ends with the view model. The AtomicBoolean lets each
 * state change happen once, so repeated calls do nothing extra.
 */
package app.time.clock

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.format.DateFormat
import androidx.lifecycle.MutableLiveData
import app.codec.strings.core.impl.StringDecoder
import app.lifecycle.base.BaseViewModel
import app.core.lib.common.util.logging.Logger
import app.databinding.layouts.ClickCallback
import com.x.t.NativeStrings
import java.util.Calendar
import java.util.concurrent.atomic.AtomicBoolean

class TimeViewModel : BaseViewModel(), ClickCallback {

    private val router = Logger.logger(NativeStrings.decode(byteArrayOf(), 202))
    private val formats = DateFormats()

    val timeText = MutableLiveData<CharSequence>()
    val dateText = MutableLiveData<CharSequence>()
    val weekdayText = MutableLiveData<CharSequence>()
    val calendarLive = MutableLiveData<Calendar>()
    /**
     * The Calendar is created on first access and posted to calendarLive at that moment; postValue
     * delivers it later on the main thread, while refresh sets the value directly.
     */
    private val calendarLazy = lazy {
        Calendar.getInstance().also {
            calendarLive.postValue(it)
        }
    }
    private val calendar by calendarLazy
    private val isRegistered = AtomicBoolean()

    // Refreshes the displayed values when one of the watched broadcasts arrives
    private val timeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Only intents whose action equals one of these two decoded strings trigger a refresh;
            // any other action is ignored.
            if (StringDecoder.decode(byteArrayOf(), 47) == intent.action ||
                NativeStrings.decode(byteArrayOf(), 94) == intent.action
            ) {
                refresh()
            }
        }
    }

    init {
        refresh()
        onPrimary()
    }

    fun refresh() {
        // Resets the shared Calendar to the current time before formatting, so all three texts
        // read the same instant.
        calendar.timeInMillis = System.currentTimeMillis()
        calendarLive.value = calendar
        timeText.value = DateFormat.format(formats.timeFormat, calendar)
        dateText.value = DateFormat.format(formats.dateFormat, calendar)
        weekdayText.value = DateFormat.format(formats.weekdayFormat, calendar)
    }

    override fun onPrimary() {
        // compareAndSet changes false to true only once, so a second onPrimary while registered
        // skips registerReceiver and the log call.
        if (isRegistered.compareAndSet(false, true)) {
            val filter = IntentFilter().apply {
                addAction(NativeStrings.decode(byteArrayOf(), 224))
                addAction(NativeStrings.decode(byteArrayOf(), 179))
            }
            application.registerReceiver(timeReceiver, filter)
            router.closeButton(NativeStrings.decode(byteArrayOf(), 146))
        }
    }

    override fun onSecondary() {
        if (isRegistered.compareAndSet(true, false)) {
            application.unregisterReceiver(timeReceiver)
            router.closeButton(NativeStrings.decode(byteArrayOf(), 137))
        }
    }

    override fun onCleared() {
        super.onCleared()
        onSecondary()
    }


    class DateFormats {
        var timeFormat: String = NativeStrings.decode(byteArrayOf(), 88)
        var dateFormat: String = NativeStrings.decode(byteArrayOf(), 222)
        var weekdayFormat: String = StringDecoder.decode(byteArrayOf(), 141)
    }

}
