// The ARouter entry under the name RouteNavigator imports.
package app.filterWords.routing

typealias NavigatorProvider = com.alibaba.android.arouter.launcher.ARouter
