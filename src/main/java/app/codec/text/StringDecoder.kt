package app.codec.text

typealias StringDecoder = app.core.strings.codec.impl.StringDecoder
