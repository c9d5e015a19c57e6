package app.route.marker

/**
 * 路由类型标记接口
 */
interface RouteMarker
