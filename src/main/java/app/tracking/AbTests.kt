package app.tracking

import app.prefs.AppPreferences
import kotlin.random.Random

/**
 * The A/B test group of this install, which log records and analytics carry: drawn once (0 or 1)
 * and kept in the preferences, where -1 means none drawn yet.
 */
class AbTests(private val keyValueDao: AppPreferences) {
    fun testGroup(): String {
        if (keyValueDao.testGroup < 0) {
            keyValueDao.testGroup = Random.nextInt(2)
        }
        return keyValueDao.testGroup.toString()
    }

    /** The install's group, as the developer settings show it. */
    fun currentGroup(): String = testGroup()

    /** Moves the install to the other of the two groups. */
    fun switchGroup() {
        keyValueDao.testGroup = 1 - testGroup().toInt()
    }
}
