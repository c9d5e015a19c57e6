package app.ui.ext

import android.content.Context
import com.didi.drouter.api.DRouter

/** Opens a DRouter route. */
fun navigate(context: Context, path: String) {
    DRouter.build(path).start(context)
}
