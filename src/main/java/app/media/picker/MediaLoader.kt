/*
 * Holds what one media query needs: the activity, a lazily created LoaderManager and callbacks
 * object, the loader id that picks the media type, and the listener that receives results. The
 * callbacks read loaderId while parsing rows, so it must equal the id the loader runs under.
 */
package app.media.picker

import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity
import androidx.loader.app.LoaderManager

class MediaLoader(val activity: AppCompatActivity) {
    companion object {
        val PROJECTION = arrayOf(
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.ImageColumns._ID
        )
    }

    var loaderId = 1

    var listener: MediaLoadListener? = null

    fun setLoadListener(l: MediaLoadListener) { listener = l }

    val loaderManager = lazy { LoaderManager.getInstance(activity) }

    val loaderCallbacks = lazy { MediaLoaderCallbacks(this) }

    interface MediaLoadListener {
        fun showMediaList(mediaList: MutableList<MediaInfo>, folderList: MutableList<MediaFolder>, index: Int)
    }

}
