package app.databinding6

import app.databinding2.settings.MmkvSettings
import io.reactivex.rxjava3.core.Single

/** The ad switch's cooldown stamp, which app.sync2.BaseBindingFragment.setPrimaryTime writes (0 when none runs). */
class FlagsProvider private constructor() {
    fun lastTimestamp(): Single<Long> = Single.fromCallable { MmkvSettings.instance.longFirst }

    companion object {
        val instance by lazy { FlagsProvider() }
    }
}
