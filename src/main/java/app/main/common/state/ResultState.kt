// A loaded result: TaggedValue, whose default tag marks success and whose payload is the data.
package app.main.common.state

typealias ResultState<T> = app.media.model.TaggedValue<T>
