package app.internal.util.model

/** Extra information that a provider builder may carry (set through ProviderBuilder.updateExtraInfo); nothing reads its contents. */
class StringDecoder
