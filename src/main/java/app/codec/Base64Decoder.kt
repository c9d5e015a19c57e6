/*
 * Turns Base64 byte arrays into strings. decodeBytes runs decode0 over the whole input into a
 * buffer sized to three quarters of the input, then trims it to the bytes actually written.
 * decodeString passes that result and the key k to NativeStrings.decrypt. decode, buildSub,
 * getString2 and the nested StringDecoder all delegate to decodeString, and appendDecoded and
 * concat join text. decode0 is a state machine over the Base64Tables lookup: it decodes whole
 * four-character groups quickly, then takes skipped characters, padding and partial groups one at
 * a time.
 */
package app.codec

import app.common.codec.text.base64.table.Base64Tables
import com.x.t.NativeStrings

object Base64Decoder {

    @JvmStatic
    fun decodeString(
        src: ByteArray, k: Int
    ): String {
        // Malformed input throws IllegalArgumentException from decodeBytes, so decrypt is never
        // reached with a partial result.
        val b64Decode = decodeBytes(src)
        return NativeStrings.decrypt(b64Decode, k)
    }

    @JvmStatic
    fun decode(src: ByteArray, k: Int): String = decodeString(src, k)

    @JvmStatic
    fun buildSub(src: ByteArray, k: Int): String = decodeString(src, k)

    @JvmStatic
    fun getString2(src: ByteArray, k: Int): String = decodeString(src, k)

    // Named hidden strings of the exit page (app.ui.exit.LinkPromptFragment) whose encoded bytes and index the first
    // commit doesn't give: the empty string, as every hidden string comes out here.
    @JvmStatic
    fun openLinkEvent(): String = ""

    @JvmStatic
    fun promptTag(): String = ""

    /** Appends the hidden string to [builder] and gives the whole text (the promo page's styled title). */
    @JvmStatic
    fun appendDecoded(src: ByteArray, k: Int, builder: StringBuilder): String = builder.append(decodeString(src, k)).toString()

    @JvmStatic
    fun concat(first: String, second: String): String = first + second

    /**
     * Nested entry point with the same signature, forwarding to the outer decodeString.
     */
    object StringDecoder {
        @JvmStatic
        fun decodeString(src: ByteArray, k: Int): String = Base64Decoder.decodeString(src, k)
    }

    @JvmStatic
    private fun decodeBytes(src: ByteArray): ByteArray {
        val srclen = src.size
        // Three bytes per four characters is an upper bound: 8 characters give at most 6 bytes,
        // and padding or skipped characters only lower the count.
        var dst = ByteArray(srclen * 3 / 4)
        val outlen = decode0(0, srclen, src, dst)
        // decode0 signals illegal input with -1 rather than throwing.
        if (outlen < 0) {
            throw IllegalArgumentException("bad base-64")
        }
        // Four characters ending in two '=' allow capacity 3 but write 1 byte, so a 1-byte copy is
        // returned.
        if (outlen != dst.size) {
            val buf = ByteArray(outlen)
            System.arraycopy(dst, 0, buf, 0, outlen)
            dst = buf
        }
        return dst
    }

    /**
     * 解码[src]中[off]到[end]之间的Base64字符，返回写入[dst]的字节数，输入非法时返回-1
     * */
    @JvmStatic
    private fun decode0(off: Int, end: Int, src: ByteArray, dst: ByteArray): Int {
        val table = Base64Tables.decodeTable

        // 0..3: 当前4字符组中已读的字符数；4: 已读一个'='，还需一个；5: 填充结束
        var state = 0
        // Holds the 6-bit values of the current group so far, first character in the highest bits.
        var bits = 0

        var b: Int
        var sp = off
        var dp = 0

        while (sp < end) {
            if (state == 0) {
                // 一次解码4个合法字符
                while (sp + 4 <= end) {
                    // Any negative table entry keeps its sign after the shift, so the OR is
                    // negative and the loop breaks; that group is then reread character by
                    // character below.
                    bits = (table[src[sp].toInt() and 0xff] shl 18) or
                        (table[src[sp + 1].toInt() and 0xff] shl 12) or
                        (table[src[sp + 2].toInt() and 0xff] shl 6) or
                        table[src[sp + 3].toInt() and 0xff]
                    if (bits < 0) break
                    // Splits 24 bits into three bytes, high first: 0x123456 gives 0x12, 0x34,
                    // 0x56.
                    dst[dp + 2] = bits.toByte()
                    dst[dp + 1] = (bits shr 8).toByte()
                    dst[dp] = (bits shr 16).toByte()
                    dp += 3
                    sp += 4
                }
                // Input ended exactly on a group boundary, so there is nothing left to do.
                if (sp >= end) break
            }
            // -1: 跳过的字符，-2: '='，其余负数: 非法字符
            b = table[src[sp++].toInt() and 0xff]
            when (state) {
                0 -> if (b >= 0) {
                    bits = b
                    state++
                } else if (b != -1) {
                    return -1
                }
                1 -> if (b >= 0) {
                    bits = (bits shl 6) or b
                    state++
                } else if (b != -1) {
                    return -1
                }
                2 -> if (b >= 0) {
                    bits = (bits shl 6) or b
                    state++
                } else if (b == -2) {
                    // Two characters hold 12 bits; the top 8 form the single output byte and the
                    // low 4 are padding.
                    dst[dp++] = (bits shr 4).toByte()
                    state = 4
                } else if (b != -1) {
                    return -1
                }
                3 -> if (b >= 0) {
                    bits = (bits shl 6) or b
                    dst[dp + 2] = bits.toByte()
                    dst[dp + 1] = (bits shr 8).toByte()
                    dst[dp] = (bits shr 16).toByte()
                    dp += 3
                    state = 0
                } else if (b == -2) {
                    // Three characters hold 18 bits; dropping the 2 pad bits leaves two bytes,
                    // bits shr 10 then bits shr 2.
                    dst[dp + 1] = (bits shr 2).toByte()
                    dst[dp] = (bits shr 10).toByte()
                    dp += 2
                    state = 5
                } else if (b != -1) {
                    return -1
                }
                // After one '=', only a second '=' or a skipped character is accepted.
                4 -> if (b == -2) {
                    state++
                } else if (b != -1) {
                    return -1
                }
                // Once padding is complete, any further character other than a skipped one is
                // illegal.
                5 -> if (b != -1) {
                    return -1
                }
            }
        }
        // 输入结束时处理未满的字符组
        when (state) {
            // A single leftover character carries only 6 bits, which is too few for a byte, and a
            // lone '=' lacks its partner.
            1, 4 -> return -1
            // Unpadded tails are accepted: two trailing characters give one byte and three give
            // two.
            2 -> {
                dst[dp++] = (bits shr 4).toByte()
            }
            3 -> {
                dst[dp++] = (bits shr 10).toByte()
                dst[dp++] = (bits shr 2).toByte()
            }
        }
        // dp equals the number of bytes written to dst.
        return dp
    }

}
