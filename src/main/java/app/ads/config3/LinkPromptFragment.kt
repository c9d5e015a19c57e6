/*
 * Describes the Gson-mapped shape of a configuration with up to four optional tab entries, each a
 * TabItem carrying SDK identifiers, a type, a promotion value and a page route. A tab absent from
 * the JSON stays null, and fields missing from a present tab keep their empty-string defaults. Two
 * entries that differ only in promoteld or path count as equal in sets and maps.
 */
package app.ads.config3

import app.codec.Base64Decoder
import app.common.LogFormatter
import com.google.gson.annotations.SerializedName
import com.x.t.NativeStrings

class LinkPromptFragment {

    @SerializedName("tab1")
    var tab1: TabItem? = null

    @SerializedName("tab2")
    var tab2: TabItem? = null

    @SerializedName("tab3")
    var tab3: TabItem? = null

    @SerializedName("tab4")
    var tab4: TabItem? = null

    class TabItem{
        @SerializedName("type")
        var type:String = ""

        @SerializedName("sdkType")
        var sdkType:String = ""

        @SerializedName("sdkAppid")
        var sdkAppid:String = ""

        @SerializedName("sdkCode")
        var sdkCode:String = ""

        @SerializedName("promoteld")
        var promoteld:String = ""

        // The page route a tab's loader opens (FragmentLoader2 reads it)
        @SerializedName("path")
        var path:String = ""

        /**
         * Compares only type, sdkType, sdkAppid and sdkCode. An argument that is not a TabItem
         * falls back to reference identity, so it never equals an object of another type.
         */
        override fun equals(other: Any?): Boolean {
            if (other is TabItem){
                return type == other.type &&
                    sdkType == other.sdkType &&
                    sdkAppid == other.sdkAppid &&
                    sdkCode == other.sdkCode
            }
            return super.equals(other)
        }

        override fun hashCode(): Int {
            // Folds the same four fields as equals, using the 31 multiplier, so equal items always
            // share a hash. Changing the field set on only one side would break HashMap and
            // HashSet lookups.
            var result = type.hashCode()
            result = 31 * result + sdkType.hashCode()
            result = 31 * result + sdkAppid.hashCode()
            result = 31 * result + sdkCode.hashCode()
            return result
        }


        override fun toString(): String {
            // Places decoded labels between the field values. The finished builder goes to
            // LogFormatter, which produces the returned text.
            val builder = StringBuilder()
                .append(Base64Decoder.decode(byteArrayOf(), 236))
                .append(type)
                .append(NativeStrings.decode(byteArrayOf(), 62))
                .append(sdkType)
                .append(Base64Decoder.decode(byteArrayOf(), 58)).append(sdkAppid)
                .append(Base64Decoder.decode(byteArrayOf(), 13)).append(sdkCode)
                .append(NativeStrings.decode(byteArrayOf(), 109)).append(promoteld)
            return LogFormatter.appendAndBuild(byteArrayOf(), 118, builder)
        }
    }


    companion object{
        /**
         * These constants are decoded once, when the companion object is initialised, and read as
         * plain static fields from Java.
         */
        @JvmField
        val TAG: String = NativeStrings.decode(byteArrayOf(), 247)

        @JvmField
        val sdkBut: String = NativeStrings.decode(byteArrayOf(), 5)

        @JvmField
        val sdkClose: String = Base64Decoder.decode(byteArrayOf(), 18)

        @JvmField
        val sdkXm: String = Base64Decoder.decode(byteArrayOf(), 94)

        @JvmField
        val sdkTt: String = NativeStrings.decode(byteArrayOf(), 71)

        @JvmField
        val sdkVungle: String = Base64Decoder.decode(byteArrayOf(), 249)
    }
}
