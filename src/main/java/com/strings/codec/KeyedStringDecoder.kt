package com.strings.codec

/** Stand-in for the project's missing string decoder, the same as app.core.strings.codec.impl.StringDecoder. */
typealias KeyedStringDecoder = app.core.strings.codec.impl.StringDecoder
