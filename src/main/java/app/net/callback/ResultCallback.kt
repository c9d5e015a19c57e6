package app.net.callback

/** The ad layer's one-value callback (AdLogger.ResultCallback) under the name the dialog launcher imports. */
typealias ResultCallback<T> = app.autosize.AdLogger.ResultCallback<T>
