/*
 * Keeps ticketing flows in step between the remote flow service and a local cache. Each flow the
 * service returns is saved to the cache, and pending local changes held in the cache are sent to
 * the server as the request body. A single-permit semaphore runs the executing, resolving,
 * result-loading, updating and storing calls one at a time, so no two of them read and write the
 * cache at once. A conflict reply drops the cached flow and refetches it from the server, and
 * network errors can fall back to flows built locally.
 */
package ticketing

import dagger.Lazy
import app.device.util.isNetworkError
import app.model.Coordinate
import app.model.CoordinateFormatter
import app.product.FlowModel
import app.product.toFlowModel
import app.ticketing.JsonUtil
import at.mobility.core.network.data.HttpException
import flowcache.FlowChange
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject
import stash.StashedFlow
import service.TicketingFlowService

class TicketingFlowRepository(
    private val ticketingFlowService: TicketingFlowService,
    private val ticketingFlowCache: TicketingFlowCache,
    private val jsonUtil: JsonUtil,
    private val stashedFlowManager: Lazy<StashedFlow>
) : TicketingFlowSource {

    /**
     * Not reentrant: methods already holding the permit call the private requestFlow, never
     * storeFlow, because asking for a second permit here would suspend forever.
     */
    private val mutex = Semaphore(1)

    override suspend fun executeFlow(requestBody: JsonObject): FlowModel {
        mutex.withPermit {
            return ticketingFlowService.execute(requestBody)
                .also {
                    // Drops any stashed copy keyed by the new flow's id before the fresh result is
                    // cached.
                    stashedFlowManager.get().remove(it.flowId)
                    ticketingFlowCache.save(it)
                }
        }
    }

    override suspend fun loadFlow(flowId: String, coordinate: Coordinate): FlowModel {
        // Goes straight to the service: no permit is taken and the result is not cached.
        return ticketingFlowService.load(flowId, CoordinateFormatter.toCommaString(coordinate))
    }

    override suspend fun resolveFlow(flowId: String, change: FlowChange): FlowModel {
        mutex.withPermit {
            // The cache applies the change locally first. The result may be null, and then no
            // local fallback is possible below.
            val resolvedFlow = ticketingFlowCache.resolve(flowId, change)
            try {
                val requestBody = jsonUtil.json().encodeToJsonElement(resolvedFlow).jsonObject
                return requestFlow(flowId, requestBody)
            } catch (e: Throwable) {
                // On network errors keep the locally resolved flow
                if (e.isNetworkError() && resolvedFlow != null) return resolvedFlow
                throw e
            }
        }
    }

    override suspend fun saveFlow(flowModel: FlowModel): FlowModel {
        val flowId = flowModel.flowId
        // Serialised with the shared Json configuration; storeFlow then takes the permit and posts
        // it.
        val requestBody = jsonUtil.json().encodeToJsonElement(flowModel).jsonObject
        return storeFlow(flowId, requestBody)
    }

    override suspend fun loadFlowResult(
        flowId: String,
        allowFallback: Boolean
    ): Pair<FlowModel, ResultStatus> {
        mutex.withPermit {
            return try {
                val cachedFlow = ticketingFlowCache.load(flowId)
                val flow = try {
                    when {
                        // With no cached flow, or no pending changes, the server copy is fetched
                        // and cached as it is.
                        cachedFlow == null || cachedFlow.changes.isEmpty() -> ticketingFlowService.fetch(flowId).also {
                            ticketingFlowCache.save(it)
                        }

                        else -> {
                            // Pending changes are applied to the cached flow and posted, so the
                            // server receives the local edits.
                            val requestBody = cachedFlow.applyChanges()
                            val requestJson = jsonUtil.json().encodeToJsonElement(requestBody).jsonObject
                            requestFlow(flowId, requestJson)
                        }
                    }
                } catch (e: Throwable) {
                    // On network errors fall back to the cached flow if allowed
                    if (!allowFallback || !e.isNetworkError()) throw e
                    // The fallback flow is built locally and is not written to the cache. With no
                    // cached flow, the error goes on to the outer catch.
                    cachedFlow?.applyChanges() ?: throw e
                }
                flow to ResultStatus.SUCCESS
            } catch (e: Throwable) {
                // Any failure, including one from the cache load, becomes an error flow plus a
                // status. For example, an HttpException with isServerError and code 504 gives
                // NGINX_SERVER_ERROR, one with code 500 gives SERVER_ERROR, and any other network
                // error gives CONNECTION_ERROR.
                val result = e.toFlowModel()
                val status = when {
                    e is HttpException && e.isServerError -> when (e.statusCode) {
                        504 -> ResultStatus.NGINX_SERVER_ERROR
                        else -> ResultStatus.SERVER_ERROR
                    }

                    e.isNetworkError() -> ResultStatus.CONNECTION_ERROR
                    else -> ResultStatus.ERROR
                }
                result to status
            }
        }
    }

    override suspend fun updateFlow(flowModel: FlowModel): FlowModel {
        mutex.withPermit {
            val flowId = flowModel.flowId
            return try {
                ticketingFlowService.update(flowId, flowModel).also {
                    ticketingFlowCache.save(it)
                }
            } catch (e: Throwable) {
                when {
                    // On conflict the stale cache entry is removed and the server's current flow
                    // is returned. That refetched flow is not saved to the cache.
                    e is HttpException && e.isConflict -> {
                        ticketingFlowCache.remove(flowId)
                        ticketingFlowService.fetch(flowId)
                    }

                    else -> throw e
                }
            }
        }
    }

    override suspend fun storeFlow(flowId: String, requestBody: JsonObject): FlowModel {
        mutex.withPermit { return requestFlow(flowId, requestBody) }
    }

    /**
     * The caller must already hold the permit. Every non-conflict error, network errors included,
     * propagates so that resolveFlow and loadFlowResult can choose a fallback.
     */
    private suspend fun requestFlow(flowId: String, body: JsonObject): FlowModel {
        return try {
            ticketingFlowService.request(flowId, body)
                .also { ticketingFlowCache.save(it) }
        } catch (e: Throwable) {
            when {
                e is HttpException && e.isConflict -> {
                    ticketingFlowCache.remove(flowId)
                    // On conflict drop the cached state and fetch the current one from the server
                    ticketingFlowService.fetch(flowId)
                }

                else -> throw e
            }
        }
    }

    /** How a flow load ended: its status beside the flow (or the error flow) that it gives. */
    enum class Status { SUCCESS, NGINX_SERVER_ERROR, SERVER_ERROR, CONNECTION_ERROR, ERROR }

    /**
     * Loads the flow [flowId] from the server (not the stored copy: an unreachable server is a CONNECTION_ERROR)
     * with the load's [Status]; a failed load gives the error's flow.
     */
    suspend fun getFlow(flowId: String): Pair<FlowModel?, Status> = loadFlowResult(flowId, false)
}
