/*
 * Holds privacy and permission settings that Gson reads as strings under their serialized keys,
 * with each default produced by a decoder call. The boolean properties compare one field with a
 * decoded constant on every read, so they follow later assignments to the var fields.
 */
package app.ads.config2

import app.codec.Base64Decoder
import com.google.gson.annotations.SerializedName
import com.x.t.NativeStrings

data class PrivacyConfig(
    @SerializedName("showPrivacy") var privacy: String? = Base64Decoder.decodeString(byteArrayOf(), 156),
    @SerializedName("showWallpaper") var wallpaper: String? = NativeStrings.decodeString(byteArrayOf(), 136),
    @SerializedName("showPermission") var permission: String? = Base64Decoder.decodeString(byteArrayOf(), 175),
    @SerializedName("a") var valueA: String? = NativeStrings.decodeString(byteArrayOf(), 206),
    @SerializedName("b") var valueB: String? = NativeStrings.decodeString(byteArrayOf(), 55),
    @SerializedName("permissionCtr") var permissionCounter: String = Base64Decoder.decodeString(byteArrayOf(), 26),
    @SerializedName("permissionTimeoutInit") var permissionTimeout: String? = null,
    @SerializedName("maxPerSdk") var maxPerSdk: Int = 28,
) {
    /**
     * Equality here is a plain, case-sensitive string comparison, so any other spelling counts as
     * false.
     */
    val isValueAMatch: Boolean
        get() = valueA == NativeStrings.decodeString(byteArrayOf(), 111)

    val isPermissionOn: Boolean
        get() = permission == NativeStrings.decodeString(byteArrayOf(), 21)

    val isWallpaperOn: Boolean
        get() = wallpaper == Base64Decoder.decodeString(byteArrayOf(), 221)

    val isPrivacyOn: Boolean
        get() = privacy == NativeStrings.decodeString(byteArrayOf(), 170)

    // Only the first four settings are included.
    override fun toString(): String =
        Base64Decoder.decodeString(byteArrayOf(), 200) + privacy +
            NativeStrings.decodeString(byteArrayOf(), 175) + wallpaper +
            Base64Decoder.decodeString(byteArrayOf(), 36) + permission +
            Base64Decoder.decodeString(byteArrayOf(), 90) + valueA + ')'
}
