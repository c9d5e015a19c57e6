// The log-text builder that app.log.core callers import under this package: app.LogFormatter.
package app.log.format

typealias LogFormatter = app.LogFormatter
