package app.http.log

import java.io.IOException

/**
 * 携带状态码 [code] 的 IOException。
 */
class HttpStatusException(val code: Int, message: String?, cause: Throwable?) :
    IOException(message, cause)
