package app.strings.cipher

/** Hidden-string decoder: gives what com.x.t.StringCipher gives (the empty string here); holds no text. */
object StringCipher {
    @JvmStatic fun decode(data: ByteArray, key: Int): String = com.x.t.StringCipher.decode(data, key)
}
