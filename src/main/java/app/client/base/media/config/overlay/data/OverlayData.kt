// The overlay's ad session, handed to the overlay's attach callback: ServiceSessionHolder.UiSession under the name
// the card list imports.
package app.client.base.media.config.overlay.data

typealias OverlayData = app.net.config.card.ServiceSessionHolder.UiSession
