/** Makes the recycle bin's expiry task (app.download.task.StringDecoder) for SelectionViewModel. */
package app.selection.task

import app.download.task.StringDecoder
import app.selection.Task

class AdOpenType {
    fun createTask(): Task = StringDecoder()
}
