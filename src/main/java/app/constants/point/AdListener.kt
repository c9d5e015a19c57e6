// Kind of page that a clean item shows in its container.
package app.constants.point

enum class AdListener { TYPE_1, TYPE_2, TYPE_3 }
