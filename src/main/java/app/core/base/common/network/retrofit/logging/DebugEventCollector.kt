// Keeps the last lines the HTTP debug interceptor logged.
package app.core.base.common.network.retrofit.logging

class DebugEventCollector {
    val lines = ArrayList<String>()

    fun collect(line: String) {
        lines.add(line)
    }
}
