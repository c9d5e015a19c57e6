// How much of an HTTP exchange the debug interceptor logs.
package app.core.base.common.network.retrofit.logging

enum class HttpLogLevel { NONE, BASIC, HEADERS, BODY }
