package app.codec.format.log

/** The hidden-string message helpers, under the name the banner ad imports. */
typealias LogFormatter = app.core.format.builder.ErrorMessageBuilder
