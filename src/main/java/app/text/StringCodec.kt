package app.text

/** Stand-in for the project's missing string decoder, the same as app.core.strings.codec.impl.StringDecoder. */
typealias StringCodec = app.core.strings.codec.impl.StringDecoder
