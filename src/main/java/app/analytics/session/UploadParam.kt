package app.analytics.session

import app.serialization.json.annotation.JsonKey

class UploadParam {
    // 单个上传参数
    //参数
    @JsonKey("a")
    var value: String = ""

    //参数名称
    @JsonKey("n")
    var name: String = ""
}
