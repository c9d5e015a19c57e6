package app.text.codec.impl.core

/** Stand-in for the project's missing string decoder, the same as app.core.strings.codec.impl.StringDecoder. */
typealias StringCodec = app.core.strings.codec.impl.StringDecoder
