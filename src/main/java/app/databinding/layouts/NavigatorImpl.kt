// The Navigator that Navigator.create() hands out: opens the given route as the app's other route openers do.
package app.databinding.layouts

import android.content.Context

class NavigatorImpl : Navigator {
    override fun navigate(context: Context, option: String) = app.ui.ext.navigate(context, option)
}
