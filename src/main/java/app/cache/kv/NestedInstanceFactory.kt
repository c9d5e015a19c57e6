package app.cache.kv

/**
 * 延迟创建 KvStore.CoroutineCache 实例
 */
object NestedInstanceFactory : () -> KvStore.CoroutineCache {
    override fun invoke(): KvStore.CoroutineCache {
        return KvStore.CoroutineCache()
    }
}
