package app.analytics.session

import app.serialization.json.annotation.JsonKey

class PolicyParams {
    //文件上传路径
    @JsonKey("dir")
    var directory: String = ""

    //过期时间
    @JsonKey("expire")
    var expiration: String = ""

    // host
    @JsonKey("host")
    var host: String = ""

    // key
    @JsonKey("key")
    var key: String = ""

    // 名称
    @JsonKey("name")
    var objectName: String = ""


    // 授权码
    @JsonKey("OSSAccessKeyId")
    var accessKeyId: String = ""


    // 权限
    @JsonKey("policy")
    var policy: String = ""

    // signature
    @JsonKey("signature")
    var signature: String = ""

    // url
    @JsonKey("url")
    var url: String = ""
}
