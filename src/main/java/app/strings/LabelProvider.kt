// The hidden-string decoder: the same object as app.strings.StringDecoder.
package app.strings

typealias LabelProvider = StringDecoder
