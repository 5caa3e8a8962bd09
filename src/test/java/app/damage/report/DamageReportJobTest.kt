package app.damage.report

import android.Manifest
import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.CancellationSignal
import android.os.Looper
import android.provider.MediaStore
import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import app.base.CameraFragment
import app.flow2.FlowSettings
import app.photo.PhotoModel
import app.photo.PhotoUploadQueue
import app.photo.UploadState
import app.prerequisite.emailcode.ScanFragment
import app.report.ReportApi
import app.resources2.StringResourceIds
import app.retrofit.converter.ConverterFactoryKt
import app.route.ui.DamageReportStep
import app.scanner.steps.QrScannerStep
import app.steps.ComposeStepFragment
import app.ticketing.JsonUtil
import app.ticketing.Text
import app.ticketing.damages.DamagesListFragment
import app.ticketing.damages.UnlockRequirementsFragment
import app.upload.UploadApi
import at.mobility.imobility.LinkStart
import at.mobility.imobility.ui.screens.MainActivity
import host.DeviceLocation
import host.PlayServicesPresent
import host.Start
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.lang.reflect.Proxy
import java.net.InetAddress
import java.time.Duration
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import report.DamageReport
import retrofit2.Retrofit
import sheet.StepSheetFragment

/**
 * Reporting a damage. From the start: the code of the scooter with reported damages opens its damages
 * screen, whose report action opens the report; the report with two uploaded photos reaches the stand-in, and its
 * reported damages link shows the damages list. The report (the user's subject and text, the vehicle and the urls of
 * the photos whose upload finished) is posted to v1/report; a report the server refuses shows the
 * check-your-connection error. A sent report's success step shows its title with Done (which finishes the report,
 * v1/report/finish) and Report another, and the report joins the vehicle's reported damages. Report another, after a
 * report with a photo the camera took, opens a new empty report, whose report goes without that photo.
 * (Robolectric's legacy graphics has no ImageDecoder for the upload queue's thumbnails: tests hand finished uploads,
 * or the device's thumbnails stand in, [ThumbnailsOnDevice].)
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

    private fun views(view: View): List<View> = listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /** From the start: the code of the scooter with reported damages, its damages screen's report action opens its report. */
    private fun reportOf(backend: backend.Backend, started: ActivityController<MainActivity>? = null, damages: Int = 2): Triple<FragmentActivity, FragmentActivity, ComposeStepFragment> {
            val main = started ?: LinkStart.launch()
            await { "GET /v1/tickets" in backend.requests() }
            val home = main.get().supportFragmentManager.findFragmentByTag("root")!!.childFragmentManager.fragments
                .filterIsInstance<StepSheetFragment>().single()
            home.partnerActionExecutor.selectionFlow.exchange(QrScannerStep(null, null, null, backend.url() + "v2/recognize", null))
            await { LinkStart.fragments(main.get().supportFragmentManager).any { it is CameraFragment } }
            val camera = LinkStart.fragments(main.get().supportFragmentManager).filterIsInstance<CameraFragment>().single()
            camera.requireView().findViewById<View>(app.scanner.steps.ViewIds.ibCode)!!.performClick()
            await { LinkStart.fragments(main.get().supportFragmentManager).any { it is ScanFragment } }
            val entry = LinkStart.fragments(main.get().supportFragmentManager).filterIsInstance<ScanFragment>().single().viewModel
            entry.text = "4712"
            entry.actions.primaryAction.clickAction.invoke()
            var opened: Intent? = null
            await { shadowOf(context).nextStartedActivity?.takeIf { it.component?.className?.contains("TicketingFlowContainer") == true }
                ?.also { opened = it } != null || opened != null }
            @Suppress("UNCHECKED_CAST")
            val flow = Robolectric.buildActivity(Class.forName(opened!!.component!!.className) as Class<Activity>, opened).setup().get() as FragmentActivity
            await { (flow.supportFragmentManager.findFragmentByTag("root") as? UnlockRequirementsFragment)?.view?.let { LinkStart.texts(it) }
                ?.contains("Report a damage") == true }
            val damagesScreen = flow.supportFragmentManager.findFragmentByTag("root")!!.requireView()
            assertTrue(LinkStart.texts(damagesScreen).toString(), "Scooter 4712 has $damages reported damages" in LinkStart.texts(damagesScreen))

            // The damages screen's report action opens the report of the scooter
            views(damagesScreen).first { it is TextView && it.text.toString() == "Report a damage" }.let { generateSequence(it) { v -> v.parent as? View } }
                .first { it.hasOnClickListeners() }.performClick()
            fun report() = LinkStart.fragments(flow.supportFragmentManager).filterIsInstance<ComposeStepFragment>().lastOrNull()
            await { report()?.view?.let { LinkStart.texts(it) }?.contains("Action reported damages") == true }
            return Triple(main.get(), flow, report()!!)
    }

    /** The report's reported damages link: the damages list (in the report's place), its texts. */
    private fun reportedDamages(flow: FragmentActivity, report: ComposeStepFragment): List<String> {
            views(report.requireView()).filterIsInstance<ViewRootForTest>().flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }.first { node ->
                node.config.getOrNull(SemanticsActions.OnClick) != null &&
                    nodes(node).any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Action reported damages" } }
            }.config[SemanticsActions.OnClick].action!!.invoke()
            await { LinkStart.fragments(flow.supportFragmentManager).any { it is DamagesListFragment && "Scratched deck" in LinkStart.texts(it.view) } }
            return LinkStart.texts(LinkStart.fragments(flow.supportFragmentManager).filterIsInstance<DamagesListFragment>().single().view)
    }

    @Test
    @Config(shadows = [PlayServicesPresent::class, DeviceLocation::class])
    fun fromTheStartAScooterWithReportedDamagesIsReportedWithTwoPhotos() {
        Start.prepare().use { backend ->
            val started = LinkStart.launch()
            val (main, flow, report) = reportOf(backend, started)
            val model = ViewModelProvider(report)[DamageReportViewModel::class.java]
            assertEquals("4712", model.flowStep.subtitle())

            // The report with two uploaded photos, as its submit button sends it
            model.setDamageSubject("Cracked mirror")
            model.setDamageBody("The left mirror is cracked")
            submit(model, listOf(PhotoModel(Uri.parse("content://photos/1"), null, UploadState.Finished(backend.url() + "uploads/p1"), null),
                PhotoModel(Uri.parse("content://photos/2"), null, UploadState.Finished(backend.url() + "uploads/p2"), null)))
            await { "POST /v1/report" in backend.requests() && !model.submitAction.isBusy }
            assertTrue(backend.requests().toString(), "POST /v1/report" in backend.requests())
            assertNull(model.errorState.value)

            // The sent report closes into its success step, the server's answer
            fun steps() = (LinkStart.fragments(flow.supportFragmentManager) + LinkStart.fragments(main.supportFragmentManager)).filterIsInstance<ComposeStepFragment>()
            fun success() = steps().map { LinkStart.texts(it.view) }.firstOrNull { "Report received" in it }
            await { success() != null }
            println("REPORT sent: ${success()} ${steps()} ${flow.isFinishing}")
            assertTrue(steps().map { LinkStart.texts(it.view) }.toString(),
                success()?.any { it.endsWith(": Cracked mirror") } == true)

            // Its title and buttons; Done sends the report's finish
            assertTrue(success().toString(), success()!!.containsAll(listOf("Damage reported", "Done", "Report another")))
            val done = steps().first { "Report received" in LinkStart.texts(it.view) }.requireView().let { views(it) }.filterIsInstance<ViewRootForTest>()
                .flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
                .first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && nodes(n).any { c -> c.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Done" } } }
            done.config[SemanticsActions.OnClick].action!!.invoke()
            await { "POST /v1/report/finish" in backend.requests() }
            assertTrue(backend.requests().toString(), "POST /v1/report/finish" in backend.requests())

            // The report joins the scooter's reported damages: its code again shows three, the report's list holds it
            val (_, again, nextReport) = reportOf(backend, started, 3)
            val list = reportedDamages(again, nextReport)
            println("REPORTED: $list")
            assertTrue(list.toString(), list.containsAll(listOf("Cracked mirror", "The left mirror is cracked")))
        }
    }

    /** The compose nodes of [step], top to bottom. */
    private fun nodesOf(step: ComposeStepFragment) = views(step.requireView()).filterIsInstance<ViewRootForTest>()
        .flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }

    /** A finger's tap on what [step] shows as [label]: the nearest click target around its text. */
    private fun tap(step: ComposeStepFragment, label: String) = generateSequence(nodesOf(step).last { n ->
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }) { it.parent }
        .firstNotNullOf { n -> nodes(n).firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.OnClick)?.action } }.invoke()

    /** The report's subject and description, as the keyboard types them into its two fields. */
    private fun type(report: ComposeStepFragment, subject: String, body: String) = nodesOf(report).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        .zip(listOf(subject, body)).forEach { (field, text) -> field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text)) }

    /**
     * Host stand-in: the device's thumbnails of a photo (the media provider's; Robolectric's legacy graphics has no
     * ImageDecoder for them): the photo decoded and scaled down.
     */
    @Implements(ContentResolver::class)
    class ThumbnailsOnDevice : ShadowContentResolver() {
        @Implementation
        fun loadThumbnail(uri: Uri, size: Size, signal: CancellationSignal?): Bitmap = RuntimeEnvironment.getApplication().contentResolver
            .openInputStream(uri)!!.use { ThumbnailUtils.extractThumbnail(BitmapFactory.decodeStream(it), size.width, size.height) }
    }

    @Test
    @Config(shadows = [PlayServicesPresent::class, DeviceLocation::class, DamageReportJobTest.ThumbnailsOnDevice::class])
    fun fromTheStartReportAnotherOpensANewEmptyReport() {
        Start.prepare().use { backend ->
            val started = LinkStart.launch()
            val (_, flow, report) = reportOf(backend, started)
            fun steps() = LinkStart.fragments(flow.supportFragmentManager).filterIsInstance<ComposeStepFragment>().filter { it.isResumed && it.view != null }
            fun shown(text: String) = steps().lastOrNull { text in LinkStart.texts(it.view) }

            // The first report: its subject, description and a photo the camera takes, uploaded
            type(report, "Bent kickstand", "The kickstand folds under the deck")
            shadowOf(context).grantPermissions(Manifest.permission.CAMERA)
            tap(report, "Damage report image description")
            var camera: ShadowActivity.IntentForResult? = null
            await { generateSequence { shadowOf(flow).nextStartedActivityForResult }
                .firstOrNull { it.intent.action == MediaStore.ACTION_IMAGE_CAPTURE }?.also { camera = it } != null || camera != null }
            val photo = camera!!.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
            // The camera app's JPEG, as the app reads it at the uri it handed over
            val jpeg = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB), "jpg", it) }.toByteArray()
            shadowOf(context.contentResolver).registerInputStreamSupplier(photo) { jpeg.inputStream() }
            shadowOf(flow).receiveResult(camera.intent, Activity.RESULT_OK, Intent())
            await { "Damage report image uploaded" in LinkStart.texts(report.view) }
            println("REPORT WITH PHOTO: ${LinkStart.texts(report.view)}")
            assertTrue(LinkStart.texts(report.view).toString(), "Damage report image uploaded" in LinkStart.texts(report.view))
            tap(report, "Action submit damage")
            await { shown("Report received") != null }
            println("REPORT SENT: ${LinkStart.texts(shown("Report received")!!.view)}")
            assertTrue(backend.bodies("POST /v1/report").toString(), backend.bodies("POST /v1/report").single().contains("/uploads/upload-"))

            // Report another: a new report of the scooter, with no text and no photo
            tap(shown("Report received")!!, "Report another")
            await { shown("Action submit damage") != null }
            println("REPORT ANOTHER: ${steps().map { LinkStart.texts(it.view) }}")
            assertTrue(steps().map { LinkStart.texts(it.view) }.toString(), shown("Action submit damage") != null && shown("Report received") == null)
            val next = shown("Action submit damage")!!
            assertTrue(LinkStart.texts(next.view).toString(), LinkStart.texts(next.view).containsAll(listOf("Transportation label unknown 4712", "Damage report image description")))
            assertTrue(LinkStart.texts(next.view).toString(), "Damage report image uploaded" !in LinkStart.texts(next.view))

            // Sent without a photo, it posts no picture; Done finishes it
            type(next, "Flickering rear light", "The rear light goes dark over cobbles")
            tap(next, "Action submit damage")
            await { shown("Report received") != null }
            println("REPORTS POSTED: ${backend.bodies("POST /v1/report")}")
            assertTrue(LinkStart.texts(shown("Report received")!!.view).toString(),
                LinkStart.texts(shown("Report received")!!.view).any { it.endsWith(": Flickering rear light") })
            assertTrue(backend.bodies("POST /v1/report").toString(), backend.bodies("POST /v1/report")[1].contains("\"pictures\":[]"))
            tap(shown("Report received")!!, "Done")
            await { "POST /v1/report/finish" in backend.requests() }

            // The scooter lists both reports
            val (_, again, nextReport) = reportOf(backend, started, 4)
            val list = reportedDamages(again, nextReport)
            assertTrue(list.toString(), list.containsAll(listOf("Bent kickstand", "The kickstand folds under the deck", "Flickering rear light", "The rear light goes dark over cobbles")))
        }
    }

    @Test
    @Config(shadows = [PlayServicesPresent::class, DeviceLocation::class])
    fun fromTheStartAReportShowsTheVehiclesReportedDamages() {
        Start.prepare().use { backend ->
            val (_, flow, report) = reportOf(backend)
            // Its reported damages link shows the damages list (in the report's place) with the scooter's damages
            val list = reportedDamages(flow, report)
            assertTrue(list.toString(), list.containsAll(listOf("Scratched deck", "Left side, near the brake", "Loose bell", "Rattles on the handlebar")))
        }
    }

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
