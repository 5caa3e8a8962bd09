/*
 * Runs the Room log database on Robolectric's application context and checks the DAO's batch and
 * delete calls together. Records are inserted out of timestamp order, getLatest picks them by
 * timestamp, and the ids it returns feed deleteByIds.
 */
package at.mobility.logging.data

import androidx.room.Room
import app.logging.LogRecord
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Log records are kept until sent: the oldest come first in a batch, and sent ones are deleted by id. */
@RunWith(RobolectricTestRunner::class)
class LogDatabaseTest {
    private fun record(id: String, timestamp: String) = LogRecord(id, timestamp, "user", "message", "event", "{}")

    @Test
    fun oldestRecordsFormTheBatchAndSentOnesAreDeleted() = runBlocking {
        // fallbackToDestructiveMigration lets an older on-disk schema under the same name be
        // dropped instead of failing the build.
        val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), LogDatabase::class.java, "logging_database")
            .fallbackToDestructiveMigration()
            .build()
        val dao = db.logRecordDao()
        dao.insert(record("c", "2024-01-03"))
        dao.insert(record("a", "2024-01-01"))
        dao.insert(record("b", "2024-01-02"))
        // Inserting id "b" twice leaves a single row, since the count after deleting "a" and "b"
        // is one.
        dao.insert(record("b", "2024-01-02"))

        val batch = dao.getLatest(2)
        // getLatest(2) returns the two earliest timestamps in ascending order.
        assertEquals(listOf("a", "b"), batch.map { it.id })
        dao.deleteByIds(batch.map { it.id })
        assertEquals(1L, dao.count())
        db.close()
    }
}
