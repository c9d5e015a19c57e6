// The result callback (app.media.model.ResultCallback) under the name the progress loading page keeps a flag by.
package app.common

typealias ContentFragment<T> = app.media.model.ResultCallback<T>
