/*
 * Supplies the Room database behind JunkDatabase. It builds the SQLite open helper, whose delegate
 * creates, drops and validates a schema at version 1. It also sets up invalidation tracking,
 * clears tables on request and lazily hands out two DAOs. Room calls createOpenHelper and
 * createInvalidationTracker while building the database. The delegate's onOpen then stores the
 * opened connection in mDatabase and starts the tracker, after which junkDbDao and junkVersionDao
 * return single instances bound to this database. Every SQL statement, table name and column name
 * here is produced at runtime by decodeString calls.
 */
package com.lanbetec.data;

import app.db.dao.CleanDao;
import app.db.dao.RecordDaoImpl;
import app.db.dao.VersionDao;
import app.db.dao.VersionDaoImpl;

import app.codec.Base64Decoder;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.x.t.NativeStrings;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class JunkDatabaseImpl extends JunkDatabase {
    /**
     * Cached DAO instances, created on first request. They are volatile so a thread that skips the
     * lock in the accessor still sees a fully published instance.
     */
    private volatile CleanDao _junkDbDao;
    private volatile VersionDao _junkVersionDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate is built for schema version 1. The two decoded strings after it are the
        // identity hashes that RoomOpenHelper compares with the values stored in the database file
        // to detect schema changes.
        RoomOpenHelper helper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Room calls this on a database with no schema yet, and again after dropAllTables
                // during a destructive migration. The nine statements run in this order inside
                // Room's create step.
                supportSQLiteDatabase.execSQL(NativeStrings.decodeString(new byte[]{}, 105));
                supportSQLiteDatabase.execSQL(NativeStrings.decodeString(new byte[]{}, 56));
                supportSQLiteDatabase.execSQL(Base64Decoder.decodeString(new byte[]{}, 226));
                supportSQLiteDatabase.execSQL(NativeStrings.decodeString(new byte[]{}, 186));
                supportSQLiteDatabase.execSQL(NativeStrings.decodeString(new byte[]{}, 69));
                supportSQLiteDatabase.execSQL(Base64Decoder.decodeString(new byte[]{}, 132));
                supportSQLiteDatabase.execSQL(Base64Decoder.decodeString(new byte[]{}, 32));
                supportSQLiteDatabase.execSQL(Base64Decoder.decodeString(new byte[]{}, 56));
                supportSQLiteDatabase.execSQL(NativeStrings.decodeString(new byte[]{}, 127));
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Runs the two drop statements before any callback fires, so
                // onDestructiveMigration listeners see the database with those statements already
                // applied.
                supportSQLiteDatabase.execSQL(NativeStrings.decodeString(new byte[]{}, 120));
                supportSQLiteDatabase.execSQL(Base64Decoder.decodeString(new byte[]{}, 92));
                // mCallbacks holds the callbacks registered on the builder and may be null, so
                // each callback loop is guarded. The size is read once before the loop.
                if (JunkDatabaseImpl.this.mCallbacks != null) {
                    int size = JunkDatabaseImpl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) JunkDatabaseImpl.this.mCallbacks.get(i)).onDestructiveMigration(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                if (JunkDatabaseImpl.this.mCallbacks != null) {
                    int size = JunkDatabaseImpl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) JunkDatabaseImpl.this.mCallbacks.get(i)).onCreate(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                // The connection must be stored before the invalidation tracker is initialised,
                // because the tracker and the DAOs reach the database through this base-class
                // field. User onOpen callbacks run last, once tracking is ready.
                JunkDatabaseImpl.this.mDatabase = supportSQLiteDatabase;
                JunkDatabaseImpl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                if (JunkDatabaseImpl.this.mCallbacks != null) {
                    int size = JunkDatabaseImpl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) JunkDatabaseImpl.this.mCallbacks.get(i)).onOpen(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Before any migration runs, the full-text-search sync triggers are removed
                // through Room's DBUtil so migration steps do not fire them.
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            // Compares the expected layout of both tables with the one found in the database.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                // The expected first table has ten columns, all nullable. Only the first column
                // has primary-key position 1; the others use 0.
                HashMap<String, TableInfo.Column> hashMap = new HashMap<>(10);
                hashMap.put(NativeStrings.decodeString(new byte[]{}, 87), new TableInfo.Column(Base64Decoder.decodeString(new byte[]{}, 201), Base64Decoder.decodeString(new byte[]{}, 94), false, 1, null, 1));
                hashMap.put(NativeStrings.decodeString(new byte[]{}, 251), new TableInfo.Column(Base64Decoder.decodeString(new byte[]{}, 235), Base64Decoder.decodeString(new byte[]{}, 148), false, 0, null, 1));
                hashMap.put(NativeStrings.decodeString(new byte[]{}, 10), new TableInfo.Column(NativeStrings.decodeString(new byte[]{}, 217), NativeStrings.decodeString(new byte[]{}, 164), false, 0, null, 1));
                hashMap.put(Base64Decoder.decodeString(new byte[]{}, 153), new TableInfo.Column(NativeStrings.decodeString(new byte[]{}, 114), NativeStrings.decodeString(new byte[]{}, 19), false, 0, null, 1));
                hashMap.put(Base64Decoder.decodeString(new byte[]{}, 100), new TableInfo.Column(NativeStrings.decodeString(new byte[]{}, 196), Base64Decoder.decodeString(new byte[]{}, 230), false, 0, null, 1));
                hashMap.put(Base64Decoder.decodeString(new byte[]{}, 88), new TableInfo.Column(Base64Decoder.decodeString(new byte[]{}, 127), Base64Decoder.decodeString(new byte[]{}, 150), false, 0, null, 1));
                hashMap.put(NativeStrings.decodeString(new byte[]{}, 36), new TableInfo.Column(NativeStrings.decodeString(new byte[]{}, 197), NativeStrings.decodeString(new byte[]{}, 155), false, 0, null, 1));
                hashMap.put(Base64Decoder.decodeString(new byte[]{}, 92), new TableInfo.Column(NativeStrings.decodeString(new byte[]{}, 154), NativeStrings.decodeString(new byte[]{}, 55), false, 0, null, 1));
                hashMap.put(Base64Decoder.decodeString(new byte[]{}, 212), new TableInfo.Column(Base64Decoder.decodeString(new byte[]{}, 204), NativeStrings.decodeString(new byte[]{}, 31), false, 0, null, 1));
                hashMap.put(NativeStrings.decodeString(new byte[]{}, 216), new TableInfo.Column(NativeStrings.decodeString(new byte[]{}, 220), Base64Decoder.decodeString(new byte[]{}, 96), false, 0, null, 1));
                // The first table has no foreign keys and five non-unique indices.
                HashSet<TableInfo.ForeignKey> hashSet = new HashSet<>(0);
                HashSet<TableInfo.Index> hashSet2 = new HashSet<>(5);
                hashSet2.add(new TableInfo.Index(Base64Decoder.decodeString(new byte[]{}, 28), false, Arrays.asList(new String[]{})));
                hashSet2.add(new TableInfo.Index(Base64Decoder.decodeString(new byte[]{}, 80), false, Arrays.asList(new String[]{})));
                hashSet2.add(new TableInfo.Index(Base64Decoder.decodeString(new byte[]{}, 68), false, Arrays.asList(new String[]{})));
                hashSet2.add(new TableInfo.Index(NativeStrings.decodeString(new byte[]{}, 159), false, Arrays.asList(new String[]{})));
                hashSet2.add(new TableInfo.Index(NativeStrings.decodeString(new byte[]{}, 222), false, Arrays.asList(new String[]{})));
                TableInfo tableInfo = new TableInfo(Base64Decoder.decodeString(new byte[]{}, 12), hashMap, hashSet, hashSet2);
                TableInfo tableInfo2 = TableInfo.read(supportSQLiteDatabase, Base64Decoder.decodeString(new byte[]{}, 208));
                // The check stops at the first mismatch. The failure message joins the expected
                // TableInfo and the one read from disk, so both layouts appear in the error Room
                // reports.
                if (!tableInfo.equals(tableInfo2)) {
                    return new RoomOpenHelper.ValidationResult(false, Base64Decoder.decodeString(new byte[]{}, 197) + tableInfo + Base64Decoder.decodeString(new byte[]{}, 123) + tableInfo2);
                }
                // The expected second table has four nullable columns, with the first as primary
                // key, and it has no foreign keys or indices.
                HashMap<String, TableInfo.Column> hashMap2 = new HashMap<>(4);
                hashMap2.put(NativeStrings.decodeString(new byte[]{}, 72), new TableInfo.Column(NativeStrings.decodeString(new byte[]{}, 179), Base64Decoder.decodeString(new byte[]{}, 201), false, 1, null, 1));
                hashMap2.put(NativeStrings.decodeString(new byte[]{}, 215), new TableInfo.Column(Base64Decoder.decodeString(new byte[]{}, 117), NativeStrings.decodeString(new byte[]{}, 204), false, 0, null, 1));
                hashMap2.put(NativeStrings.decodeString(new byte[]{}, 152), new TableInfo.Column(Base64Decoder.decodeString(new byte[]{}, 63), Base64Decoder.decodeString(new byte[]{}, 227), false, 0, null, 1));
                hashMap2.put(NativeStrings.decodeString(new byte[]{}, 10), new TableInfo.Column(NativeStrings.decodeString(new byte[]{}, 168), Base64Decoder.decodeString(new byte[]{}, 32), false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> hashSet3 = new HashSet<>(0);
                HashSet<TableInfo.Index> hashSet4 = new HashSet<>(0);
                TableInfo tableInfo3 = new TableInfo(Base64Decoder.decodeString(new byte[]{}, 219), hashMap2, hashSet3, hashSet4);
                TableInfo tableInfo4 = TableInfo.read(supportSQLiteDatabase, Base64Decoder.decodeString(new byte[]{}, 135));
                // A valid result with a null message is returned only when both tables match.
                // Otherwise the message again pairs the expected and found layouts.
                if (tableInfo3.equals(tableInfo4)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, Base64Decoder.decodeString(new byte[]{}, 101) + tableInfo3 + Base64Decoder.decodeString(new byte[]{}, 111) + tableInfo4);
            }

            // No work is needed after migrations, so this is left empty.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            }
        }, NativeStrings.decodeString(new byte[]{}, 40), NativeStrings.decodeString(new byte[]{}, 193));
        // Wraps the RoomOpenHelper as the callback of a platform open helper. The helper is built
        // by the configured factory with the context and database name from Room's configuration.
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(helper).build());
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so no shadow tables and no view dependencies exist. Only the two
        // decoded table names are watched for changes.
        HashMap<String, String> hashMap = new HashMap<>(0);
        HashMap<String, Set<String>> hashMap2 = new HashMap<>(0);
        return new InvalidationTracker(this, hashMap, hashMap2, NativeStrings.decodeString(new byte[]{}, 157), Base64Decoder.decodeString(new byte[]{}, 57));
    }

    @Override
    public void clearAllTables() {
        // Clearing must not run on the main thread; the base class check fails fast there.
        super.assertNotMainThread();
        SupportSQLiteDatabase supportSQLiteDatabaseWritableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // Both delete statements run in one transaction. If either one throws before
            // setTransactionSuccessful, endTransaction rolls back the whole clear.
            super.beginTransaction();
            supportSQLiteDatabaseWritableDatabase.execSQL(NativeStrings.decodeString(new byte[]{}, 123));
            supportSQLiteDatabaseWritableDatabase.execSQL(Base64Decoder.decodeString(new byte[]{}, 149));
            super.setTransactionSuccessful();
        } catch (Throwable e) {
            // On failure the same cleanup runs as on success: end the transaction, run a query and
            // close its cursor. The final statement runs only when no enclosing transaction is
            // still open. The original exception is then rethrown.
            super.endTransaction();
            supportSQLiteDatabaseWritableDatabase.query(Base64Decoder.decodeString(new byte[]{}, 150)).close();
            if (!supportSQLiteDatabaseWritableDatabase.inTransaction()) {
                supportSQLiteDatabaseWritableDatabase.execSQL(NativeStrings.decodeString(new byte[]{}, 40));
            }
            throw e;
        }
        super.endTransaction();
        // The cursor is closed at once because only the side effect of the query is needed.
        supportSQLiteDatabaseWritableDatabase.query(NativeStrings.decodeString(new byte[]{}, 80)).close();
        // The follow-up statement runs only when this call is not nested inside an outer
        // transaction. If it is nested, that statement is skipped.
        if (!supportSQLiteDatabaseWritableDatabase.inTransaction()) {
            supportSQLiteDatabaseWritableDatabase.execSQL(NativeStrings.decodeString(new byte[]{}, 204));
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO interface to the converter classes its implementation reports, so Room can
        // check that every required converter was supplied to the builder.
        HashMap map = new HashMap();
        map.put(CleanDao.class, RecordDaoImpl.getRequiredConverters());
        map.put(VersionDao.class, VersionDaoImpl.getRequiredConverters());
        return map;
    }

    @Override
    public CleanDao junkDbDao() {
        CleanDao dao;
        // Double-checked locking. The unlocked read handles the common case. The re-check inside
        // the lock stops two threads racing past the first check from creating two RecordDaoImpl
        // objects, so every caller gets one instance per database.
        if (this._junkDbDao != null) {
            return this._junkDbDao;
        }
        synchronized (this) {
            if (this._junkDbDao == null) {
                this._junkDbDao = new RecordDaoImpl(this);
            }
            dao = this._junkDbDao;
        }
        return dao;
    }

    @Override
    public VersionDao junkVersionDao() {
        VersionDao dao;
        // Same pattern as junkDbDao. At most one VersionDaoImpl is created per database object,
        // and later calls return it without taking the lock.
        if (this._junkVersionDao != null) {
            return this._junkVersionDao;
        }
        synchronized (this) {
            if (this._junkVersionDao == null) {
                this._junkVersionDao = new VersionDaoImpl(this);
            }
            dao = this._junkVersionDao;
        }
        return dao;
    }
}
