package app.ui.view2

import android.content.Context
import android.graphics.drawable.Drawable

/** Dialog window backgrounds; AdOpenType is the one-colour background of app.ui.view2.ads. */
object ViewDrawables {
    @JvmStatic
    fun AdOpenType(context: Context?, color: Int): Drawable = app.ui.view2.ads.AdOpenType(context, color)
}
