package app.calendar.picker

import android.content.Context

object AdRootLocator {
     fun pxToSp(context: Context, pxValue: Float): Int {
        // 获取屏幕缩放密度（sp 专属密度）
        val scaledDensity = context.resources.displayMetrics.scaledDensity
        // 像素转 sp
        return (pxValue / scaledDensity + 0.5f).toInt()
    }

    /**
     * sp 转 px（文字尺寸转像素）
     * @param spValue 要转换的 sp 值
     * @return 对应的 px 像素值
     */
     fun spToPx(context: Context, spValue: Float): Int {
        // 获取屏幕缩放密度（sp 专属密度）
        val scaledDensity = context.resources.displayMetrics.scaledDensity
        // sp 转像素（加 0.5 四舍五入，避免精度丢失）
        return (spValue * scaledDensity + 0.5f).toInt()
    }

    /**
     * px 转 dp（像素转设备无关尺寸）
     * @param pxValue 要转换的 px 像素值
     * @return 对应的 dp 值
     */
     fun pxToDp(context: Context, pxValue: Float): Int {
        // 获取屏幕密度（dp 专属密度）
        val density = context.resources.displayMetrics.density
        // 像素转 dp
        return (pxValue / density + 0.5f).toInt()
    }

    /**
     * dp 转 px（设备无关尺寸转像素）
     * @param dpValue 要转换的 dp 值
     * @return 对应的 px 像素值
     */
     fun dpToPx(context: Context, dpValue: Float): Int {
        // 获取屏幕密度（dp 专属密度）
        val density = context.resources.displayMetrics.density
        // dp 转像素（加 0.5 四舍五入）
        return (dpValue * density + 0.5f).toInt()

    }
}
