/*
 * Builds a registry of Identifiable services found through Router2 when the object is first used,
 * keyed by each service's getId(). loadFragment looks up a component by id, treats its label as a
 * route URI, and navigates with a callback that stores the route result's fragment before
 * returning it as a Fragment. A missing or empty label, or any exception during navigation or the
 * cast, gives null. All logging is gated by AppHolder.debugEnabled.
 */
package app.component.manager

import androidx.collection.ArrayMap
import androidx.fragment.app.Fragment
import app.common.model.Identifiable
import app.fragment.AppHolder
import app.fragment.FragmentUtils
import app.logging.lib.common.log.impl.Logger
import app.router.Router2
import app.router.core.route.RouteCallback
import app.router.core.route.RouteResult

/**
 * 组件管理类
 */
object ComponentManager {

    /**
     * 已注册的组件总表，键为组件id，
     * 值为组件信息
     */
    val components = ArrayMap<Any, Identifiable>()

    /**
     * 初始化遍历所有已注册组件，将信息添加到总表中
     */
    init {
        val allIdentifiable = Router2.forClass(Identifiable::class.java)
                .allService
        allIdentifiable.forEach {
            val id = it.getId()
            // A later service with the same id replaces the earlier one in the map.
            components[id] = it
            if (AppHolder.debugEnabled) {
                Logger.notice("ComponentManager", "寻找到组件 id:$id")
            }
        }
    }

    /**
     * 加载组件fragment
     */
    fun loadFragment(
            id: Any
    ): Fragment? {
        val router = components[id]?.getLabel()
        // Holds whatever the callback assigns; it is read right after navigate returns, so only a
        // fragment set by then is returned.
        var fragment: Any? = null
        try {
            if (router.isNullOrEmpty()) {
                if (AppHolder.debugEnabled) {
                    Logger.debug("ComponentManager", "loadComponent:该组件路由路径不存在  id:$id")
                }
                return null
            }
            Router2.forUri(router)
                    .navigate(FragmentUtils.getApp(), object : RouteCallback {
                        override fun onRouteResult(routeResult: RouteResult) {
                            if (AppHolder.debugEnabled) {
                                Logger.notice("ComponentManager", "loadComponent: id:$id  router:$router  states:${routeResult.code}")
                            }
                            fragment = routeResult.fragment
                        }

                    })
            // A route result that is not a Fragment makes this cast throw ClassCastException,
            // which the catch below turns into null.
            return fragment as Fragment?
        } catch (e: Exception) {
            if (AppHolder.debugEnabled) {
                Logger.debug("ComponentManager", "loadComponent：${e.message}")
            }
            return null
        }
    }


    /**
     * 获取组件
     */
    @Suppress("MemberVisibilityCanBePrivate")
    fun getComponent(id: Any): Identifiable? = components[id]
}
