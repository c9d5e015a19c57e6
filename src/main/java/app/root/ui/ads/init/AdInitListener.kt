// Usage events of the settings steps: hands on to the feature pages' event log.
package app.root.ui.ads.init

import app.settings.store.AnimationQueue

object AdInitListener {
    fun reportSelection(key: Any?, title: Any?) = AnimationQueue.reportSelection(key, title)
}
