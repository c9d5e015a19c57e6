/*
 * A data class pairing an integer value with a text label, whose toString writes the value and
 * then the label, closed by a parenthesis.
 */
package app.consent.ui

import app.log.LogFormatter
import com.x.t.NativeStrings

data class LabeledValue(
    val value: Int,
    val label: String
) {
    override fun toString(): String {
        return LogFormatter.finishString(
            StringBuilder()
                .append(NativeStrings.decode(byteArrayOf(), 147)).append(value)
                .append(NativeStrings.decode(byteArrayOf(), 243)),
            label,
            ')'
        )
    }
}
