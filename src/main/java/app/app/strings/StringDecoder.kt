package app.app.strings

/** Stand-in for the project's missing string decoder, the same as app.core.strings.codec.impl.StringDecoder. */
typealias StringDecoder = app.core.strings.codec.impl.StringDecoder
