package app.config.flags

import app.constants.point.banner.AppSettings
import app.constants.point.banner.FragmentDialogBase
import app.ui.base2.BaseViewModel

class ListViewModel : BaseViewModel() {

    fun pickSample(): List<FragmentDialogBase> = candidates.shuffled().take(4)

    private val candidates = mutableListOf<FragmentDialogBase>()
    private var selected: FragmentDialogBase? = null

    init {
        val root = AppSettings.GuideLauncher
        val excluded = root.registry().find(18)?.buildTypeIds()
        val all = AppSettings.GuideLauncher.registry().all()

        // Keep titled entries other than 18 whose type entry 18 does not exclude
        for (dialog in all) {
            val entry = dialog.value
            val typeId = entry.config.type
            if (excluded?.contains(typeId) == true) continue
            val title = entry.config.title
            if (title.isNullOrEmpty()) continue
            if (18 == dialog.key) continue
            candidates.add(entry)
        }
    }
}
