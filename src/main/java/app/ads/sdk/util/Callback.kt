package app.ads.sdk.util

/** The ad layer's one-value callback; the loaders' shared AdLogger.ResultCallback under this package's name. */
typealias Callback<T> = app.autosize.AdLogger.ResultCallback<T>
