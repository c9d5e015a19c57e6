// The battery level in percent that the pages show: app.assets.cache.PluginManager under the name the retention page uses.
package app.percent

typealias ZPercent = app.assets.cache.PluginManager
