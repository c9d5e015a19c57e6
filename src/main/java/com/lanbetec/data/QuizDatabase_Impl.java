package com.lanbetec.data;

import app.cache.kv.ItemDaoImpl;
import app.cache.kv.KvDao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Room implementation of QuizDatabase (version 2, table kvlite), written by hand. */
public final class QuizDatabase_Impl extends QuizDatabase {
    private volatile KvDao _kvDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        RoomOpenHelper _openHelper =
                new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
                    @Override
                    public void createAllTables(SupportSQLiteDatabase _db) {
                        _db.execSQL("CREATE TABLE IF NOT EXISTS `kvlite` (`keys` TEXT NOT NULL, `text1` TEXT DEFAULT '', `int1` INTEGER NOT NULL DEFAULT 0, `int2` INTEGER NOT NULL DEFAULT 0, `created_at` INTEGER NOT NULL DEFAULT 0, `update_at` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`keys`))");
                        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3b7e0c2a9f4d1e8b6a5c0d7f2e9b4a1c')");
                    }

                    @Override
                    public void dropAllTables(SupportSQLiteDatabase _db) {
                        _db.execSQL("DROP TABLE IF EXISTS `kvlite`");
                        if (mCallbacks != null) {
                            for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                                mCallbacks.get(_i).onDestructiveMigration(_db);
                            }
                        }
                    }

                    @Override
                    public void onCreate(SupportSQLiteDatabase _db) {
                        if (mCallbacks != null) {
                            for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                                mCallbacks.get(_i).onCreate(_db);
                            }
                        }
                    }

                    @Override
                    public void onOpen(SupportSQLiteDatabase _db) {
                        mDatabase = _db;
                        internalInitInvalidationTracker(_db);
                        if (mCallbacks != null) {
                            for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                                mCallbacks.get(_i).onOpen(_db);
                            }
                        }
                    }

                    @Override
                    public void onPreMigrate(SupportSQLiteDatabase _db) {
                        DBUtil.dropFtsSyncTriggers(_db);
                    }

                    @Override
                    public void onPostMigrate(SupportSQLiteDatabase _db) {
                    }

                    @Override
                    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                        HashMap<String, TableInfo.Column> _columns = new HashMap<>(6);
                        _columns.put("keys", new TableInfo.Column("keys", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                        _columns.put("text1", new TableInfo.Column("text1", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                        _columns.put("int1", new TableInfo.Column("int1", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                        _columns.put("int2", new TableInfo.Column("int2", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                        _columns.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                        _columns.put("update_at", new TableInfo.Column("update_at", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                        TableInfo _info = new TableInfo("kvlite", _columns,
                                new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                        TableInfo _existing = TableInfo.read(_db, "kvlite");
                        if (!_info.equals(_existing)) {
                            return new RoomOpenHelper.ValidationResult(false,
                                    "kvlite(app.cache.kv.KvRecord).\n Expected:\n" + _info + "\n Found:\n" + _existing);
                        }
                        return new RoomOpenHelper.ValidationResult(true, null);
                    }
                }, "3b7e0c2a9f4d1e8b6a5c0d7f2e9b4a1c", "8d2f6b1e4a9c7d0f3b5e2a8c6f1d4b9e");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig =
                SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                        .name(configuration.name).callback(_openHelper).build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "kvlite");
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `kvlite`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public KvDao kvDao() {
        if (_kvDao != null) {
            return _kvDao;
        }
        synchronized (this) {
            if (_kvDao == null) {
                _kvDao = new ItemDaoImpl(this);
            }
            return _kvDao;
        }
    }
}
