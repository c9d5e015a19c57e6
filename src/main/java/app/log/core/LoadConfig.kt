// The media item the view controllers are initialised and loaded with, under the name the dispatcher imports.
package app.log.core

typealias LoadConfig = MediaItem
