/*
 * Pairs a title with a url and mutable paging fields; each field starts at -1 except limit, which
 * starts at 100.
 */
package app.constants.point

data class Tab(val title: String, val url: String) {
    var start = -1
    var limit = 100
    var first = -1
    var last = -1
    var current = -1
    var offset = -1
}
