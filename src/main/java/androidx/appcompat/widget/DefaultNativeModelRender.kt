package androidx.appcompat.widget

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import app.net.config.card.CardItem
import app.ui.ad.compact.AdStrategyA

/** The default native ad render (a session that names none falls back to it): the card of AdStrategyA with the given padding around it. */
class DefaultNativeModelRender(private val padding: Rect = Rect()) : AdStrategyA() {
    override fun getRoot(context: Context, parent: ViewGroup, item: CardItem): View =
        super.getRoot(context, parent, item).apply { setPadding(padding.left, padding.top, padding.right, padding.bottom) }
}
