// The hidden-string appender (app.text.StringHelper) under the name the item list entry imports.
package app.codec.format.text

typealias BuilderDecoder = app.text.StringHelper
