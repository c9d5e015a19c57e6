/*
 * Room database implementation whose SQL and schema names all come from decodeString calls.
 * createOpenHelper wraps a version-1 RoomOpenHelper delegate in a SupportSQLiteOpenHelper. The
 * delegate creates and drops tables, forwards lifecycle events to registered callbacks, and checks
 * the on-disk table against an expected five-column layout. clearAllTables empties data inside a
 * transaction, and galleryDao lazily builds one shared EntityDaoImpl bound to this database.
 */
package com.lanbetec.data;

import app.codec.Base64Decoder;
import app.data.local.dao.GalleryDao;
import app.data.dao.EntityDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.x.t.NativeStrings;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class GalleryDatabase_Impl extends GalleryDatabase {
    /**
     * Volatile so a DAO published under the lock in galleryDao is seen fully built by threads that
     * read it without locking.
     */
    private volatile GalleryDao _galleryDao;

    /**
     * Room calls this once while the database is being set up; the returned helper opens the file
     * named in the configuration and routes its events to the delegate.
     */
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        SupportSQLiteOpenHelper _helper;
        RoomOpenHelper _openHelper =
                new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
                    @Override
                    public void createAllTables(SupportSQLiteDatabase _db) {
                        // Three statements run in this order on first creation of the file.
                        _db.execSQL(NativeStrings.decodeString(new byte[]{}, 171));
                        _db.execSQL(NativeStrings.decodeString(new byte[]{}, 196));
                        _db.execSQL(NativeStrings.decodeString(new byte[]{}, 177));
                    }

                    @Override
                    public void dropAllTables(SupportSQLiteDatabase _db) {
                        // One statement drops the schema; callbacks learn of the destructive
                        // migration only after it has run.
                        _db.execSQL(NativeStrings.decodeString(new byte[]{}, 179));
                        // The callback list may be null when none were registered, so it is
                        // checked before iterating.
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
                        // The database is stored and the invalidation tracker initialised before
                        // user callbacks run, so a callback that queries sees a ready tracker.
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
                    public RoomOpenHelper.ValidationResult onValidateSchema(
                            SupportSQLiteDatabase _db) {
                        // Capacity 5 matches the five columns put below, so the map never resizes.
                        HashMap<String, TableInfo.Column> _columnsGalleryEntity = new HashMap<>(5);
                        // Each column takes name, type, not-null flag, primary key position,
                        // default value and creation source; only this first column is not null
                        // and sits at key position 1.
                        _columnsGalleryEntity.put(Base64Decoder.decodeString(new byte[]{}, 76),
                                new TableInfo.Column(Base64Decoder.decodeString(new byte[]{}, 189),
                                        Base64Decoder.decodeString(new byte[]{}, 239), true, 1, null,
                                        1));
                        _columnsGalleryEntity.put(NativeStrings.decodeString(new byte[]{}, 207),
                                new TableInfo.Column(Base64Decoder.decodeString(new byte[]{}, 209),
                                        NativeStrings.decodeString(new byte[]{}, 163), false, 0,
                                        null, 1));
                        _columnsGalleryEntity.put(NativeStrings.decodeString(new byte[]{}, 89),
                                new TableInfo.Column(Base64Decoder.decodeString(new byte[]{}, 190),
                                        Base64Decoder.decodeString(new byte[]{}, 113), false, 0,
                                        null, 1));
                        _columnsGalleryEntity.put(Base64Decoder.decodeString(new byte[]{}, 182),
                                new TableInfo.Column(NativeStrings.decodeString(new byte[]{}, 72),
                                        NativeStrings.decodeString(new byte[]{}, 112), false, 0,
                                        null, 1));
                        _columnsGalleryEntity.put(Base64Decoder.decodeString(new byte[]{}, 144),
                                new TableInfo.Column(NativeStrings.decodeString(new byte[]{}, 164),
                                        NativeStrings.decodeString(new byte[]{}, 36), false, 0, null,
                                        1));
                        // Both sets are empty, so a table on disk carrying any foreign key or
                        // index fails the comparison.
                        HashSet<TableInfo.ForeignKey> _foreignKeysGalleryEntity =
                                new HashSet<>(0);
                        HashSet<TableInfo.Index> _indicesGalleryEntity = new HashSet<>(0);
                        TableInfo _infoGalleryEntity = new TableInfo(
                                Base64Decoder.decodeString(new byte[]{}, 150), _columnsGalleryEntity,
                                _foreignKeysGalleryEntity, _indicesGalleryEntity);
                        // Reads the live table's structure from the open database for comparison
                        // with the expected layout.
                        TableInfo _existingGalleryEntity = TableInfo.read(_db,
                                Base64Decoder.decodeString(new byte[]{}, 76));
                        // Any difference in columns, keys or indices yields an invalid result
                        // whose message joins the expected and found table descriptions.
                        if (!_infoGalleryEntity.equals(_existingGalleryEntity)) {
                            return new RoomOpenHelper.ValidationResult(false,
                                    NativeStrings.decodeString(new byte[]{}, 236)
                                            + _infoGalleryEntity + Base64Decoder.decodeString(
                                            new byte[]{}, 151) + _existingGalleryEntity);
                        }
                        // A match lets opening continue without error.
                        return new RoomOpenHelper.ValidationResult(true, null);
                    }
                }, NativeStrings.decodeString(new byte[]{}, 216),
                        NativeStrings.decodeString(new byte[]{}, 146));
        // Combines the context and file name from the Room configuration with the RoomOpenHelper
        // as the callback that receives create, upgrade and open events.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig =
                SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                        .name(configuration.name).callback(_openHelper).build();
        // The factory from the configuration decides the concrete helper, so this class never
        // constructs one directly.
        _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty: no shadow tables and no views need tracking, only the single table
        // named below.
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables,
                Base64Decoder.decodeString(new byte[]{}, 94));
    }

    @Override
    public void clearAllTables() {
        // Fails fast on the main thread, because the delete below runs synchronously on the
        // writable database.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete runs in Room's transaction, so it is committed only when
            // setTransactionSuccessful is reached.
            super.beginTransaction();
            _db.execSQL(NativeStrings.decodeString(new byte[]{}, 238));
            super.setTransactionSuccessful();
        } catch (Throwable e) {
            // On failure the transaction is ended first, then the follow-up query and statement
            // still run before the original throwable is rethrown.
            super.endTransaction();
            _db.query(Base64Decoder.decodeString(new byte[]{}, 8)).close();
            // The extra statement runs only when no enclosing transaction remains open on this
            // connection.
            if (!_db.inTransaction()) {
                _db.execSQL(NativeStrings.decodeString(new byte[]{}, 161));
            }
            throw e;
        }
        // The success path repeats the same closing steps as the failure path, with its own query
        // and statement.
        super.endTransaction();
        _db.query(Base64Decoder.decodeString(new byte[]{}, 5)).close();
        if (!_db.inTransaction()) {
            _db.execSQL(NativeStrings.decodeString(new byte[]{}, 58));
        }
    }

    @Override
    public GalleryDao galleryDao() {
        // Fast path without locking once the DAO exists.
        if (_galleryDao != null) {
            return _galleryDao;
        }
        // The second null check under the lock stops two racing threads from each creating a DAO;
        // both get the same instance.
        synchronized (this) {
            if (_galleryDao == null) {
                _galleryDao = new EntityDaoImpl(this);
            }
            return _galleryDao;
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // Declares the converters the DAO needs, keyed by the DAO interface, so Room can check
        // they were supplied.
        _typeConvertersMap.put(GalleryDao.class, EntityDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }
}
