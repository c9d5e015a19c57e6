package app.kit.ui.core.util.format

import app.binding.files.FileUtils

/** Byte counts as the app shows them: the number and its unit (FileUtils' forms). */
object SizeFormatter {
    fun formatValue(bytes: Long): String = FileUtils.formatByteCount(bytes)

    fun formatUnit(bytes: Long): String = FileUtils.unitFor(bytes)

    fun format(bytes: Long): String = formatValue(bytes) + formatUnit(bytes)
}
