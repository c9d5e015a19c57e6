/*
 * Turns a condition ID string into a drawable resource ID. Four lookup functions each compare the
 * input against keys produced at call time by Base64Decoder.decode or NativeStrings.decode. Each
 * returns the drawable of the first key that equals the input, or that function's own fallback
 * when none matches. A fifth function ignores its input and returns 0. No state is shared between
 * the functions, so they may be called in any order, and @JvmStatic lets Java code call them on
 * DrawableMapper directly.
 */
package app.forecast.mapper

import android.tkhctsio.lrctspower.R
import androidx.annotation.DrawableRes
import app.codec.Base64Decoder
import com.x.t.NativeStrings
import kotlin.jvm.JvmStatic

/*
Maps string keys to drawable resources.
The keys are stored encoded and decoded at lookup; unknown keys get a fallback drawable.
 */
object DrawableMapper{

    @DrawableRes
    @JvmStatic
    fun getPrimaryDrawable(conditionId: String): Int {
        // With non-constant branch conditions, Kotlin checks each branch in the order written and
        // compares it to the input with equals. A match on the fifth key therefore costs five
        // decode calls, an unmatched input costs all twenty, and the first equal key decides the
        // result.
        return when (conditionId) {
            Base64Decoder.decode(byteArrayOf(), 17) -> R.drawable.tly
            NativeStrings.decode(byteArrayOf(), 211) -> R.drawable.ddm
            NativeStrings.decode(byteArrayOf(), 25) -> R.drawable.jf4
            NativeStrings.decode(byteArrayOf(), 62) -> R.drawable.zy4
            Base64Decoder.decode(byteArrayOf(), 115) -> R.drawable.jbh
            NativeStrings.decode(byteArrayOf(), 27) -> R.drawable.oac
            NativeStrings.decode(byteArrayOf(), 136) -> R.drawable.kui
            NativeStrings.decode(byteArrayOf(), 39) -> R.drawable.ngw
            // Different keys may map to one drawable: this branch and the one above both give
            // R.drawable.ngw.
            Base64Decoder.decode(byteArrayOf(), 196) -> R.drawable.ngw
            NativeStrings.decode(byteArrayOf(), 0) -> R.drawable.ewg
            Base64Decoder.decode(byteArrayOf(), 245) -> R.drawable.dnw
            Base64Decoder.decode(byteArrayOf(), 239) -> R.drawable.kvk
            NativeStrings.decode(byteArrayOf(), 240) -> R.drawable.dsb
            NativeStrings.decode(byteArrayOf(), 143) -> R.drawable.zn6
            Base64Decoder.decode(byteArrayOf(), 58) -> R.drawable.cj8
            NativeStrings.decode(byteArrayOf(), 87) -> R.drawable.dsb
            Base64Decoder.decode(byteArrayOf(), 239) -> R.drawable.qww
            Base64Decoder.decode(byteArrayOf(), 230) -> R.drawable.sbf
            NativeStrings.decode(byteArrayOf(), 211) -> R.drawable.ycs
            Base64Decoder.decode(byteArrayOf(), 208) -> R.drawable.aa2
            else -> R.drawable.xxc
        }
    }

    /**
     * Uses the same twenty drawables, in the same order and with the same fallback, as
     * getQuaternaryDrawable, but chooses them with different decode arguments.
     */
    @DrawableRes
    @JvmStatic
    fun getSecondaryDrawable(conditionId: String): Int {
        return when (conditionId) {
            Base64Decoder.decode(byteArrayOf(), 0) -> R.drawable.xau
            NativeStrings.decode(byteArrayOf(), 106) -> R.drawable.k4
            Base64Decoder.decode(byteArrayOf(), 5) -> R.drawable.z0
            Base64Decoder.decode(byteArrayOf(), 222) -> R.drawable.n6f
            NativeStrings.decode(byteArrayOf(), 221) -> R.drawable.bp8
            Base64Decoder.decode(byteArrayOf(), 195) -> R.drawable.yg_
            NativeStrings.decode(byteArrayOf(), 233) -> R.drawable.wnw
            NativeStrings.decode(byteArrayOf(), 206) -> R.drawable.r3v
            Base64Decoder.decode(byteArrayOf(), 253) -> R.drawable.r3v
            NativeStrings.decode(byteArrayOf(), 164) -> R.drawable.ai4
            NativeStrings.decode(byteArrayOf(), 228) -> R.drawable.m86
            NativeStrings.decode(byteArrayOf(), 146) -> R.drawable.s2g
            // R.drawable.yk0 is also the fallback below, so a caller cannot tell this key, or the
            // later yk0 key, from an unmatched input by the result alone.
            Base64Decoder.decode(byteArrayOf(), 198) -> R.drawable.yk0
            Base64Decoder.decode(byteArrayOf(), 212) -> R.drawable.pfe
            Base64Decoder.decode(byteArrayOf(), 172) -> R.drawable.f2i
            NativeStrings.decode(byteArrayOf(), 93) -> R.drawable.yk0
            NativeStrings.decode(byteArrayOf(), 26) -> R.drawable.za_
            Base64Decoder.decode(byteArrayOf(), 24) -> R.drawable.slj
            NativeStrings.decode(byteArrayOf(), 77) -> R.drawable.jwv
            Base64Decoder.decode(byteArrayOf(), 176) -> R.drawable.qa4
            else -> R.drawable.yk0
        }
    }

    /**
     * Follows the same drawable order as getPrimaryDrawable except in four places: where the
     * primary lookup returns ngw, this one returns f8n, and where it returns dsb, this one returns
     * xxc. The decode arguments differ throughout.
     */
    @DrawableRes
    @JvmStatic
    fun getTertiaryDrawable(conditionId: String): Int {
        return when (conditionId) {
            NativeStrings.decode(byteArrayOf(), 63) -> R.drawable.tly
            Base64Decoder.decode(byteArrayOf(), 97) -> R.drawable.ddm
            Base64Decoder.decode(byteArrayOf(), 177) -> R.drawable.jf4
            Base64Decoder.decode(byteArrayOf(), 165) -> R.drawable.zy4
            NativeStrings.decode(byteArrayOf(), 249) -> R.drawable.jbh
            Base64Decoder.decode(byteArrayOf(), 161) -> R.drawable.oac
            NativeStrings.decode(byteArrayOf(), 117) -> R.drawable.kui
            Base64Decoder.decode(byteArrayOf(), 33) -> R.drawable.f8n
            Base64Decoder.decode(byteArrayOf(), 127) -> R.drawable.f8n
            Base64Decoder.decode(byteArrayOf(), 73) -> R.drawable.ewg
            Base64Decoder.decode(byteArrayOf(), 52) -> R.drawable.dnw
            Base64Decoder.decode(byteArrayOf(), 208) -> R.drawable.kvk
            // This result equals the fallback R.drawable.xxc, so a match here looks the same to a
            // caller as no match.
            NativeStrings.decode(byteArrayOf(), 241) -> R.drawable.xxc
            NativeStrings.decode(byteArrayOf(), 122) -> R.drawable.zn6
            Base64Decoder.decode(byteArrayOf(), 80) -> R.drawable.cj8
            Base64Decoder.decode(byteArrayOf(), 13) -> R.drawable.xxc
            Base64Decoder.decode(byteArrayOf(), 36) -> R.drawable.qww
            Base64Decoder.decode(byteArrayOf(), 206) -> R.drawable.sbf
            Base64Decoder.decode(byteArrayOf(), 154) -> R.drawable.ycs
            Base64Decoder.decode(byteArrayOf(), 177) -> R.drawable.aa2
            else -> R.drawable.xxc
        }
    }

    /**
     * An input matching none of the twenty keys runs every decode call and then returns
     * R.drawable.yk0.
     */
    @DrawableRes
    @JvmStatic
    fun getQuaternaryDrawable(conditionId: String): Int {
        return when (conditionId) {
            Base64Decoder.decode(byteArrayOf(), 15) -> R.drawable.xau
            Base64Decoder.decode(byteArrayOf(), 232) -> R.drawable.k4
            NativeStrings.decode(byteArrayOf(), 145) -> R.drawable.z0
            NativeStrings.decode(byteArrayOf(), 147) -> R.drawable.n6f
            NativeStrings.decode(byteArrayOf(), 67) -> R.drawable.bp8
            Base64Decoder.decode(byteArrayOf(), 120) -> R.drawable.yg_
            NativeStrings.decode(byteArrayOf(), 14) -> R.drawable.wnw
            Base64Decoder.decode(byteArrayOf(), 138) -> R.drawable.r3v
            NativeStrings.decode(byteArrayOf(), 36) -> R.drawable.r3v
            Base64Decoder.decode(byteArrayOf(), 82) -> R.drawable.ai4
            NativeStrings.decode(byteArrayOf(), 213) -> R.drawable.m86
            NativeStrings.decode(byteArrayOf(), 206) -> R.drawable.s2g
            NativeStrings.decode(byteArrayOf(), 26) -> R.drawable.yk0
            NativeStrings.decode(byteArrayOf(), 204) -> R.drawable.pfe
            Base64Decoder.decode(byteArrayOf(), 97) -> R.drawable.f2i
            NativeStrings.decode(byteArrayOf(), 224) -> R.drawable.yk0
            Base64Decoder.decode(byteArrayOf(), 254) -> R.drawable.za_
            NativeStrings.decode(byteArrayOf(), 146) -> R.drawable.slj
            Base64Decoder.decode(byteArrayOf(), 235) -> R.drawable.jwv
            NativeStrings.decode(byteArrayOf(), 37) -> R.drawable.qa4
            else -> R.drawable.yk0
        }
    }

    /**
     * Returns 0 for every input, and conditionId is never read. Android never assigns 0 as a
     * resource ID, so callers that load a drawable must check for 0 first.
     */
    @DrawableRes
    @JvmStatic
    fun getEmptyDrawable(conditionId: String): Int {
        return 0
    }
}
