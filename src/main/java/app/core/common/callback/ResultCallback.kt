// The one-result callback under the name the default controller imports.
package app.core.common.callback

typealias ResultCallback<T> = app.media.model.ResultCallback<T>
