// Reply envelope of the weather and location API: a code, a message and the data it carries.
package app.geo.address

import app.json.mapping.annotations.JsonKey

data class ApiResponse<T>(
    @field:JsonKey("code") val code: Int = 0,
    @field:JsonKey("message") val message: String = "",
    @field:JsonKey("data") val data: T? = null
) {
    val isSuccess: Boolean get() = code == SUCCESS_CODE

    val hasData: Boolean get() = data != null

    companion object {
        const val SUCCESS_CODE = 200
    }
}
