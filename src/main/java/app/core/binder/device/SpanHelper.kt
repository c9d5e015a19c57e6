// The span helper (app.binder.device.SpanHelper) under the name the item list entry imports.
package app.core.binder.device

typealias SpanHelper = app.binder.device.SpanHelper
