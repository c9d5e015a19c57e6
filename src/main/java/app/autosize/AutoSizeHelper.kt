/*
 * Sets up AndroidAutoSize for the app. init installs AutoSizeAdaptListener on the shared config
 * and then registers Activity classes whose adaptation is cancelled. Those classes are resolved
 * from names by reflection. A name that fails to load becomes a null entry, and
 * cancelAdaptForActivities skips it. AdData.startAdapt calls init.
 */
package app.autosize

import me.jessyan.autosize.AutoSizeConfig

/**
 * AutoSizeHelper 是页面适配辅助类，负责按类名加载 Activity 类、设置适配监听器和取消特定页面的适配
 */
class AutoSizeHelper private constructor() {
    /**
     * 类加载: 将字符串类名转换为 Class 对象
     */
    private fun loadClasses(): List<Class<*>?> = buildList {
        getClassNames().forEach { className ->
            // 尝试加载类
            add(
                try {
                    // Class.forName also initializes the class it loads. Only Exception subclasses
                    // are caught, so an Error such as a linkage failure still propagates.
                    Class.forName(className)
                } catch (e: Exception) {
                    null // 忽略加载失败的类，不抛异常
                }
            )
        }
    }

    /**
     * 提供需要排除适配的 Activity 类名列表
     */
    private fun getClassNames(): List<String> = listOf()

    private fun installAdaptListener() {
        // Each call replaces whatever listener the shared config held before.
        AutoSizeConfig.getInstance().setOnAdaptListener(AutoSizeAdaptListener())
    }

    /**
     * 取消某些 Activity 的适配
     */
    private fun cancelAdaptForActivities() {
        for (c in loadClasses()) {
            if (c != null) {
                // 取消该 Activity 类的适配
                AutoSizeConfig.getInstance().externalAdaptManager.addCancelAdaptOfActivity(c)
            }
        }
    }

    fun init() {
        installAdaptListener()
        cancelAdaptForActivities()
    }

    companion object {
        /**
         * 单例实例
         */
        @JvmField
        val instance: AutoSizeHelper = AutoSizeHelper()
    }
}
