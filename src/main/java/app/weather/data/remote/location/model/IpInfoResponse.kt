// The IP information reply is the weather API's ApiPayload (SuspendWeatherApi.fetchIpInfo).
package app.weather.data.remote.location.model

typealias IpInfoResponse = app.map.geo.search.result.address.ApiPayload
