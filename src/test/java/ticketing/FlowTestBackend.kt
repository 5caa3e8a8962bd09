package ticketing

import android.app.Application
import app.network.ErrorResponseInterceptor
import app.retrofit.converter.ConverterFactoryKt
import app.ticketing.JsonUtil
import app.tracking.Analytics
import app.tracking.Screen
import app.tracking.TrackingEvent
import java.net.InetAddress
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockWebServer
import retrofit2.Retrofit
import service.TicketingFlowService
import stash.StashedFlow

/**
 * The ticketing flow backend the flow tests share: the flow service on a MockWebServer on this machine (through the
 * app's error interceptor) and the flow repository over it, with a stash that holds nothing.
 */
class FlowTestBackend(app: Application) {
    val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    val analytics = object : Analytics() {
        override fun trackScreen(screen: Screen) {}
        override fun trackEvent(event: TrackingEvent) {}
    }
    val service: TicketingFlowService = Retrofit.Builder()
        .baseUrl(server.url("/"))
        .client(OkHttpClient.Builder().addInterceptor(ErrorResponseInterceptor(JsonUtil.instance) { analytics }).build())
        .addConverterFactory(ConverterFactoryKt.asConverterFactory(JsonUtil.instance.json, "application/json".toMediaType()))
        .build()
        .create(TicketingFlowService::class.java)
    val stash = object : StashedFlow {
        override fun removeStashed(flowId: String?) {}
        override fun unstash(id: String) = Unit
        override suspend fun stashActiveFlow() = Unit
        override fun refresh() = Unit
    }
    val repository = TicketingFlowRepository(service, FlowCache(app, JsonUtil.instance), JsonUtil.instance) { stash }
}
