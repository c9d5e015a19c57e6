package app.main.common.util

import android.app.Application

/** The running Application. */
fun getApp(): Application = app.core.AppContextHolder.instance.getApplication()
