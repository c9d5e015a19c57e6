// State of a requested value: loading, loaded with its data, or failed with a message.
package app.weather.common.base.core.result

sealed class Resource<out T>(val data: T? = null, val message: String = "") {
    class Success<out T>(data: T) : Resource<T>(data)

    class Error(message: String) : Resource<Nothing>(null, message)

    object Loading : Resource<Nothing>()

    val isSuccess: Boolean get() = this is Success

    val isError: Boolean get() = this is Error

    val isLoading: Boolean get() = this is Loading
}
