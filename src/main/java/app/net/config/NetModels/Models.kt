package app.net.config.NetModels

/** The ad overlay (app.net.config.card.AbstractOverlay) under the name the native ad lists import. */
typealias AbstractOverlay = app.net.config.card.AbstractOverlay

/** An ad session's result (app.net.config.card.Resource of a UiSession). */
typealias Resource = app.net.config.card.Resource<app.net.config.card.ServiceSessionHolder.UiSession>
