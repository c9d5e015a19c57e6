package androidx.appcompat.widget

/** The render a session's draw (full-screen) ad falls back to when its session names none: the project's full ad card. */
typealias DefaultNativeDrawRender = app.ads.view2.FullAdView
