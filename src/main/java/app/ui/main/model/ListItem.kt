// The item list page's image row (its size), under the name the page imports.
package app.ui.main.model

typealias ListItem = app.main.ads.point.ImageItem
