// The weather repository's name for the daily forecast reply of RxWeatherApi.fetchDaily.
package app.geo.address2

typealias AdData = DailyListWrapper<ResultCallback>
