// The step pages' result callback under the name the clean setup page imports.
package app.cleanup.base.model

typealias ResultCallback<T> = app.media.model.ResultCallback<T>
