package app.common.codec.text.base64.table

// Base-64 decode table: alphabet value, -1 for skipped white space, -2 for '=', -3 for any other byte.
object Base64Tables {
    @JvmField
    val decodeTable: IntArray = IntArray(256).also { t ->
        t.fill(-3)
        val alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"
        alphabet.forEachIndexed { i, c -> t[c.code] = i }
        " \t\n\r".forEach { t[it.code] = -1 }
        t['='.code] = -2
    }
}
