// Texts of the privacy consent dialog, taken from the app's strings when the dialog loads them.
package app.consent.ui

import android.tkhctsio.lrctspower.R
import androidx.lifecycle.ViewModel
import app.core.AppContextHolder

class PrivacyViewModel : ViewModel() {
    var title: CharSequence = ""
    var content: CharSequence = ""
    var subtitle: CharSequence = ""

    fun loadContent() {
        title = AppContextHolder.getString(R.string.consent_title)
        content = AppContextHolder.getString(R.string.consent_content)
        subtitle = AppContextHolder.getString(R.string.consent_subtitle)
    }
}
