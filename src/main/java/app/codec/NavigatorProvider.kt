// The ARouter entry under the name the guide dialog imports.
package app.codec

typealias NavigatorProvider = com.alibaba.android.arouter.launcher.ARouter
