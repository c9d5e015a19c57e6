// The ARouter entry under the name the promo launcher imports.
package app.router.base.api.launcher

typealias NavigatorProvider = com.alibaba.android.arouter.launcher.ARouter
