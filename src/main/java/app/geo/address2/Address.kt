package app.geo.address2

import app.codec.Base64Decoder
import app.app.LogFormatter
import com.google.gson.annotations.SerializedName
import com.x.t.NativeStrings

open class Address {

    /**
     * Gson skips transient fields, so awakened, township and note are never written to or read
     * from JSON, and they keep their defaults after parsing.
     */
    @Transient
    var awakened: Boolean = false

    /**
     * The JSON keys "n", "ac", "lng" and "lat" differ from the property names, so a property can
     * be renamed only while its annotation stays the same.
     */
    @SerializedName("n")
    var name: String = ""

    @SerializedName("ac")
    var accuracy: String = ""

    /**
     * Coordinates are held as text, and hasCoordinates only checks that both strings are non-empty
     * without parsing them.
     */
    @SerializedName("lng")
    var longitude: String = ""

    @SerializedName("lat")
    var latitude: String = ""

    @SerializedName("district")
    var district: String = ""

    @Transient
    var township: String = ""

    @SerializedName("formatAddress")
    var formatAddress: String = ""

    @SerializedName("formatDistrict")
    var formatDistrict: String = ""

    @Transient
    var note: String = ""

    /**
     * adcode, city, street and address are serialized, but buildAddress and toString never read
     * them.
     */
    @SerializedName("adcode")
    var adcode: String = ""

    @SerializedName("city")
    var city: String = ""

    @SerializedName("street")
    var street: String = ""

    @SerializedName("address")
    var address: String = ""

    // First non-empty of: formatted address (with district/name prefix), district, name, township
    private fun buildAddress(): String {
        val stringBuilder = StringBuilder()
        if (formatAddress.isNotEmpty()) {
            appendDistrict(stringBuilder, formatAddress)
            stringBuilder.append(formatAddress)
        } else if (district.isNotEmpty()) {
            stringBuilder.append(district)
        } else if (name.isNotEmpty()) {
            stringBuilder.append(name)
        } else if (township.isNotEmpty()) {
            stringBuilder.append(township)
        }
        return stringBuilder.toString()
    }

    /**
     * This runs only when formatAddress is used. With formatAddress "A" and formatDistrict "D",
     * the result is "D", a separator, then "A". If formatDistrict is also "A", the name and a
     * different separator come first. If the name is "A" as well, nothing is added before "A".
     */
    private fun appendDistrict(stringBuilder: StringBuilder, formatAddress: String) {
        if (formatAddress != formatDistrict) {
            stringBuilder.append(formatDistrict)
            stringBuilder.append(Base64Decoder.decodeString(byteArrayOf(), 196))
        } else if (formatAddress != name) {
            stringBuilder.append(name)
            stringBuilder.append(NativeStrings.decodeString(byteArrayOf(), 141))
        }
    }

    fun fullAddress(): String {
        return buildAddress()
    }

    fun hasCoordinates(): Boolean {
        return longitude.isNotEmpty() && latitude.isNotEmpty()
    }

    /**
     * Only name and accuracy decide equality, so two addresses that differ only in coordinates or
     * district are equal. Comparing javaClass keeps a subclass instance from equalling a base
     * instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (javaClass != other?.javaClass) {
            return false
        }
        other as Address
        return name == other.name &&
                accuracy == other.accuracy
    }

    override fun hashCode(): Int {
        // This combines the same two fields that equals compares, which keeps equal objects
        // hashing alike, so the two methods must change together.
        var result: Int = name.hashCode()
        result = 31 * result + accuracy.hashCode()
        return result
    }

    /**
     * Builds labelled values for most fields plus fullAddress(), then passes the text through
     * LogFormatter. The note, adcode, city, street and address fields are left out.
     */
    override fun toString(): String {
        val buildString = StringBuilder().append(NativeStrings.decodeString(byteArrayOf(), 142))
            .append(name)
            .append(Base64Decoder.decodeString(byteArrayOf(), 214))
            .append(accuracy)
            .append(NativeStrings.decodeString(byteArrayOf(), 147))
            .append(longitude)
            .append(NativeStrings.decodeString(byteArrayOf(), 167))
            .append(latitude)
            .append(NativeStrings.decodeString(byteArrayOf(), 30))
            .append(district)
            .append(NativeStrings.decodeString(byteArrayOf(), 179))
            .append(township)
            .append(Base64Decoder.decodeString(byteArrayOf(), 4))
            .append(awakened)
            .append(Base64Decoder.decodeString(byteArrayOf(), 157))
            .append(formatAddress)
            .append(Base64Decoder.decodeString(byteArrayOf(), 69))
            .append(formatDistrict)
            .append(Base64Decoder.decodeString(byteArrayOf(), 113))
            .append(fullAddress())
        return LogFormatter.format(
            byteArrayOf(), 247, buildString
        )
    }
}
