/*
 * Holds a set of string settings read through Gson-style field names and turns each one into a
 * yes/no answer by comparing the field with a constant decoded on every call by NativeStrings or
 * Base64Decoder. Nothing is cached, so each check reflects the field's current value, and the
 * checks can be called in any order.
 */
package app.ads.config3

import app.codec.Base64Decoder
import com.google.gson.annotations.SerializedName
import com.x.t.NativeStrings

/**
 * Every field is a var, so callers may overwrite values after parsing. Only the two transfer
 * fields are non-null, and the enable and report fields start from decoded constants rather than
 * an empty string.
 */
data class ActivityNavigator(
    @field:SerializedName("tool") var tool: String?,
    @field:JsonAlias("n1") var nickname: String?,
    @field:JsonAlias("o1") var origin: String?,
    @field:SerializedName("phone") var phone: String? = "",
    @field:SerializedName("ggl") var google: String? = "",
    @field:SerializedName("ccy") var currency: String? = "",
    @field:SerializedName("wd") var withdraw: String? = "",
    @field:SerializedName("lottery") var lottery: String? = "",
    @field:SerializedName("yx") var game: String? = "",
    @field:JsonAlias("p1") var pass: String? = "",
    @field:SerializedName("csy") var support: String? = "",
    @field:SerializedName("r_enable") var rechargeEnabled: String? = NativeStrings.decode(byteArrayOf(), 191),
    @field:SerializedName("r_enable2") var withdrawEnabled: String? = NativeStrings.decode(byteArrayOf(), 30),
    @field:SerializedName("r_report") var rechargeReport: String? = NativeStrings.decode(byteArrayOf(), 171),
    @field:SerializedName("c_enable") var cashEnabled: String? = NativeStrings.decode(byteArrayOf(), 115),
    @field:SerializedName("z_enable") var transferEnabled: String = NativeStrings.decode(byteArrayOf(), 167),
    @field:SerializedName("z_actType") var transferActType: String = NativeStrings.decode(byteArrayOf(), 102)
) {
    /**
     * Kotlin's == handles null, so a null tool gives a plain comparison result and never throws.
     */
    fun isToolDefault() = tool == NativeStrings.decode(byteArrayOf(), 243)
    fun isNicknameDefault() = nickname == NativeStrings.decode(byteArrayOf(), 202)
    fun isPhoneDefault() = phone == Base64Decoder.decode(byteArrayOf(), 213)
    fun isGoogleDefault() = google == Base64Decoder.decode(byteArrayOf(), 57)
    fun isCurrencyDefault() = currency == NativeStrings.decode(byteArrayOf(), 16)
    fun isWithdrawDefault() = withdraw == Base64Decoder.decode(byteArrayOf(), 131)
    /**
     * Unlike the default checks, this one answers whether lottery matches its constant.
     */
    fun isLotteryOn() = lottery == NativeStrings.decode(byteArrayOf(), 165)
    // An unset or empty value counts as the default.
    fun isGameDefault() = game.let { if (it.isNullOrEmpty()) true else it == Base64Decoder.decode(byteArrayOf(), 73) }
    fun isPassDefault() = pass == Base64Decoder.decode(byteArrayOf(), 19)
    /**
     * takeUnless turns an empty support value into null before the comparison, so "" and null are
     * judged alike.
     */
    fun hasSupport() = support.takeUnless { it.isNullOrEmpty() } == NativeStrings.decode(byteArrayOf(), 21)
    /**
     * The elvis applies only when the field is null and yields true. A non-null value that does
     * not match gives false.
     */
    fun isRechargeEnabledDefault() = rechargeEnabled?.let { it == Base64Decoder.decode(byteArrayOf(), 20) } ?: true
    /**
     * Same rule as the recharge check: null counts as default, and any other value must match.
     */
    fun isWithdrawEnabledDefault() = withdrawEnabled?.let { it == Base64Decoder.decode(byteArrayOf(), 68) } ?: true
    /**
     * Empty and null values are both compared as null.
     */
    fun hasRechargeReport() = rechargeReport.takeUnless { it.isNullOrEmpty() } == Base64Decoder.decode(byteArrayOf(), 28)
    fun hasCashEnabled() = cashEnabled.takeUnless { it.isNullOrEmpty() } == NativeStrings.decode(byteArrayOf(), 133)
    /**
     * Inverted test: true for any value other than the decoded constant.
     */
    fun hasTransferEnabled() = transferEnabled != Base64Decoder.decode(byteArrayOf(), 221)

    // Prints only part of the fields.
    override fun toString(): String =
        NativeStrings.decode(byteArrayOf(), 73) + tool +
            Base64Decoder.decode(byteArrayOf(), 3) + nickname +
            NativeStrings.decode(byteArrayOf(), 175) + origin +
            Base64Decoder.decode(byteArrayOf(), 39) + phone +
            Base64Decoder.decode(byteArrayOf(), 117) + lottery +
            Base64Decoder.decode(byteArrayOf(), 237) + google +
            Base64Decoder.decode(byteArrayOf(), 21) + currency +
            NativeStrings.decode(byteArrayOf(), 141) + game +
            NativeStrings.decode(byteArrayOf(), 123) + pass +
            NativeStrings.decode(byteArrayOf(), 153) + support
}
