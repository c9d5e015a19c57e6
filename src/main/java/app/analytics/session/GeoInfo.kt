/*
 * Gson-mapped location record: short JSON keys such as ip1 and c1 bind to readable fields, with
 * strings defaulting to empty and geo nullable.
 */
package app.analytics.session

import com.google.gson.annotations.SerializedName

class GeoInfo {
    //地址参数
    @SerializedName("ge1")
    var geo: UploadParam? = null

    //ip
    @SerializedName("ip1")
    var ip: String = ""

    //国家
    @SerializedName("c1")
    var country: String = ""

    //省份
    @SerializedName("p1")
    var province: String = ""

    //城市
    @SerializedName("c2")
    var city: String = ""

    //大区
    @SerializedName("c3")
    var district: String = ""

    //运营商
    @SerializedName("o1")
    var operator: String = ""
}
