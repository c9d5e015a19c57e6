package app.clicks

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard

/** Object front of the route helpers in RouteNavigator.kt, for callers that name the class. */
object RouteNavigator {
    @JvmStatic fun navigateToActivity(context: Context, page: String) = app.clicks.navigateToActivity(context, page)
    @JvmStatic fun navigateWithString(context: Context, command: String, data: String) =
        app.clicks.navigateWithString(context, command, data)
    @JvmStatic fun navigateWithCallback(context: Context, page: String, block: Postcard.() -> Unit) =
        app.clicks.navigateWithCallback(context, page, block)
    @JvmStatic fun navigate(context: Context, page: String, block: (Postcard) -> Unit) =
        navigateToPageWithCallback(context, page) { block(this) }
    @JvmStatic fun navigateToDialogWithCallback(context: Context, value: String, block: Postcard.() -> Unit) =
        navigateWithValueAndCallback(context, value, block)
}
