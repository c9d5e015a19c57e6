// Route opening and throttled button taps of the fun-tool and quiz pages.
package app.router.callback

import android.content.Context
import android.view.View
import app.main.base.ext.bindClick as throttledClick

object FunNavigator {
    fun navigate(context: Context, path: String) = context.openFatherFragment(path)

    fun bindClick(view: View, action: (View) -> Unit) = view.throttledClick(action)
}
