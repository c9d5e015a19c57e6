package app.core

/** The component type BaseApplication creates: the app's AppStarter. */
typealias ContentFragment = AppStarter
