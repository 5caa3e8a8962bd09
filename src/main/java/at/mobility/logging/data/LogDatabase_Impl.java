/*
 * Room's opening and upkeep of the log database. createOpenHelper hands SQLite a RoomOpenHelper
 * whose delegate builds the LogRecord table and Room's master table, and on open keeps the
 * connection and sets up the invalidation tracker. clearAllTables empties the one table in a
 * transaction, then checkpoints and vacuums. The DAO is built on its first request and then shared
 * by every caller.
 */
package at.mobility.logging.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.logging.LogRecordDao;
import app.logging.LogRecordDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The database class Room looks up for LogDatabase, written as Room's generator lays it out: one
 * table whose columns are those LogRecordDaoImpl binds, all text and required, keyed by id.
 */
public final class LogDatabase_Impl extends LogDatabase {
    /**
     * Written into Room's master table when the tables are created, and passed to RoomOpenHelper
     * as both the identity hash and the legacy hash.
     */
    private static final String IDENTITY_HASH = "a3f1c0de5b7e4d2f9c8a6b1e0d4c7f21";

    /**
     * Volatile, so the double-checked lock in logRecordDao hands other threads a fully built
     * instance.
     */
    private volatile LogRecordDao _logRecordDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 is the schema version this helper opens the database at.
        SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Every column is TEXT NOT NULL, so each value LogRecordDaoImpl binds must be
                // non-null; id is the primary key, so a second record with the same id conflicts.
                db.execSQL("CREATE TABLE IF NOT EXISTS `LogRecord` (`id` TEXT NOT NULL, `timestamp` TEXT NOT NULL, `user` TEXT NOT NULL, `message` TEXT NOT NULL, `event` TEXT NOT NULL, `fields` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL(RoomMasterTable.CREATE_QUERY);
                db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `LogRecord`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The connection is kept for the base class, then the tracker is set up on it so
                // LogRecord changes reach observers.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(callback)
                .build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The empty maps mean no shadow tables and no views, so LogRecord is the only table
        // tracked.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "LogRecord");
    }

    @Override
    public void clearAllTables() {
        // Room's assertion throws when this is called on the main thread.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `LogRecord`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // Sits in finally, so the checkpoint follows even a failed delete; VACUUM runs only
            // outside a transaction, where SQLite allows it.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        Map<Class<?>, List<Class<?>>> converters = new HashMap<>();
        converters.put(LogRecordDao.class, LogRecordDaoImpl.getRequiredConverters());
        return converters;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<>();
    }

    @Override
    public LogRecordDao logRecordDao() {
        // The first check skips the lock once the DAO exists; the second stops two threads that
        // both saw null from each building one.
        if (_logRecordDao == null) {
            synchronized (this) {
                if (_logRecordDao == null) {
                    _logRecordDao = new LogRecordDaoImpl(this);
                }
            }
        }
        return _logRecordDao;
    }
}
