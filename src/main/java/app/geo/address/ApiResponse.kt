// Reply envelope of the weather and location API: a code, a message and the data it carries.
package app.geo.address

import com.google.gson.annotations.SerializedName

data class ApiResponse<T>(
    @field:SerializedName("code") val code: Int = 0,
    @field:SerializedName("message") val message: String = "",
    @field:SerializedName("data") val data: T? = null
) {
    val isSuccess: Boolean get() = code == SUCCESS_CODE

    val hasData: Boolean get() = data != null

    companion object {
        const val SUCCESS_CODE = 200
    }
}
