// The weather repository's name for the minutely precipitation reply of RxWeatherApi.fetchMinutely.
package app.geo.address2

typealias CardStyle = MinutelyWrapper<ActivityNavigator>
