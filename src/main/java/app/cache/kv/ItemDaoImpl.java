/*
 * Stores and reads KvRecord rows through Room. Three statement adapters, built once in the
 * constructor, bind a record's fields to prepared insert, delete and update statements. Each write
 * method wraps its adapter call in a transaction that commits only if the call returns. The read
 * methods acquire a pooled RoomSQLiteQuery, run it through DBUtil, then close the cursor and
 * release the query in finally. Upserts run KvDao's inherited logic inside a transaction on this
 * DAO's database.
 */
package app.cache.kv;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.codec.Base64Decoder;

import com.x.t.NativeStrings;

import java.util.Collections;
import java.util.List;

public final class ItemDaoImpl extends KvDao {
    private final EntityDeletionOrUpdateAdapter<KvRecord> deleteAdapter;
    private final RoomDatabase database;
    private final EntityInsertionAdapter<KvRecord> insertAdapter;
    private final EntityDeletionOrUpdateAdapter<KvRecord> updateAdapter;

    public ItemDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        // Binds six parameters in this order: key, text, int1, int2, createdAt and updatedAt. A
        // null string binds as SQL NULL, and the numbers bind as longs.
        this.insertAdapter = new EntityInsertionAdapter<KvRecord>(roomDatabase) {
            @Override
            public String createQuery() {
                return Base64Decoder.decodeString(new byte[0], 138);
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, KvRecord kvRecord) {
                if (kvRecord.getKey() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, kvRecord.getKey());
                }
                if (kvRecord.getText() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, kvRecord.getText());
                }
                supportSQLiteStatement.bindLong(3, kvRecord.getInt1());
                supportSQLiteStatement.bindLong(4, kvRecord.getInt2());
                supportSQLiteStatement.bindLong(5, kvRecord.getCreatedAt());
                supportSQLiteStatement.bindLong(6, kvRecord.getUpdatedAt());
            }
        };
        // Only the key is bound, at position 1; a null key binds NULL.
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<KvRecord>(roomDatabase) {
            @Override
            public String createQuery() {
                return Base64Decoder.decodeString(new byte[0], 142);
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, KvRecord kvRecord) {
                if (kvRecord.getKey() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, kvRecord.getKey());
                }
            }
        };
        // Binds the same six values as insert, then the key again at position 7, so the update
        // statement takes seven parameters.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<KvRecord>(roomDatabase) {
            @Override
            public String createQuery() {
                return NativeStrings.decodeString(new byte[0], 168);
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, KvRecord kvRecord) {
                if (kvRecord.getKey() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, kvRecord.getKey());
                }
                if (kvRecord.getText() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, kvRecord.getText());
                }
                supportSQLiteStatement.bindLong(3, kvRecord.getInt1());
                supportSQLiteStatement.bindLong(4, kvRecord.getInt2());
                supportSQLiteStatement.bindLong(5, kvRecord.getCreatedAt());
                supportSQLiteStatement.bindLong(6, kvRecord.getUpdatedAt());
                if (kvRecord.getKey() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, kvRecord.getKey());
                }
            }
        };
    }

    @Override
    public void insert(KvRecord kvRecord) {
        // If the adapter throws, setTransactionSuccessful is skipped, and endTransaction in
        // finally closes the transaction without committing.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(kvRecord);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insertAll(List<KvRecord> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The whole list goes into one transaction, so a failure partway through leaves none
            // of the list committed.
            this.insertAdapter.insert(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public int delete(KvRecord kvRecord) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handle returns the affected-row count, which is 0 when the statement changed no row.
            int handle = 0 + this.deleteAdapter.handle(kvRecord);
            this.database.setTransactionSuccessful();
            return handle;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void update(KvRecord kvRecord) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The row count from handle is dropped here, unlike in delete and updateAll.
            this.updateAdapter.handle(kvRecord);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public int updateAll(List<KvRecord> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handleMultiple sums the counts across the list, so two records that each change one
            // row give 2.
            int handleMultiple = 0 + this.updateAdapter.handleMultiple(list);
            this.database.setTransactionSuccessful();
            return handleMultiple;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public int count() {
        Base64Decoder.decodeString(new byte[0], 48);
        // Acquired with zero bind arguments and released in finally, which hands the pooled object
        // back to Room.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(Base64Decoder.decodeString(new byte[0], 230), 0);
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            // A cursor with no row yields 0; otherwise the count is the first column of the first
            // row.
            return query.moveToFirst() ? query.getInt(0) : 0;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public KvRecord findByKey(String str) {
        String str2;
        NativeStrings.decodeString(new byte[0], 202);
        // Takes one bind argument, the key, which binds as NULL when str is null.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(Base64Decoder.decodeString(new byte[0], 64), 1);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            // Each column index is resolved by name before any row is read, and
            // getColumnIndexOrThrow fails if that column is absent.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, Base64Decoder.decodeString(new byte[0], 161));
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, NativeStrings.decodeString(new byte[0], 10));
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, Base64Decoder.decodeString(new byte[0], 64));
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, Base64Decoder.decodeString(new byte[0], 5));
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, Base64Decoder.decodeString(new byte[0], 58));
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, NativeStrings.decodeString(new byte[0], 163));
            KvRecord kvRecord = null;
            // Only the first row is read; with no row the method returns null.
            if (query.moveToFirst()) {
                String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                if (query.isNull(columnIndexOrThrow2)) {
                    str2 = null;
                } else {
                    str2 = query.getString(columnIndexOrThrow2);
                }
                // The first two values may be null; the third is read as an int and the last three
                // as longs, in the constructor's argument order.
                kvRecord = new KvRecord(string, str2, query.getInt(columnIndexOrThrow3), query.getLong(columnIndexOrThrow4), query.getLong(columnIndexOrThrow5), query.getLong(columnIndexOrThrow6));
            }
            return kvRecord;
        } finally {
            query.close();
            acquire.release();
        }
    }

    public static List<Class<?>> emptyDependencies() {
        // Always returns the immutable empty list.
        return Collections.emptyList();
    }

    // Run the inherited KvDao implementation on the given DAO.
    public static KvRecord upsertDefault(ItemDaoImpl dao, KvRecord kvRecord) {
        return dao.superUpsert(kvRecord);
    }

    public static List<KvRecord> upsertAllDefault(ItemDaoImpl dao, List<KvRecord> list) {
        return dao.superUpsertAll(list);
    }

    @Override
    public KvRecord upsert(KvRecord kvRecord) {
        // KvDao's upsert runs inside this transaction, so its reads and writes commit together, or
        // not at all if it throws.
        this.database.beginTransaction();
        try {
            KvRecord upsert = upsertDefault(this, kvRecord);
            this.database.setTransactionSuccessful();
            return upsert;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<KvRecord> upsertAll(List<KvRecord> list) {
        this.database.beginTransaction();
        try {
            List<KvRecord> upsertAll = upsertAllDefault(this, list);
            this.database.setTransactionSuccessful();
            return upsertAll;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Calls KvDao.upsert through super; calling upsert here would re-enter the override below and
     * recurse.
     */
    private KvRecord superUpsert(KvRecord kvRecord) {
        return super.upsert(kvRecord);
    }

    /**
     * Goes through super for the same reason, so that upsertAll does not call itself.
     */
    private List<KvRecord> superUpsertAll(List<KvRecord> list) {
        return super.upsertAll(list);
    }
}
