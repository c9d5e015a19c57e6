/*
 * Implements the work log DAO by hand against Room's runtime helpers, mapping ListItem objects to
 * and from rows with three columns: id, title and note. Writes go through an insertion adapter
 * inside a transaction, and each read acquires a pooled RoomSQLiteQuery, runs it through DBUtil,
 * and copies each cursor row into a new ListItem. The statement texts and column names are not
 * literals but are produced at run time by decoder calls. Every read closes its cursor and
 * releases its statement in a finally block, so both are freed even when mapping throws.
 */
package app.data.worklog.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.codec.Base64Decoder;
import com.x.t.NativeStrings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class WorkLogDaoImpl implements WorkLogDao {
    private final RoomDatabase database;

    /**
     * Holds the compiled insert statement for reuse; bind() fills its parameters for each insert.
     */
    private final EntityInsertionAdapter<ListItem> insertionAdapter;

    public WorkLogDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<ListItem>(database) {
            @Override
            public String createQuery() {
                // The insert statement text is supplied by the decoder rather than written inline.
                return Base64Decoder.StringDecoder.decodeString(new byte[]{}, 0x89);
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ListItem value) {
                // Parameters bind by position, 1 for id, 2 for title and 3 for note, so the order
                // here must match the placeholders in createQuery(). A null title or note is bound
                // as SQL NULL rather than passed to bindString.
                stmt.bindLong(1, value.getId());
                if (value.getTitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTitle());
                }
                if (value.getNote() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getNote());
                }
            }
        };
    }

    /**
     * No type converters are needed because each column maps to an int or a String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insert(ListItem log) {
        // Checks the calling context before any transaction is opened.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(log);
            // Marks the transaction successful only after the insert returns; if insert throws,
            // endTransaction in the finally block ends it without this mark, so the write is not
            // kept.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<ListItem> getRecentLogs(int limit) {
        final String _sql = Base64Decoder.StringDecoder.decodeString(new byte[]{}, 0xca);
        // The second argument reserves one bind slot, which holds the limit below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(Base64Decoder.StringDecoder.decodeString(new byte[]{}, 0xC3), 1);
        int _argIndex = 1;
        // The limit goes into slot 1; for example a limit of 20 yields at most the 20 rows the
        // query selects.
        _statement.bindLong(_argIndex, limit);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

        try {
            // Column positions are looked up by name once, before the loop, and
            // getColumnIndexOrThrow throws if a column is absent from the result.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, NativeStrings.decodeString(new byte[]{}, 0xd2));
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, Base64Decoder.StringDecoder.decodeString(new byte[]{}, 0x3f));
            final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, NativeStrings.decodeString(new byte[]{}, 0x0c));
            // Sizes the list to the row count so adding rows does not regrow it.
            final List<ListItem> _result = new ArrayList<ListItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ListItem _item;
                _item = new ListItem();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpTitle;
                // isNull is checked first so a stored NULL becomes a Java null rather than
                // whatever getString would give.
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                _item.setTitle(_tmpTitle);
                final String _tmpNote;
                if (_cursor.isNull(_cursorIndexOfNote)) {
                    _tmpNote = null;
                } else {
                    _tmpNote = _cursor.getString(_cursorIndexOfNote);
                }
                _item.setNote(_tmpNote);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // Releasing returns the statement to Room's shared pool, so it must not be used after
            // this.
            _statement.release();
        }
    }

    @Override
    public ListItem getLatest() {
        final String _sql = NativeStrings.decodeString(new byte[]{}, 0x36);
        // Zero bind slots are reserved because this query takes no arguments.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(Base64Decoder.StringDecoder.decodeString(new byte[]{
        }, 0x1c), 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, Base64Decoder.StringDecoder.decodeString(new byte[]{
            }, 0xcb));
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, Base64Decoder.StringDecoder.decodeString(new byte[]{
            }, 0x43));
            final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, NativeStrings.decodeString(new byte[]{
            }, 0x3a));
            final ListItem _result;
            // Only the first row is read; an empty result makes this method return null, so
            // callers must handle null.
            if (_cursor.moveToFirst()) {
                _result = new ListItem();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.setId(_tmpId);
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                _result.setTitle(_tmpTitle);
                final String _tmpNote;
                if (_cursor.isNull(_cursorIndexOfNote)) {
                    _tmpNote = null;
                } else {
                    _tmpNote = _cursor.getString(_cursorIndexOfNote);
                }
                _result.setNote(_tmpNote);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
