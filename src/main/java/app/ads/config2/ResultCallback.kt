package app.ads.config2

import android.content.Context
import app.cache.handler.ResultHandler

/** The ad switch's result handler, made once with the app context (app.sync2.BaseBindingFragment). */
class ResultCallback(val context: Context) : ResultHandler
