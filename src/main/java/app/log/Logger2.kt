// The app logger's switch and prefix, as the auto-size glue and the xlog logger name it.
package app.log

typealias Logger2 = AdData
typealias LogConfig = AdData
