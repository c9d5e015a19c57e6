// The date picker dialog that CalendarHelper.createAd builds: the config's layout with one wheel per visible field
// in its wheel row (R.id.qlq), starting at the config's date.
package app.ad.model.data

import android.app.Dialog
import android.tkhctsio.lrctspower.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.NumberPicker
import app.ad.model.config.AdConfig
import java.util.Calendar

class AdData(private val config: AdConfig) : Dialog(config.context!!) {
    private val calendar = (config.startDate?.clone() as? Calendar) ?: Calendar.getInstance()
    private val root: View = LayoutInflater.from(context).inflate(config.layoutId, null)

    init {
        setContentView(root)
        val row = root.findViewById<ViewGroup>(R.id.qlq)
        FIELDS.forEachIndexed { i, field ->
            if (config.visibleFields.getOrElse(i) { false }) row?.addView(wheel(field))
        }
        config.initAdapter?.onLayout(root)
    }

    private fun wheel(field: Int) = NumberPicker(context).apply {
        val month = field == Calendar.MONTH
        minValue = when (field) {
            Calendar.YEAR -> if (config.startYear > 0) config.startYear else 1900
            Calendar.MONTH, Calendar.DAY_OF_MONTH -> 1
            else -> 0
        }
        maxValue = when (field) {
            Calendar.YEAR -> if (config.endYear > 0) config.endYear else 2100
            else -> calendar.getActualMaximum(field) + if (month) 1 else 0
        }
        value = calendar.get(field) + if (month) 1 else 0
        wrapSelectorWheel = config.isCircular
        layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
        setOnValueChangedListener { _, _, v ->
            calendar.set(field, if (month) v - 1 else v)
            config.onDateSelected?.onDateChanged(calendar.time)
        }
    }

    /** Hands the wheels' date to the config's select listener and closes. */
    fun returnData() {
        config.mediaIds?.onDateSelect(calendar.time, root)
        dismiss()
    }

    private companion object {
        val FIELDS = intArrayOf(Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND)
    }
}
