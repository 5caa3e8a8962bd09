/*
 * Implements the log record store on Room. Writes run through CoroutinesRoom.execute inside an
 * explicit transaction: insert replaces a conflicting row, and deleteByIds builds an IN list with
 * one placeholder per id. Reads use pooled RoomSQLiteQuery objects and, after closing the cursor,
 * release them in finally. getLatest maps each row back into a LogRecord, and count returns the
 * row total.
 */
package app.logging;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class LogRecordDaoImpl implements LogRecordDao {
    public final RoomDatabase database;
    /**
     * Compiles the insert statement once and binds the record's six strings into it on each
     * insert.
     */
    public final EntityInsertionAdapter<LogRecord> insertionAdapterOfLogRecord;

    public LogRecordDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapterOfLogRecord = new EntityInsertionAdapter<LogRecord>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE means a row that conflicts on a unique key is replaced instead of
                // making the insert fail.
                return "INSERT OR REPLACE INTO `LogRecord` (`id`,`timestamp`,`user`,`message`,`event`,`fields`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, LogRecord record) {
                // Bind positions 1 to 6 must follow the column order in createQuery; reordering
                // either side would put values in the wrong columns.
                statement.bindString(1, record.getId());
                statement.bindString(2, record.getTimestamp());
                statement.bindString(3, record.getUser());
                statement.bindString(4, record.getMessage());
                statement.bindString(5, record.getEvent());
                statement.bindString(6, record.getFields());
            }
        };
    }

    /**
     * All columns are plain strings, so no type converters are needed.
     */
    public static List getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object insert(LogRecord record, Continuation continuation) {
        // The true flag marks this as a transaction-scoped write; the result reaches the caller
        // through the continuation.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // endTransaction in finally rolls back unless setTransactionSuccessful was
                // reached, so a failed insert leaves no partial write.
                database.beginTransaction();
                try {
                    insertionAdapterOfLogRecord.insert(record);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteByIds(List<String> ids, Continuation continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                StringBuilder builder = StringUtil.newStringBuilder();
                builder.append("DELETE FROM LogRecord WHERE id IN (");
                // One placeholder per id: three ids give "DELETE FROM LogRecord WHERE id IN
                // (?,?,?)".
                StringUtil.appendPlaceholders(builder, ids.size());
                String sql = builder.append(")").toString();
                SupportSQLiteStatement statement = database.compileStatement(sql);
                // SQLite parameter indexes start at 1, and ids are bound in list order to match
                // the placeholders.
                int index = 1;
                for (String id : ids) {
                    statement.bindString(index, id);
                    index++;
                }
                // Only execution runs inside the transaction; compiling and binding happen before
                // it begins.
                database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getLatest(long limit, Continuation continuation) {
        // Sorts ascending by the timestamp string, so the earliest rows by text order come first,
        // for example the first 50 when limit is 50.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM LogRecord ORDER BY timestamp ASC LIMIT ? OFFSET 0", 1);
        query.bindLong(1, limit);
        // The signal lets a cancelled coroutine abort the running query.
        CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        // The false flag runs this read outside a transaction.
        return CoroutinesRoom.execute(database, false, cancellationSignal, new Callable<List<LogRecord>>() {
            @Override
            public List<LogRecord> call() {
                Cursor cursor = DBUtil.query(database, query, false, null);
                List<LogRecord> list;
                try {
                    // Column indexes are looked up once before the loop, and a missing column
                    // throws.
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int timestampColumn = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
                    int userColumn = CursorUtil.getColumnIndexOrThrow(cursor, "user");
                    int messageColumn = CursorUtil.getColumnIndexOrThrow(cursor, "message");
                    int eventColumn = CursorUtil.getColumnIndexOrThrow(cursor, "event");
                    int fieldsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "fields");
                    // Presized to the cursor's row count, so the list never grows while rows are
                    // copied.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(idColumn);
                        String timestamp = cursor.getString(timestampColumn);
                        String user = cursor.getString(userColumn);
                        String message = cursor.getString(messageColumn);
                        String event = cursor.getString(eventColumn);
                        String fields = cursor.getString(fieldsColumn);
                        list.add(new LogRecord(id, timestamp, user, message, event, fields));
                    }
                } finally {
                    // The cursor is closed and the pooled query released on both the success and
                    // exception paths.
                    cursor.close();
                    query.release();
                }
                return list;
            }
        }, continuation);
    }

    @Override
    public Object count(Continuation continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM LogRecord", 0);
        CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, cancellationSignal, new Callable<Long>() {
            @Override
            public Long call() {
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    // COUNT(*) yields one row; the zero branch covers a cursor with no first row.
                    return cursor.moveToFirst() ? Long.valueOf(cursor.getLong(0)) : Long.valueOf(0L);
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }
}
