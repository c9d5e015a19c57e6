package app.common.text

/** The hidden-string decoder, under the name the lifecycle service binder imports. */
typealias StringDecoder = app.common.text.codec.strings.StringDecoder
