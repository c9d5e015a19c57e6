// The registry of view controllers by key, under the name the dispatcher imports.
package app.content.loader

typealias ListenerRegistry = AdError2
