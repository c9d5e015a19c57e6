/** Info line of the folder scanners through the app's log levels. */
package app.log

import app.background.io.ProcessNameStore

fun ProcessNameStore.beginMarker(tag: String, msg: String) = INFO.log(tag, msg)
