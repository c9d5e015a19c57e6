package ad.tracking.network.model

import app.common.serialization.Json.JsonKey

class TrackingResponse {

    @JsonKey("info")
    var info: ClickInfo? = null

    class ClickInfo {

        @JsonKey("result")
        var result: String = ""

        @JsonKey("spreadurl")
        var spreadUrl: String = ""

        @JsonKey("spreadname")
        var spreadName: String = ""

        @JsonKey("channel")
        var channel: String = ""

        @JsonKey("clicktime")
        var clickTime: String = ""

        @JsonKey("ua")
        var ua: String = ""

        @JsonKey("uip")
        var uip: String = ""

        @JsonKey("planid")
        var planId: String = ""

        @JsonKey("groupid")
        var groupId: String = ""

        @JsonKey("csite")
        var csite: String = ""

        @JsonKey("ctype")
        var ctype: String = ""

        @JsonKey("creativeid")
        var creativeId: String = ""


        @JsonKey("subchannel")
        var subchannel: String = ""

        @JsonKey("planname")
        var planName: String = ""

        @JsonKey("groupname")
        var groupName: String = ""

        @JsonKey("creativename")
        var creativeName: String = ""

        @JsonKey("vid")
        var vid: String = ""

        @JsonKey("accountid")
        var accountId: String = ""

    }

}
