// Which of its two ad frames the back-navigation page fills: the inline one (PRIMARY) or the dialog one (SECONDARY).
package app.constants.point

enum class BackgroundRunner { PRIMARY, SECONDARY }
