package app.base.startup.init.api

/** The init task interface under the name some tasks import. */
typealias AppInitializer = app.init.AppInitializer
