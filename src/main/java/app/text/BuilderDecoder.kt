package app.text

/** The hidden-string appender (StringHelper) under the name the session cache uses. */
typealias BuilderDecoder = StringHelper
