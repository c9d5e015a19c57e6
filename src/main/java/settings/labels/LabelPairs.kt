package settings.labels

import android.content.Context
import android.tkhctsio.lrctspower.R
import app.binding2.ResourceIds
import app.codec.Base64Decoder
import app.common.res.values.shared.SharedResources
import com.x.t.NativeStrings

object LabelPairs {
    // Each entry pairs a decoded key with its localized label text.
    fun buildLabelPairs(context: Context): List<Pair<String, String>> = listOf(
        Base64Decoder.decode(byteArrayOf(), 136) to ResourceIds.resolveString(context, R.string.f6h),
        NativeStrings.decode(byteArrayOf(), 17) to ResourceIds.resolveString(context, R.string.ul8),
        NativeStrings.decode(byteArrayOf(), 62) to ResourceIds.resolveString(context, R.string.gdr),
        Base64Decoder.decode(byteArrayOf(), 77) to ResourceIds.resolveString(context, R.string.xm0),
        NativeStrings.decode(byteArrayOf(), 73) to ResourceIds.resolveString(context, R.string.rfj),
        NativeStrings.decode(byteArrayOf(), 71) to ResourceIds.resolveString(context, R.string.ia4),
        NativeStrings.decode(byteArrayOf(), 60) to ResourceIds.resolveString(context, R.string.di2),
        Base64Decoder.decode(byteArrayOf(), 125) to ResourceIds.resolveString(context, R.string.sax),
        NativeStrings.decode(byteArrayOf(), 192) to ResourceIds.resolveString(context, R.string.wfd),
        Base64Decoder.decode(byteArrayOf(), 252) to ResourceIds.resolveString(context, R.string.b14),
        Base64Decoder.decode(byteArrayOf(), 181) to ResourceIds.resolveString(context, R.string.dz4),
        Base64Decoder.decode(byteArrayOf(), 198) to ResourceIds.resolveString(context, R.string.h37),
        NativeStrings.decode(byteArrayOf(), 200) to ResourceIds.resolveString(context, R.string.dzj),
        NativeStrings.decode(byteArrayOf(), 103) to ResourceIds.resolveString(context, R.string.oh8),
        NativeStrings.decode(byteArrayOf(), 45) to ResourceIds.resolveString(context, R.string.xyj),
        NativeStrings.decode(byteArrayOf(), 125) to ResourceIds.resolveString(context, R.string.zcb),
        Base64Decoder.decode(byteArrayOf(), 96) to ResourceIds.resolveString(context, R.string.qz_),
        Base64Decoder.decode(byteArrayOf(), 252) to ResourceIds.resolveString(context, R.string.rob),
        NativeStrings.decode(byteArrayOf(), 106) to ResourceIds.resolveString(context, R.string.zyu),
        NativeStrings.decode(byteArrayOf(), 175) to context.resources.getString(SharedResources.Strings.LABEL).toString(),
        NativeStrings.decode(byteArrayOf(), 181) to ResourceIds.resolveString(context, R.string.d6j),
        Base64Decoder.decode(byteArrayOf(), 69) to ResourceIds.resolveString(context, R.string.z7i),
        NativeStrings.decode(byteArrayOf(), 79) to ResourceIds.resolveString(context, R.string.quh),
        NativeStrings.decode(byteArrayOf(), 107) to ResourceIds.resolveString(context, R.string.ijb),
        NativeStrings.decode(byteArrayOf(), 146) to ResourceIds.resolveString(context, R.string.vos),
        Base64Decoder.decode(byteArrayOf(), 253) to ResourceIds.resolveString(context, R.string.tm1),
        NativeStrings.decode(byteArrayOf(), 180) to ResourceIds.resolveString(context, R.string.dk),
        Base64Decoder.decode(byteArrayOf(), 251) to ResourceIds.resolveString(context, R.string.e4m),
        NativeStrings.decode(byteArrayOf(), 165) to ResourceIds.resolveString(context, R.string.kxm),
        NativeStrings.decode(byteArrayOf(), 139) to ResourceIds.resolveString(context, R.string.aok),
        Base64Decoder.decode(byteArrayOf(), 191) to ResourceIds.resolveString(context, R.string.p5p),
    )
}
