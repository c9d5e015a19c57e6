package app.constants.point

import app.constants.CardStyle

data class ActivityNavigator @JvmOverloads constructor(
    
    val type: Int,
    val key: String,
    val name: String,
    var title: String,
    var body: String,
    var summary: String,
    var content: CharSequence,
    var description: CharSequence,
    var author: String = "",
    var callback: (() -> Unit)? = null,
    var timestamp: Long = 0,
    var state: CardStyle? = CardStyle.RegistryFactory,
    var preview: CharSequence? = null,
    var pinned: Boolean = false,
    var lastAccess: Long? = 0,
    var etag: String? = "",
    val offline: Boolean = true,
    var token: String = "",
    var signature: String = "",
    // The promo item's fields: its highlighted message, month view flag, unique name and payload.
    var extendMessage: CharSequence? = null,
    var showMonthView: Boolean = true,
    var uniqueName: String = "",
    var payload: String = "",
)
{


    val isSharedViewModelInitializer: Boolean
        get() = state == CardStyle.SharedViewModelInitializer

    val isAnimationObserver: Boolean
        get() = state == CardStyle.AnimationLifecycleObserver

    // True while the timestamp is less than five minutes old.
    val isFresh: Boolean
        get() = System.currentTimeMillis() - timestamp < 5 * 60_000

    // The used bytes the usage page starts from: the largest usage it stored (StorageUsageViewModel.STORAGE_KEY).
    fun preloadFromCache(): Long =
        app.cache.kv.PrefsStore.getLong(app.ui.loading.usage.StorageUsageViewModel.STORAGE_KEY, 0L)
}
