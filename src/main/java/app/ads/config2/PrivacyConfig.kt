package app.ads.config2

import app.codec.Base64Decoder
import app.json.filterWords.Json.JsonKey
import com.x.t.NativeStrings

data class PrivacyConfig(
    @JsonKey("showPrivacy") var privacy: String? = Base64Decoder.decodeString(byteArrayOf(), 156),
    @JsonKey("showWallpaper") var wallpaper: String? = NativeStrings.decodeString(byteArrayOf(), 136),
    @JsonKey("showPermission") var permission: String? = Base64Decoder.decodeString(byteArrayOf(), 175),
    @JsonKey("a") var valueA: String? = NativeStrings.decodeString(byteArrayOf(), 206),
    @JsonKey("b") var valueB: String? = NativeStrings.decodeString(byteArrayOf(), 55),
    @JsonKey("permissionCtr") var permissionCounter: String = Base64Decoder.decodeString(byteArrayOf(), 26),
    @JsonKey("permissionTimeoutInit") var permissionTimeout: String? = null,
    @JsonKey("maxPerSdk") var maxPerSdk: Int = 28,
) {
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
