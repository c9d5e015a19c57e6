package app.callback

/** The one-value callback (AdLogger.ResultCallback) under the name the animation page gives it. */
typealias ResultCallback<T> = app.autosize.AdLogger.ResultCallback<T>
