package steps

import app.device.EventSink
import app.device.util.collect
import app.flow5.BaseFlowFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The discounts editing step's screen effect (its LaunchedEffect block): while the screen is
 * shown, hands each event the view model queues to the step's event sink.
 */
class ScreenEffectBlock(
    private val viewModel: BaseFlowFragment,
    private val eventSink: EventSink,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { viewModel.eventQueue.collect(eventSink::handleEvent) }
            .startCoroutineUninterceptedOrReturn(continuation)
}
