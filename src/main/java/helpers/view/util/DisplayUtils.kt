// dp to px under the name the binding dialogs import.
package helpers.view.util

typealias DisplayUtils = app.calendar.picker.DensityUtils
