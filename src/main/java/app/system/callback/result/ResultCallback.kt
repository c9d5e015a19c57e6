// The three-value callback under the name the install panel (tools/task/flow/ui/steps) gives it.
package app.system.callback.result

typealias ResultCallback<A, B, C> = app.media.model.IndexedCallback<A, B, C>
