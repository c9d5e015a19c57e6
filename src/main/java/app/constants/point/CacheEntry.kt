// The clean item config under the name its pages import: ActivityNavigator of this package.
package app.constants.point

typealias CacheEntry = ActivityNavigator
