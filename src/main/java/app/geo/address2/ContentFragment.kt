// The weather repository's name for the hourly forecast of the weather API.
package app.geo.address2

typealias ContentFragment = app.map.geo.search.result.address.address2.HourlyData
