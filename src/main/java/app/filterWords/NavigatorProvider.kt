package app.filterWords

typealias NavigatorProvider = com.alibaba.android.arouter.launcher.ARouter
