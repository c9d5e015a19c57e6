// State of a web page value (loading flag, progress, URL): loaded with its data, failed with a message, or loading.
package app.state

sealed class Resource<out T>(val data: T?) {
    class Success<out T>(data: T) : Resource<T>(data)

    class Error<out T>(val message: String, data: T? = null) : Resource<T>(data)

    class Loading<out T>(data: T) : Resource<T>(data)
}
