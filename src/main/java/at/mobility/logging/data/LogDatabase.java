package at.mobility.logging.data;

import androidx.room.RoomDatabase;

import app.logging.LogRecordDao;

/**
 * The logging database: the LogRecord table that LogManager fills and FlushLogsWorker sends and
 * empties. Room builds it as LogDatabase_Impl.
 */
public abstract class LogDatabase extends RoomDatabase {
    public abstract LogRecordDao logRecordDao();
}
