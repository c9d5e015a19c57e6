/*
 * Logger whose tag is a mutable label that starts as "component:" and is replaced by setTag.
 */
package app.component

class ComponentLabel: app.log.AppLogger() {
    private var label = "component:"

    final override val tag: String get() = label

    final override fun setTag(tag: String) { this.label = tag }
}
