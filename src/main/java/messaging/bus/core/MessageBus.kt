// The app's event bus under the name the preview page imports.
package messaging.bus.core

typealias MessageBus = bus.core.core.MessageBus
