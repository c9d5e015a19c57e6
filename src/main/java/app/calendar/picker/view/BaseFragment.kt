// The date-time format of the reminder's picker: what its text shows and what the reminder row parses back.
package app.calendar.picker.view

import java.text.SimpleDateFormat
import java.util.Locale

object BaseFragment {
    val parser = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
}
