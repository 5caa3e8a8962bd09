package app.ui.models

import app.loading.FlowSource
import app.ticketing.Text
import com.airbnb.epoxy.EpoxyController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.LifecycleOwner

/**
 * What a screen's list controller asks of its view model: the models to build, the error text to
 * show above them as a banner, and the change signal ([FlowSource.getScope]) that rebuilds them.
 */
interface ScreenCallbacks : FlowSource {
    val currentErrorText: Text?

    fun isStarted(): Boolean

    fun onStart() {}

    fun EpoxyController.buildModels()

    fun EpoxyController.addErrorBanner(errorText: Text, clickAction: (() -> Unit)?)
}

/**
 * The list controller of a screen: it builds the error banner and the screen's models, and builds
 * them again on each change signal while it is attached to a list.
 */
fun createController(callbacks: ScreenCallbacks): EpoxyController = ScreenController(callbacks)

private class ScreenController(private val callbacks: ScreenCallbacks) : EpoxyController() {
    private var signals: CoroutineScope? = null

    override fun buildModels() = ScreenModels.build(callbacks, this)

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Started undispatched, the collector subscribes before this returns (also inside another main coroutine, where
        // Main.immediate queues it), so the signal sent right after the adapter is set builds the list.
        signals = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).apply {
            launch(start = CoroutineStart.UNDISPATCHED) { callbacks.scope.collect { requestModelBuild() } }
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        signals?.cancel()
        signals = null
    }
}

/** [createController] as a fragment asks for its screen's controller, naming itself as the [owner] of the list. */
fun createController(owner: LifecycleOwner, callbacks: ScreenCallbacks): EpoxyController = createController(callbacks)
