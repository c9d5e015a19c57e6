// The JSON name of a field: Gson's own annotation under the name the files import.
package app.common.serialization.Json

typealias JsonKey = com.google.gson.annotations.SerializedName
