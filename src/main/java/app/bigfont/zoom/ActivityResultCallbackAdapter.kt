/*
 * Wraps a Kotlin function as an ActivityResultCallback, so each activity result is passed straight
 * to that lambda.
 */
package app.bigfont.zoom

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class ActivityResultCallbackAdapter(val callback: (ActivityResult) -> Unit) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        callback(result)
    }
}
