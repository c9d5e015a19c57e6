// The ARouter entry under the name the router-context and download pages import.
package app.router.api.core.launcher

typealias NavigatorProvider = com.alibaba.android.arouter.launcher.ARouter
