/*
 * Holds twenty fixed strings and a string-to-string lookup, and every value comes from passing an
 * empty byte array and an integer to either Base64Decoder or NativeStrings. The fields are decoded
 * once, when the companion object is first initialised. The lookup decodes its candidate keys and
 * results again on every call. Some of its calls match a field's call exactly, such as
 * Base64Decoder with 204 for textConst01.
 */
package air.quality.model

import app.codec.Base64Decoder
import com.x.t.NativeStrings

/**
 * The class has no instance members, so callers use only the companion's fields and lookup
 * function.
 */
class AirQualityConstants {
    companion object {
        @JvmField
        val textConst01: String = Base64Decoder.decodeString(byteArrayOf(), 204)

        @JvmField
        val textConst02: String = Base64Decoder.decodeString(byteArrayOf(), 181)

        @JvmField
        val textConst03: String = NativeStrings.decodeString(byteArrayOf(), 127)

        @JvmField
        val textConst04: String = Base64Decoder.decodeString(byteArrayOf(), 125)

        /**
         * The integer alone does not identify a value, because the two decoders are separate
         * calls: textConst09 uses Base64Decoder with 124 while textConst19 uses NativeStrings with
         * 124.
         */
        @JvmField
        val textConst05: String = NativeStrings.decodeString(byteArrayOf(), 75)

        @JvmField
        val textConst06: String = NativeStrings.decodeString(byteArrayOf(), 150)

        @JvmField
        val textConst07: String = NativeStrings.decodeString(byteArrayOf(), 146)

        /**
         * This call is identical to the Base64Decoder call with 200 that lookup tests as a key,
         * and textConst09's call matches the one lookup returns for the NativeStrings 235 key.
         */
        @JvmField
        val textConst08: String = Base64Decoder.decodeString(byteArrayOf(), 200)

        @JvmField
        val textConst09: String = Base64Decoder.decodeString(byteArrayOf(), 124)

        @JvmField
        val textConst10: String = NativeStrings.decodeString(byteArrayOf(), 140)

        @JvmField
        val textConst11: String = NativeStrings.decodeString(byteArrayOf(), 28)

        @JvmField
        val textConst12: String = NativeStrings.decodeString(byteArrayOf(), 17)

        @JvmField
        val textConst13: String = NativeStrings.decodeString(byteArrayOf(), 94)

        @JvmField
        val textConst14: String = Base64Decoder.decodeString(byteArrayOf(), 202)

        @JvmField
        val textConst15: String = NativeStrings.decodeString(byteArrayOf(), 234)

        @JvmField
        val textConst16: String = NativeStrings.decodeString(byteArrayOf(), 183)

        @JvmField
        val textConst17: String = NativeStrings.decodeString(byteArrayOf(), 119)

        @JvmField
        val textConst18: String = NativeStrings.decodeString(byteArrayOf(), 92)

        @JvmField
        val textConst19: String = NativeStrings.decodeString(byteArrayOf(), 124)

        @JvmField
        val textConst20: String = Base64Decoder.decodeString(byteArrayOf(), 225)

        // Maps a known key to its value; any other key gets the default value.
        fun lookup(key: String): String {
            // Branches are tried from the top, each decoding its key before comparing it with ==
            // (string equality), so the first match wins. For example, a key equal to the
            // Base64Decoder 200 string returns the NativeStrings 201 result from the earlier of
            // the two branches that test it.
            if (key == NativeStrings.decodeString(byteArrayOf(), 168)) {
                return Base64Decoder.decodeString(byteArrayOf(), 77)
            } else if (key == NativeStrings.decodeString(byteArrayOf(), 151)) {
                return Base64Decoder.decodeString(byteArrayOf(), 184)
            } else if (key == NativeStrings.decodeString(byteArrayOf(), 196)) {
                return Base64Decoder.decodeString(byteArrayOf(), 216)
            } else if (key == NativeStrings.decodeString(byteArrayOf(), 138)) {
                // This result repeats the call behind textConst06, NativeStrings with 150.
                return NativeStrings.decodeString(byteArrayOf(), 150)
            } else if (key == Base64Decoder.decodeString(byteArrayOf(), 212)) {
                return Base64Decoder.decodeString(byteArrayOf(), 20)
            } else if (key == Base64Decoder.decodeString(byteArrayOf(), 248)) {
                return Base64Decoder.decodeString(byteArrayOf(), 220)
            } else if (key == Base64Decoder.decodeString(byteArrayOf(), 142)) {
                return NativeStrings.decodeString(byteArrayOf(), 123)
            } else if (key == Base64Decoder.decodeString(byteArrayOf(), 204)) {
                return NativeStrings.decodeString(byteArrayOf(), 36)
            } else if (key == Base64Decoder.decodeString(byteArrayOf(), 67)) {
                return NativeStrings.decodeString(byteArrayOf(), 185)
            } else if (key == Base64Decoder.decodeString(byteArrayOf(), 48)) {
                return Base64Decoder.decodeString(byteArrayOf(), 240)
            } else if (key == Base64Decoder.decodeString(byteArrayOf(), 231)) {
                return Base64Decoder.decodeString(byteArrayOf(), 218)
            } else if (key == NativeStrings.decodeString(byteArrayOf(), 235)) {
                return Base64Decoder.decodeString(byteArrayOf(), 124)
            } else if (key == NativeStrings.decodeString(byteArrayOf(), 184)) {
                return NativeStrings.decodeString(byteArrayOf(), 123)
            } else if (key == Base64Decoder.decodeString(byteArrayOf(), 200)) {
                return NativeStrings.decodeString(byteArrayOf(), 201)
            } else if (key == NativeStrings.decodeString(byteArrayOf(), 229)) {
                return Base64Decoder.decodeString(byteArrayOf(), 111)
            } else if (key == NativeStrings.decodeString(byteArrayOf(), 223)) {
                return Base64Decoder.decodeString(byteArrayOf(), 100)
            } else if (key == Base64Decoder.decodeString(byteArrayOf(), 49)) {
                return NativeStrings.decodeString(byteArrayOf(), 158)
            } else if (key == Base64Decoder.decodeString(byteArrayOf(), 200)) {
                return Base64Decoder.decodeString(byteArrayOf(), 201)
            } else if (key == NativeStrings.decodeString(byteArrayOf(), 216)) {
                return NativeStrings.decodeString(byteArrayOf(), 222)
            } else {
                // The last explicit key test; any key that fails every earlier test and this one
                // falls through to the NativeStrings 8 default.
                return if (key == Base64Decoder.decodeString(byteArrayOf(), 25)) {
                    Base64Decoder.decodeString(byteArrayOf(), 168)
                } else NativeStrings.decodeString(byteArrayOf(), 8)
            }
        }
    }
}
