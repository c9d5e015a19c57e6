package app.ads.sdk.util

// The result of a request: holds the value once it is there.
class LinkPromptFragment<T>(var value: T? = null)
