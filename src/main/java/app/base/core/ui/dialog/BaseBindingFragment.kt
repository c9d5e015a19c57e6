// The binding dialog base (app.ui.base5.AdData, whose result is an Int) with the layout id and clear hook its pages give.
package app.base.core.ui.dialog

import app.ui.base5.AdData

abstract class BaseBindingFragment : AdData() {
    open fun getLayoutId(): Int = -1

    open fun clearViews() {}

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }
}
