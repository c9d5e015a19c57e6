/*
 * Holds upload policy fields that Gson reads or writes as JSON, each SerializedName giving the
 * wire key. Because every field has a default, a key absent from the JSON leaves that field as an
 * empty string, not null.
 */
package app.analytics.session

import com.google.gson.annotations.SerializedName

class PolicyParams {
    //文件上传路径
    @SerializedName("dir")
    var directory: String = ""

    //过期时间
    @SerializedName("expire")
    var expiration: String = ""

    // host
    @SerializedName("host")
    var host: String = ""

    // key
    @SerializedName("key")
    var key: String = ""

    // 名称
    @SerializedName("name")
    var objectName: String = ""


    // 授权码
    @SerializedName("OSSAccessKeyId")
    var accessKeyId: String = ""


    // 权限
    @SerializedName("policy")
    var policy: String = ""

    // signature
    @SerializedName("signature")
    var signature: String = ""

    // url
    @SerializedName("url")
    var url: String = ""
}
