/*
 * A process-wide picture list and an observable cache of picture lists.
 */
package app.bigfont.scale

import app.lifecycle2.ObservableCache
import app.media.picker.MediaInfo

object ScaleViewModel {
    val picList = ArrayList<MediaInfo>()

    val picCache = ObservableCache<List<MediaInfo>>()
}
