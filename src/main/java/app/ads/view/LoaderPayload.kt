package app.ads.view

/** An ad request of one placement id, under the name the ad bridge imports. */
typealias LoaderPayload = app.ads.sdk.net.config.session.Session
