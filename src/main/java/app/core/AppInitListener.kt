package app.core

import app.di.AppEnvironment

/** Holds the app component that AppStarter builds. */
object AppInitListener {
    lateinit var component: AppEnvironment
}
