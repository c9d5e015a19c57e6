/*
 * Immutable triple of strings; StringDecoder reads each field by numeric key.
 */
package app.autosize.app.net.config.ad.data

data class AdOpenType(
    val value: String,
    val type: String,
    val extra: String
)
