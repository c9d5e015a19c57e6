package app.media.model

/** The result of an ad request, under the name the ad bridge imports. */
typealias LinkPromptFragment<T> = app.ads.sdk.util.LinkPromptFragment<T>
