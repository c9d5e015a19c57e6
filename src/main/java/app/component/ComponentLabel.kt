package app.component

class ComponentLabel: app.log.AppLogger() {
    /**
     * Starts as "component:" until setTag replaces it; getTag returns the current value.
     */
    private var tag = "component:"

    final override fun getTag(): String { return tag }

    final override fun setTag(tag: String) { this.tag = tag }
}
