// A step page's animation (label, raw resource, three frame ranges) under the name the default controller uses: Slot.
package app.core.feature.model

typealias AdDimension = app.constants.point.Slot
