/*
 * Stores a context, an optional ActionResult callback and a source of one or many
 * RecycledFileInfo, then wraps them into a DownloadHandler task on createChain.
 */
package app.download.task

import android.content.Context
import app.recycle.model.ActionResult as AdError2
import app.recycle.model.RecycledFileInfo
import app.selection.Task

class ContentFragment(
    var context: Context,
    var callback: ((AdError2) -> Unit)? = null
) {

    // Either a list of file infos or a single file info, depending on the constructor used
    private lateinit var source: Any

    constructor(
        fileInfos: List<RecycledFileInfo>,
        context: Context,
        callback: ((AdError2) -> Unit)? = null
    ) : this(context, callback) {
        this.source = fileInfos
    }

    constructor(
        fileInfo: RecycledFileInfo,
        context: Context,
        callback: ((AdError2) -> Unit)? = null
    ) : this(context, callback) {
        this.source = fileInfo
    }

    /**
     * Only the secondary constructors set source, so if the object was built with the primary
     * constructor, reading the lateinit source here throws.
     */
    fun createChain(): Task {
        return DownloadHandler(Task.Holder(source), context, callback)
    }
}
