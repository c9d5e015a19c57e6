/*
 * Forwards each click on whatever view it is set on to the toolbar's onClickAction callback.
 */
package app.component.core.toolbar

import android.view.View
import com.abb.base.view.ComponentToolbar

/**
 * <pre>
 *     desc   :       ToolbarClick复用点击事件
 * </pre>
 */
class ToolbarClickListener(
        private val toolbar: ComponentToolbar
) : View.OnClickListener {
    override fun onClick(v: View) {
        toolbar.onClickAction.invoke()
    }
}
