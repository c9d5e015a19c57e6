package app.codec.strings.bytes.decode

/** Stand-in for the project's missing string decoder, the same as app.core.strings.codec.impl.StringDecoder. */
typealias ByteCodecs = app.core.strings.codec.impl.StringDecoder
