// The time records' store: the same object as app.timing.AdData.
package app.ad

typealias AdData = app.timing.AdData
