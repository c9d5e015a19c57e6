/*
 * Unchecked exception with an optional message, empty by default, and cause.
 */
package app.crypto.filecipher

class CryptoException(
    message: String? = "",
    cause: Throwable? = null
) : RuntimeException(message, cause)
