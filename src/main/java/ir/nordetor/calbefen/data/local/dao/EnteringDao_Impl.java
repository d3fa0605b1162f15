/*
 * Stores and reads rows of the Entering table through Room, where each row maps to an Entering
 * object with an integer id, a date string and twelve nullable strings tc1 to tc12. The
 * constructor builds four reusable statements: insert, update, delete and a table wipe. The
 * suspend write methods run these inside an explicit database transaction through
 * CoroutinesRoom.execute. last and getAll instead return Flows that run their query again whenever
 * the entering table changes. Each operation opens a Sentry child span when a parent span is
 * active, and marks it OK or INTERNAL_ERROR before finishing it.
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

import ir.nordetor.calbefen.data.model.Entering;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements EnteringDao for one RoomDatabase. Its only state is the database handle and the
 * adapters built once in the constructor, so the same statement objects are reused across calls.
 */
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class EnteringDao_Impl implements EnteringDao {
    // Database that wraps each write in a transaction. Its change tracking is what makes the Flows
    // from last and getAll emit again.
    private final RoomDatabase __db;

    // Binds all fourteen columns of an Entering for the INSERT OR REPLACE statement. Only insert
    // uses it.
    private final EntityInsertionAdapter<Entering> __insertionAdapterOfEntering;

    // Binds only the id, so a delete finds its row by primary key alone and ignores every other
    // field of the argument.
    private final EntityDeletionOrUpdateAdapter<Entering> __deletionAdapterOfEntering;

    // Binds all fourteen columns and then the id once more for the WHERE clause. Only update uses
    // it.
    private final EntityDeletionOrUpdateAdapter<Entering> __updateAdapterOfEntering;

    // A DELETE with no parameters that empties the table. nukeTable acquires it and releases it on
    // each call, so the compiled statement can be reused.
    private final SharedSQLiteStatement __preparedStmtOfNukeTable;

    // Only creates the adapter and statement objects. No query runs against the database here.
    public EnteringDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfEntering = new EntityInsertionAdapter<Entering>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // OR REPLACE means that inserting an Entering whose id already exists removes the
                // old row and writes the new one, instead of failing on the key clash. bind below
                // fills the fourteen placeholders in this column order.
                return "INSERT OR REPLACE INTO `Entering` (`id`,`date`,`tc1`,`tc2`,`tc3`,`tc4`,`tc5`,`tc6`,`tc7`,`tc8`,`tc9`,`tc10`,`tc11`,`tc12`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Fills placeholders 1 to 14 in the order of the column list: id at 1, date at 2 and
            // tcN at N + 2. For example, tc5 goes to slot 7 and tc12 to slot 14. Each string is
            // checked for null first, so a null field is stored as SQL NULL rather than being
            // passed to bindString.
            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final Entering entity) {
                // The id is bound as a long and, unlike the string columns, has no null branch.
                statement.bindLong(1, entity.getId());
                if (entity.getDate() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getDate());
                }
                // tc1 to tc12 all repeat the date pattern at slots 3 to 14. Shifting any index by
                // one would store a value in the neighbouring column, with no error raised.
                if (entity.getTc1() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getTc1());
                }
                if (entity.getTc2() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getTc2());
                }
                if (entity.getTc3() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getTc3());
                }
                if (entity.getTc4() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getTc4());
                }
                if (entity.getTc5() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getTc5());
                }
                if (entity.getTc6() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getTc6());
                }
                if (entity.getTc7() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getTc7());
                }
                if (entity.getTc8() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getTc8());
                }
                if (entity.getTc9() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getTc9());
                }
                if (entity.getTc10() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getTc10());
                }
                if (entity.getTc11() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getTc11());
                }
                if (entity.getTc12() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getTc12());
                }
            }
        };
        // Builds the statement used by delete. Only the primary key is bound, so the other fields
        // of the argument play no part in the match.
        this.__deletionAdapterOfEntering = new EntityDeletionOrUpdateAdapter<Entering>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Matches by id only. If no row has that id, the statement changes nothing and
                // raises no error.
                return "DELETE FROM `Entering` WHERE `id` = ?";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final Entering entity) {
                // The statement has a single placeholder, so only the id is bound.
                statement.bindLong(1, entity.getId());
            }
        };
        // Builds the statement used by update. It rewrites every column of the row whose id
        // matches the argument's id.
        this.__updateAdapterOfEntering = new EntityDeletionOrUpdateAdapter<Entering>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // OR ABORT makes a constraint failure abort this statement with an error. The SET
                // list includes id, and the row is matched on that same id, so the key is
                // rewritten to the value it already has.
                return "UPDATE OR ABORT `Entering` SET `id` = ?,`date` = ?,`tc1` = ?,`tc2` = ?,`tc3` = ?,`tc4` = ?,`tc5` = ?,`tc6` = ?,`tc7` = ?,`tc8` = ?,`tc9` = ?,`tc10` = ?,`tc11` = ?,`tc12` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final Entering entity) {
                // Positions 1 to 14 are bound in exactly the same order as the insert binding,
                // including the null checks on each string.
                statement.bindLong(1, entity.getId());
                if (entity.getDate() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getDate());
                }
                if (entity.getTc1() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getTc1());
                }
                if (entity.getTc2() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getTc2());
                }
                if (entity.getTc3() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getTc3());
                }
                if (entity.getTc4() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getTc4());
                }
                if (entity.getTc5() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getTc5());
                }
                if (entity.getTc6() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getTc6());
                }
                if (entity.getTc7() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getTc7());
                }
                if (entity.getTc8() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getTc8());
                }
                if (entity.getTc9() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getTc9());
                }
                if (entity.getTc10() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getTc10());
                }
                if (entity.getTc11() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getTc11());
                }
                if (entity.getTc12() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getTc12());
                }
                // Placeholder 15 is the WHERE id. Binding the same id here and at slot 1 means the
                // row is found and rewritten under its unchanged key. If the Entering's id matches
                // no row, nothing is updated.
                statement.bindLong(15, entity.getId());
            }
        };
        // Statement behind nukeTable. It is kept as a shared statement so that repeated wipes
        // reuse one compiled query.
        this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // The lowercase name entering refers to the same table as `Entering`, because
                // SQLite table names are case-insensitive. With no WHERE clause, every row is
                // removed.
                return "DELETE FROM entering";
            }
        };
    }

    // Suspends until the update has run. Seen from Java, the Object return is either the coroutine
    // result or the suspension marker, as for any Kotlin suspend function.
    @Override
    public Object update(final Entering entering, final Continuation<? super Unit> $completion) {
        // The true flag asks CoroutinesRoom to run the callable as a transactional write. The
        // explicit begin and end calls below are what form the transaction around the update.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                // Sentry.getSpan returns the span active in the current scope, or null. When it is
                // null, no child span is created and every later span step is skipped by its null
                // check.
                final ISpan __parentSpan = Sentry.getSpan();
                final ISpan __span;
                if (__parentSpan != null) {
                    // The child span is labelled with operation db.sql.room and the DAO interface
                    // name, so every method here reports under the same description.
                    __span = __parentSpan.startChild("db.sql.room", "ir.nordetor.calbefen.data.local.dao.EnteringDao");
                } else {
                    __span = null;
                }
                // The transaction starts before handle, so the update and its success mark are
                // committed together.
                __db.beginTransaction();
                try {
                    __updateAdapterOfEntering.handle(entering);
                    // Marking success is what makes endTransaction commit. If handle throws, this
                    // line is skipped and endTransaction rolls the change back.
                    __db.setTransactionSuccessful();
                    if (__span != null) {
                        __span.setStatus(SpanStatus.OK);
                    }
                    return Unit.INSTANCE;
                } catch (Exception e) {
                    if (__span != null) {
                        __span.setStatus(SpanStatus.INTERNAL_ERROR);
                        __span.setThrowable(e);
                    }
                    throw e;
                } finally {
                    // Runs on both the success and failure paths, so the transaction never stays
                    // open. The span is finished after the transaction ends, so its duration
                    // includes the commit or rollback.
                    __db.endTransaction();
                    if (__span != null) {
                        __span.finish();
                    }
                }
            }
        }, $completion);
    }

    // Removes every row in a single transaction. After the commit, the Flows from last and getAll
    // see the table change and query again.
    @Override
    public Object nukeTable(final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                final ISpan __parentSpan = Sentry.getSpan();
                final ISpan __span;
                if (__parentSpan != null) {
                    __span = __parentSpan.startChild("db.sql.room", "ir.nordetor.calbefen.data.local.dao.EnteringDao");
                } else {
                    __span = null;
                }
                // The shared statement is acquired before the transaction begins and released last
                // in finally, after endTransaction. It therefore goes back for reuse whether the
                // delete succeeds or fails.
                final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
                __db.beginTransaction();
                try {
                    // The count of removed rows is discarded. On an empty table the count is zero
                    // and the call still succeeds.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    if (__span != null) {
                        __span.setStatus(SpanStatus.OK);
                    }
                    return Unit.INSTANCE;
                } catch (Exception e) {
                    if (__span != null) {
                        __span.setStatus(SpanStatus.INTERNAL_ERROR);
                        __span.setThrowable(e);
                    }
                    throw e;
                } finally {
                    __db.endTransaction();
                    if (__span != null) {
                        __span.finish();
                    }
                    __preparedStmtOfNukeTable.release(_stmt);
                }
            }
        }, $completion);
    }

    // Deletes the row that has the same id as entering. The argument's date and tc fields do not
    // affect which row is removed.
    @Override
    public Object delete(final Entering entering, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                final ISpan __parentSpan = Sentry.getSpan();
                final ISpan __span;
                if (__parentSpan != null) {
                    __span = __parentSpan.startChild("db.sql.room", "ir.nordetor.calbefen.data.local.dao.EnteringDao");
                } else {
                    __span = null;
                }
                __db.beginTransaction();
                try {
                    // handle binds the id and runs the DELETE. The affected-row count it produces
                    // is not passed back to the caller.
                    __deletionAdapterOfEntering.handle(entering);
                    __db.setTransactionSuccessful();
                    if (__span != null) {
                        __span.setStatus(SpanStatus.OK);
                    }
                    return Unit.INSTANCE;
                } catch (Exception e) {
                    if (__span != null) {
                        __span.setStatus(SpanStatus.INTERNAL_ERROR);
                        __span.setThrowable(e);
                    }
                    throw e;
                } finally {
                    __db.endTransaction();
                    if (__span != null) {
                        __span.finish();
                    }
                }
            }
        }, $completion);
    }

    // Suspends and yields, as a Long, the SQLite row id of the row just written.
    @Override
    public Object insert(final Entering entering, final Continuation<? super Long> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            @NonNull
            public Long call() throws Exception {
                final ISpan __parentSpan = Sentry.getSpan();
                final ISpan __span;
                if (__parentSpan != null) {
                    __span = __parentSpan.startChild("db.sql.room", "ir.nordetor.calbefen.data.local.dao.EnteringDao");
                } else {
                    __span = null;
                }
                __db.beginTransaction();
                try {
                    // insertAndReturnId returns the row id that SQLite assigns to the written row.
                    // Because of OR REPLACE, a clash on id replaces the old row instead of
                    // throwing.
                    final long _result = __insertionAdapterOfEntering.insertAndReturnId(entering);
                    __db.setTransactionSuccessful();
                    if (__span != null) {
                        __span.setStatus(SpanStatus.OK);
                    }
                    // The value is returned after the success mark, but the commit happens in the
                    // finally block. If endTransaction throws, that exception reaches the caller
                    // instead of this result.
                    return _result;
                } catch (Exception e) {
                    if (__span != null) {
                        __span.setStatus(SpanStatus.INTERNAL_ERROR);
                        __span.setThrowable(e);
                    }
                    throw e;
                } finally {
                    __db.endTransaction();
                    if (__span != null) {
                        __span.finish();
                    }
                }
            }
        }, $completion);
    }

    // Returns a Flow that emits one Entering, or null when the table is empty, and emits again
    // after each change to entering. The query has no ORDER BY, so the row emitted is whichever
    // row SQLite returns first, not one chosen by id or date.
    @Override
    public Flow<Entering> last() {
        // The query object is acquired once per Flow and shared by every re-run of the Callable.
        // It is released only in finalize below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM entering LIMIT 1", 0);
        // false runs each query outside a transaction. Listing entering as the observed table is
        // what makes writes from the methods above trigger a new query and emission.
        return CoroutinesRoom.createFlow(__db, false, new String[] {"entering"}, new Callable<Entering>() {
            @Override
            public Entering call() throws Exception {
                final ISpan __parentSpan = Sentry.getSpan();
                final ISpan __span;
                if (__parentSpan != null) {
                    __span = __parentSpan.startChild("db.sql.room", "ir.nordetor.calbefen.data.local.dao.EnteringDao");
                } else {
                    __span = null;
                }
                // Runs the query directly. false asks for no copy of the cursor and null passes no
                // cancellation signal, so this cursor must be closed on every path below.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                final Entering _result;
                try {
                    try {
                        // Column indexes are looked up by name, so the column order of SELECT *
                        // does not matter. A missing column throws, and the inner catch records
                        // that on the span.
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                        final int _cursorIndexOfTc1 = CursorUtil.getColumnIndexOrThrow(_cursor, "tc1");
                        final int _cursorIndexOfTc2 = CursorUtil.getColumnIndexOrThrow(_cursor, "tc2");
                        final int _cursorIndexOfTc3 = CursorUtil.getColumnIndexOrThrow(_cursor, "tc3");
                        final int _cursorIndexOfTc4 = CursorUtil.getColumnIndexOrThrow(_cursor, "tc4");
                        final int _cursorIndexOfTc5 = CursorUtil.getColumnIndexOrThrow(_cursor, "tc5");
                        final int _cursorIndexOfTc6 = CursorUtil.getColumnIndexOrThrow(_cursor, "tc6");
                        final int _cursorIndexOfTc7 = CursorUtil.getColumnIndexOrThrow(_cursor, "tc7");
                        final int _cursorIndexOfTc8 = CursorUtil.getColumnIndexOrThrow(_cursor, "tc8");
                        final int _cursorIndexOfTc9 = CursorUtil.getColumnIndexOrThrow(_cursor, "tc9");
                        final int _cursorIndexOfTc10 = CursorUtil.getColumnIndexOrThrow(_cursor, "tc10");
                        final int _cursorIndexOfTc11 = CursorUtil.getColumnIndexOrThrow(_cursor, "tc11");
                        final int _cursorIndexOfTc12 = CursorUtil.getColumnIndexOrThrow(_cursor, "tc12");
                        // moveToFirst returns false on an empty result, which leads to the null
                        // result in the else branch.
                        if (_cursor.moveToFirst()) {
                            final int _tmpId;
                            // id is read with getInt, so the value is handed to Entering as an
                            // int, even though it was bound as a long when written.
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                            final String _tmpDate;
                            // Each string column is checked with isNull first, so SQL NULL becomes
                            // Java null. The same pattern repeats for tc1 through tc12.
                            if (_cursor.isNull(_cursorIndexOfDate)) {
                                _tmpDate = null;
                            } else {
                                _tmpDate = _cursor.getString(_cursorIndexOfDate);
                            }
                            final String _tmpTc1;
                            if (_cursor.isNull(_cursorIndexOfTc1)) {
                                _tmpTc1 = null;
                            } else {
                                _tmpTc1 = _cursor.getString(_cursorIndexOfTc1);
                            }
                            final String _tmpTc2;
                            if (_cursor.isNull(_cursorIndexOfTc2)) {
                                _tmpTc2 = null;
                            } else {
                                _tmpTc2 = _cursor.getString(_cursorIndexOfTc2);
                            }
                            final String _tmpTc3;
                            if (_cursor.isNull(_cursorIndexOfTc3)) {
                                _tmpTc3 = null;
                            } else {
                                _tmpTc3 = _cursor.getString(_cursorIndexOfTc3);
                            }
                            final String _tmpTc4;
                            if (_cursor.isNull(_cursorIndexOfTc4)) {
                                _tmpTc4 = null;
                            } else {
                                _tmpTc4 = _cursor.getString(_cursorIndexOfTc4);
                            }
                            final String _tmpTc5;
                            if (_cursor.isNull(_cursorIndexOfTc5)) {
                                _tmpTc5 = null;
                            } else {
                                _tmpTc5 = _cursor.getString(_cursorIndexOfTc5);
                            }
                            final String _tmpTc6;
                            if (_cursor.isNull(_cursorIndexOfTc6)) {
                                _tmpTc6 = null;
                            } else {
                                _tmpTc6 = _cursor.getString(_cursorIndexOfTc6);
                            }
                            final String _tmpTc7;
                            if (_cursor.isNull(_cursorIndexOfTc7)) {
                                _tmpTc7 = null;
                            } else {
                                _tmpTc7 = _cursor.getString(_cursorIndexOfTc7);
                            }
                            final String _tmpTc8;
                            if (_cursor.isNull(_cursorIndexOfTc8)) {
                                _tmpTc8 = null;
                            } else {
                                _tmpTc8 = _cursor.getString(_cursorIndexOfTc8);
                            }
                            final String _tmpTc9;
                            if (_cursor.isNull(_cursorIndexOfTc9)) {
                                _tmpTc9 = null;
                            } else {
                                _tmpTc9 = _cursor.getString(_cursorIndexOfTc9);
                            }
                            final String _tmpTc10;
                            if (_cursor.isNull(_cursorIndexOfTc10)) {
                                _tmpTc10 = null;
                            } else {
                                _tmpTc10 = _cursor.getString(_cursorIndexOfTc10);
                            }
                            final String _tmpTc11;
                            if (_cursor.isNull(_cursorIndexOfTc11)) {
                                _tmpTc11 = null;
                            } else {
                                _tmpTc11 = _cursor.getString(_cursorIndexOfTc11);
                            }
                            final String _tmpTc12;
                            if (_cursor.isNull(_cursorIndexOfTc12)) {
                                _tmpTc12 = null;
                            } else {
                                _tmpTc12 = _cursor.getString(_cursorIndexOfTc12);
                            }
                            // Constructor arguments follow the order id, date, tc1 to tc12.
                            // Swapping any two would silently exchange those fields in the result.
                            _result = new Entering(_tmpId,_tmpDate,_tmpTc1,_tmpTc2,_tmpTc3,_tmpTc4,_tmpTc5,_tmpTc6,_tmpTc7,_tmpTc8,_tmpTc9,_tmpTc10,_tmpTc11,_tmpTc12);
                        } else {
                            _result = null;
                        }
                    } catch (Exception e) {
                        // The inner catch only tags the span with the error. Closing the cursor
                        // and finishing the span are left to the outer catch.
                        if (__span != null) {
                            __span.setStatus(SpanStatus.INTERNAL_ERROR);
                            __span.setThrowable(e);
                        }
                        throw e;
                    }
                } catch (Throwable e) {
                    // The outer catch handles any Throwable, not only Exceptions, so the cursor is
                    // closed and the span finished on every failure path before the rethrow.
                    _cursor.close();
                    if (__span != null) {
                        __span.finish();
                    }
                    throw e;
                }
                // On success the cursor is closed before the span finishes with status OK. The
                // span's timing therefore includes the close.
                _cursor.close();
                if (__span != null) {
                    __span.finish(SpanStatus.OK);
                }
                return _result;
            }

            // Releasing in finalize ties the query's lifetime to the Callable. The release happens
            // when the garbage collector reclaims the Callable, which is after the Flow no longer
            // holds it.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    // Emits the whole table as a list and emits again after each change. An empty table yields an
    // empty list, never null, because the list is created before the loop.
    @Override
    public Flow<List<Entering>> getAll() {
        // Acquired once and shared by every re-run of this Flow. As in last, it is released in
        // finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM entering", 0);
        return CoroutinesRoom.createFlow(__db, false, new String[] {"entering"}, new Callable<List<Entering>>() {
            @Override
            @NonNull
            public List<Entering> call() throws Exception {
                final ISpan __parentSpan = Sentry.getSpan();
                final ISpan __span;
                if (__parentSpan != null) {
                    __span = __parentSpan.startChild("db.sql.room", "ir.nordetor.calbefen.data.local.dao.EnteringDao");
                } else {
                    __span = null;
                }
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                final List<Entering> _result;
                try {
                    try {
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                        final int _cursorIndexOfTc1 = CursorUtil.getColumnIndexOrThrow(_cursor, "tc1");
                        final int _cursorIndexOfTc2 = CursorUtil.getColumnIndexOrThrow(_cursor, "tc2");
                        final int _cursorIndexOfTc3 = CursorUtil.getColumnIndexOrThrow(_cursor, "tc3");
                        final int _cursorIndexOfTc4 = CursorUtil.getColumnIndexOrThrow(_cursor, "tc4");
                        final int _cursorIndexOfTc5 = CursorUtil.getColumnIndexOrThrow(_cursor, "tc5");
                        final int _cursorIndexOfTc6 = CursorUtil.getColumnIndexOrThrow(_cursor, "tc6");
                        final int _cursorIndexOfTc7 = CursorUtil.getColumnIndexOrThrow(_cursor, "tc7");
                        final int _cursorIndexOfTc8 = CursorUtil.getColumnIndexOrThrow(_cursor, "tc8");
                        final int _cursorIndexOfTc9 = CursorUtil.getColumnIndexOrThrow(_cursor, "tc9");
                        final int _cursorIndexOfTc10 = CursorUtil.getColumnIndexOrThrow(_cursor, "tc10");
                        final int _cursorIndexOfTc11 = CursorUtil.getColumnIndexOrThrow(_cursor, "tc11");
                        final int _cursorIndexOfTc12 = CursorUtil.getColumnIndexOrThrow(_cursor, "tc12");
                        // The list is sized to the cursor's row count up front. The cursor starts
                        // before the first row, so moveToNext visits each row once and stops when
                        // it returns false.
                        _result = new ArrayList<Entering>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final Entering _item;
                            final int _tmpId;
                            // Each row is read with the same name-based indexes and isNull checks
                            // as in last. The result is one new Entering per row.
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                            final String _tmpDate;
                            if (_cursor.isNull(_cursorIndexOfDate)) {
                                _tmpDate = null;
                            } else {
                                _tmpDate = _cursor.getString(_cursorIndexOfDate);
                            }
                            final String _tmpTc1;
                            if (_cursor.isNull(_cursorIndexOfTc1)) {
                                _tmpTc1 = null;
                            } else {
                                _tmpTc1 = _cursor.getString(_cursorIndexOfTc1);
                            }
                            final String _tmpTc2;
                            if (_cursor.isNull(_cursorIndexOfTc2)) {
                                _tmpTc2 = null;
                            } else {
                                _tmpTc2 = _cursor.getString(_cursorIndexOfTc2);
                            }
                            final String _tmpTc3;
                            if (_cursor.isNull(_cursorIndexOfTc3)) {
                                _tmpTc3 = null;
                            } else {
                                _tmpTc3 = _cursor.getString(_cursorIndexOfTc3);
                            }
                            final String _tmpTc4;
                            if (_cursor.isNull(_cursorIndexOfTc4)) {
                                _tmpTc4 = null;
                            } else {
                                _tmpTc4 = _cursor.getString(_cursorIndexOfTc4);
                            }
                            final String _tmpTc5;
                            if (_cursor.isNull(_cursorIndexOfTc5)) {
                                _tmpTc5 = null;
                            } else {
                                _tmpTc5 = _cursor.getString(_cursorIndexOfTc5);
                            }
                            final String _tmpTc6;
                            if (_cursor.isNull(_cursorIndexOfTc6)) {
                                _tmpTc6 = null;
                            } else {
                                _tmpTc6 = _cursor.getString(_cursorIndexOfTc6);
                            }
                            final String _tmpTc7;
                            if (_cursor.isNull(_cursorIndexOfTc7)) {
                                _tmpTc7 = null;
                            } else {
                                _tmpTc7 = _cursor.getString(_cursorIndexOfTc7);
                            }
                            final String _tmpTc8;
                            if (_cursor.isNull(_cursorIndexOfTc8)) {
                                _tmpTc8 = null;
                            } else {
                                _tmpTc8 = _cursor.getString(_cursorIndexOfTc8);
                            }
                            final String _tmpTc9;
                            if (_cursor.isNull(_cursorIndexOfTc9)) {
                                _tmpTc9 = null;
                            } else {
                                _tmpTc9 = _cursor.getString(_cursorIndexOfTc9);
                            }
                            final String _tmpTc10;
                            if (_cursor.isNull(_cursorIndexOfTc10)) {
                                _tmpTc10 = null;
                            } else {
                                _tmpTc10 = _cursor.getString(_cursorIndexOfTc10);
                            }
                            final String _tmpTc11;
                            if (_cursor.isNull(_cursorIndexOfTc11)) {
                                _tmpTc11 = null;
                            } else {
                                _tmpTc11 = _cursor.getString(_cursorIndexOfTc11);
                            }
                            final String _tmpTc12;
                            if (_cursor.isNull(_cursorIndexOfTc12)) {
                                _tmpTc12 = null;
                            } else {
                                _tmpTc12 = _cursor.getString(_cursorIndexOfTc12);
                            }
                            _item = new Entering(_tmpId,_tmpDate,_tmpTc1,_tmpTc2,_tmpTc3,_tmpTc4,_tmpTc5,_tmpTc6,_tmpTc7,_tmpTc8,_tmpTc9,_tmpTc10,_tmpTc11,_tmpTc12);
                            // Rows are appended in cursor order. With no ORDER BY, that order is
                            // whatever SQLite yields, and three rows produce a list of three
                            // entries.
                            _result.add(_item);
                        }
                    } catch (Exception e) {
                        if (__span != null) {
                            __span.setStatus(SpanStatus.INTERNAL_ERROR);
                            __span.setThrowable(e);
                        }
                        throw e;
                    }
                } catch (Throwable e) {
                    _cursor.close();
                    if (__span != null) {
                        __span.finish();
                    }
                    throw e;
                }
                _cursor.close();
                if (__span != null) {
                    __span.finish(SpanStatus.OK);
                }
                return _result;
            }

            // Releases the shared query once this Callable is reclaimed, which matches the single
            // acquire made when getAll was called.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    // Reports that this DAO needs no type converters. Every column is read and written with the
    // built-in int, long and string methods of the cursor and statement.
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
