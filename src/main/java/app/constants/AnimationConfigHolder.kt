// Holds the clean list's shared flag: debugConfig is set once a clean item row (or its button) has been tapped.
package app.constants

object AnimationConfigHolder {
    var debugConfig: Boolean = false
}
