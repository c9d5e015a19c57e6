// JSON key name of a field: Gson's SerializedName under this project's name.
package app.serial

typealias JsonKey = com.google.gson.annotations.SerializedName
