// AmapLocationProvider's name for the loading/loaded/failed state that ApiRepository hands out.
package app.util.text.common.core.state

typealias Resource<T> = app.weather.common.base.core.result.Resource<T>
