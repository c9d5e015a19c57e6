package app.cache.kv

/**
 * 延迟创建 KvStore.AdOpenType 实例
 */
object OuterInstanceFactory : () -> KvStore.AdOpenType {
    override fun invoke(): KvStore.AdOpenType {
        return KvStore.AdOpenType()
    }
}
