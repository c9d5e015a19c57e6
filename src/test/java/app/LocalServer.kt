// Test helper: the server on this machine that the HTTP tests talk to.
package app

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress

/** Serves [replies] (path to handler) on 127.0.0.1 while [block] runs with the server's base URL, "http://127.0.0.1:port/". */
fun <T> withServer(replies: Map<String, (HttpExchange) -> ByteArray>, block: (String) -> T): T {
    val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    server.createContext("/") { ex ->
        val body = replies.getValue(ex.requestURI.path)(ex)
        ex.sendResponseHeaders(200, body.size.toLong())
        ex.responseBody.use { it.write(body) }
    }
    server.start()
    try {
        return block("http://127.0.0.1:${server.address.port}/")
    } finally {
        server.stop(0)
    }
}

/** A handler that answers [text]. */
fun reply(text: String): (HttpExchange) -> ByteArray = { text.toByteArray() }
