package app.core.data.callback

/** The one-result callback (app.media.model.ResultCallback) under the name the card list adapters use. */
typealias ResultCallback<T> = app.media.model.ResultCallback<T>
