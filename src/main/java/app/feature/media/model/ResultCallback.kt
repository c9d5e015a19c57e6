// The one-value callback that MessageState names here is app.media.model.ResultCallback.
package app.feature.media.model

typealias ResultCallback<T> = app.media.model.ResultCallback<T>
