/*
 * An Epoxy controller built from child model builders. On construction it registers for lifecycle
 * events and starts collecting the merged update flows of all children, requesting a model build
 * on each emission. buildModels lets each child add its models, in argument order. Destroying the
 * lifecycle cancels the collecting scope.
 */
package at.mobility.ui.epoxyModel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.airbnb.epoxy.EpoxyController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import app.ui.models.EpoxyChild as ChildModelBuilder

class Controller(
    lifecycle: Lifecycle,
    vararg val children: ChildModelBuilder,
) : EpoxyController(), DefaultLifecycleObserver {

    /**
     * Dispatchers.Main.immediate runs requestModelBuild on the main thread, without a redispatch
     * when already there.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Cancelling stops the update collection, so no rebuild is requested after destroy.
        scope.cancel()
    }

    /**
     * Collection starts here at construction, not at a lifecycle event.
     */
    init {
        lifecycle.addObserver(this)

        // Rebuild the models whenever any child emits an update.
        scope.launch {
            children.map { it.updates() }.merge().collect(BuildRequestCollector(this@Controller))
        }
    }


    override fun buildModels() {
        // Children add models in the order they were passed to the constructor.
        children.forEach { it.addModels(this) }
    }
}
