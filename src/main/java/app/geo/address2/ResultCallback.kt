// The weather repository's name for the daily forecast of the weather API.
package app.geo.address2

typealias ResultCallback = app.map.geo.search.result.address.address2.ResultCallback
