// The weather repository's name for the realtime weather of the weather API.
package app.geo.address2

typealias CalendarHelper = app.map.geo.search.result.address.address2.CalendarHelper
