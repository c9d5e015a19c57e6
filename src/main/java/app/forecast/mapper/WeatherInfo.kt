/*
 * Holds one weather reading or forecast entry. Gson fills its text fields and integer levels from
 * short JSON keys and skips the fields marked @Transient, which code fills in instead. Three
 * properties compute on read: dateText falls back to today's date and formattedTime to a label
 * built from calendar, both keeping the first non-empty value, while isNight is derived from
 * weatherType on every read. copy() rebuilds an instance through the full constructor, then
 * carries over the transient values that constructor does not take. equals and hashCode use the
 * same set of fields in the same order.
 */
package app.forecast.mapper

import app.codec.Base64Decoder
import com.google.gson.annotations.SerializedName
import com.x.t.NativeStrings
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class WeatherInfo {
    /**
     * Gson reads this from key "t". Like the other text fields it defaults to an empty
     * CharSequence, so a key missing from the JSON leaves the default in place.
     */
    @SerializedName("t")
    var temperature: CharSequence = ""

    @SerializedName("tl")
    var lowTemperature: CharSequence = ""

    @SerializedName("th")
    var highTemperature: CharSequence = ""

    // 体感温度
    @SerializedName("wc")
    var windChill: CharSequence = ""

    @SerializedName("wn")
    var windName: CharSequence = ""

    @SerializedName("hu")
    var humidity: CharSequence = ""

    @SerializedName("pr")
    var pressure: CharSequence = ""

    // 风向
    @SerializedName("wd")
    var windDirection: CharSequence = ""

    // 风速
    @SerializedName("wi")
    var windSpeed: CharSequence = ""


    @SerializedName("uv")
    var uvIndex: CharSequence = ""

    // air quality: 空气质量
    @SerializedName("aqi")
    var airQualityIndex: CharSequence = ""

    @SerializedName("vis")
    var visibility: CharSequence = ""

    @SerializedName("srt")
    var sunrise: CharSequence = ""

    @SerializedName("sst")
    var sunset: CharSequence = ""

    // 更新时间
    @Transient
    var observedTime: CharSequence = ""

    // forecast time
    @SerializedName(value = "h")
    var hour: CharSequence = ""

    @SerializedName("d")
    var dayName: CharSequence = ""

    // forecast date
    @SerializedName("d")
    var dateText: CharSequence = ""
        get() {
            if (field.isEmpty()) { // 如果没有设置date, 就用现在的日期
                // Formats the current moment with a pattern returned by Base64Decoder and stores
                // it in the backing field. Every later read returns this same text, even after the
                // day changes. Assigning a non-empty value before the first read skips this step
                // entirely.
                field = SimpleDateFormat(Base64Decoder.decodeString(ByteArray(0),193)).format(Calendar.getInstance().time)
            }
            return field
        }

    /**
     * Set by code rather than by Gson. isNight depends on its exact value, and copy() carries it
     * over.
     */
    @Transient
    var weatherType: String = ""

    @SerializedName("lifeLv")
    var lifeLevel: CharSequence = ""

    // 感冒类型
    @SerializedName("coldLv")
    var coldLevel: CharSequence = ""

    @SerializedName("")
    var indexText: CharSequence = ""

    // 穿衣
    @SerializedName("dressingLv")
    var dressingLevel: CharSequence = ""

    /**
     * 更新日期
     */
    @Transient
    var updateDate: Date? = null
    /**
     * Only the formattedTime getter and the equality methods read it here. While it is null,
     * formattedTime stays empty unless it is assigned directly.
     */
    @Transient
    var calendar: Calendar? = null

    // derived from calendar on first read while still empty
    @Transient
    var formattedTime: String = ""
        get() {
            // Once a label is stored it is kept, so changing calendar afterwards does not change
            // formattedTime. While calendar is null the field stays empty, and each read tries
            // again.
            if (field.isEmpty()) {
                calendar?.let {
                    field = WeatherDateUtils.dayLabel(it)
                }
            }
            return field
        }


    /**
     * Integer levels default to 0 when their key is missing from the JSON. equals and hashCode
     * leave out temperatureLevel, highTemperatureLevel and lowTemperatureLevel.
     */
    @SerializedName("tlv")
    var temperatureLevel = 0

    @SerializedName("thlv")
    var highTemperatureLevel = 0

    @SerializedName("tllv")
    var lowTemperatureLevel = 0

    @SerializedName("wlv")
    var windLevel = 0;

    @SerializedName("aqilv")
    var airQualityLevel = 0

    // recomputed from weatherType on every read
    @Transient
    var isNight: Boolean = false
        get() {
            // Any value assigned to isNight is discarded. Each read starts at false and becomes
            // true only when weatherType equals one of the three values decoded below, then that
            // result is stored.
            var night = false
            when (weatherType) {
                NativeStrings.decode(byteArrayOf(), 175),
                Base64Decoder.decodeString(byteArrayOf(), 70),
                NativeStrings.decode(byteArrayOf(), 44),
                    -> night = true
            }
            field = night
            return field
        }

    /**
     * Gson can build instances through this no-argument constructor, so the field initializers
     * supply every default.
     */
    constructor()

    /**
     * Takes every serialized value and most transient ones, but not weatherType, dateText,
     * formattedTime or windScale. Those keep their defaults unless they are set after
     * construction.
     */
    constructor(
        temperatureLevel: Int,
        highTemperatureLevel: Int,
        lowTemperatureLevel: Int,
        temperature: CharSequence,
        lowTemperature: CharSequence,
        highTemperature: CharSequence,
        windChill: CharSequence,
        windName: CharSequence,
        humidity: CharSequence,
        pressure: CharSequence,
        windDirection: CharSequence,
        windSpeed: CharSequence,
        windLevel: Int,
        uvIndex: CharSequence,
        airQualityLevel: Int,
        airQualityIndex: CharSequence,
        visibility: CharSequence,
        sunrise: CharSequence,
        sunset: CharSequence,
        observedTime: CharSequence,
        updateDate: Date?,
        calendar: Calendar?,
        hour: CharSequence,
        dayName: CharSequence,
        lifeLevel: CharSequence,
        coldLevel: CharSequence,
        indexText: CharSequence,
        dressingLevel: CharSequence,
    ) : this() {
        this.temperatureLevel = temperatureLevel
        this.highTemperatureLevel = highTemperatureLevel
        this.lowTemperatureLevel = lowTemperatureLevel
        this.temperature = temperature
        this.lowTemperature = lowTemperature
        this.highTemperature = highTemperature
        this.windChill = windChill
        this.windName = windName
        this.humidity = humidity
        this.pressure = pressure
        this.windDirection = windDirection
        this.windSpeed = windSpeed
        this.windLevel = windLevel
        this.uvIndex = uvIndex
        this.airQualityLevel = airQualityLevel
        this.airQualityIndex = airQualityIndex
        this.visibility = visibility
        this.sunrise = sunrise
        this.sunset = sunset
        this.observedTime = observedTime
        this.updateDate = updateDate
        this.calendar = calendar
        this.hour = hour
        this.dayName = dayName
        this.lifeLevel = lifeLevel
        this.coldLevel = coldLevel
        this.indexText = indexText
        this.dressingLevel = dressingLevel
    }

    /**
     * The copy shares the same CharSequence, Date and Calendar objects as this instance, so
     * mutating updateDate or calendar through either one affects both. Reading dateText and
     * formattedTime here goes through their getters. An empty date on this object is therefore
     * first filled with today's date, and formattedTime may be computed from calendar, before
     * either is copied.
     */
    fun copy(): WeatherInfo {
        return WeatherInfo(
            temperatureLevel = this.temperatureLevel,
            highTemperatureLevel = this.highTemperatureLevel,
            lowTemperatureLevel = this.lowTemperatureLevel,
            temperature = this.temperature,
            lowTemperature = this.lowTemperature,
            highTemperature = this.highTemperature,
            windChill = this.windChill,
            windName = this.windName,
            humidity = this.humidity,
            pressure = this.pressure,
            windDirection = this.windDirection,
            windSpeed = this.windSpeed,
            windLevel = this.windLevel,
            uvIndex = this.uvIndex,
            airQualityLevel = this.airQualityLevel,
            airQualityIndex = this.airQualityIndex,
            visibility = this.visibility,
            sunrise = this.sunrise,
            sunset = this.sunset,
            observedTime = this.observedTime,
            updateDate = this.updateDate,
            calendar = this.calendar,
            hour = this.hour,
            dayName = this.dayName,
            lifeLevel = this.lifeLevel,
            coldLevel = this.coldLevel,
            indexText = this.indexText,
            dressingLevel = this.dressingLevel
        ).also { it.weatherType = weatherType; it.dateText = dateText; it.windScale = windScale; it.formattedTime = formattedTime }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass means an instance of a subclass never equals a WeatherInfo.
        if (javaClass != other?.javaClass) return false

        other as WeatherInfo

        // weatherType, dateText, windScale and the three temperature levels are not compared
        // directly. weatherType still matters through the isNight check further down.
        if (temperature != other.temperature) return false
        if (lowTemperature != other.lowTemperature) return false
        if (highTemperature != other.highTemperature) return false
        if (windChill != other.windChill) return false
        if (windName != other.windName) return false
        if (humidity != other.humidity) return false
        if (pressure != other.pressure) return false
        if (windDirection != other.windDirection) return false
        if (windSpeed != other.windSpeed) return false
        if (windLevel != other.windLevel) return false
        if (uvIndex != other.uvIndex) return false
        if (airQualityLevel != other.airQualityLevel) return false
        if (airQualityIndex != other.airQualityIndex) return false
        if (visibility != other.visibility) return false
        if (sunrise != other.sunrise) return false
        if (sunset != other.sunset) return false
        if (observedTime != other.observedTime) return false
        if (updateDate != other.updateDate) return false
        if (calendar != other.calendar) return false
        if (hour != other.hour) return false
        if (dayName != other.dayName) return false
        if (lifeLevel != other.lifeLevel) return false
        if (coldLevel != other.coldLevel) return false
        if (formattedTime != other.formattedTime) return false
        // Calls the isNight getter on both sides, so the result depends on each object's
        // weatherType at the moment of the call.
        if (isNight != other.isNight) return false
        if (indexText != other.indexText) return false
        if (dressingLevel != other.dressingLevel) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step computes result = 31 * result + the next field's hash, following the same
        // field order as equals. For example, if temperature is the String "a" (hash 97) and
        // lowTemperature is "b" (hash 98), the first two steps give 31 * 97 + 98 = 3105.
        var result = temperature.hashCode()
        result = 31 * result + lowTemperature.hashCode()
        result = 31 * result + highTemperature.hashCode()
        result = 31 * result + windChill.hashCode()
        result = 31 * result + windName.hashCode()
        result = 31 * result + humidity.hashCode()
        result = 31 * result + pressure.hashCode()
        result = 31 * result + windDirection.hashCode()
        result = 31 * result + windSpeed.hashCode()
        result = 31 * result + windLevel.hashCode()
        result = 31 * result + uvIndex.hashCode()
        result = 31 * result + airQualityLevel.hashCode()
        result = 31 * result + airQualityIndex.hashCode()
        result = 31 * result + visibility.hashCode()
        result = 31 * result + sunrise.hashCode()
        result = 31 * result + sunset.hashCode()
        result = 31 * result + observedTime.hashCode()
        // A null updateDate or calendar contributes 0 to the hash.
        result = 31 * result + (updateDate?.hashCode() ?: 0)
        result = 31 * result + (calendar?.hashCode() ?: 0)
        result = 31 * result + hour.hashCode()
        result = 31 * result + dayName.hashCode()
        result = 31 * result + lifeLevel.hashCode()
        result = 31 * result + coldLevel.hashCode()
        // Calls the formattedTime getter, so calling hashCode can fill that stored label from
        // calendar as a side effect.
        result = 31 * result + formattedTime.hashCode()
        result = 31 * result + isNight.hashCode()
        result = 31 * result + indexText.hashCode()
        result = 31 * result + dressingLevel.hashCode()
        return result
    }

    /**
     * Joins labels returned by NativeStrings and Base64Decoder with each field value and closes
     * with ")". Unlike equals, it includes the three temperature levels and windScale. A null
     * updateDate or calendar is printed as null.
     */
    override fun toString(): String {
        return NativeStrings.decode(byteArrayOf(), 102) + temperatureLevel +
                Base64Decoder.decodeString(byteArrayOf(), 17) + highTemperatureLevel +
                Base64Decoder.decodeString(byteArrayOf(), 62) + lowTemperatureLevel +
                NativeStrings.decode(byteArrayOf(), 80) + temperature +
                Base64Decoder.decodeString(byteArrayOf(), 205) + lowTemperature +
                Base64Decoder.decodeString(byteArrayOf(), 40) + highTemperature +
                NativeStrings.decode(byteArrayOf(), 184) + windChill +
                Base64Decoder.decodeString(byteArrayOf(), 113) + windName +
                Base64Decoder.decodeString(byteArrayOf(), 114) + windScale +
                NativeStrings.decode(byteArrayOf(), 172) + humidity +
                Base64Decoder.decodeString(byteArrayOf(), 197) + pressure +
                NativeStrings.decode(byteArrayOf(), 45) + windDirection +
                Base64Decoder.decodeString(byteArrayOf(), 2) + windSpeed +
                NativeStrings.decode(byteArrayOf(), 6) + windLevel +
                Base64Decoder.decodeString(byteArrayOf(), 230) + uvIndex +
                Base64Decoder.decodeString(byteArrayOf(), 220) + airQualityLevel +
                Base64Decoder.decodeString(byteArrayOf(), 44) + airQualityIndex +
                Base64Decoder.decodeString(byteArrayOf(), 10) + visibility +
                NativeStrings.decode(byteArrayOf(), 68) + sunrise +
                Base64Decoder.decodeString(byteArrayOf(), 185) + sunset +
                Base64Decoder.decodeString(byteArrayOf(), 6) + observedTime +
                NativeStrings.decode(byteArrayOf(), 243) + updateDate +
                Base64Decoder.decodeString(byteArrayOf(), 28) + calendar +
                Base64Decoder.decodeString(byteArrayOf(), 71) + hour +
                NativeStrings.decode(byteArrayOf(), 55) + dayName +
                NativeStrings.decode(byteArrayOf(), 171) + lifeLevel +
                NativeStrings.decode(byteArrayOf(), 174) + coldLevel +
                NativeStrings.decode(byteArrayOf(), 237) + indexText +
                Base64Decoder.decodeString(byteArrayOf(), 178) + dressingLevel +
                ")"
    }

    /**
     * Not taken by the secondary constructor, not used by equals or hashCode, and skipped by Gson.
     * Within this class only copy() and toString() read it.
     */
    @Transient
    var windScale = 0
}
