package app.common.ads.callback

/** The ad layer's one-value callback (AdLogger.ResultCallback) under the name the link prompt page gives it. */
typealias Callback<T> = app.autosize.AdLogger.ResultCallback<T>
