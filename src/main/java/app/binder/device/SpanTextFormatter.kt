// The span helpers under the name the launcher's animated step page gives them.
package app.binder.device

typealias SpanTextFormatter = SpanHelper
