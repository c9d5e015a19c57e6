/*
 * Route callback from BannerAdPlugin that puts an int extra of 4 on the given postcard.
 */
package app.cleaner.plugin.impl.base.banner

import app.codec.Base64Decoder
import com.alibaba.android.arouter.facade.Postcard

object PostcardExtraSetter : (Postcard) -> Unit {
    override fun invoke(postcard: Postcard) {
        postcard.withInt(Base64Decoder.decodeString(byteArrayOf(), 244), 4)
    }
}
