// The hidden-string decoder under the name the fragment host imports.
package app.text.codec.strings.decode

typealias StringDecoder = app.core.codec.text.decode.StringDecoder
