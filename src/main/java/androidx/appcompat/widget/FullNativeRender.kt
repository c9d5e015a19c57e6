package androidx.appcompat.widget

/** How the reader's session renders its ad: whole-page native; the session keeps it (UiSession.setRender). */
class FullNativeRender
