/*
 * Accepts only entries that are regular files, so directories are skipped.
 */
package app.background.io

import java.io.File
import java.io.FileFilter

class FileOnlyFilter : FileFilter {
    override fun accept(file: File): Boolean {
        return file.isFile
    }
}
