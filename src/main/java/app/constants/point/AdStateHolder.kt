package app.constants.point

/** Process-wide flag that a clean item's page is waiting to be shown; FragmentDialogBase clears it once one is chosen. */
class AdStateHolder {
    private var pending = false

    fun setPending(pending: Boolean) {
        this.pending = pending
    }

    companion object {
        val instance = AdStateHolder()
    }
}
