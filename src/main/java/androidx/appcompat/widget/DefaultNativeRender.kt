package androidx.appcompat.widget

/** The render a session's native ad falls back to when its session names none: the project's banner card. */
typealias DefaultNativeRender = app.ads.view2.NativeBannerView
