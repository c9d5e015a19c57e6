// The states the ad pages test a result against, under the package the loading page imports.
package app.net.config.state

typealias Status = app.net.config.card.Resource.Status
