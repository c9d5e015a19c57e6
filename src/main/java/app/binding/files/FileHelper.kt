/** File removal helper of the recycle bin's move task. */
package app.binding.files

object FileHelper {
    fun deletePath(path: String?): Boolean = FileUtils.delete(path)
}
