package app

import com.alibaba.android.arouter.launcher.ARouter

/** Finds a service registered with the router under its path; null when none is. */
object ServiceLocator {
    fun getService(path: String): Any? = ARouter.getInstance().build(path).navigation()
}
