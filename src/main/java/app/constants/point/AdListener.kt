// Kind of page that a clean item shows in its container.
package app.constants.point

enum class AdListener {
    TYPE_1, TYPE_2, TYPE_3;

    companion object {
        /** The back-navigation page's names for the first two kinds, which it picks from by the guide settings. */
        @JvmField val PRIMARY = TYPE_1
        @JvmField val SECONDARY = TYPE_2
    }
}
