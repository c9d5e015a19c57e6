package app.core

import android.os.Bundle

/** The base of BaseViewActivity: ActivityHandle's start, then the listener hook; an invalid start closes the screen. */
abstract class ResultCallback : ActivityHandle() {
    override fun initViews() {}

    open fun initListeners() {}

    open fun closeScreen() = finish()

    override fun onCreate(b: Bundle?) {
        super.onCreate(b)
        if (isEnabled) initListeners()
    }

    override fun onInvalid() = closeScreen()
}
