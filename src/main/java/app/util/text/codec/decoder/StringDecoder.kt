package app.util.text.codec.decoder

/** The hidden-string decoder (app.codec.StringDecoder) under this package's name. */
typealias StringDecoder = app.codec.StringDecoder
