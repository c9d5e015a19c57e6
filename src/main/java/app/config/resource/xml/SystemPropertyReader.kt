package app.config.resource.xml

// Reads the device serial from the system properties.
class SystemPropertyReader {
    fun getDeviceSerial(): String = try {
        val get = Class.forName("android.os.SystemProperties").getMethod("get", String::class.java, String::class.java)
        get.invoke(null, "ro.serialno", "") as String
    } catch (e: Exception) {
        ""
    }
}
