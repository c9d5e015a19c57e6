// The content source a loaded page describes (PageFragment reads its author id), with the per-SDK ids the ad config carries ("tt", "baidu").
package app.log.core

import java.io.Serializable

class LogContext : Serializable {
    var authorId: String? = null

    class AppId : Serializable

    class AppCode : Serializable
}
