/*
 * Supplies the KvDao taken from CacheManager's database on each call.
 */
package app.cache.kv

/**
 * 从数据库获取 KvDao
 */
object KvDaoProvider : () -> KvDao {
    override fun invoke(): KvDao {
        return CacheManager.database.kvDao()
    }
}
