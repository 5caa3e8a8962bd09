/*
 * Clears an app cache subdirectory named parcelable, at most once per process, on a fresh cold
 * start. initialize must run first: it stores the path, creates the directory and registers an
 * activity lifecycle tracker. On each activity creation the tracker calls isFirstLaunch, and only
 * when that returns true it empties the directory on the default dispatcher.
 */
package app.ticketing

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

object ParcelableHelper {

    private var cacheDirPath: String? = null
    private var finishing = false
    private var launching = true
    private var activityCount = 0

    /**
     * Throws IllegalStateException with this message until initialize has set the path.
     */
    fun getCacheDirPath(): String = checkNotNull(cacheDirPath) {
        "You need to call ParcelableHelper.initialize(context) first"
    }

    @Synchronized
    internal fun initialize(applicationContext: Context, coroutineScope: CoroutineScope) {
        cacheDirPath = "${applicationContext.cacheDir.absolutePath}/parcelable"
        val dir = File(getCacheDirPath())
        if (!dir.exists()) {
            dir.mkdir()
        }
        registerLifecycle(applicationContext, coroutineScope)
    }

    // Empties the cache directory, creating it if it is missing
    internal fun ensureDirectory() {
        val dir = File(getCacheDirPath())
        // A missing or already empty directory only needs to exist, so the method stops there;
        // listFiles returns null when the path is not a readable directory.
        if (!dir.exists() || dir.listFiles().isNullOrEmpty()) {
            if (!dir.exists()) dir.mkdir()
            return
        }
        // mkdir runs only when every deletion succeeded; after a partial failure the directory is
        // left as it is.
        if (dir.deleteRecursively()) dir.mkdir()
    }

    fun registerLifecycle(context: Context, scope: CoroutineScope) {
        (context.applicationContext as Application).registerActivityLifecycleCallbacks(
            ActivityTracker(scope)
        )
    }

    // True only once, for the first activity of a fresh task without saved state
    fun isFirstLaunch(activity: Activity, savedInstanceState: Bundle?): Boolean {
        // launching is cleared on the first call whatever the outcome, so every later creation,
        // including a recreation, gets false.
        if (launching.not()) return false
        launching = false
        if (savedInstanceState != null) return false
        val manager = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val tasks = manager.appTasks

        // For example, a single task holding only this activity gives true, while a second task or
        // an activity already below this one gives false.
        return tasks.size == 1 && tasks[0].taskInfo.numActivities == 1
    }

    private class ActivityTracker(val scope: CoroutineScope) : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            finishing = true
            if (isFirstLaunch(activity, savedInstanceState)) scope.launch(Dispatchers.Default) {
                ensureDirectory()
            }
        }

        override fun onActivityDestroyed(activity: Activity) {
            finishing = activity.isFinishing
        }

        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityStarted(activity: Activity) {
            activityCount++
        }

        override fun onActivityStopped(activity: Activity) {
            activityCount--
        }
    }

}
