package app.drawer.model

import android.graphics.drawable.Drawable

data class AppTrafficInfo(
    val packageName: String,
    val icon: Drawable?,
    val uid: Int,
    var rxBytes: Long = 0L,
    var txBytes: Long = 0L,
    var foregroundTime: Long = 0L,      // 前台使用时长
    var backgroundTime: Long = 0L,      // 后台使用时长
    var lastUsed: Long = 0L             // 最后使用时间
) {
    // What the app's row shows: its icon and package, then its foreground and background use
    val iconUrl: Drawable? get() = icon
    val title: String get() = packageName
    val firstText: Long get() = foregroundTime
    val secondText: Long get() = backgroundTime
}
