/*
 * Illegal-state exception that carries a numeric code and detail text besides its message.
 */
package app.ads.config2

class ConfigException(msg: String?, val code: Int, val detail: String) : IllegalStateException(msg)
