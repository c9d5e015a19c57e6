// The feed settings (ad spacing, the cache switch), under the name the content feed section uses.
package app.config

typealias FeedConfig = app.content.loader.FontScaleConfig
