package ticketing

import app.product.FlowModel
import app.ticketing.JsonUtil
import flowcache.CachedFlowModel
import flowcache.FlowChange
import kotlinx.serialization.json.Json

/**
 * The local copy of each ticketing flow with the changes not yet sent (FlowCache keeps it in
 * files). FlowCache names it FlowCacheStore; the repository calls its members by the shorter
 * names below.
 */
interface TicketingFlowCache {
    suspend fun readFlow(id: String): CachedFlowModel?

    suspend fun deleteFlow(id: String)

    suspend fun updateFlow(id: String, change: FlowChange): FlowModel?

    suspend fun saveFlow(model: FlowModel)

    fun clear()

    suspend fun load(flowId: String): CachedFlowModel? = readFlow(flowId)

    suspend fun remove(flowId: String) = deleteFlow(flowId)

    suspend fun resolve(flowId: String, change: FlowChange): FlowModel? = updateFlow(flowId, change)

    suspend fun save(model: FlowModel) = saveFlow(model)
}

typealias FlowCacheStore = TicketingFlowCache

/** The Json of the app, under the call form the ticketing package uses. */
internal fun JsonUtil.json(): Json = getJson()
