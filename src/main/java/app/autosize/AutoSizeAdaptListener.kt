/*
 * Runs before each AndroidAutoSize adaptation to refresh the screen size from the activity and
 * pick the design size for the current orientation. The design is 360x640 dp in portrait and
 * 640x360 dp in landscape. Because both values are set on every adaptation, a rotation is picked
 * up the next time a page is adapted.
 */
package app.autosize

import android.app.Activity
import android.content.res.Configuration
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.onAdaptListener
import me.jessyan.autosize.utils.ScreenUtils

class AutoSizeAdaptListener : onAdaptListener {
    /**
     * 适配之前使用，会通知配置即将被改变
     *
     * @param target   进行适配的对象
     * @param activity 当前 [Activity]
     */
    override fun onAdaptBefore(target: Any?, activity: Activity) {
        // getScreenSize returns [width, height]. It is called twice here, once for each index.
        AutoSizeConfig.getInstance().setScreenWidth(ScreenUtils.getScreenSize(activity)[0])
        AutoSizeConfig.getInstance().setScreenHeight(ScreenUtils.getScreenSize(activity)[1])
        // 横屏与竖屏使用不同的设计尺寸
        val res = activity.resources
        val config: Configuration = res.configuration
        // Any orientation other than landscape, including undefined, falls through to the portrait
        // size.
        if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            AutoSizeConfig.getInstance()
                .setDesignWidthInDp(640)
                .setDesignHeightInDp(360)
        } else {
            AutoSizeConfig.getInstance()
                .setDesignWidthInDp(360)
                .setDesignHeightInDp(640)
        }
    }

    /**
     * 在适配之后使用，会通知配置已经更改
     *
     * @param target   进行适配的对象
     * @param activity 当前 [Activity]
     */
    override fun onAdaptAfter(target: Any?, activity: Activity) {
    }
}
