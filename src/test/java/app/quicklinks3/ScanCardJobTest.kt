package app.quicklinks3

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.base.CameraFragment
import at.mobility.imobility.LinkStart
import host.BarcodeModuleOnDevice
import host.CameraOnDevice
import host.DeviceLocation
import host.PlayServicesPresent
import host.Start
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The scanner from the start: the map home's scan card (the header's side card) opens the scanner the "nearby"
 * filter's qr_scan names (the stand-in's recognize service); with the camera allowed, the scanner's camera (the device's
 * camera and Play services' barcode module: host stand-ins) reads scooter 4712's QR code, which goes to the recognize
 * service, and the scooter's flow opens. An unknown code (a short link, which the app's links open) is asked of the
 * recognize service once and refused; with the refusal closed, the scan card opens the scanner again. (Needs Robolectric's activity contexts: the camera asks the activity's display.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesPresent::class, DeviceLocation::class, CameraOnDevice::class, CameraOnDevice.Provider::class, BarcodeModuleOnDevice::class])
class ScanCardJobTest {
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun roots(view: android.view.View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theHomesScanCardOpensTheScannerWithTheCamera() {
        // Robolectric's activity contexts, for this test only (a device's activity has its display, which the camera asks for)
        val contexts = System.setProperty("robolectric.createActivityContexts", "true")
        try { Start.prepare().use { backend ->
            val application = RuntimeEnvironment.getApplication()
            // ML Kit's start (the manifest's MlKitInitProvider, which a device creates at the app's start; Robolectric creates none)
            Robolectric.setupContentProvider(com.google.mlkit.common.internal.MlKitInitProvider::class.java, "at.mobility.imobility.mlkitinitprovider")
            shadowOf(application).grantPermissions(Manifest.permission.CAMERA)
            val main = LinkStart.launch()
            LinkStart.await { "GET /v1/tickets" in backend.requests() && "GET /v2/filters" in backend.requests() }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

            // The header's side card: the clickable 62 dp square without a text
            val density = application.resources.displayMetrics.density
            fun openScanner(): CameraFragment {
                val card = roots(main.get().window.decorView).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }.firstOrNull { n ->
                    n.config.getOrNull(SemanticsActions.OnClick) != null && n.config.getOrNull(SemanticsProperties.Text) == null &&
                        n.size.width == n.size.height && n.size.width in (58 * density).toInt()..(66 * density).toInt()
                } ?: throw AssertionError("no scan card: ${LinkStart.texts(main.get().window.decorView)}")
                card.config[SemanticsActions.OnClick].action!!.invoke()
                LinkStart.await { LinkStart.fragments(main.get().supportFragmentManager).any { it is CameraFragment && it.view != null } }
                val camera = LinkStart.fragments(main.get().supportFragmentManager).filterIsInstance<CameraFragment>().singleOrNull()
                    ?: throw AssertionError("no scanner: ${LinkStart.fragments(main.get().supportFragmentManager)}")
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
                println("SCANNER: ${LinkStart.texts(camera.view)}")
                assertTrue(camera.isResumed)
                assertTrue(LinkStart.texts(camera.view).toString(), "Scan a vehicle or a stop" in LinkStart.texts(camera.view))
                return camera
            }
            openScanner()

            // An unknown code (a short link, which the app's links open): recognized once, its refusal shows; closed, the
            // home's scan card opens the scanner again
            CameraOnDevice.showQrCode("https://shortlinks.example/ZQ-9911")
            fun refusals() = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().filter { it.isShowing }
            LinkStart.await { refusals().isNotEmpty() }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
            println("REFUSED: ${refusals().map { LinkStart.texts(it.window!!.decorView) }} ${backend.requests().filter { "recognize" in it }}")
            assertEquals(backend.requests().toString(), 1, backend.requests().count { it == "POST /v2/recognize" })
            assertTrue(refusals().map { LinkStart.texts(it.window!!.decorView) }.toString(), refusals().single().let { LinkStart.texts(it.window!!.decorView) }
                .contains("No vehicle or station has the code https://shortlinks.example/ZQ-9911"))
            CameraOnDevice.show(ByteArray(64 * 64) { -1 }, 64, 64) // the camera looks away
            refusals().single().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            assertTrue(refusals().isEmpty())
            openScanner()

            // The camera looks at scooter 4712's QR code: the recognize service names it, and its flow opens (its damages screen)
            CameraOnDevice.showQrCode("4712")
            var opened: android.content.Intent? = null
            LinkStart.await { (shadowOf(application).nextStartedActivity?.takeIf { it.component?.className?.contains("TicketingFlowContainer") == true } ?: opened).also { opened = it } != null }
            println("SCANNED: ${backend.requests().filter { "recognize" in it || "flow" in it }} $opened")
            assertTrue(backend.requests().toString(), "POST /v2/recognize" in backend.requests() && opened != null)
            @Suppress("UNCHECKED_CAST")
            val flow = Robolectric.buildActivity(Class.forName(opened!!.component!!.className) as Class<android.app.Activity>, opened).setup().get() as androidx.fragment.app.FragmentActivity
            fun shown() = flow.supportFragmentManager.findFragmentByTag("root")?.view?.let { LinkStart.texts(it) }.orEmpty()
            LinkStart.await { "Scooter 4712 has 2 reported damages" in shown() }
            assertTrue(shown().toString(), "Scooter 4712 has 2 reported damages" in shown())
        } } finally { if (contexts == null) System.clearProperty("robolectric.createActivityContexts") else System.setProperty("robolectric.createActivityContexts", contexts) }
    }
}
