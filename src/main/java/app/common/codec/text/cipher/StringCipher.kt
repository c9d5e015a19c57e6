// The hidden-string decoder (com.x.t.StringCipher) under the name the promo item imports.
package app.common.codec.text.cipher

typealias StringCipher = com.x.t.StringCipher
