// The ad entry's result callback: the app's one-value callback.
package app.autosize.app.model

typealias Callback<T> = app.media.model.ResultCallback<T>
