// A content load's result: the loaded value, or a code and message.
package app.media.model

typealias AdResult<T> = TaggedValue<T>
