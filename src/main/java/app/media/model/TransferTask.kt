// The clean-up item that the scanners build: ActivityNavigator under the name its callers import.
package app.media.model

typealias TransferTask = ActivityNavigator
