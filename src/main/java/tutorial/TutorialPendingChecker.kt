/*
 * Reports the tutorial as pending when refreshing the processing items returns false.
 */
package tutorial

import app.processing.ProcessingContract

class TutorialPendingChecker(
    val tutorialDataSource: ProcessingContract,
) {
    suspend fun isTutorialPending(): Boolean {
        val result = tutorialDataSource.refreshItems()
        return !result
    }
}
