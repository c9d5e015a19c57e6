/*
 * Holds one weather reading as a Gson-mapped model. The serialized-name annotations tie properties
 * to short JSON keys, while transient properties such as timeZone, observeTime, calendar, pressure
 * and summary are set only in code. Several getters compute and cache values when read: date fills
 * itself from the current time, summary fills from calendar, and isDressingLevelValid is derived
 * from summary, so reading isDressingLevelValid can trigger the summary fill. equals and hashCode
 * cover the same fields in the same order, and copy rebuilds an instance from the constructor
 * properties only.
 */
package app.forecast.mapper

import app.codec.Base64Decoder
import com.google.gson.annotations.SerializedName
import com.x.t.NativeStrings
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Every constructor property has a default, so an instance can be built from any subset of values.
 * tempLowValue, tempHighValue and tempLowLevel are left out of equals and hashCode, so two
 * readings that differ only in those compare equal.
 */
class WeatherData(
    @SerializedName("tlv") var tempLowValue: Int = 0,
    @SerializedName("thlv") var tempHighValue: Int = 0,
    @SerializedName("tllv") var tempLowLevel: Int = 0,
    @SerializedName("t") var temperature: CharSequence = "",
    @SerializedName("tl") var tempLowText: CharSequence = "",
    @SerializedName("th") var tempHighText: CharSequence = "",
    @SerializedName("wc") var windChill: CharSequence = "",
    @SerializedName("wn") var windDirectionName: CharSequence = "",
    @SerializedName("hu") var humidity: CharSequence = "",
    @SerializedName("pr") var precipitation: CharSequence = "",
    @SerializedName("wd") var windDegree: CharSequence = "",
    @SerializedName("wi") var windSpeed: CharSequence = "",
    @SerializedName("wlv") var windLevel: Int = 0,
    @SerializedName("uv") var uvIndex: CharSequence = "",
    @SerializedName("aqilv") var airQualityLevel: Int = 0,
    @SerializedName("aqi") var airQuality: CharSequence = "",
    @SerializedName("vis") var visibility: CharSequence = "",
    @SerializedName("srt") var sunrise: CharSequence = "",
    @SerializedName("sst") var sunset: CharSequence = "",
    @Transient var timeZone: CharSequence = "",
    @Transient var observeTime: Date? = null,
    @Transient var calendar: Calendar? = null,
    @SerializedName("h") var heatIndex: CharSequence = "",
    @SerializedName("d") var dewPoint: CharSequence = "",
    @SerializedName("lifeLv") var lifeIndexLevel: CharSequence = "",
    @SerializedName("coldLv") var coldLevel: CharSequence = "",
    @SerializedName("") var comfortNote: CharSequence = "",
    @SerializedName("dressingLv") var dressingLevel: CharSequence = ""
) {

    // Declared in the body, so copy does not carry it, and equals, hashCode and toString ignore
    // it.
    @SerializedName("wcn")
    var windChillName: CharSequence = ""

    // Like windChillName, this is left out of copy, equals, hashCode and toString.
    @SerializedName("wnn")
    var windNumber: CharSequence = ""

    // Gson skips transient fields by default, so this is never read from JSON. It appears in
    // toString but not in copy, equals or hashCode.
    @Transient
    var pressure: Int = 0

    // Nothing else in this class reads it: it is not copied, compared, hashed or printed.
    @Transient
    var comfortIndex: Int = 0

    // Backing text for date. An empty value means it has not been set yet, and the date getter
    // takes that as the cue to fill in the current date.
    @SerializedName("d")
    private var dateText: CharSequence = ""

    // Falls back to the current date, formatted, when nothing has been set
    var date: CharSequence
        get() {
            // The formatted value is stored, so every later read returns the date of the first
            // read, even after midnight. Assigning an empty string makes the next read format the
            // current time again.
            if (dateText.isEmpty()) {
                // The pattern is decoded at run time, and SimpleDateFormat throws
                // IllegalArgumentException if that pattern is invalid.
                dateText = SimpleDateFormat(NativeStrings.decodeString(
                    byteArrayOf(),
                    13
                )).format(Calendar.getInstance().time)
            }
            return dateText
        }
        set(value) {
            dateText = value
        }

    // Filled in from the calendar on first access
    @Transient
    var summary: String = ""
        get() {
            // The label is computed only while the field is empty, so once it is stored, later
            // changes to calendar do not refresh it.
            if (field.isEmpty()) {
                // With a null calendar the field stays empty, and the lookup is retried on every
                // read.
                calendar?.let {
                    field = WeatherDateUtils.relativeDayLabel(it)
                }
            }
            return field
        }

    // Recomputed from the summary on every read and stored
    @Transient
    var isDressingLevelValid: Boolean = false
        get() {
            // Reading summary here may fill it from calendar as a side effect.
            val text = summary
            // The result is true only when summary equals one of three decoded strings. Any value
            // assigned through the setter is overwritten on the next read.
            field = when (text) {
                Base64Decoder.decodeString(
                    byteArrayOf(),
                    200
                ), NativeStrings.decodeString(byteArrayOf(), 29), NativeStrings.decodeString(
                    byteArrayOf(), 83
                ) -> true

                else -> false
            }
            return field
        }

    // Passes only the constructor properties. Body properties such as windChillName, windNumber,
    // pressure, comfortIndex, date and summary start at their defaults in the new object, though
    // summary can refill from the shared calendar. observeTime and calendar are passed as the same
    // references, not cloned.
    fun copy(): WeatherData {
        // Arguments are positional, so their order must match the constructor parameter order. A
        // new parameter needs its value inserted at the same position here.
        return WeatherData(
            tempLowValue, tempHighValue, tempLowLevel, temperature, tempLowText, tempHighText,
            windChill, windDirectionName, humidity, precipitation, windDegree, windSpeed, windLevel, uvIndex,
            airQualityLevel, airQuality, visibility, sunrise, sunset, timeZone, observeTime, calendar,
            heatIndex, dewPoint, lifeIndexLevel, coldLevel, comfortNote, dressingLevel
        )
    }

    // Compares a fixed subset of properties. Keep it in step with hashCode, which folds the same
    // fields in the same order.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match, so an instance of a subclass never equals a WeatherData.
        if (javaClass != other?.javaClass) return false

        other as WeatherData

        if (temperature != other.temperature) return false
        if (tempLowText != other.tempLowText) return false
        if (tempHighText != other.tempHighText) return false
        if (windChill != other.windChill) return false
        if (windDirectionName != other.windDirectionName) return false
        if (humidity != other.humidity) return false
        if (precipitation != other.precipitation) return false
        if (windDegree != other.windDegree) return false
        if (windSpeed != other.windSpeed) return false
        if (windLevel != other.windLevel) return false
        if (uvIndex != other.uvIndex) return false
        if (airQualityLevel != other.airQualityLevel) return false
        if (airQuality != other.airQuality) return false
        if (visibility != other.visibility) return false
        if (sunrise != other.sunrise) return false
        if (sunset != other.sunset) return false
        if (timeZone != other.timeZone) return false
        if (observeTime != other.observeTime) return false
        if (calendar != other.calendar) return false
        if (heatIndex != other.heatIndex) return false
        if (dewPoint != other.dewPoint) return false
        if (lifeIndexLevel != other.lifeIndexLevel) return false
        if (coldLevel != other.coldLevel) return false
        // Goes through the summary getter on both objects, so a comparison can fill either summary
        // from its calendar.
        if (summary != other.summary) return false
        if (isDressingLevelValid != other.isDressingLevelValid) return false
        if (comfortNote != other.comfortNote) return false
        if (dressingLevel != other.dressingLevel) return false

        return true
    }

    // Uses the usual multiply-by-31 fold. Int fields are added directly: a running result of 10
    // with windLevel 3 becomes 31 * 10 + 3 = 313, and the sum wraps around on overflow.
    override fun hashCode(): Int {
        var result = temperature.hashCode()
        result = 31 * result + tempLowText.hashCode()
        result = 31 * result + tempHighText.hashCode()
        result = 31 * result + windChill.hashCode()
        result = 31 * result + windDirectionName.hashCode()
        result = 31 * result + humidity.hashCode()
        result = 31 * result + precipitation.hashCode()
        result = 31 * result + windDegree.hashCode()
        result = 31 * result + windSpeed.hashCode()
        result = 31 * result + windLevel
        result = 31 * result + uvIndex.hashCode()
        result = 31 * result + airQualityLevel
        result = 31 * result + airQuality.hashCode()
        result = 31 * result + visibility.hashCode()
        result = 31 * result + sunrise.hashCode()
        result = 31 * result + sunset.hashCode()
        result = 31 * result + timeZone.hashCode()
        // A null Date or Calendar contributes 0.
        result = 31 * result + (observeTime?.hashCode() ?: 0)
        result = 31 * result + (calendar?.hashCode() ?: 0)
        result = 31 * result + heatIndex.hashCode()
        result = 31 * result + dewPoint.hashCode()
        result = 31 * result + lifeIndexLevel.hashCode()
        result = 31 * result + coldLevel.hashCode()
        // Reading summary here has the same getter side effect as in equals.
        result = 31 * result + summary.hashCode()
        result = 31 * result + isDressingLevelValid.hashCode()
        result = 31 * result + comfortNote.hashCode()
        result = 31 * result + dressingLevel.hashCode()
        return result
    }

    // Joins decoded label strings with each value and closes with a parenthesis. It prints the
    // three Int temperature fields and pressure, which equals leaves out, but omits windChillName,
    // windNumber, comfortIndex, date and summary.
    override fun toString(): String {
        return NativeStrings.decodeString(byteArrayOf(), 182) + tempLowValue +
            NativeStrings.decodeString(byteArrayOf(), 18) + tempHighValue +
            NativeStrings.decodeString(byteArrayOf(), 50) + tempLowLevel +
            NativeStrings.decodeString(byteArrayOf(), 249) + temperature +
            NativeStrings.decodeString(byteArrayOf(), 4) + tempLowText +
            NativeStrings.decodeString(byteArrayOf(), 188) + tempHighText +
            Base64Decoder.decodeString(byteArrayOf(), 90) + windChill +
            NativeStrings.decodeString(byteArrayOf(), 98) + windDirectionName +
            Base64Decoder.decodeString(byteArrayOf(), 164) + pressure +
            Base64Decoder.decodeString(byteArrayOf(), 63) + humidity +
            Base64Decoder.decodeString(byteArrayOf(), 32) + precipitation +
            NativeStrings.decodeString(byteArrayOf(), 184) + windDegree +
            Base64Decoder.decodeString(byteArrayOf(), 61) + windSpeed +
            Base64Decoder.decodeString(byteArrayOf(), 139) + windLevel +
            Base64Decoder.decodeString(byteArrayOf(), 16) + uvIndex +
            NativeStrings.decodeString(byteArrayOf(), 114) + airQualityLevel +
            NativeStrings.decodeString(byteArrayOf(), 138) + airQuality +
            NativeStrings.decodeString(byteArrayOf(), 112) + visibility +
            NativeStrings.decodeString(byteArrayOf(), 166) + sunrise +
            Base64Decoder.decodeString(byteArrayOf(), 4) + sunset +
            Base64Decoder.decodeString(byteArrayOf(), 34) + timeZone +
            Base64Decoder.decodeString(byteArrayOf(), 37) + observeTime +
            NativeStrings.decodeString(byteArrayOf(), 100) + calendar +
            Base64Decoder.decodeString(byteArrayOf(), 241) + heatIndex +
            Base64Decoder.decodeString(byteArrayOf(), 95) + dewPoint +
            Base64Decoder.decodeString(byteArrayOf(), 71) + lifeIndexLevel +
            Base64Decoder.decodeString(byteArrayOf(), 242) + coldLevel +
            Base64Decoder.decodeString(byteArrayOf(), 106) + comfortNote +
            NativeStrings.decodeString(byteArrayOf(), 14) + dressingLevel + ")"
    }
}
