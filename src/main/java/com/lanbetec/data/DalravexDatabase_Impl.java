package com.lanbetec.data;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.db.QuizDaoImpl;
import app.db.ResultDao;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Room implementation of DalravexDatabase (tab_question, tab_result), in the form Room's compiler gives. */
public final class DalravexDatabase_Impl extends DalravexDatabase {
    private volatile ResultDao _resultDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        RoomOpenHelper _openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `tab_question` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `a` TEXT NOT NULL, `b` TEXT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `tab_result` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `xg` TEXT NOT NULL, `zb` TEXT NOT NULL, `xgtd` TEXT NOT NULL, `sjs` TEXT NOT NULL, `njs` TEXT NOT NULL, `ssgz` TEXT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + HASH + "')");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `tab_question`");
                db.execSQL("DROP TABLE IF EXISTS `tab_result`");
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
            }

            @Override
            public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
            }

            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
                RoomOpenHelper.ValidationResult r = check(db, "tab_question", "title", "a", "b");
                return r.isValid ? check(db, "tab_result", "xg", "zb", "xgtd", "sjs", "njs", "ssgz") : r;
            }
        }, HASH, HASH);
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(_openHelper).build());
    }

    private static final String HASH = "d1a0a5c0d3b7f4e2c9a8b6e5f4d3c2b1";

    private static RoomOpenHelper.ValidationResult check(SupportSQLiteDatabase db, String table, String... texts) {
        HashMap<String, TableInfo.Column> columns = new HashMap<>();
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        for (String name : texts) {
            columns.put(name, new TableInfo.Column(name, "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        }
        TableInfo expected = new TableInfo(table, columns, new HashSet<>(), new HashSet<>());
        TableInfo existing = TableInfo.read(db, table);
        return expected.equals(existing) ? new RoomOpenHelper.ValidationResult(true, null)
                : new RoomOpenHelper.ValidationResult(false, table + "\n Expected:\n" + expected + "\n Found:\n" + existing);
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "tab_question", "tab_result");
    }

    @Override
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `tab_question`");
            db.execSQL("DELETE FROM `tab_result`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    @NonNull
    public ResultDao getDao() {
        if (_resultDao == null) {
            synchronized (this) {
                if (_resultDao == null) _resultDao = new QuizDaoImpl(this);
            }
        }
        return _resultDao;
    }

    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return Collections.singletonMap(ResultDao.class, Collections.emptyList());
    }
}
