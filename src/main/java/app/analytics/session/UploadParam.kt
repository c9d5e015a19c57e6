/*
 * Single name/value pair that Gson serializes under the short keys n and a.
 */
package app.analytics.session

import com.google.gson.annotations.SerializedName

class UploadParam {
    // 单个上传参数
    //参数
    @SerializedName("a")
    var value: String = ""

    //参数名称
    @SerializedName("n")
    var name: String = ""
}
