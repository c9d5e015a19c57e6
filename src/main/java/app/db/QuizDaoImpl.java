/*
 * Implements ResultDao over a RoomDatabase, reading the tab_result and tab_question tables into
 * entity lists and preparing insert adapters for both tables. Each read acquires a pooled
 * statement and runs it through DBUtil. It then resolves column indexes by name and builds one
 * entity per row, mapping SQL NULL text to Java null. A finally block closes the cursor and
 * releases the statement. Insert placeholders are bound by position, so bind indexes must follow
 * the column list in each query.
 */
package app.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.entity.QuestionEntity;
import app.db.entity.ResultEntity;

import java.util.ArrayList;
import java.util.List;

public final class QuizDaoImpl implements ResultDao {
  /**
   * Set once in the constructor and used by both queries and both adapters.
   */
  public final RoomDatabase __db;

  public QuizDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    new EntityInsertionAdapter<ResultEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL while an id of 5 stays 5, and OR ABORT makes a
        // constraint violation fail the statement.
        return "INSERT OR ABORT INTO `tab_result` (`id`,`xg`,`zb`,`xgtd`,`sjs`,`njs`,`ssgz`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ResultEntity value) {
        stmt.bindLong(1, value.getId());
        // Text fields use bindNull when the getter returns null, since bindString takes no null;
        // indexes 2 to 7 follow xg, zb, xgtd, sjs, njs and ssgz.
        if (value.getXg() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getXg());
        }
        if (value.getZb() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getZb());
        }
        if (value.getXgtd() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getXgtd());
        }
        if (value.getSjs() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSjs());
        }
        if (value.getNjs() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNjs());
        }
        if (value.getSsgz() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSsgz());
        }
      }
    };
    new EntityInsertionAdapter<QuestionEntity>(__db) {
      @Override
      public String createQuery() {
        // Questions use the same scheme: the id goes through nullif, then title, a and b are bound
        // at indexes 2 to 4.
        return "INSERT OR ABORT INTO `tab_question` (`id`,`title`,`a`,`b`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuestionEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getA() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getA());
        }
        if (value.getB() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getB());
        }
      }
    };
  }

  @Override
  public List<ResultEntity> getAllResults() {
    final String _sql = "SELECT * FROM tab_result";
    // Takes no bind arguments; the statement comes from a shared pool and must be released, which
    // the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Passing false leaves the cursor uncopied, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looking up each index by name once makes the column order of SELECT * irrelevant; a
      // missing column throws before any row is read.
      final int _cursorIndexOfResultId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfXgCode = CursorUtil.getColumnIndexOrThrow(_cursor, "xg");
      final int _cursorIndexOfZbCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zb");
      final int _cursorIndexOfXgtdText = CursorUtil.getColumnIndexOrThrow(_cursor, "xgtd");
      final int _cursorIndexOfSjsText = CursorUtil.getColumnIndexOrThrow(_cursor, "sjs");
      final int _cursorIndexOfNjsText = CursorUtil.getColumnIndexOrThrow(_cursor, "njs");
      final int _cursorIndexOfSsgzText = CursorUtil.getColumnIndexOrThrow(_cursor, "ssgz");
      // Sized to the row count; an empty table gives an empty list, not null.
      final List<ResultEntity> _result = new ArrayList<ResultEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ResultEntity _item;
        final int _tmpResultId;
        // The id is read with getInt and no NULL check, unlike the text columns.
        _tmpResultId = _cursor.getInt(_cursorIndexOfResultId);
        final String _tmpXgCode;
        if (_cursor.isNull(_cursorIndexOfXgCode)) {
          _tmpXgCode = null;
        } else {
          _tmpXgCode = _cursor.getString(_cursorIndexOfXgCode);
        }
        final String _tmpZbCode;
        if (_cursor.isNull(_cursorIndexOfZbCode)) {
          _tmpZbCode = null;
        } else {
          _tmpZbCode = _cursor.getString(_cursorIndexOfZbCode);
        }
        final String _tmpXgtdText;
        if (_cursor.isNull(_cursorIndexOfXgtdText)) {
          _tmpXgtdText = null;
        } else {
          _tmpXgtdText = _cursor.getString(_cursorIndexOfXgtdText);
        }
        final String _tmpSjsText;
        if (_cursor.isNull(_cursorIndexOfSjsText)) {
          _tmpSjsText = null;
        } else {
          _tmpSjsText = _cursor.getString(_cursorIndexOfSjsText);
        }
        final String _tmpNjsText;
        if (_cursor.isNull(_cursorIndexOfNjsText)) {
          _tmpNjsText = null;
        } else {
          _tmpNjsText = _cursor.getString(_cursorIndexOfNjsText);
        }
        final String _tmpSsgzText;
        if (_cursor.isNull(_cursorIndexOfSsgzText)) {
          _tmpSsgzText = null;
        } else {
          _tmpSsgzText = _cursor.getString(_cursorIndexOfSsgzText);
        }
        // Values go to the constructor in table column order: id, xg, zb, xgtd, sjs, njs, ssgz.
        _item = new ResultEntity(_tmpResultId,_tmpXgCode,_tmpZbCode,_tmpXgtdText,_tmpSjsText,_tmpNjsText,_tmpSsgzText);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on success and on any exception, so the cursor is closed and the statement returned
      // to the pool either way.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<QuestionEntity> getAllQuestions() {
    final String _sql = "SELECT * FROM tab_question";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Follows the same read pattern as getAllResults, over the four tab_question columns id,
    // title, a and b.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfOptionA = CursorUtil.getColumnIndexOrThrow(_cursor, "a");
      final int _cursorIndexOfOptionB = CursorUtil.getColumnIndexOrThrow(_cursor, "b");
      final List<QuestionEntity> _result = new ArrayList<QuestionEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final QuestionEntity _item;
        final int _tmpQuestionId;
        _tmpQuestionId = _cursor.getInt(_cursorIndexOfQuestionId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpOptionA;
        if (_cursor.isNull(_cursorIndexOfOptionA)) {
          _tmpOptionA = null;
        } else {
          _tmpOptionA = _cursor.getString(_cursorIndexOfOptionA);
        }
        final String _tmpOptionB;
        if (_cursor.isNull(_cursorIndexOfOptionB)) {
          _tmpOptionB = null;
        } else {
          _tmpOptionB = _cursor.getString(_cursorIndexOfOptionB);
        }
        // Options a and b stay null when their cells are NULL; the entity takes id, title, a and b
        // in that order.
        _item = new QuestionEntity(_tmpQuestionId,_tmpTitle,_tmpOptionA,_tmpOptionB);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
