package com.lanbetec.data;

import app.form.item.SceneBatteryDao;
import app.form.item.SceneBatteryDaoImpl;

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

/** Room implementation of BatteryDatabase (version 2, table SceneBatteryData), written by hand. */
public final class BatteryDatabase_Impl extends BatteryDatabase {
    private volatile SceneBatteryDao _sceneBatteryDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        RoomOpenHelper _openHelper =
                new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
                    @Override
                    public void createAllTables(SupportSQLiteDatabase _db) {
                        _db.execSQL("CREATE TABLE IF NOT EXISTS `SceneBatteryData` (`sceneId` INTEGER PRIMARY KEY AUTOINCREMENT, `level` INTEGER NOT NULL, `time` INTEGER NOT NULL)");
                        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6c1e9ad4c2b0f0e5a3d7b8f1e2c4a9d0')");
                    }

                    @Override
                    public void dropAllTables(SupportSQLiteDatabase _db) {
                        _db.execSQL("DROP TABLE IF EXISTS `SceneBatteryData`");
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
                        HashMap<String, TableInfo.Column> _columns = new HashMap<>(3);
                        _columns.put("sceneId", new TableInfo.Column("sceneId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                        _columns.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columns.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        TableInfo _info = new TableInfo("SceneBatteryData", _columns,
                                new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                        TableInfo _existing = TableInfo.read(_db, "SceneBatteryData");
                        if (!_info.equals(_existing)) {
                            return new RoomOpenHelper.ValidationResult(false,
                                    "SceneBatteryData(app.form.item.SceneBatteryData).\n Expected:\n" + _info + "\n Found:\n" + _existing);
                        }
                        return new RoomOpenHelper.ValidationResult(true, null);
                    }
                }, "6c1e9ad4c2b0f0e5a3d7b8f1e2c4a9d0", "a1f3c5e7b9d2f4a6c8e0b2d4f6a8c0e2");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig =
                SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                        .name(configuration.name).callback(_openHelper).build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "SceneBatteryData");
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `SceneBatteryData`");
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
    public SceneBatteryDao batteryDao() {
        if (_sceneBatteryDao != null) {
            return _sceneBatteryDao;
        }
        synchronized (this) {
            if (_sceneBatteryDao == null) {
                _sceneBatteryDao = new SceneBatteryDaoImpl(this);
            }
            return _sceneBatteryDao;
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(SceneBatteryDao.class, SceneBatteryDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }
}
