/*
 * Holds the process-wide Application so code without a Context can reach it. init must run before
 * context or appInstance is read, or the lateinit field throws.
 */
package app.background.io

import android.app.Application
import android.content.Context

object AppContext {
    val instance: AppContext get() = this
    private lateinit var application: Application

    fun init(context: Context) {
        this.application = toApplication(context)
    }

    val context: Context
        get() = application

    // Uses the context itself when it is the Application, otherwise its application context
    fun toApplication(context: Context): Application {
        if (context is Application) {
            return context
        } else {
            val application = context.applicationContext
            // The cast throws if applicationContext is not an Application.
            return application as Application
        }
    }

    val appInstance: Application
        get() = application
}
