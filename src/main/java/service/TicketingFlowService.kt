package service

import app.model2.StashInfo
import app.product.FlowModel
import kotlinx.serialization.json.JsonObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The server-driven ticketing flow's endpoints (ServiceModule creates it through Retrofit; the
 * repository and the flow stash call it). The tree does not hold the paths: they are written after
 * the app's own flow link (flow/{flow_id}).
 */
interface TicketingFlowService {
    @POST("v1/flow")
    suspend fun execute(@Body requestBody: JsonObject): FlowModel

    @GET("v1/flow/{flow_id}/load")
    suspend fun load(@Path("flow_id") flowId: String, @Query("coordinate") coordinate: String): FlowModel

    @GET("v1/flow/{flow_id}")
    suspend fun fetch(@Path("flow_id") flowId: String): FlowModel

    @PUT("v1/flow/{flow_id}")
    suspend fun update(@Path("flow_id") flowId: String, @Body flowModel: FlowModel): FlowModel

    @POST("v1/flow/{flow_id}")
    suspend fun request(@Path("flow_id") flowId: String, @Body requestBody: JsonObject): FlowModel

    @GET("v1/flow/stashed")
    suspend fun fetchFlows(): StashInfo

    @PUT("v1/flow/stashed")
    suspend fun upload(@Body stashed: StashInfo): StashInfo
}
