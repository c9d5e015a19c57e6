package app.autosize

/** The render that draws a native ad's card into a container (AdViewBinder's kind), under the name the session renderer imports. */
typealias AdOpenType = app.ads.view.UiListener
