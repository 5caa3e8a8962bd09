/*
 * Answers TicketingRepository calls from JSON bundled in the app assets, with fixed coroutine
 * delays. The mutable state holds the model loaded at construction, and pendingSteps works as a
 * stack whose last element is the current step. buildState turns that pair into a FlowModel that
 * shows only the current step's screen. advance refills the stack, advanceState applies an update
 * and pops one step, and getState and getStateWithFlow only read.
 */
package ticketing

import kotlinx.serialization.json.JsonObject as F_2
import android.content.Context
import app.model2.StashInfo
import app.product.FlowModel
import app.ticketing.JsonUtil
import ticketingmodel.EmptyFlowModel
import io.reactivex.Observable as m_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.seconds

internal class MockTicketingRepository constructor(
    private val context: Context,
    private val jsonUtil: JsonUtil
) : TicketingRepository {

    /**
     * Set once in init, then replaced only by applyUpdate when an update carries a current screen.
     */
    private var state: FlowModel

    /**
     * The template that pendingSteps is refilled from; it holds only Summary.
     */
    private val allSteps = listOf(
        FlowStep.Summary
    )

    /**
     * An empty list means there is no current step, and buildState then returns a model with every
     * screen cleared.
     */
    private var pendingSteps = allSteps.toMutableList()

    /**
     * The asset is read in full and decoded at construction, so a missing or malformed file makes
     * the constructor throw.
     */
    init {
        val initialState =
            context.assets.open("mocks/ticketing_flow.json").reader().use { it.readText() }
        state = jsonUtil.json().decodeFromString(FlowModel.serializer(), initialState)
    }

    // Resets the mock flow to its first step.
    override suspend fun advance(action: F_2): FlowModel {
        // toMutableList makes a new list, so later pops never touch allSteps.
        pendingSteps = allSteps.toMutableList()
        delay(1.seconds)
        // The model is built on the Default dispatcher after a one-second suspension.
        return withContext(Dispatchers.Default) {
            buildState()
        }
    }

    override fun fetchNearby(
        url: String,
        bbox: String,
        limit: Int?,
        location: String,
        offset: Int,
        filterId: String
    ): m_2<*> {
        // Ignores every parameter and returns an Observable that completes without emitting.
        return m_2.empty<Unit>()
    }

    override suspend fun advanceState(flowId: String, update: FlowModel?): FlowModel {
        // The update goes into state before the pop, so the returned model already reflects it.
        applyUpdate(update)
        // After advance the stack is [Summary]; a single advanceState pops it to [], and further
        // calls leave it empty.
        if (pendingSteps.isNotEmpty()) {
            pendingSteps.removeLast()
        }
        delay(5.seconds)
        // With an empty stack this throws NullPointerException, but only after the five-second
        // delay has passed.
        return currentStep()?.let {
            buildState()
        } ?: run { throw NullPointerException("Current step is NULL") }
    }

    /**
     * Ignores flowId and rebuilds from the current state and step.
     */
    override suspend fun getState(flowId: String): FlowModel {
        return buildState()
    }

    /**
     * Both arguments are ignored; the result matches getState.
     */
    override suspend fun getStateWithFlow(flowId: String, action: F_2): FlowModel {
        return buildState()
    }

    /**
     * Returns a new EmptyFlowModel whatever the arguments are.
     */
    override suspend fun emptyModel(flowId: String, id: String?): EmptyFlowModel {
        return EmptyFlowModel()
    }

    /**
     * Returns the same stash unchanged after a two-second suspension.
     */
    override suspend fun pause(stash: StashInfo): StashInfo {
        delay(2.seconds)
        return stash
    }

    /**
     * Reads and decodes the asset on every call, with nothing cached between calls.
     */
    override suspend fun loadStashedFlows(): StashInfo? {
        val stashed =
            context.assets.open("mocks/mock_stashed_flows.json").reader().use { it.readText() }
        return jsonUtil.json().decodeFromString(StashInfo.serializer(), stashed)
    }

    /**
     * Each branch copies state, keeps the single screen field that matches the current step and
     * sets the other seven to null. For example, Summary keeps summaryScreen and clears damages,
     * pending, success, error, activeRide, scanner and gallaRex. Fields other than these eight
     * come from state unchanged.
     */
    fun buildState(): FlowModel {
        return with(currentStep()) {
            when (this) {
                FlowStep.Summary ->
                    state.copy(
                        summaryScreen = state.summaryScreen,
                        damagesScreen = null,
                        pendingScreen = null,
                        successScreen = null,
                        errorScreen = null,
                        activeRideScreen = null,
                        scannerScreen = null,
                        gallaRexScreen = null
                    )
                FlowStep.Damages ->
                    state.copy(
                        summaryScreen = null,
                        damagesScreen = state.damagesScreen,
                        pendingScreen = null,
                        successScreen = null,
                        errorScreen = null,
                        activeRideScreen = null,
                        scannerScreen = null,
                        gallaRexScreen = null
                    )
                FlowStep.Pending ->
                    state.copy(
                        summaryScreen = null,
                        damagesScreen = null,
                        pendingScreen = state.pendingScreen,
                        successScreen = null,
                        errorScreen = null,
                        activeRideScreen = null,
                        scannerScreen = null,
                        gallaRexScreen = null
                    )
                // The Verify step keeps gallaRexScreen and clears the other screens.
                FlowStep.Verify ->
                    state.copy(
                        summaryScreen = null,
                        damagesScreen = null,
                        pendingScreen = null,
                        successScreen = null,
                        errorScreen = null,
                        activeRideScreen = null,
                        scannerScreen = null,
                        gallaRexScreen = state.gallaRexScreen
                    )
                FlowStep.ActiveRide ->
                    state.copy(
                        summaryScreen = null,
                        damagesScreen = null,
                        pendingScreen = null,
                        successScreen = null,
                        errorScreen = null,
                        activeRideScreen = state.activeRideScreen,
                        scannerScreen = null,
                        gallaRexScreen = null
                    )
                FlowStep.Scanner ->
                    state.copy(
                        summaryScreen = null,
                        damagesScreen = null,
                        pendingScreen = null,
                        successScreen = null,
                        errorScreen = null,
                        activeRideScreen = null,
                        scannerScreen = state.scannerScreen,
                        gallaRexScreen = null
                    )
                FlowStep.Error ->
                    state.copy(
                        summaryScreen = null,
                        damagesScreen = null,
                        pendingScreen = null,
                        successScreen = null,
                        errorScreen = state.errorScreen,
                        activeRideScreen = null,
                        scannerScreen = null,
                        gallaRexScreen = null
                    )
                FlowStep.Success ->
                    state.copy(
                        summaryScreen = null,
                        damagesScreen = null,
                        pendingScreen = null,
                        successScreen = state.successScreen,
                        errorScreen = null,
                        activeRideScreen = null,
                        scannerScreen = null,
                        gallaRexScreen = null
                    )
                // This branch is reached when pendingSteps is empty, and then all eight screen
                // fields are null.
                null ->
                    state.copy(
                        summaryScreen = null,
                        damagesScreen = null,
                        pendingScreen = null,
                        successScreen = null,
                        errorScreen = null,
                        activeRideScreen = null,
                        scannerScreen = null,
                        gallaRexScreen = null
                    )
            }
        }
    }

    /**
     * The stack top is the last element, and an empty list gives null.
     */
    private fun currentStep() = pendingSteps.lastOrNull()

    /**
     * A null update, or one with no currentScreen, leaves state as it is.
     */
    private fun applyUpdate(update: FlowModel?) {
        update?.let {
            update.currentScreen?.let { screen ->
                state = state.withStep(screen)
            }
        }
    }

    /**
     * Each constant picks exactly one screen field in buildState.
     */
    private enum class FlowStep {
        Summary,
        Damages,
        Pending,
        Verify,
        ActiveRide,
        Scanner,
        Error,
        Success
    }
}
