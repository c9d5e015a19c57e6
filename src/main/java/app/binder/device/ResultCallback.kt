package app.binder.device

import app.init2.AppHolder

// Reads app string resources.
class ResultCallback private constructor() {
    fun getString2(resId: Int): String = AppHolder.app.getString(resId)

    companion object {
        @JvmField
        val instance = ResultCallback()
    }
}
