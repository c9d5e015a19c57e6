// The weather repository's name for the hourly forecast reply of RxWeatherApi.fetchHourly.
package app.geo.address2

typealias BaseBindingFragment = HourlyListWrapper<ContentFragment>
