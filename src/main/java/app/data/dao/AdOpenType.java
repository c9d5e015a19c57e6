/*
 * Room data-access implementation of GalleryDao that stores and reads RecycledItem rows through
 * the RoomDatabase passed to the constructor. Writes go through one insertion adapter and two
 * reusable shared statements, one taking an id and one taking no arguments; each write opens its
 * own transaction, and the blocking ones first assert they are not inside a suspending
 * transaction. Reads run a query, find five columns by name and build one RecycledItem per row,
 * mapping SQL NULL to Java null for every column except the id. getAll returns a list once, while
 * observeAll and observeByName return LiveData that re-runs the same query.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.codec.Base64Decoder;
import app.data.model.RecycledItem;

import com.x.t.NativeStrings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AdOpenType implements GalleryDao {
  /**
   * Database every statement, query and transaction in this class runs against; all methods share
   * it.
   */
  private final RoomDatabase adInitListener;

  /**
   * Insert adapter whose bind step copies the five RecycledItem components into statement
   * parameters 1 to 5, in component order.
   */
  private final EntityInsertionAdapter<RecycledItem> initStates;

  /**
   * Reusable statement run by deleteAll with no bound arguments.
   */
  private final SharedSQLiteStatement AdError2;

  /**
   * Reusable statement run by deleteById, which binds the id to its single parameter.
   */
  private final SharedSQLiteStatement filterWords;

  public AdOpenType(@NonNull final RoomDatabase adInitListener) {
    this.adInitListener = adInitListener;
    this.initStates = new EntityInsertionAdapter<RecycledItem>(adInitListener) {
      @Override
      @NonNull
      public String createQuery() {
        return Base64Decoder.decodeString(new byte[] {}, 150);
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final RecycledItem i) {
        // The first component is bound without a null check because it is a primitive long; each
        // later component gets bindNull when it is null. For example, an item whose third
        // component is null gets bindNull(3) and keeps its other four values.
        statement.bindLong(1, i.component1());
        if (i.component2() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, i.component2());
        }
        if (i.component3() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, i.component3());
        }
        if (i.component4() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, i.component4());
        }
        if (i.component5() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, i.component5());
        }
      }
    };
    this.AdError2 = new SharedSQLiteStatement(adInitListener) {
      @Override
      @NonNull
      public String createQuery() {
        Base64Decoder.decodeString(new byte[] {}, 62);
        return Base64Decoder.decodeString(new byte[] {}, 6);
      }
    };
    this.filterWords = new SharedSQLiteStatement(adInitListener) {
      @Override
      @NonNull
      public String createQuery() {
        Base64Decoder.decodeString(new byte[] {}, 66);
        return NativeStrings.decode(new byte[] {}, 175);
      }
    };
  }

  /**
   * An empty list means this DAO asks Room for no type converters.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteById(final long id) {
    this.adInitListener.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.filterWords.acquire();
    // The id must be bound before each run because the acquired statement may be a reused
    // instance.
    _stmt.bindLong(1, id);
    this.adInitListener.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Marking the transaction successful only after the delete means endTransaction commits on
      // success and rolls back if executeUpdateDelete throws.
      this.adInitListener.setTransactionSuccessful();
    } finally {
      this.adInitListener.endTransaction();
      this.filterWords.release(_stmt);
    }
  }

  @Override
  @NonNull
  public List<RecycledItem> getAll() {
    Base64Decoder.decodeString(new byte[] {}, 74);
    final String _sql = NativeStrings.decode(new byte[] {}, 54);
    // Zero bind arguments: the query takes no parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.adInitListener.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.adInitListener, _statement, false, null);
    try {
      // Each lookup throws if the result set lacks the named column, so a query that does not
      // return all five columns fails here before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, Base64Decoder.decodeString(new byte[] {}, 125));
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, Base64Decoder.decodeString(new byte[] {}, 244));
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, Base64Decoder.decodeString(new byte[] {}, 31));
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, NativeStrings.decode(new byte[] {}, 127));
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, NativeStrings.decode(new byte[] {}, 35));
      // The list is presized to the cursor's row count; an empty result returns an empty list,
      // never null.
      final List<RecycledItem> _result = new ArrayList<RecycledItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RecycledItem _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpMimeType;
        if (_cursor.isNull(_cursorIndexOfMimeType)) {
          _tmpMimeType = null;
        } else {
          _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
        }
        final Long _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        }
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        final Long _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        // For a row with id 7, a NULL mime type, size 1024, a path and a NULL timestamp, this
        // builds RecycledItem(7, null, 1024L, path, null).
        _item = new RecycledItem(_tmpId,_tmpMimeType,_tmpSize,_tmpPath,_tmpTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally lets the query object be
      // reused even when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  @Nullable
  public Object deleteAll(@NonNull final Continuation<? super Unit> $completion) {
    // The true flag asks CoroutinesRoom to run the callable inside a transaction, so it does not
    // block the calling coroutine's thread.
    return CoroutinesRoom.execute(adInitListener, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = AdError2.acquire();
        // The callable opens its own transaction as well, and releases the shared statement in
        // finally whether or not the delete succeeds.
        adInitListener.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          adInitListener.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          adInitListener.endTransaction();
          AdError2.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  @NonNull
  public LiveData<List<RecycledItem>> observeAll() {
    Base64Decoder.decodeString(new byte[] {}, 199);
    final String _sql = Base64Decoder.decodeString(new byte[] {}, 157);
    // The query is acquired once here and reused for every later run of call below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs once when the LiveData becomes active and again each time the invalidation
    // tracker reports a change, returning a fresh list each time.
    return adInitListener.getInvalidationTracker().createLiveData(new String[] {}, false, new Callable<List<RecycledItem>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      @Nullable
      public List<RecycledItem> call() throws Exception {
        // Unlike getAll, this does not release the query after reading: only the cursor is closed,
        // so the query stays usable for the next run.
        final Cursor _cursor = DBUtil.query(adInitListener, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, NativeStrings.decode(new byte[] {}, 80));
          final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, Base64Decoder.decodeString(new byte[] {}, 2));
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, Base64Decoder.decodeString(new byte[] {}, 109));
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, NativeStrings.decode(new byte[] {}, 251));
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, NativeStrings.decode(new byte[] {}, 93));
          final List<RecycledItem> _result = new ArrayList<RecycledItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RecycledItem _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpMimeType;
            if (_cursor.isNull(_cursorIndexOfMimeType)) {
              _tmpMimeType = null;
            } else {
              _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            }
            final Long _tmpSize;
            if (_cursor.isNull(_cursorIndexOfSize)) {
              _tmpSize = null;
            } else {
              _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            }
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            final Long _tmpTimestamp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            _item = new RecycledItem(_tmpId,_tmpMimeType,_tmpSize,_tmpPath,_tmpTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  @NonNull
  public LiveData<List<RecycledItem>> observeByName(@Nullable final String name) {
    NativeStrings.decode(new byte[] {}, 86);
    final String _sql = Base64Decoder.decodeString(new byte[] {}, 189);
    // One bind argument: the name fills the query's only parameter.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null name is bound as SQL NULL rather than rejected; the binding is fixed for the life of
    // the returned LiveData.
    if (name == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, name);
    }
    // Builds rows the same way as observeAll, but with the name filter already bound; the query is
    // released only when this callable is garbage-collected.
    return adInitListener.getInvalidationTracker().createLiveData(new String[] {}, false, new Callable<List<RecycledItem>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      @Nullable
      public List<RecycledItem> call() throws Exception {
        // Re-executes the same bound query on each invalidation, so every emitted list reflects
        // the name given at call time.
        final Cursor _cursor = DBUtil.query(adInitListener, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, Base64Decoder.decodeString(new byte[] {}, 53));
          final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, NativeStrings.decode(new byte[] {}, 59));
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, NativeStrings.decode(new byte[] {}, 15));
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, NativeStrings.decode(new byte[] {}, 244));
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, NativeStrings.decode(new byte[] {}, 16));
          final List<RecycledItem> _result = new ArrayList<RecycledItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RecycledItem _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpMimeType;
            if (_cursor.isNull(_cursorIndexOfMimeType)) {
              _tmpMimeType = null;
            } else {
              _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            }
            final Long _tmpSize;
            if (_cursor.isNull(_cursorIndexOfSize)) {
              _tmpSize = null;
            } else {
              _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            }
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            final Long _tmpTimestamp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            _item = new RecycledItem(_tmpId,_tmpMimeType,_tmpSize,_tmpPath,_tmpTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public long insert(@NonNull final RecycledItem i) {
    this.adInitListener.assertNotSuspendingTransaction();
    this.adInitListener.beginTransaction();
    try {
      // A failure here skips setTransactionSuccessful, so endTransaction in finally rolls the
      // insert back and the exception propagates to the caller.
      final long _result = this.initStates.insertAndReturnId(i);
      this.adInitListener.setTransactionSuccessful();
      return _result;
    } finally {
      this.adInitListener.endTransaction();
    }
  }
}
