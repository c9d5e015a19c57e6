// Speed-test summary text: an amount and its unit.
package app.constants.point

object ErrorMessageBuilder {
    @JvmStatic
    fun formatSpeedSummary(amount: String, unit: String): StringBuilder = StringBuilder(amount).append(unit)
}
