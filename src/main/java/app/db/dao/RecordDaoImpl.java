// CleanDao's implementation, written as Room generates it, with the SQL of CleanDao's @Query annotations.
package app.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import app.clean.db.entity.CleanRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RecordDaoImpl implements CleanDao {
	private final RoomDatabase __db;

	public RecordDaoImpl(final RoomDatabase __db) {
		this.__db = __db;
	}

	public static List<Class<?>> getRequiredConverters() {
		return Collections.emptyList();
	}

	@Override
	public List<CleanRecord> findByJunkType(final int cate) {
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM CleanDB WHERE junk_type = ?", 1);
		_statement.bindLong(1, cate);
		return query(_statement);
	}

	@Override
	public List<CleanRecord> findByJunkTypeAndFileType(final int cate, final int type) {
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM CleanDB WHERE junk_type = ? AND file_type = ?", 2);
		_statement.bindLong(1, cate);
		_statement.bindLong(2, type);
		return query(_statement);
	}

	@Override
	public List<CleanRecord> findByPkgNames(final List<String> names) {
		return query(inList("SELECT * FROM CleanDB WHERE pkg_name IN (", names, ")", 0));
	}

	@Override
	public List<CleanRecord> findByPkgNamesExcluded(final List<String> names) {
		return query(inList("SELECT * FROM CleanDB WHERE pkg_name NOT IN (", names, ") ", 0));
	}

	@Override
	public List<CleanRecord> findByAppName(final String appName) {
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM CleanDB WHERE app_name = ?", 1);
		bind(_statement, 1, appName);
		return query(_statement);
	}

	@Override
	public List<CleanRecord> findByJunkTypeAndPkgNamesIn(final List<String> names, final int cate) {
		final RoomSQLiteQuery _statement = inList("SELECT * FROM CleanDB WHERE junk_type = ? AND pkg_name IN (", names, ")", 1);
		_statement.bindLong(1, cate);
		return query(_statement);
	}

	@Override
	public List<CleanRecord> findByJunkTypeExcludingPkgNames(final List<String> names, final int cate) {
		final RoomSQLiteQuery _statement = inList("SELECT * FROM CleanDB WHERE junk_type = ? AND pkg_name NOT IN (", names, ")", 1);
		_statement.bindLong(1, cate);
		return query(_statement);
	}

	@Override
	public List<CleanRecord> findByFileType(final int type) {
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM CleanDB WHERE file_type = ?", 1);
		_statement.bindLong(1, type);
		return query(_statement);
	}

	@Override
	public CleanRecord findById(final long id) {
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM CleanDB WHERE _id = ?", 1);
		_statement.bindLong(1, id);
		final List<CleanRecord> _result = query(_statement);
		return _result.isEmpty() ? null : _result.get(0);
	}

	@Override
	public List<CleanRecord> findByPkgName(final String packageName) {
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM CleanDB WHERE pkg_name = ?", 1);
		bind(_statement, 1, packageName);
		return query(_statement);
	}

	@Override
	public List<CleanRecord> findByAppNames(final List<String> names) {
		return query(inList("SELECT * FROM CleanDB WHERE app_name IN (", names, ")", 0));
	}

	@Override
	public List<CleanRecord> findAll() {
		return query(RoomSQLiteQuery.acquire("SELECT * FROM CleanDB", 0));
	}

	/** Expands the IN list to one placeholder per name, after the given number of leading arguments. */
	private static RoomSQLiteQuery inList(final String head, final List<String> names, final String tail, final int leading) {
		final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
		_stringBuilder.append(head);
		final int _inputSize = names == null ? 1 : names.size();
		StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
		_stringBuilder.append(tail);
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), leading + _inputSize);
		int _argIndex = leading + 1;
		if (names == null) {
			_statement.bindNull(_argIndex);
		} else {
			for (String _item : names) {
				bind(_statement, _argIndex, _item);
				_argIndex++;
			}
		}
		return _statement;
	}

	private static void bind(final RoomSQLiteQuery _statement, final int _argIndex, final String value) {
		if (value == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, value);
		}
	}

	private List<CleanRecord> query(final RoomSQLiteQuery _statement) {
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
		try {
			final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
			final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "pkg_name");
			final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
			final int _cursorIndexOfJunkType = CursorUtil.getColumnIndexOrThrow(_cursor, "junk_type");
			final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_type");
			final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
			final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
			final int _cursorIndexOfRootPath = CursorUtil.getColumnIndexOrThrow(_cursor, "root_path");
			final int _cursorIndexOfStrategy = CursorUtil.getColumnIndexOrThrow(_cursor, "strategy");
			final int _cursorIndexOfUpdateText = CursorUtil.getColumnIndexOrThrow(_cursor, "update");
			final List<CleanRecord> _result = new ArrayList<CleanRecord>(_cursor.getCount());
			while (_cursor.moveToNext()) {
				_result.add(new CleanRecord(
						_cursor.isNull(_cursorIndexOfRowId) ? null : _cursor.getLong(_cursorIndexOfRowId),
						_cursor.isNull(_cursorIndexOfPackageName) ? null : _cursor.getString(_cursorIndexOfPackageName),
						_cursor.isNull(_cursorIndexOfAppName) ? null : _cursor.getString(_cursorIndexOfAppName),
						_cursor.isNull(_cursorIndexOfJunkType) ? null : _cursor.getInt(_cursorIndexOfJunkType),
						_cursor.isNull(_cursorIndexOfFileType) ? null : _cursor.getInt(_cursorIndexOfFileType),
						_cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription),
						_cursor.isNull(_cursorIndexOfFilePath) ? null : _cursor.getString(_cursorIndexOfFilePath),
						_cursor.isNull(_cursorIndexOfRootPath) ? null : _cursor.getString(_cursorIndexOfRootPath),
						_cursor.isNull(_cursorIndexOfStrategy) ? null : _cursor.getInt(_cursorIndexOfStrategy),
						_cursor.isNull(_cursorIndexOfUpdateText) ? null : _cursor.getString(_cursorIndexOfUpdateText)));
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}
}
