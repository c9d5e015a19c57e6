// The route helpers' object front under the name some callers import.
package app.clicks

typealias ActivityNavigator = RouteNavigator
