// ARouter under the name the downloads' container page imports.
package app.router

typealias NavigatorProvider = com.alibaba.android.arouter.launcher.ARouter
