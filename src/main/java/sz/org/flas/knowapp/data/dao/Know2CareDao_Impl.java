/*
 * Saves and loads participant details in the SQLite table `TblParticipantDetails` through a shared
 * `RoomDatabase`. The constructor builds one insertion adapter that maps the entity's nine getters
 * onto nine SQL placeholders. `updateParticipantDetails` runs that adapter in its own transaction.
 * `getCurrentUser` reads back at most one row and rebuilds the entity from it, also in its own
 * transaction.
 */
package sz.org.flas.knowapp.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import sz.org.flas.knowapp.data.entities.ParticipantDetails;

@SuppressWarnings({"unchecked", "deprecation"})
public final class Know2CareDao_Impl implements Know2CareDao {
  // Database handle that the caller supplies; both DAO methods and the insertion adapter use it
  // for transactions and statements.
  private final RoomDatabase __db;

  // Reused for every save. Because its SQL is INSERT OR REPLACE, a row that clashes with an
  // existing unique `InternalId` or `ParticipantId` replaces the old row instead of failing.
  private final EntityInsertionAdapter<ParticipantDetails> __insertionAdapterOfParticipantDetails;

  public Know2CareDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfParticipantDetails = new EntityInsertionAdapter<ParticipantDetails>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the placeholder numbers used in bind. Reordering a column
        // without changing its bind index would store values in the wrong columns.
        return "INSERT OR REPLACE INTO `TblParticipantDetails` (`InternalId`,`ParticipantId`,`participantName`,`participantEmail`,`participantContact`,`participantGender`,`participantAddress`,`participantDOB`,`participantSexuality`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ParticipantDetails value) {
        // A null `InternalId` is bound as SQL NULL. Since the column is INTEGER PRIMARY KEY
        // AUTOINCREMENT, SQLite then assigns a fresh id, so an entity without an id becomes a new
        // row.
        if (value.getInternalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getInternalId());
        }
        // Every string field uses the same pattern: null becomes SQL NULL, and bindString is only
        // called with a non-null value.
        if (value.getParticipantId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getParticipantId());
        }
        if (value.getParticipantName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getParticipantName());
        }
        if (value.getParticipantEmail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getParticipantEmail());
        }
        if (value.getParticipantContact() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getParticipantContact());
        }
        if (value.getParticipantGender() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getParticipantGender());
        }
        if (value.getParticipantAddress() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getParticipantAddress());
        }
        if (value.getParticipantDOB() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getParticipantDOB());
        }
        if (value.getParticipantSexuality() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getParticipantSexuality());
        }
      }
    };
  }

  @Override
  public void updateParticipantDetails(final ParticipantDetails participant) {
    __db.assertNotSuspendingTransaction();
    // The insert commits only if `setTransactionSuccessful` runs before `endTransaction`. If
    // insert throws, the finally block ends the transaction without it and the write is rolled
    // back.
    __db.beginTransaction();
    try {
      // Despite the method name, this is an insert. An existing row is overwritten only on a
      // unique clash: saving `ParticipantId` "P1" with a null `InternalId` while a "P1" row exists
      // deletes that row and inserts one with a new `InternalId`.
      __insertionAdapterOfParticipantDetails.insert(participant);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ParticipantDetails getCurrentUser() {
    // There is no ORDER BY, so when the table holds several rows SQLite picks which row comes
    // first. The result is only predictable while the table has at most one row.
    final String _sql = "SELECT * FROM TblParticipantDetails  LIMIT 1";
    // The query has no placeholders, hence zero arguments. The acquired statement must be
    // released, which the inner finally does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Each column index is looked up by name once, before any row is read. A renamed or
        // missing column throws here instead of silently reading the wrong field.
        final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "InternalId");
        final int _cursorIndexOfParticipantId = CursorUtil.getColumnIndexOrThrow(_cursor, "ParticipantId");
        final int _cursorIndexOfParticipantName = CursorUtil.getColumnIndexOrThrow(_cursor, "participantName");
        final int _cursorIndexOfParticipantEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "participantEmail");
        final int _cursorIndexOfParticipantContact = CursorUtil.getColumnIndexOrThrow(_cursor, "participantContact");
        final int _cursorIndexOfParticipantGender = CursorUtil.getColumnIndexOrThrow(_cursor, "participantGender");
        final int _cursorIndexOfParticipantAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "participantAddress");
        final int _cursorIndexOfParticipantDOB = CursorUtil.getColumnIndexOrThrow(_cursor, "participantDOB");
        final int _cursorIndexOfParticipantSexuality = CursorUtil.getColumnIndexOrThrow(_cursor, "participantSexuality");
        final ParticipantDetails _result;
        // An empty table skips the mapping and returns null, so callers must handle a null user.
        if(_cursor.moveToFirst()) {
          final Long _tmpInternalId;
          // Checking isNull first keeps a NULL id as null rather than a default number from
          // getLong.
          if (_cursor.isNull(_cursorIndexOfInternalId)) {
            _tmpInternalId = null;
          } else {
            _tmpInternalId = _cursor.getLong(_cursorIndexOfInternalId);
          }
          final String _tmpParticipantId;
          if (_cursor.isNull(_cursorIndexOfParticipantId)) {
            _tmpParticipantId = null;
          } else {
            _tmpParticipantId = _cursor.getString(_cursorIndexOfParticipantId);
          }
          final String _tmpParticipantName;
          if (_cursor.isNull(_cursorIndexOfParticipantName)) {
            _tmpParticipantName = null;
          } else {
            _tmpParticipantName = _cursor.getString(_cursorIndexOfParticipantName);
          }
          final String _tmpParticipantEmail;
          if (_cursor.isNull(_cursorIndexOfParticipantEmail)) {
            _tmpParticipantEmail = null;
          } else {
            _tmpParticipantEmail = _cursor.getString(_cursorIndexOfParticipantEmail);
          }
          final String _tmpParticipantContact;
          if (_cursor.isNull(_cursorIndexOfParticipantContact)) {
            _tmpParticipantContact = null;
          } else {
            _tmpParticipantContact = _cursor.getString(_cursorIndexOfParticipantContact);
          }
          final String _tmpParticipantGender;
          if (_cursor.isNull(_cursorIndexOfParticipantGender)) {
            _tmpParticipantGender = null;
          } else {
            _tmpParticipantGender = _cursor.getString(_cursorIndexOfParticipantGender);
          }
          final String _tmpParticipantAddress;
          if (_cursor.isNull(_cursorIndexOfParticipantAddress)) {
            _tmpParticipantAddress = null;
          } else {
            _tmpParticipantAddress = _cursor.getString(_cursorIndexOfParticipantAddress);
          }
          final String _tmpParticipantDOB;
          if (_cursor.isNull(_cursorIndexOfParticipantDOB)) {
            _tmpParticipantDOB = null;
          } else {
            _tmpParticipantDOB = _cursor.getString(_cursorIndexOfParticipantDOB);
          }
          final String _tmpParticipantSexuality;
          if (_cursor.isNull(_cursorIndexOfParticipantSexuality)) {
            _tmpParticipantSexuality = null;
          } else {
            _tmpParticipantSexuality = _cursor.getString(_cursorIndexOfParticipantSexuality);
          }
          // Arguments follow the entity constructor's parameter order, which matches the column
          // order used for inserts.
          _result = new ParticipantDetails(_tmpInternalId,_tmpParticipantId,_tmpParticipantName,_tmpParticipantEmail,_tmpParticipantContact,_tmpParticipantGender,_tmpParticipantAddress,_tmpParticipantDOB,_tmpParticipantSexuality);
        }  else  {
          _result = null;
        }
        // The read transaction is marked successful before returning. The inner finally closes the
        // cursor and releases the statement, and then the outer finally ends the transaction.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list because every column maps directly to Long or String with no type
  // converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
