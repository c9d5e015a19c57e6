package app.sdk.module.config

import com.alibaba.android.arouter.launcher.ARouter

/** Looks up an ARouter provider (an IProvider such as app.internal.settings.ConfigProvider) by its route path. */
object ServiceLocator {
    inline fun <reified T> lookup(path: String): T? = ARouter.getInstance().build(path).navigation() as? T
}
