// Weather-code to icon lookup: the DrawableMapper of this package under the name WeatherDateUtils uses.
package app.forecast.mapper

typealias WeatherCodeParser = DrawableMapper
