/*
 * Writes its argument into the fragment's visible flag; a non-Boolean argument throws on the cast.
 */
package app.bigfont.scale

class VisibilityUpdater(private val fragment: PermissionFragment) : (Any) -> Unit {

    override fun invoke(isVisible: Any) {
        fragment.viewModel.visible.value = isVisible as Boolean
    }


}
