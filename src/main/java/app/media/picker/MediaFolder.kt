/*
 * Groups media items that share a parent folder, using one item as the folder's cover.
 */
package app.media.picker

data class MediaFolder(
    val name: String, val path: String,
    val mediaList: ArrayList<MediaInfo>, val cover: MediaInfo
) {
    override fun toString(): String {
        return "Folder(name=$name, path=$path, mediaList=$mediaList, cover=$cover)"
    }
}
