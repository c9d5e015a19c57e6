package app.codec.builder.core

/** The app-info holder's name for the hidden-string builder helpers. */
typealias BuilderStrings = ad.common.format.text.LogFormatter
