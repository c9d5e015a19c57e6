package app.web.callback

/**
 * Reports one outcome, either a success value or an error; both are untyped and nullable.
 */
interface Callback2 {
    fun onSuccess(time: Any?)
    fun onFailure(error: Any?)
}
