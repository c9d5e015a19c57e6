/*
 * Room data access for the kvlite table, keyed by the keys column. insert, update and delete map
 * straight to generated SQL. upsert and upsertAll run in a transaction, fill zero timestamps with
 * the current time and keep the creation time of an existing row.
 */
package app.cache.kv

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

@Dao
abstract class KvDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(record: KvRecord)

    @Update
    abstract fun update(record: KvRecord)

    @Delete
    abstract fun delete(record: KvRecord): Int

    @Query("SELECT * FROM kvlite WHERE keys = :key LIMIT 1")
    abstract fun findByKey(key: String): KvRecord?

    @Transaction
    open fun upsert(record: KvRecord): KvRecord {
        // A timestamp of 0 means unset. A nonzero updatedAt passed in is kept as it is and is not
        // refreshed.
        val now = System.currentTimeMillis()
        if (record.createdAt == 0L) record.createdAt = now
        if (record.updatedAt == 0L) record.updatedAt = now

        val existing = findByKey(record.key)
        if (existing != null) {
            // Keep the original creation time of an existing row
            record.createdAt = existing.createdAt
            // update matches on the primary key, and the lookup and this write share one
            // transaction.
            update(record)
        } else {
            insert(record)
        }
        // Returns the same mutated object, so the caller's record now holds the stored createdAt.
        return record
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(records: List<KvRecord>)

    @Update
    abstract fun updateAll(records: List<KvRecord>): Int

    @Transaction
    open fun upsertAll(records: List<KvRecord>): List<KvRecord> {
        for (record in records) {
            // Each nested upsert joins the outer transaction, so the whole list commits or rolls
            // back together.
            upsert(record)
        }
        return records
    }

    @Query("SELECT COUNT(*) FROM kvlite")
    abstract fun count(): Int
}
