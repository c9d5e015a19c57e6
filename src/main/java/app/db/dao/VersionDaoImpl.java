/*
 * Implements VersionDao against a RoomDatabase. findByVersionName acquires a one-argument query
 * and binds the name to it. It then reads at most one row into a VersionRecord and always releases
 * the cursor and statement afterwards. getRequiredConverters reports that no type converters are
 * needed.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.clean.db.entity.VersionRecord;
import app.util.text.codec.StringDecoder;

import com.x.t.NativeStrings;

import java.util.Collections;
import java.util.List;

public final class VersionDaoImpl implements VersionDao {
	private final RoomDatabase __db;

	public VersionDaoImpl(final RoomDatabase __db) {
		this.__db = __db;
	}

	public static List<Class<?>> getRequiredConverters() {
		return Collections.emptyList();
	}

	@Override
	public VersionRecord findByVersionName(String version) {
		// Decoded value is not used
		StringDecoder.decode(new byte[]{}, 126);
		final String _sql = NativeStrings.decode(new byte[]{}, 219);
		// The statement is acquired with one bindable argument, and the finally block must return
		// it with release.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		// A null name is bound as SQL NULL rather than as a string.
		if (version == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, version);
		}
		// Room throws here if this blocking query runs inside a suspending transaction.
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
		try {
			// Each column index is looked up once, before any row is read. A missing column throws
			// instead of yielding -1.
			final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 237));
			final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 155));
			final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 225));
			final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, NativeStrings.decode(new byte[]{}, 255));
			final VersionRecord _result;
			// Only the first row is read; if the query matches nothing, the method returns null.
			if (_cursor.moveToFirst()) {
				final Long _tmpId;
				// Each column is checked for NULL first, so the boxed fields hold null rather than
				// 0.
				if (_cursor.isNull(_cursorIndexOfId)) {
					_tmpId = null;
				} else {
					_tmpId = _cursor.getLong(_cursorIndexOfId);
				}
				final Integer _tmpVersionCode;
				if (_cursor.isNull(_cursorIndexOfVersionCode)) {
					_tmpVersionCode = null;
				} else {
					_tmpVersionCode = _cursor.getInt(_cursorIndexOfVersionCode);
				}
				final String _tmpVersionName;
				if (_cursor.isNull(_cursorIndexOfVersionName)) {
					_tmpVersionName = null;
				} else {
					_tmpVersionName = _cursor.getString(_cursorIndexOfVersionName);
				}
				final String _tmpUrl;
				if (_cursor.isNull(_cursorIndexOfUrl)) {
					_tmpUrl = null;
				} else {
					_tmpUrl = _cursor.getString(_cursorIndexOfUrl);
				}
				_result = new VersionRecord(_tmpId,_tmpVersionCode,_tmpVersionName,_tmpUrl);
			} else {
				_result = null;
			}
			return _result;
		} finally {
			// The cursor is closed and the statement released even when reading a row throws.
			_cursor.close();
			_statement.release();
		}
	}

}
