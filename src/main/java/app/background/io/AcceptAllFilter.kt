/*
 * Accepts every entry, including a null file, without checking anything.
 */
package app.background.io

import java.io.File
import java.io.FileFilter

class AcceptAllFilter : FileFilter {
    override fun accept(file: File?): Boolean {
        return true
    }
}
