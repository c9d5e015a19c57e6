/*
 * Shared Application holder, assigned before any read, plus a debug-log flag.
 */
package app.fragment

import android.app.Application

object AppHolder {
    lateinit var app: Application
    var debugEnabled = false
}
