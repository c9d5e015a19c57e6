// The widget host that SessionInitializer hands the font-scale controller at start: the content loader.
package app.common.ads.model

internal typealias AdData = app.content.loader.ContentLoader
