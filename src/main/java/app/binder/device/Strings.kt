// The span helpers under the name the torch package's animated step page gives them.
package app.binder.device

typealias Strings = SpanHelper
