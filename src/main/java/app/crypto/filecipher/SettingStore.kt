// The app logger instance that the settings, throttle and counter code logs through.
package app.crypto.filecipher

import app.log.AppLogger

object SettingStore : AppLogger()
