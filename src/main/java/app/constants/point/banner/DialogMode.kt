// How a clean item page is shown; also the registry's filter mode.
package app.constants.point.banner

enum class DialogMode { DEFAULT, SHORT }
