package app.damage.report

import android.net.Uri
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.flow2.FlowSettings
import app.photo.PhotoModel
import app.photo.PhotoUploadQueue
import app.photo.UploadState
import app.report.ReportApi
import app.resources2.StringResourceIds
import app.retrofit.converter.ConverterFactoryKt
import app.route.ui.DamageReportStep
import app.ticketing.JsonUtil
import app.ticketing.Text
import app.upload.UploadApi
import java.lang.reflect.Proxy
import java.net.InetAddress
import java.time.Duration
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import report.DamageReport
import retrofit2.Retrofit

/**
 * Reporting a damage: the report (the user's subject and text, the vehicle and the urls of the photos whose upload
 * finished) is posted to v1/report; a report the server refuses shows the check-your-connection error.
 */
@RunWith(RobolectricTestRunner::class)
class DamageReportJobTest {
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    private val context = RuntimeEnvironment.getApplication()
    private val retrofit = Retrofit.Builder().baseUrl(server.url("/"))
        .addConverterFactory(ConverterFactoryKt.asConverterFactory(JsonUtil.instance.json, "application/json".toMediaType()))
        .build()
    private val config = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FlowSettings::class.java)) { _, _, _ -> "at.mobility.imobility" } as FlowSettings
    private val step = DamageReportStep(Text.Plain("Report a damage"), "bike", "B-42", emptyList<Any>(), null, "map", 0)

    /** The report opens no further screens here. */
    private val noFlows = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(app.flow.FlowProvider::class.java)) { _, method, _ ->
        throw AssertionError(method.name) } as app.flow.FlowProvider

    private fun viewModel() = DamageReportViewModel(SavedStateHandle(mapOf("KEY_FLOW_STEP" to step)), retrofit.create(ReportApi::class.java),
        noFlows, PhotoUploadQueue(context, config, retrofit.create(UploadApi::class.java)))

    private fun idleUntil(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(20)
        }
    }

    /** What the screen's submit button sends. */
    private fun submit(model: DamageReportViewModel, photos: List<PhotoModel>) = model.submitAction.submit(DamageReport(model.damageSubject,
        model.damageBody, model.flowStep.transport(), model.flowStep.subtitle(), model.flowStep.identifier(), collectPhotoPaths(photos)))

    @After
    fun stop() = server.shutdown()

    @Test
    fun theReportCarriesTheUsersTextAndUploadedPhotos() {
        val model = viewModel()
        model.setDamageSubject("Scratched frame")
        model.setDamageBody("Deep scratch on the left side")
        // Of the photos shown, only those whose upload finished go with the report
        val photos = listOf(PhotoModel(Uri.parse("content://photos/1"), null, UploadState.Finished("https://files.test/1.jpeg"), null),
            PhotoModel(Uri.parse("content://photos/2"), null, UploadState.Failed(true), null),
            PhotoModel(Uri.parse("content://photos/3"), null, UploadState.Finished("https://files.test/3.jpeg"), null))
        server.enqueue(MockResponse().setBody("{\"title\": \"Thank you\"}"))
        submit(model, photos)
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("POST /v1/report", "${request.method} ${request.path}")
        assertEquals("{\"subject\":\"Scratched frame\",\"body\":\"Deep scratch on the left side\",\"provider\":\"bike\",\"provider_id\":\"B-42\"," +
            "\"pictures\":[\"https://files.test/1.jpeg\",\"https://files.test/3.jpeg\"]}", request.body.readUtf8())
        idleUntil { !model.submitAction.isBusy }
        assertNull(model.errorState.value)
    }

    @Test
    fun aRefusedReportShowsTheConnectionError() {
        val model = viewModel()
        model.setDamageSubject("Flat tyre")
        server.enqueue(MockResponse().setResponseCode(500))
        submit(model, emptyList())
        idleUntil { model.errorState.value != null }
        assertEquals(app.ticketing.resourceText(StringResourceIds.passenger_alert_check_your_connection), model.errorState.value!!.message)
    }
}
