/*
 * Stores, changes and reads `Request` rows in a local SQLite database through Room, implementing
 * the RequestDao suspend methods and one Flow query. The constructor builds four statement helpers
 * once: an insert-or-replace adapter, a delete-by-id adapter, an update-by-id adapter and a shared
 * whole-table delete. Each write method runs one of them inside a database transaction through
 * CoroutinesRoom.execute. Request fields map to eleven columns: strings as text or NULL, the dates
 * list as one text value through Converters, the Type enum as its constant name, and the three
 * flags as 1 or 0, which getAll reverses. Each method wraps its database work in an optional
 * Sentry child span that records success or the thrown exception.
 */
package ir.nordetor.calbefen.data.local.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import ir.nordetor.calbefen.data.model.Request;
import ir.nordetor.calbefen.data.model.Type;
import ir.nordetor.calbefen.data.remote.Converters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings("unchecked")
public final class RequestDao_Impl implements RequestDao {
  /**
   * The database every adapter and query is bound to; it also opens, marks and ends the
   * transactions used by the write methods.
   */
  private final RoomDatabase __db;

  /**
   * Reused by both insert and insertAll, so both follow the same INSERT OR REPLACE rule on a
   * matching key.
   */
  private final EntityInsertionAdapter<Request> __insertionAdapterOfRequest;

  /**
   * One Converters instance, used in both directions: toString when binding the dates list and
   * fromString when reading it back in getAll.
   */
  private final Converters __converters = new Converters();

  /**
   * Deletes match on `id` alone, so only the id of the passed Request matters here.
   */
  private final EntityDeletionOrUpdateAdapter<Request> __deletionAdapterOfRequest;

  /**
   * Rewrites every column of the row whose `id` equals the Request's id.
   */
  private final EntityDeletionOrUpdateAdapter<Request> __updateAdapterOfRequest;

  /**
   * Holds a reusable compiled statement that nukeTable acquires before running and releases
   * afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  /**
   * The adapters only hold SQL and binding logic here; no statement runs until one of the DAO
   * methods is called.
   */
  public RequestDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRequest = new EntityInsertionAdapter<Request>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order here fixes the parameter indexes 1 to 11 used in bind below; adding or
        // moving a column means renumbering every bind call.
        return "INSERT OR REPLACE INTO `Request` (`id`,`businessKey`,`date`,`dates`,`type`,`typeName`,`status`,`statusName`,`deletable`,`editable`,`reportable`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final Request value) {
        // Each nullable string gets an explicit bindNull, because a null cannot be passed to
        // bindString.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getBusinessKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBusinessKey());
        }
        if (value.getDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDate());
        }
        // The converted text, not the list, decides between NULL and a value, so whatever toString
        // returns for the list is stored as is.
        final String _tmp = __converters.toString(value.getDates());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          // The enum is stored by its constant name, e.g. Type.DAILY_MISSION becomes the text
          // DAILY_MISSION, which __Type_stringToEnum maps back.
          stmt.bindString(5, __Type_enumToString(value.getType()));
        }
        if (value.getTypeName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTypeName());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStatus());
        }
        if (value.getStatusName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStatusName());
        }
        // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for false.
        final int _tmp_1 = value.getDeletable() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        final int _tmp_2 = value.getEditable() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        final int _tmp_3 = value.getReportable() ? 1 : 0;
        stmt.bindLong(11, _tmp_3);
      }
    };
    this.__deletionAdapterOfRequest = new EntityDeletionOrUpdateAdapter<Request>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The single placeholder takes the Request id; if no row has that id nothing is deleted
        // and no error is raised.
        return "DELETE FROM `Request` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final Request value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfRequest = new EntityDeletionOrUpdateAdapter<Request>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint failure, such as changing `id` to one already in use, abort
        // this statement with an exception instead of replacing the other row.
        return "UPDATE OR ABORT `Request` SET `id` = ?,`businessKey` = ?,`date` = ?,`dates` = ?,`type` = ?,`typeName` = ?,`status` = ?,`statusName` = ?,`deletable` = ?,`editable` = ?,`reportable` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final Request value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getBusinessKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBusinessKey());
        }
        if (value.getDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDate());
        }
        final String _tmp = __converters.toString(value.getDates());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, __Type_enumToString(value.getType()));
        }
        if (value.getTypeName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTypeName());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStatus());
        }
        if (value.getStatusName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStatusName());
        }
        final int _tmp_1 = value.getDeletable() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        final int _tmp_2 = value.getEditable() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        final int _tmp_3 = value.getReportable() ? 1 : 0;
        stmt.bindLong(11, _tmp_3);
        // The id is bound a second time for the WHERE clause at index 12, so the update can only
        // target the row already carrying this id.
        if (value.getId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getId());
        }
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // SQLite table names ignore case, so lowercase `request` names the same table as `Request`
        // in the other statements.
        final String _query = "DELETE FROM request";
        return _query;
      }
    };
  }

  /**
   * Returns null for a null enum; the bind code checks for null first, so the null branch is not
   * reached from there.
   */
  private String __Type_enumToString(final Type _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case ALL: return "ALL";
      case HOURLY_VACATION: return "HOURLY_VACATION";
      case DAILY_VACATION: return "DAILY_VACATION";
      case HOURLY_MISSION: return "HOURLY_MISSION";
      case DAILY_MISSION: return "DAILY_MISSION";
      case TIME_CORRECTION: return "TIME_CORRECTION";
      case REQUEST_VEHICLE_SUBURBAN: return "REQUEST_VEHICLE_SUBURBAN";
      case REQUEST_VEHICLE_URBAN: return "REQUEST_VEHICLE_URBAN";
      // Throws for any constant not listed above, so a new Type value added without a case here
      // makes inserts and updates of that type fail.
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Inverse of __Type_enumToString; a NULL column value becomes a null Type.
   */
  private Type __Type_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "ALL": return Type.ALL;
      case "HOURLY_VACATION": return Type.HOURLY_VACATION;
      case "DAILY_VACATION": return Type.DAILY_VACATION;
      case "HOURLY_MISSION": return Type.HOURLY_MISSION;
      case "DAILY_MISSION": return Type.DAILY_MISSION;
      case "TIME_CORRECTION": return Type.TIME_CORRECTION;
      case "REQUEST_VEHICLE_SUBURBAN": return Type.REQUEST_VEHICLE_SUBURBAN;
      case "REQUEST_VEHICLE_URBAN": return Type.REQUEST_VEHICLE_URBAN;
      // A stored text with no matching constant, e.g. a renamed value, throws here and fails the
      // whole getAll read.
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Empty because the Converters this class uses is created directly in the __converters field
   * rather than supplied from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insert(final Request request, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // Sentry.getSpan() gives the currently active span or null; with no active span no child
        // is created and every later span step is skipped.
        final ISpan _span = Sentry.getSpan();
        final ISpan _child = _span != null ? _span.startChild("db.sql.room", "ir.nordetor.calbefen.data.local.dao.RequestDao") : null;
        // The transaction makes the write all-or-nothing: if it throws, setTransactionSuccessful
        // is skipped and endTransaction rolls it back.
        __db.beginTransaction();
        try {
          // insertAndReturnId yields the SQLite row id of the inserted row as the Long result of
          // the suspend call.
          final Long _result = __insertionAdapterOfRequest.insertAndReturnId(request);
          __db.setTransactionSuccessful();
          if (_child != null) {
            _child.setStatus(SpanStatus.OK);
          }
          return _result;
        } catch (Exception e) {
          if (_child != null) {
            _child.setStatus(SpanStatus.INTERNAL_ERROR);
            _child.setThrowable(e);
          }
          throw e;
        } finally {
          // endTransaction runs in finally so the transaction is closed whether the insert
          // succeeded or threw; it commits only if setTransactionSuccessful was reached.
          __db.endTransaction();
          if (_child != null) {
            _child.finish();
          }
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<Request> requests,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final ISpan _span = Sentry.getSpan();
        final ISpan _child = _span != null ? _span.startChild("db.sql.room", "ir.nordetor.calbefen.data.local.dao.RequestDao") : null;
        __db.beginTransaction();
        try {
          // All rows go in within one transaction, so a failure on any row rolls back the ones
          // already inserted in this call; an empty list commits nothing.
          __insertionAdapterOfRequest.insert(requests);
          __db.setTransactionSuccessful();
          if (_child != null) {
            _child.setStatus(SpanStatus.OK);
          }
          return Unit.INSTANCE;
        } catch (Exception e) {
          if (_child != null) {
            _child.setStatus(SpanStatus.INTERNAL_ERROR);
            _child.setThrowable(e);
          }
          throw e;
        } finally {
          __db.endTransaction();
          if (_child != null) {
            _child.finish();
          }
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final Request request, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final ISpan _span = Sentry.getSpan();
        final ISpan _child = _span != null ? _span.startChild("db.sql.room", "ir.nordetor.calbefen.data.local.dao.RequestDao") : null;
        __db.beginTransaction();
        try {
          // handle binds the Request's id and runs the delete; a Request whose id matches no row
          // leaves the table unchanged.
          __deletionAdapterOfRequest.handle(request);
          __db.setTransactionSuccessful();
          if (_child != null) {
            _child.setStatus(SpanStatus.OK);
          }
          return Unit.INSTANCE;
        } catch (Exception e) {
          if (_child != null) {
            _child.setStatus(SpanStatus.INTERNAL_ERROR);
            _child.setThrowable(e);
          }
          throw e;
        } finally {
          __db.endTransaction();
          if (_child != null) {
            _child.finish();
          }
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final Request request, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final ISpan _span = Sentry.getSpan();
        final ISpan _child = _span != null ? _span.startChild("db.sql.room", "ir.nordetor.calbefen.data.local.dao.RequestDao") : null;
        __db.beginTransaction();
        try {
          // If no row has this id the update changes nothing and does not throw.
          __updateAdapterOfRequest.handle(request);
          __db.setTransactionSuccessful();
          if (_child != null) {
            _child.setStatus(SpanStatus.OK);
          }
          return Unit.INSTANCE;
        } catch (Exception e) {
          if (_child != null) {
            _child.setStatus(SpanStatus.INTERNAL_ERROR);
            _child.setThrowable(e);
          }
          throw e;
        } finally {
          __db.endTransaction();
          if (_child != null) {
            _child.finish();
          }
        }
      }
    }, $completion);
  }

  @Override
  public Object nukeTable(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final ISpan _span = Sentry.getSpan();
        final ISpan _child = _span != null ? _span.startChild("db.sql.room", "ir.nordetor.calbefen.data.local.dao.RequestDao") : null;
        // The statement is acquired before the transaction so that the finally block below can
        // always release it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          if (_child != null) {
            _child.setStatus(SpanStatus.OK);
          }
          return Unit.INSTANCE;
        } catch (Exception e) {
          if (_child != null) {
            _child.setStatus(SpanStatus.INTERNAL_ERROR);
            _child.setThrowable(e);
          }
          throw e;
        } finally {
          __db.endTransaction();
          if (_child != null) {
            _child.finish();
          }
          // Released last, after the transaction ends and the span finishes, so the shared
          // statement goes back for reuse even when the delete fails.
          __preparedStmtOfNukeTable.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<Request>> getAll(final int count) {
    // Rows come back in whatever order SQLite returns them, since no ORDER BY is given.
    final String _sql = "SELECT * FROM request LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // count fills the LIMIT placeholder: 20 returns at most 20 rows, 0 returns an empty list, and
    // a negative value removes the limit in SQLite.
    _statement.bindLong(_argIndex, count);
    // The Flow runs the callable again whenever the `request` table is changed, for example by
    // insert, update, delete or nukeTable above, and emits each new list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"request"}, new Callable<List<Request>>() {
      @Override
      @NonNull
      public List<Request> call() throws Exception {
        final ISpan _span = Sentry.getSpan();
        final ISpan _child = _span != null ? _span.startChild("db.sql.room", "ir.nordetor.calbefen.data.local.dao.RequestDao") : null;
        // The same bound _statement is run on every re-query, which is why it is released only in
        // finalize rather than after the first read.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per query, and a missing column throws
          // before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBusinessKey = CursorUtil.getColumnIndexOrThrow(_cursor, "businessKey");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDates = CursorUtil.getColumnIndexOrThrow(_cursor, "dates");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "typeName");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfStatusName = CursorUtil.getColumnIndexOrThrow(_cursor, "statusName");
          final int _cursorIndexOfDeletable = CursorUtil.getColumnIndexOrThrow(_cursor, "deletable");
          final int _cursorIndexOfEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "editable");
          final int _cursorIndexOfReportable = CursorUtil.getColumnIndexOrThrow(_cursor, "reportable");
          // The list is sized to the cursor's row count, so it holds at most count rows.
          final List<Request> _result = new ArrayList<Request>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Request _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpBusinessKey;
            if (_cursor.isNull(_cursorIndexOfBusinessKey)) {
              _tmpBusinessKey = null;
            } else {
              _tmpBusinessKey = _cursor.getString(_cursorIndexOfBusinessKey);
            }
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final List<String> _tmpDates;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDates)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDates);
            }
            // fromString is handed null when the column is NULL, so its handling of null decides
            // what the Request's dates list becomes.
            _tmpDates = __converters.fromString(_tmp);
            final Type _tmpType;
            // Unlike the other text columns there is no isNull check here; the raw cursor value
            // goes straight to __Type_stringToEnum.
            _tmpType = __Type_stringToEnum(_cursor.getString(_cursorIndexOfType));
            final String _tmpTypeName;
            if (_cursor.isNull(_cursorIndexOfTypeName)) {
              _tmpTypeName = null;
            } else {
              _tmpTypeName = _cursor.getString(_cursorIndexOfTypeName);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpStatusName;
            if (_cursor.isNull(_cursorIndexOfStatusName)) {
              _tmpStatusName = null;
            } else {
              _tmpStatusName = _cursor.getString(_cursorIndexOfStatusName);
            }
            final boolean _tmpDeletable;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDeletable);
            // Any nonzero stored value reads as true, e.g. 1 gives true and 0 gives false.
            _tmpDeletable = _tmp_1 != 0;
            final boolean _tmpEditable;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfEditable);
            _tmpEditable = _tmp_2 != 0;
            final boolean _tmpReportable;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfReportable);
            _tmpReportable = _tmp_3 != 0;
            // Constructor arguments follow the same column order as the insert statement, id first
            // and reportable last.
            _item = new Request(_tmpId,_tmpBusinessKey,_tmpDate,_tmpDates,_tmpType,_tmpTypeName,_tmpStatus,_tmpStatusName,_tmpDeletable,_tmpEditable,_tmpReportable);
            _result.add(_item);
          }
          if (_child != null) {
            _child.setStatus(SpanStatus.OK);
          }
          return _result;
        } catch (Exception e) {
          if (_child != null) {
            _child.setStatus(SpanStatus.INTERNAL_ERROR);
            _child.setThrowable(e);
          }
          throw e;
        } finally {
          // The cursor is closed in finally on both success and failure; the span then finishes as
          // in the write methods.
          _cursor.close();
          if (_child != null) {
            _child.finish();
          }
        }
      }

      @Override
      protected void finalize() {
        // Returns the query statement to Room's pool once this callable is garbage collected,
        // since the Flow may keep re-running it until then.
        _statement.release();
      }
    });
  }
}
