package app.analytics.session

import app.serialization.json.annotation.JsonKey

class GeoInfo {
    //地址参数
    @JsonKey("ge1")
    var geo: UploadParam? = null

    //ip
    @JsonKey("ip1")
    var ip: String = ""

    //国家
    @JsonKey("c1")
    var country: String = ""

    //省份
    @JsonKey("p1")
    var province: String = ""

    //城市
    @JsonKey("c2")
    var city: String = ""

    //大区
    @JsonKey("c3")
    var district: String = ""

    //运营商
    @JsonKey("o1")
    var operator: String = ""
}
