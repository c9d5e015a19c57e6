// JSON key name of a field: Gson's SerializedName under this project's name.
package app.serial.json.annotations

typealias JsonKey = com.google.gson.annotations.SerializedName
