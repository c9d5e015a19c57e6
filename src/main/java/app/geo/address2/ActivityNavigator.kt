// The weather repository's name for the minutely precipitation of the weather API.
package app.geo.address2

typealias ActivityNavigator = app.map.geo.search.result.address.address2.ActivityNavigator
