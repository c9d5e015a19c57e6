package androidx.appcompat.widget

/** How a list row renders its ad when its entry names no render: plain native; the session keeps it (UiSession.setRender). */
class DefaultNativeRender
