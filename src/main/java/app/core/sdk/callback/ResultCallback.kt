package app.core.sdk.callback

/** The reader page's one-value callback: the ad layer's shared AdLogger.ResultCallback, which AdManager takes. */
typealias ResultCallback<T> = app.autosize.AdLogger.ResultCallback<T>
