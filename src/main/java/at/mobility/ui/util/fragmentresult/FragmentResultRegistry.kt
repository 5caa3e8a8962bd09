/*
 * Gives a fragment unique request keys and holds back work until the fragment is started. It
 * observes the fragment's lifecycle, runs queued runnables on onStart and clears its
 * FragmentResultStore on onDestroy. restoreState must run before nextRequestKey or saveState,
 * since both read the lateinit id.
 */
package at.mobility.ui.util.fragmentresult

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger

import resultstore.FragmentResultStore

class FragmentResultRegistry(val fragment: Fragment) : DefaultLifecycleObserver {
    val callbackStore = FragmentResultStore()

    private val requestCounter = AtomicInteger()
    private val pendingRunnables = mutableListOf<Runnable>()
    lateinit var id: String

    init {
        fragment.lifecycle.addObserver(this)
    }

    fun nextRequestKey(): String {
        // With id abc the keys are FRAGMENT_RESULT_KEY:abc:0, then :1, and so on. The counter is
        // not saved, so it restarts at 0 when the registry is recreated.
        return "FRAGMENT_RESULT_KEY:$id:${requestCounter.getAndIncrement()}"
    }

    fun runWhenStarted(runnable: Runnable) {
        if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            runnable.run()
        } else {
            pendingRunnables.add(runnable)
        }
    }

    fun saveState(outState: Bundle) {
        outState.putString(KEY_FRAGMENT_ID, id)
    }

    fun restoreState(savedInstanceState: Bundle?) {
        // A saved id is reused, so keys keep the same prefix across recreation.
        id = savedInstanceState?.getString(KEY_FRAGMENT_ID) ?: UUID.randomUUID().toString()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)

        // Queued runnables run in the order they were added, then the list is emptied so none runs
        // twice.
        pendingRunnables.forEach { runnable -> runnable.run() }
        pendingRunnables.clear()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)

        callbackStore.clear()
    }

    companion object {
        private const val KEY_FRAGMENT_ID = "FragmentResultRegistry.KEY_FRAGMENT_ID"
    }
}
