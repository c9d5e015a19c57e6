package app.clicks

import android.app.Activity
import com.didi.drouter.api.DRouter

/** Opens a DRouter route from this activity. */
fun Activity.navigateToActivity(path: String) {
    DRouter.build(path).start(this)
}
