// The page code's log helper is the app logger (log(tag, event, msg)).
package app.main.common.data.log

typealias LogHelper = app.log.AppLogger
