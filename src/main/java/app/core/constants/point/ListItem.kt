// The progress page's test target (app.constants.point.Ticket) under the name the item list entry keeps its list by.
package app.core.constants.point

typealias ListItem = app.constants.point.Ticket
