/*
 * An ARouter provider that navigates to a path and fetches a route for it as a Single of
 * RouteEntry.
 */
package app.download

import app.codec.Base64Decoder
import com.alibaba.android.arouter.facade.template.IProvider
import io.reactivex.rxjava3.core.Single

interface RouteProvider: IProvider {
    fun navigateTo(path: String)
    fun fetchRoute(path: String): Single<RouteEntry>

    data class RouteEntry(val code: Int, val path: String) {

        override fun toString(): String {
            // Decoded text is placed before the code and between code and path, and the result
            // ends with ')'.
            return Base64Decoder.decodeString(byteArrayOf(), 0x48) + code + Base64Decoder.decodeString(byteArrayOf(), 0xe3) + path + ')'
        }

        val isSpecial: Boolean
            get() = this.code == 8
    }
}
