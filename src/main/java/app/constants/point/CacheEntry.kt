// Config of one clean step page: texts, category, size message and flags, as its createConfig() passes them.
package app.constants.point

import app.constants.point.banner.ItemConfig

class CacheEntry(
    id: Int,
    name: String,
    title: String,
    message: String,
    subtitle: String,
    additionalMessage: String,
    buttonText: String,
    var description: CharSequence,
    configJson: String,
    dismissCallback: (() -> Unit)? = null,
    size: Long = 0L,
    category: CleanCategory? = null,
    var preview: CharSequence? = null,
    selected: Boolean = false,
    extra: Any? = null,
    extra2: Any? = null,
    shouldSkipClose: Boolean = false,
    locationKey: String? = null,
    locationVal: String? = null
) : ItemConfig(id, name)
