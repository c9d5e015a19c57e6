package app.web.callback

/**
 * Reports one outcome, either a success value or an error; both are untyped and nullable.
 */
interface Callback2 {
    fun onSuccess(time: Any?)
    fun onFailure(error: Any?)

    // app.ui.base6.BaseActivity hands its pause and resume on to a listener of this type.
    fun onPause(activity: android.app.Activity) {}
    fun onResume(activity: android.app.Activity) {}
}
