/*
 * A configuration holder whose fields Gson fills from JSON; each field initializer is the value
 * kept when the input has no such key. Raw strings become numbers through delegated properties,
 * each pairing a default Callable with a parsing Callable that yields null for empty or
 * non-numeric text. IntervalProperty always uses AdOpenTypeCallable as its default, so every
 * interval property falls back to the current "e" value (adInitListener). Two @Transient caches
 * hold the parsed "e" and "f" values, with -1 meaning not parsed yet. Nested LinkConfig lists
 * carry per-entry settings and can copy themselves through build().
 */
package app.ads.config3

import com.x.t.NativeStrings
import app.codec.Base64Decoder
import com.google.gson.annotations.SerializedName
import app.text.Strings
import app.util.lazy.LazyProperty
import java.util.concurrent.Callable

/**
 * Gson creates instances through this no-argument constructor, so every initializer below runs
 * before the fields present in the JSON overwrite it.
 */
class CardStyle {
    @SerializedName("pIt")
    var pIt: String? = null

    @ConfigKey("h")
    var highAdStyles: List<LinkConfig>? = null

    @SerializedName("highAdScenes")
    var highAdScenes: ResultCallback? = null

    @SerializedName("pEt")
    var pEt: String? = null

    @ConfigKey("j")
    var j: List<LinkConfig>? = null

    @SerializedName("taPointStyle")
    var taPointStyle: List<LinkConfig>? = null

    @SerializedName("animStyleCtr")
    var animStyleCtr: Array<StyleControl>? = null

    @ConfigKey("l")
    var l: List<LinkConfig>? = null

    @ConfigKey("f2")
    var f2: List<LinkConfig>? = null

    @SerializedName("showSettingPage")
    var showSettingPage: String? = null

    @SerializedName("pSt")
    var pSt: String? = null

    @ConfigKey("r")
    var r: String? = null

    @ConfigKey("o")
    var o: String? = null

    @ConfigKey("q")
    var q: String? = null

    @ConfigKey("i")
    var i: List<LinkConfig>? = null

    @ConfigKey("p")
    var p: String? = null

    @ConfigKey("m")
    var m: List<LinkConfig>? = null

    @SerializedName("lotteStyleCtr")
    var lotteStyleCtr: StyleControl? = null
        /**
         * Nothing in this class assigns this field, so it holds whatever reflective
         * deserialization sets, or null.
         */
        private set

    @SerializedName("")
    var emptyKey: String? = null

    @SerializedName("openLifeTime")
    var openLifeTime: String? = null

    @ConfigKey("n")
    var n: List<LinkConfig>? = null

    /**
     * The "e" value is read by valueOrDefault, readE and AdOpenTypeCallable, so changing its
     * default shifts every fallback in the class.
     */
    @ConfigKey("e")
    var adInitListener: String? = NativeStrings.decodeString(byteArrayOf(), 236)

    /**
     * With this empty default, readF yields 1 because "".toIntOrNull() is null.
     */
    @ConfigKey("f")
    var f: String? = ""

    @Transient
    private var cachedLong: Long = -1L

    /**
     * -1 means "f" has not been parsed; an "f" of "-1" leaves it at -1, so readF parses it again
     * each time.
     */
    @Transient
    private var cachedInt: Int = -1

    @ConfigKey("g")
    var strings: String = ""

    @ConfigKey("k")
    var gameAwakened: String = NativeStrings.decodeString(byteArrayOf(), 58)

    @ConfigKey("a4")
    var a4: String = NativeStrings.decodeString(byteArrayOf(), 225)

    @ConfigKey("a5")
    var a5: String = NativeStrings.decodeString(byteArrayOf(), 69)

    @ConfigKey("a6")
    var a6: String = Base64Decoder.decodeString(byteArrayOf(), 60)

    @ConfigKey("a7")
    var logTag: String = NativeStrings.decodeString(byteArrayOf(), 85)

    @ConfigKey("a8")
    var a8: String = Base64Decoder.decodeString(byteArrayOf(), 18)

    @ConfigKey("a9")
    var fileUtils: String = Base64Decoder.decodeString(byteArrayOf(), 33)

    @ConfigKey("s")
    var s: String = NativeStrings.decodeString(byteArrayOf(), 239)

    @ConfigKey("t")
    var t: String = Base64Decoder.decodeString(byteArrayOf(), 51)

    @ConfigKey("u")
    var u: String = NativeStrings.decodeString(byteArrayOf(), 57)

    @ConfigKey("v")
    var v: String = NativeStrings.decodeString(byteArrayOf(), 143)

    @ConfigKey("v1")
    var v1: String = NativeStrings.decodeString(byteArrayOf(), 73)

    @ConfigKey("w")
    var w: String = Base64Decoder.decodeString(byteArrayOf(), 129)

    @ConfigKey("x")
    var x: String = NativeStrings.decodeString(byteArrayOf(), 220)

    @ConfigKey("y")
    var y: String = Base64Decoder.decodeString(byteArrayOf(), 17)

    @ConfigKey("z")
    var z: String = NativeStrings.decodeString(byteArrayOf(), 48)

    @ConfigKey("a1")
    var a1: String = Base64Decoder.decodeString(byteArrayOf(), 135)

    @ConfigKey("b1")
    var b1: String = Base64Decoder.decodeString(byteArrayOf(), 64)

    @ConfigKey("c1")
    var c1: String = ""

    @ConfigKey("d1")
    var d1: String = NativeStrings.decodeString(byteArrayOf(), 48)

    @ConfigKey("e1")
    var e1: String = NativeStrings.decodeString(byteArrayOf(), 69)

    @ConfigKey("f1")
    var f1: String = Base64Decoder.decodeString(byteArrayOf(), 247)

    @ConfigKey("g1")
    var g1: String = ""

    @ConfigKey("h1")
    var h1: String = Base64Decoder.decodeString(byteArrayOf(), 62)

    @ConfigKey("i1")
    var i1: String = NativeStrings.decodeString(byteArrayOf(), 34)

    @ConfigKey("j1")
    var j1: String = NativeStrings.decodeString(byteArrayOf(), 96)

    @ConfigKey("a2")
    var a2: String = Base64Decoder.decodeString(byteArrayOf(), 158)

    @ConfigKey("a3")
    var a3: String = NativeStrings.decodeString(byteArrayOf(), 110)

    @ConfigKey("b2")
    var b2: String = Base64Decoder.decodeString(byteArrayOf(), 114)

    @ConfigKey("c2")
    var c2: String = NativeStrings.decodeString(byteArrayOf(), 146)

    @ConfigKey("d2")
    var d2: String = Base64Decoder.decodeString(byteArrayOf(), 64)

    @ConfigKey("e2")
    var e2: String = NativeStrings.decodeString(byteArrayOf(), 56)

    @SerializedName("taAdIt")
    var taAdIt: String = NativeStrings.decodeString(byteArrayOf(), 53)

    @ConfigKey("g2")
    var g2: String = Base64Decoder.decodeString(byteArrayOf(), 137)

    /**
     * The parse yields null when s is empty, equals a decoded marker or is not a number (e.g.
     * "abc"); "300" gives 300, and zero or negative values pass through unclamped.
     */
    @delegate:Transient
    val sValue: Long by IntervalProperty(Callable {
        s.takeIf { it.isNotEmpty() && it != NativeStrings.decodeString(byteArrayOf(), 174) }?.toLongOrNull()
    })

    @delegate:Transient
    val tValue: Long by IntervalProperty(Callable {
        t.takeIf { it.isNotEmpty() && it != Base64Decoder.decodeString(byteArrayOf(), 1) }?.toLongOrNull()
    })

    @delegate:Transient
    val uValue: Long by IntervalProperty(Callable {
        u.takeIf { it.isNotEmpty() && it != NativeStrings.decodeString(byteArrayOf(), 17) }?.toLongOrNull()
    })

    @delegate:Transient
    val a2Value: Long by IntervalProperty(Callable {
        a2.takeIf { it.isNotEmpty() && it != NativeStrings.decodeString(byteArrayOf(), 215) }?.toLongOrNull()
    })

    /**
     * These three parsing Callables always return null, so their values rest only on the
     * AdOpenTypeCallable default.
     */
    @delegate:Transient
    val openDelay: Long by IntervalProperty(Callable { null })

    @delegate:Transient
    val minInterval: Long by IntervalProperty(Callable { null })

    @delegate:Transient
    val maxInterval: Long by IntervalProperty(Callable { null })

    /**
     * Parsed values are clamped to at least 1: "80" gives 80, "0" and "-5" give 1, and "" gives
     * null, leaving the default of 50.
     */
    @delegate:Transient
    val vValue: Int by LazyProperty<Int>(Callable { 50 }, Callable {
        v.takeIf { it.isNotEmpty() }?.toIntOrNull()?.let { maxOf(it, 1) }
    })

    @delegate:Transient
    val v1Value: Int by LazyProperty<Int>(Callable { 150 }, Callable {
        v1.takeIf { it.isNotEmpty() }?.toIntOrNull()?.let { maxOf(it, 1) }
    })

    /**
     * These are var delegates, so LazyProperty must also provide setValue; assigning here does not
     * change the string field x.
     */
    @delegate:Transient
    var xValue: Int by LazyProperty<Int>(Callable { 50 }, Callable {
        x.takeIf { it.isNotEmpty() }?.toIntOrNull()?.let { maxOf(it, 1) }
    })

    @delegate:Transient
    var wValue: Int by LazyProperty<Int>(Callable { 50 }, Callable {
        w.takeIf { it.isNotEmpty() }?.toIntOrNull()?.let { maxOf(it, 1) }
    })

    @delegate:Transient
    var b2Value: Int by LazyProperty<Int>(Callable { 50 }, Callable {
        b2.takeIf { it.isNotEmpty() }?.toIntOrNull()?.let { maxOf(it, 1) }
    })

    /**
     * Reads the "k" field (gameAwakened), with a default of 120 and a floor of 1L, so "0" becomes
     * 1.
     */
    @delegate:Transient
    val kValue: Long by LazyProperty<Long>(Callable { 120L }, Callable {
        gameAwakened.takeIf { it.isNotEmpty() }?.toLongOrNull()?.let { maxOf(it, 1L) }
    })

    /**
     * Builds the same default-plus-clamped-parse pair as kValue for any Long source, e.g. "0"
     * gives 1 and "" gives null.
     */
    private fun longProperty(defaultValue: Long, source: () -> String?): LazyProperty<Long> {
        return LazyProperty<Long>(Callable { defaultValue }, Callable {
            source()?.takeIf { it.isNotEmpty() }?.toLongOrNull()?.let { maxOf(it, 1L) }
        })
    }

    /**
     * Returns value unless it is null, empty or a decoded marker; otherwise it uses a non-empty
     * "e", then a decoded fallback.
     */
    private fun valueOrDefault(value: String?): String {
        if (!value.isNullOrEmpty() && value != NativeStrings.decodeString(byteArrayOf(), 156)) {
            return value
        }
        return adInitListener?.takeIf { it.isNotEmpty() } ?: Base64Decoder.decodeString(byteArrayOf(), 19)
    }

    // Parsed once from "e"; 0 when it is not a number.
    private fun readE(): Long {
        if (cachedLong == -1L) {
            // Parsing goes through Int before widening, so "3000000000" does not fit and caches 0
            // even though the result is a Long.
            val number = adInitListener?.toIntOrNull()
            cachedLong = number?.toLong() ?: 0L
        }
        return cachedLong
    }

    // Parsed once from "f"; 1 when it is not a number.
    private fun readF(): Int {
        // A null or non-numeric "f" caches 1, e.g. "x" gives 1 and "4" gives 4.
        if (cachedInt == -1) {
            cachedInt = f?.toIntOrNull() ?: 1
        }
        return cachedInt
    }

    /**
     * Unlike intProperty, there is no floor here: "0" stays 0, and null parses defer to the
     * "e"-based default.
     */
    private fun intervalProperty(source: () -> String?): IntervalProperty {
        return IntervalProperty(Callable { source()?.takeIf { it.isNotEmpty() }?.toLongOrNull() })
    }

    /**
     * The Int version of longProperty: "0" and negative values become 1, and non-numeric text
     * yields null.
     */
    private fun intProperty(defaultValue: Int, source: () -> String?): LazyProperty<Int> {
        return LazyProperty<Int>(Callable { defaultValue }, Callable {
            source()?.takeIf { it.isNotEmpty() }?.toIntOrNull()?.let { maxOf(it, 1) }
        })
    }

    /**
     * These match methods are exact, case-sensitive equality checks against decoded constants;
     * surrounding spaces make them false.
     */
    fun zMatches(): Boolean {
        return z == Base64Decoder.decodeString(byteArrayOf(), 137)
    }

    fun g2Matches(): Boolean {
        return g2 == Base64Decoder.decodeString(byteArrayOf(), 192)
    }

    fun i1Matches(): Boolean {
        return i1 == NativeStrings.decodeString(byteArrayOf(), 83)
    }

    fun j1Matches(): Boolean {
        return j1 == Base64Decoder.decodeString(byteArrayOf(), 227)
    }

    fun a1Matches(): Boolean {
        return a1 == NativeStrings.decodeString(byteArrayOf(), 190)
    }

    fun f1Matches(): Boolean {
        return f1 == NativeStrings.decodeString(byteArrayOf(), 177)
    }

    fun yMatches(): Boolean {
        return y == Base64Decoder.decodeString(byteArrayOf(), 34)
    }

    fun openLifeTimeAsLong(): Long {
        // A null or non-numeric openLifeTime gives 0.
        return openLifeTime?.toLongOrNull() ?: 0L
    }

    fun d1AsInt(): Int {
        // d1 and e1 are non-null, so only text that is not a number reaches the default of 3.
        return d1.toIntOrNull() ?: 3
    }

    fun e1AsInt(): Int {
        return e1.toIntOrNull() ?: 3
    }

    fun eAsLong(): Long {
        return readE()
    }

    fun getBlockCount(): Int {
        // Uses the value cached by readF, so later changes to f after the first call are not seen.
        return readF()
    }

    @Deprecated("")
    val isEnabled: Boolean
        get() = getBlockCount() == 1

    fun shouldShowSettingPage(): Boolean {
        // toIntOrNull accepts "01" as 1, giving true, but " 1" gives null and therefore false.
        return (showSettingPage?.toIntOrNull() ?: 0) == 1
    }

    @Deprecated("always true")
    val isActive: Boolean
        get() = true

    /**
     * One entry of the link lists above; its fields come from the same JSON mapping as the outer
     * class.
     */
    class LinkConfig {
        @SerializedName("path")
        var path: List<String>? = null

        @ConfigKey("k1")
        var k1: String = ""

        @ConfigKey("l1")
        var l1: String = ""

        @SerializedName("outNewsSw")
        var outNewsSw: String = ""

        @ConfigKey("m1")
        var m1: String? = ""

        @SerializedName("close")
        var close: String? = NativeStrings.decodeString(byteArrayOf(), 18)

        @SerializedName("deeplink")
        var deeplink: String? = Base64Decoder.decodeString(byteArrayOf(), 77)

        @SerializedName("xIconZoom")
        var xIconZoom: String? = Base64Decoder.decodeString(byteArrayOf(), 175)

        @Transient
        var cachedInt: Int = -1

        // Parsed once from "l1"; stays -1 when it is not a number.
        fun l1Value(): Int {
            // Unlike readE, a failed parse stores nothing, so a non-numeric l1 is parsed again on
            // each call and returns -1.
            if (cachedInt == -1) {
                val number = l1.toIntOrNull()
                if (number != null) {
                    cachedInt = number
                }
            }
            return cachedInt
        }

        fun closeMatches(): Boolean {
            // A null or empty close is always false, before any comparison with the decoded
            // constant.
            return !close.isNullOrEmpty() && close == NativeStrings.decodeString(byteArrayOf(), 112)
        }

        /**
         * The copy shares the same path list object, so changing that list through one instance
         * shows in the other.
         */
        fun build(): LinkConfig {
            val copy = LinkConfig()
            copy.k1 = k1
            copy.l1 = l1
            copy.outNewsSw = outNewsSw
            copy.path = path
            copy.m1 = m1
            copy.close = close
            // Calling l1Value() here also fills the source's cache, and the copy starts with the
            // parsed value.
            copy.cachedInt = l1Value()
            copy.xIconZoom = xIconZoom
            copy.deeplink = deeplink
            return copy
        }

        override fun toString(): String {
            val decodedString: String? = NativeStrings.decodeString(byteArrayOf(), 221)
            val decodedString2: String? = NativeStrings.decodeString(byteArrayOf(), 97)
            val decodedString3: String? = NativeStrings.decodeString(byteArrayOf(), 127)
            // Appends k1, l1 and path between three decoded labels; the final text comes from
            // Strings.decodeString on the builder, not from StringBuilder.toString().
            val stringBuilder = StringBuilder()
                .append(decodedString).append(k1)
                .append(decodedString2).append(l1)
                .append(decodedString3)
                .append(path)
            return Strings.decodeString(byteArrayOf(87, 126), 142, stringBuilder)
        }
    }

    // Falls back to the "e" value, or 60 when that is not a number.
    inner class AdOpenTypeCallable : Callable<Long> {
        /**
         * Being inner, it reads adInitListener when call() runs, so later changes to "e" are used;
         * an empty "e" goes to the decoded fallback first.
         */
        override fun call(): Long {
            val value: String? = adInitListener?.takeIf { it.isNotEmpty() }
            return (value ?: NativeStrings.decodeString(byteArrayOf(), 147)).toLongOrNull() ?: 60L
        }
    }

    /**
     * Each instance gets its own AdOpenTypeCallable tied to this CardStyle as the default, with
     * the given Callable as the parse.
     */
    inner class IntervalProperty(callable: Callable<Long?>) : LazyProperty<Long>(AdOpenTypeCallable(), callable)
}
