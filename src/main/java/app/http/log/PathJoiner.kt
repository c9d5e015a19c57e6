package app.http.log

/**
 * 拼 `{prefix}/{path}` —— prefix 结尾是 `/` 就不加，否则加 `/`。
 *
 * 内置 1 槽缓存：prefix 的 hashCode 与上次相同时直接返回上次结果，减少字符串 alloc。
 *
 * 写缓存时用 `synchronized(this)` 保护。
 */
class PathJoiner(
    val path: String,
    val fw: String
) {
    private var lastHash: Int = 0
    private var currentPath: String = path

    /**
     * 把 [path] 作为前缀和构造时传入的 path 用 `/` 拼起来。
     */
    fun appendPath(path: String): String {
        if (path.hashCode() == lastHash) return currentPath
        return synchronized(this) {
            val built = if (path.endsWith('/')) "$path${this.path}" else "$path/${this.path}"
            currentPath = built
            lastHash = path.hashCode()
            built
        }
    }
}
