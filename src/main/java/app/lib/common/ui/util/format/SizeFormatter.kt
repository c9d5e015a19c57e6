package app.lib.common.ui.util.format

import app.binding.files.FileUtils

/** A byte count as the preview page shows it: the number, then its unit. */
object SizeFormatter {
    fun formatSize(size: Long): String = FileUtils.formatSize(size)

    fun unitFor(size: Long): String = FileUtils.formatSizeUnit(size)
}
