/*
 * Flow collector that passes each value to a wrapped collector under a fixed coroutine context;
 * the suppression lets it call kotlinx.coroutines internals that switch context undispatched.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements
import kotlin.coroutines.CoroutineContext

// Forwards each value to the emitter inside the given context, without dispatching.
internal class ContextFlowCollector<T>(
    emitter: FlowCollector<T>,
    val context: CoroutineContext,
) : FlowCollector<T> {
    val contextKey: Any = threadContextElements(context)
    /**
     * Built once, so each emit reuses the same lambda.
     */
    private val emitRef: suspend (T) -> Unit = { emitter.emit(it) }

    override suspend fun emit(value: T) {
        withContextUndispatched(context, value, contextKey, emitRef)
    }
}
