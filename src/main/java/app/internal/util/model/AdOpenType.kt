package app.internal.util.model

/** Extra data that a provider builder may carry (set through ProviderBuilder.updateExtraData); nothing reads its contents. */
class AdOpenType
