// The logger the image loaders report to (AppLogger.indent's first argument).
package app.image.loader

import app.background.io.ProcessNameStore

object ImageLoaders {
    object Keys {
        val TAG = ProcessNameStore
    }
}
