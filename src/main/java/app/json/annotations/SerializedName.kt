// JSON key name of a field: Gson's SerializedName under this project's name.
package app.json.annotations

typealias SerializedName = com.google.gson.annotations.SerializedName
