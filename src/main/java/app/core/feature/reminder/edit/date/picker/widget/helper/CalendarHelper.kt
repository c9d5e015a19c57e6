// The reminder's date-time picker: a date and a time picker in the given container; the picked moment goes to onPick.
package app.core.feature.reminder.edit.date.picker.widget.helper

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.TimePicker
import app.calendar.picker.view.BaseFragment
import java.util.Calendar
import java.util.Date

object CalendarHelper {
    fun create(
        context: Context,
        initialCalendar: Calendar,
        container: ViewGroup,
        onViewCreated: (View) -> Unit,
        onPick: (Date) -> Unit,
    ): CalendarPicker {
        container.removeAllViews()
        val wheel = DateTimeWheel(context, initialCalendar) { onPick(it) }
        container.addView(wheel)
        onViewCreated(wheel)
        return CalendarPicker(wheel, PickerLabels("", "", "", "", "", ""), onPick)
    }

    fun animateScale(view: View, from: Float, to: Float) {
        AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(view, View.SCALE_X, from, to),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, from, to),
            )
            duration = 200
            start()
        }
    }
}

/** The unit labels shown above the picker: year, month, day, hour, minute, second. */
class PickerLabels(
    val label: String, val color: String, val priority: String,
    val repeatRule: String, val remindAt: String, val enabled: String,
)

class CalendarPicker(val descriptionView: DateTimeWheel, val openType: PickerLabels, private val onPick: (Date) -> Unit) {
    /** Hands the moment now shown on to onPick. */
    fun set() = onPick(descriptionView.date())
}

/** A date picker and, when expanded, a time picker; text is the moment shown, in BaseFragment.parser's format. */
class DateTimeWheel(context: Context, initial: Calendar, private val onChange: (Date) -> Unit) : LinearLayout(context) {
    private val labels = TextView(context)
    private val datePicker = DatePicker(context)
    private val timePicker = TimePicker(context)
    private var second = initial.get(Calendar.SECOND)

    var isExpanded: Boolean = true
        set(value) {
            field = value
            timePicker.visibility = if (value) View.VISIBLE else View.GONE
        }

    val text: String get() = BaseFragment.parser.format(date())

    init {
        orientation = VERTICAL
        addView(labels)
        addView(datePicker)
        addView(timePicker)
        timePicker.setIs24HourView(true)
        setDateTime(
            initial.get(Calendar.YEAR), initial.get(Calendar.MONTH), initial.get(Calendar.DAY_OF_MONTH),
            initial.get(Calendar.HOUR_OF_DAY), initial.get(Calendar.MINUTE), second,
        )
        datePicker.setOnDateChangedListener { _, _, _, _ -> onChange(date()) }
        timePicker.setOnTimeChangedListener { _, _, _ -> onChange(date()) }
    }

    fun setup(year: String, month: String, day: String, hour: String, minute: String, second: String) {
        labels.text = listOf(year, month, day, hour, minute, second).filter { it.isNotEmpty() }.joinToString(" ")
    }

    fun setDateTime(year: Int, month: Int, day: Int, hour: Int, minute: Int, second: Int) {
        datePicker.updateDate(year, month, day)
        timePicker.hour = hour
        timePicker.minute = minute
        this.second = second
    }

    fun date(): Date = Calendar.getInstance().apply {
        set(datePicker.year, datePicker.month, datePicker.dayOfMonth, timePicker.hour, timePicker.minute, second)
        set(Calendar.MILLISECOND, 0)
    }.time
}
