package app.media.model

/** Listener that receives one value (a page's start, success or finish state; an ad result): the ad layer's AdLogger.ResultCallback under this name. */
typealias ContentFragment<T> = app.autosize.AdLogger.ResultCallback<T>
