// The app's locator whose ad containers hold the key-value cache: app.cache.AdRootLocator under the name the ad switch uses.
package app.cache.kv

typealias AdRootLocator = app.cache.AdRootLocator
