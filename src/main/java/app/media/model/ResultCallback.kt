package app.media.model

/** Callback that receives one result value: the ad layer's AdLogger.ResultCallback under this name, which callers hand to AdManager. */
fun interface ResultCallback<T> : app.autosize.AdLogger.ResultCallback<T>
