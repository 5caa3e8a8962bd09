package ticketing

import app.model.Coordinate
import app.product.FlowModel
import flowcache.FlowChange
import kotlinx.serialization.json.JsonObject

/** The ticketing flows on the server, with their local copies (TicketingFlowRepository). */
interface TicketingFlowSource {
    suspend fun executeFlow(requestBody: JsonObject): FlowModel

    suspend fun loadFlow(flowId: String, coordinate: Coordinate): FlowModel

    suspend fun resolveFlow(flowId: String, change: FlowChange): FlowModel

    suspend fun saveFlow(flowModel: FlowModel): FlowModel

    suspend fun loadFlowResult(flowId: String, allowFallback: Boolean): Pair<FlowModel, ResultStatus>

    suspend fun updateFlow(flowModel: FlowModel): FlowModel

    suspend fun storeFlow(flowId: String, requestBody: JsonObject): FlowModel

    /**
     * The flow [fcsId] as the stash takes it up: a failed load is the failure, and with [useCache]
     * the local copy stands in while offline.
     */
    suspend fun fetchFlow(fcsId: String, useCache: Boolean): Result<FlowModel?> {
        val (flow, status) = loadFlowResult(fcsId, useCache)
        return if (status == ResultStatus.SUCCESS) Result.success(flow) else Result.failure(FlowLoadException(status))
    }
}

/** A flow load that ended with [status] instead of a flow. */
class FlowLoadException(val status: ResultStatus) : Exception("Flow load failed: $status")

/** How a flow load ended; the repository's callers name it TicketingFlowRepository.Status. */
typealias ResultStatus = TicketingFlowRepository.Status
