package app.consent.ui

import android.tkhctsio.lrctspower.R
import app.core.AppContextHolder

/** The labeled entries that the agreement dialogs list under their text: the app's agreement_items, numbered from 1. */
object SettingsItemFactory {
    val instance: SettingsItemFactory get() = this

    fun buildItems(): List<LabeledValue> =
        AppContextHolder.getContext().resources.getStringArray(R.array.agreement_items)
            .mapIndexed { index, label -> LabeledValue(index + 1, label) }
}
