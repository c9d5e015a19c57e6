// AmapLocationProvider's name for the IP information reply that ApiRepository.ipInfo() hands out.
package app.geo.address

typealias StatusResponse = app.weather.data.remote.location.model.IpInfoResponse
