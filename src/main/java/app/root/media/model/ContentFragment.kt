// The step pages' result callback under the name the promo entry imports: app.media.model.ResultCallback.
package app.root.media.model

typealias ContentFragment<T> = app.media.model.ResultCallback<T>
