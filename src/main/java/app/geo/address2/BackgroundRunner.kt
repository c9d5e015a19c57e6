// The weather repository's name for the realtime weather reply of RxWeatherApi.fetchRealtime.
package app.geo.address2

typealias BackgroundRunner = RealtimeListWrapper<CalendarHelper>
