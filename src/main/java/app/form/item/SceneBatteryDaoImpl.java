/*
 * Carries out the battery DAO against a RoomDatabase. The constructor builds three reusable
 * statement objects: an insertion adapter, a deletion adapter and a shared delete-all statement,
 * each taking its SQL text from a decodeString call. The three write methods run these inside a
 * transaction. The two read methods each build a one-off pooled query, map every cursor row into a
 * new SceneBatteryData and always close the cursor and release the query afterwards.
 */
package app.form.item;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.codec.Base64Decoder;

import com.x.t.NativeStrings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SceneBatteryDaoImpl implements SceneBatteryDao {
    /**
     * Every statement and query here shares this database, and each public method first asserts
     * that it is not running inside a suspending transaction.
     */
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<SceneBatteryData> __insertionAdapterOfSceneBatteryData;

    private final EntityDeletionOrUpdateAdapter<SceneBatteryData> __deletionAdapterOfSceneBatteryData;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public SceneBatteryDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // Bind positions 1 to 3 must match the placeholder order in the text returned by
        // createQuery; changing one without the other would write values into the wrong columns.
        this.__insertionAdapterOfSceneBatteryData = new EntityInsertionAdapter<SceneBatteryData>(__db) {
            @Override
            public String createQuery() {
                final String _query = NativeStrings.decodeString(new byte[]{
                }, 13);
                return _query;
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SceneBatteryData value) {
                stmt.bindLong(1, value.getTime());
                stmt.bindLong(2, value.getLevel());
                // A not-yet-saved entity has a null sceneId, which is bound as SQL NULL; unboxing
                // it with bindLong would throw a NullPointerException.
                if (value.getSceneId() == null) {
                    stmt.bindNull(3);
                }
                else {
                    stmt.bindLong(3, value.getSceneId());
                }
            }
        };
        // For each entity only sceneId is bound, at position 1, so time and level take no part in
        // what this statement receives.
        this.__deletionAdapterOfSceneBatteryData = new EntityDeletionOrUpdateAdapter<SceneBatteryData>(__db) {
            @Override
            public String createQuery() {
                final String _query = Base64Decoder.decodeString(new byte[]{
                }, 192);
                return _query;
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SceneBatteryData value) {
                if (value.getSceneId() == null) {
                    stmt.bindNull(1);
                }
                else {
                    stmt.bindLong(1, value.getSceneId());
                }
            }
        };
        // One compiled statement is shared across calls; deleteAll hands it out with acquire and
        // takes it back with release.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // decoded value is not used
                Base64Decoder.decodeString(new byte[]{
                }, 186);
                final String _query = NativeStrings.decodeString(new byte[]{
                }, 92);
                return _query;
            }
        };
    }

    /**
     * Returns an empty list because every field maps directly to an SQLite integer type, so Room
     * needs no type converters.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.<Class<?>>emptyList();
    }

    @Override
    public void insert(SceneBatteryData... players) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfSceneBatteryData.insert(players);
            // This line is reached only if every insert succeeded; otherwise endTransaction rolls
            // back, so a failure on the third of five entities leaves none of the five stored.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(SceneBatteryData... logs) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handleMultiple returns the number of affected rows, and that count is discarded
            // here.
            __deletionAdapterOfSceneBatteryData.handleMultiple(logs);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released in finally after
        // endTransaction, so it returns to its owner even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public List<SceneBatteryData> findOlderThan(final long time) {
        // decoded value is not used
        Base64Decoder.decodeString(new byte[]{
        }, 230);
        final String _sql = NativeStrings.decodeString(new byte[]{
        }, 205);
        // The query object comes from a pool and is sized for exactly one bound argument; the
        // finally block releases it back.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // SQLite argument indexes start at 1, so the single cutoff value fills the first
        // placeholder.
        _statement.bindLong(_argIndex, time);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException if the result set lacks the
            // named column, instead of returning -1 and failing later on reads.
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, NativeStrings.decodeString(new byte[]{
            }, 164));
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, Base64Decoder.decodeString(new byte[]{
            }, 133));
            final int _cursorIndexOfSceneId = CursorUtil.getColumnIndexOrThrow(_cursor, NativeStrings.decodeString(new byte[]{
            }, 145));
            // The list is presized to the row count; a query matching no rows yields an empty
            // list, never null.
            final List<SceneBatteryData> _result = new ArrayList<SceneBatteryData>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final SceneBatteryData _item;
                _item = new SceneBatteryData();
                _item.setTime(_cursor.getLong(_cursorIndexOfTime));
                _item.setLevel(_cursor.getInt(_cursorIndexOfLevel));
                // The cursor reads a NULL integer as 0, so isNull is checked first to keep a
                // missing id as null rather than 0.
                if (_cursor.isNull(_cursorIndexOfSceneId)) {
                    _item.setSceneId(null);
                }
                else {
                    _item.setSceneId(_cursor.getInt(_cursorIndexOfSceneId));
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            // Both steps sit in finally so they still run when column lookup or row mapping
            // throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<SceneBatteryData> getAll() {
        // decoded value is not used
        NativeStrings.decodeString(new byte[]{
        }, 246);
        final String _sql = NativeStrings.decodeString(new byte[]{
        }, 171);
        // No arguments are declared, so nothing is bound before the query runs.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, NativeStrings.decodeString(new byte[]{
            }, 218));
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, NativeStrings.decodeString(new byte[]{
            }, 111));
            final int _cursorIndexOfSceneId = CursorUtil.getColumnIndexOrThrow(_cursor, Base64Decoder.decodeString(new byte[]{
            }, 216));
            final List<SceneBatteryData> _result = new ArrayList<SceneBatteryData>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final SceneBatteryData _item;
                _item = new SceneBatteryData();
                _item.setTime(_cursor.getLong(_cursorIndexOfTime));
                _item.setLevel(_cursor.getInt(_cursorIndexOfLevel));
                // Same null handling as in findOlderThan: a NULL id stays null instead of becoming
                // 0.
                if (_cursor.isNull(_cursorIndexOfSceneId)) {
                    _item.setSceneId(null);
                }
                else {
                    _item.setSceneId(_cursor.getInt(_cursorIndexOfSceneId));
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
