/*
 * A row that inflates its layout into itself, reports a cleared or picked time through a callback
 * the caller sets, and builds a calendar picker each time it becomes visible. The picker's onPick
 * updates date, which the date button reads. When the user presses the checkbox, the picker's
 * description view is refreshed and its view is animated.
 */
package com.app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.calendar.picker.view.BaseFragment
import app.common.text.codec.strings.StringDecoder
import app.core.common.toast.showMessage
import app.core.feature.databinding.ReminderRowBinding
import app.core.feature.reminder.edit.date.picker.widget.helper.BackgroundRunner
import app.core.feature.reminder.edit.date.picker.widget.helper.CalendarHelper
import java.text.ParseException
import java.util.Calendar
import java.util.Date

class ReminderRowView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val binding: ReminderRowBinding = DataBindingUtil.inflate(LayoutInflater.from(context), android.reminder.main.R.layout.reminder_row, this, true)
    private var animatedView: View? = null
    private var date: Date = Date()
    /**
     * Receives NO_TIME from the clear button, or the picked date in epoch milliseconds from the
     * date button; by default it does nothing.
     */
    private var clickCallback: (Long) -> Unit = { _ -> }

    companion object {
        const val NO_TIME: Long = -1
    }

    init {
        binding.titleView.apply {
            text = BackgroundRunner.getPrefix() + BackgroundRunner.getSuffix()
        }

        binding.clearButton.setOnClickListener { clickCallback(NO_TIME) }
        // A date earlier than now shows a message instead of calling the callback: for example,
        // 1000 ms in the past gives -1000. Because date starts at construction time, a row with no
        // pick is almost always treated as past.
        binding.dateButton.setOnClickListener { if ((date.time - Date().time) < 0) {
            showMessage(StringDecoder.decode(byteArrayOf(), 10)) } else clickCallback(date.time) }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Each time the row becomes visible, a new picker is created and the checkbox listener is
        // replaced with one bound to that picker.
        if (visibility == View.VISIBLE)  {
            setupPicker()
        }
    }

    fun setCheckBoxState(value: Boolean = false) {
        binding.checkBox.isChecked = value
    }

    fun setClickCallback(click: (Long) -> Unit) {
        clickCallback = click
    }

    private fun setupPicker() {
        val calendarPicker = CalendarHelper.create(
            context = context,
            initialCalendar = Calendar.getInstance(),
            container = binding.container,
            onViewCreated = { view -> animatedView = view },
            onPick = { localDate -> date = localDate }
        )

        binding.checkBox.setOnCheckedChangeListener { compoundButton, b ->
            val data = calendarPicker
            // isPressed limits this to user touches, so setCheckBoxState changes the check without
            // running the block.
            if (compoundButton.isPressed) {
                val isExpanded = !data.descriptionView.isExpanded
                // The description text is parsed back into a Calendar so that setDateTime gets its
                // fields. If parsing fails, the expand and setup steps are skipped, but the
                // animation and set still run.
                try {
                    val currentDate = Calendar.getInstance().apply {
                        time = BaseFragment.parser.parse(calendarPicker.descriptionView.text)
                    }
                    val year = currentDate.get(Calendar.YEAR)
                    val month = currentDate.get(Calendar.MONTH)
                    val day = currentDate.get(Calendar.DAY_OF_MONTH)
                    val hour = currentDate.get(Calendar.HOUR_OF_DAY)
                    val minute = currentDate.get(Calendar.MINUTE)
                    val second = currentDate.get(Calendar.SECOND)
                    calendarPicker.descriptionView.apply {
                        this.isExpanded = isExpanded
                        setup(
                            data.openType.label, data.openType.color,
                            data.openType.priority, data.openType.repeatRule,
                            data.openType.remindAt, data.openType.enabled
                        )
                        setDateTime(year, month, day, hour, minute, second)
                    }
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                // Passes 1.5f then 1.0f when checked, and 1.0f then 1.1f when unchecked. This is
                // skipped until onViewCreated has supplied a view.
                animatedView?.let {
                    CalendarHelper.animateScale(it,
                        if (b) 1.5f else 1.0f, if (!b) 1.1f else 1.0f)
                }
                calendarPicker.set()
            }
        }
    }

    fun reset() {}
}
