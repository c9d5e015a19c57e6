package androidx.appcompat.widget

/** The render a session's ad of another render type falls back to when its session names none: the strategy cards' default. */
typealias DefaultNativeModelRender = app.ui.ad.compact.AdStrategyA
