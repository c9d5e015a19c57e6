/*
 * Queries a list of AdOpenType entries by a field selector: valueFor maps a KEY_ constant to one
 * of the three strings. findItem returns the first entry whose selected field equals a given
 * string. Each hasType check runs that lookup, then compares the found entry's type against a
 * fixed decoded string, returning false when no entry matches. distinctValues and valuesWhere
 * collect a selected field into lists without duplicates.
 */
package app.autosize.app.net.config.ad.data

import app.codec.Base64Decoder
import com.x.t.NativeStrings

data class StringDecoder(val openTypes: List<AdOpenType>) {

    companion object {
        // Selectors for the field of an AdOpenType that valueFor reads
        const val KEY_VALUE = 0
        const val KEY_TYPE = 1
        const val KEY_EXTRA = 2
    }

    /**
     * Example: types [a, b, a] with KEY_TYPE give [a, b]; toSet keeps first-seen order, so the
     * result follows list order.
     */
    fun distinctValues(key: Int): List<String> = openTypes.map {
        valueFor(
            it,
            key
        )
    }.toSet().toList()

    fun hasTypeA(value: String, key: Int): Boolean {
        return findItem(value, key)?.let { matchesTypeE(it) } ?: false
    }

    /**
     * Filters on one field and returns another, with duplicates dropped; the result is empty when
     * no entry's key field equals value.
     */
    fun valuesWhere(value: String, key: Int, keyToGet: Int): List<String> {
        return openTypes
            .filter { valueFor(it, key) == value }
            .map { valueFor(it, keyToGet) }
            .toSet().toList()
    }

    fun hasTypeF(value: String, key: Int): Boolean {
        return findItem(value, key)?.let { matchesTypeF(it) } ?: false
    }

    fun findItem(value: String, key: Int): AdOpenType? {
        return openTypes.find { valueFor(it, key) == value }
    }

    fun hasTypeD(value: String, key: Int): Boolean {
        return findItem(value, key)?.let { matchesTypeD(it) } ?: false
    }

    fun hasTypeB(value: String, key: Int): Boolean {
        return findItem(value, key)?.let { matchesTypeB(it) } ?: false
    }

    fun hasTypeG(value: String, key: Int): Boolean {
        return findItem(value, key)?.let { matchesTypeG(it) } ?: false
    }

    /**
     * Any key other than 1 or 2, including negatives, reads value, the same as KEY_VALUE.
     */
    fun valueFor(adOpenType: AdOpenType, key: Int): String {
        return when (key) {
            KEY_VALUE -> adOpenType.value
            KEY_TYPE -> adOpenType.type
            KEY_EXTRA -> adOpenType.extra
            else -> adOpenType.value
        }
    }

    fun matchesTypeB(adOpenType: AdOpenType): Boolean {
        return isTypeB(adOpenType.type)
    }

    fun isTypeB(value: String): Boolean {
        // Either of two decoded strings counts as a match.
        return value == Base64Decoder.decodeString(byteArrayOf(), 59) || value == Base64Decoder.decodeString(
            byteArrayOf(),
            242
        )
    }

    fun matchesTypeD(adOpenType: AdOpenType): Boolean {
        return isTypeD(adOpenType.type)
    }

    fun isTypeD(value: String): Boolean {
        return value == NativeStrings.decodeString(byteArrayOf(), 74)
    }

    fun matchesTypeE(adOpenType: AdOpenType): Boolean = isTypeE(adOpenType.type)

    fun isTypeE(value: String): Boolean {
        return value == NativeStrings.decodeString(byteArrayOf(), 14)
    }

    fun matchesTypeF(adOpenType: AdOpenType): Boolean {
        return isTypeF(adOpenType.type)
    }

    fun isTypeF(value: String): Boolean {
        return value == Base64Decoder.decodeString(byteArrayOf(), 56)
    }

    fun matchesTypeG(adOpenType: AdOpenType): Boolean {
        return isTypeG(adOpenType.type)
    }

    fun isTypeG(value: String): Boolean {
        return value == Base64Decoder.decodeString(byteArrayOf(), 88)
    }
}
