package app.fragment

/** The app-wide holder of the Application and the debug flag, under the name its injecting callers use. */
typealias AppInject = AppHolder
