// Reply of the content API's post lists: the versioned block holding the result.
package app.databinding.post

class ApiResponse<T>(val versioned: Versioned<T>?) {
    class Versioned<T>(val result: T?)
}
