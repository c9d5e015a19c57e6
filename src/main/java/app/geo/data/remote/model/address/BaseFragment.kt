/*
 * Describes one place record read by Gson. Only name is typed as String. The other nine fields are
 * Any?, so Gson stores whatever JSON shape arrives there, such as a string, a Double, a map or a
 * list. As a data class it gets value equality and copy over all ten fields, but its toString is
 * replaced by a labelled form.
 */
package app.geo.data.remote.model.address

import com.google.gson.annotations.SerializedName
import app.common.builders.text.StringBuilderHelper
import app.codec.StringDecoder
import com.x.t.StringDecoder2

data class BaseFragment(
    @field:SerializedName("address")
    val address: Any?,
    @field:SerializedName("businessarea")
    val businessArea: Any?,
    @field:SerializedName("direction")
    val direction: Any?,
    @field:SerializedName("distance")
    val distance: Any?,
    @field:SerializedName("id")
    val id: Any?,
    @field:SerializedName("location")
    val location: Any?,
    @field:SerializedName("name")
    val name: String?,
    @field:SerializedName("poiweight")
    val poiWeight: Any?,
    @field:SerializedName("tel")
    val tel: Any?,
    @field:SerializedName("type")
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
