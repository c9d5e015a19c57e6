package app.geo.data.remote.model.address

import app.common.builders.text.StringBuilderHelper
import app.codec.StringDecoder
import com.x.t.StringDecoder2

data class BaseFragment(
    @field:app.serialization.annotations.Json.JsonKey("address")
    val address: Any?,
    @field:app.serialization.annotations.Json.JsonKey("businessarea")
    val businessArea: Any?,
    @field:app.serialization.annotations.Json.JsonKey("direction")
    val direction: Any?,
    @field:app.serialization.annotations.Json.JsonKey("distance")
    val distance: Any?,
    @field:app.serialization.annotations.Json.JsonKey("id")
    val id: Any?,
    @field:app.serialization.annotations.Json.JsonKey("location")
    val location: Any?,
    @field:app.serialization.annotations.Json.JsonKey("name")
    val name: String?,
    @field:app.serialization.annotations.Json.JsonKey("poiweight")
    val poiWeight: Any?,
    @field:app.serialization.annotations.Json.JsonKey("tel")
    val tel: Any?,
    @field:app.serialization.annotations.Json.JsonKey("type")
    val type: Any?,
) {

    // Field labels are kept encoded and decoded at runtime.
    override fun toString(): String = StringBuilderHelper.appendClosing(StringBuilder()
        .append(StringDecoder2.decode(byteArrayOf(), 57)).append(address)
        .append(StringDecoder2.decode(byteArrayOf(), 109)).append(businessArea)
        .append(StringDecoder.decode(byteArrayOf(), 91)).append(direction)
        .append(StringDecoder2.decode(byteArrayOf(), 57)).append(distance)
        .append(StringDecoder2.decode(byteArrayOf(), 198)).append(id)
        .append(StringDecoder2.decode(byteArrayOf(), 46)).append(location)
        .append(StringDecoder.decode(byteArrayOf(), 97)).append(name)
        .append(StringDecoder.decode(byteArrayOf(), 51)).append(poiWeight)
        .append(StringDecoder2.decode(byteArrayOf(), 52)).append(tel)
        .append(StringDecoder.decode(byteArrayOf(), 240)), type, ')')

}
