/*
 * On an item click, it wraps the adapter's full list and the clicked position in a MediaWarp. It
 * stores that in WorkCache under "bigFont:pic" and then navigates to "/bigFont/scale/pic".
 */
package app.bigfont.scale

import android.view.View
import app.media.model2.MediaWarp
import app.media.picker.MediaInfo
import app.ui.ext.navigate
import app.work.WorkCache
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

object PicItemClickListener : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        val cache = adapter.data as MutableList<MediaInfo>

        val instance = WorkCache.instance
        val data = MediaWarp(cache,position)
        instance.put("bigFont:pic",data)



        navigate(view.context, "/bigFont/scale/pic")

    }

}
