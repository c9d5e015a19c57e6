// Holds the clean list's shared flag: debugConfig is set once a clean item row (or its button) has been tapped.
package app.constants

object AnimationConfigHolder {
    var debugConfig: Boolean = false

    // The list page's adapter builder under the name the pages list reaches it by.
    val FragmentEventHelper = app.device.FragmentEventHelper
}
