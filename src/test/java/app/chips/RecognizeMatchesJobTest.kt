/*
 * Starts the app from its launch activity against a prepared backend. A view intent carrying a
 * short link opens ShortLinkHandlerActivity while the main activity is paused, and then the main
 * activity is resumed. The test waits until a bottom sheet lists the recognized matches. It then
 * checks that the recognize request was posted and that exactly two entries, one of them the
 * vehicle, were offered.
 */
package app.chips

import android.content.Intent
import android.net.Uri
import at.mobility.imobility.LinkStart
import at.mobility.imobility.ShortLinkHandlerActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import host.DeviceLocation
import host.PlayServicesPresent
import host.Start
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * From the start against the backend stand-in: a short link whose code names a station where a shared bike is at
 * home (the server's recognize answers both) offers both matches to choose from.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesPresent::class, DeviceLocation::class])
class RecognizeMatchesJobTest {
    @Test
    fun aCodeNamingAStationAndAVehicleOffersBoth() {
        // use closes the backend when the block ends, even when an assertion inside it fails.
        Start.prepare().use { backend ->
            val main = LinkStart.launch().pause()
            try {
                Robolectric.buildActivity(ShortLinkHandlerActivity::class.java,
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://shortlinks.example/st:48.1720:16.3280"))).setup()
                main.resume()
                // Polls until the latest dialog is a bottom sheet that already shows the vehicle's
                // entry. Checking the text as well as the dialog type keeps the test from reading
                // a sheet whose items are not bound yet.
                LinkStart.await { ShadowDialog.getLatestDialog() is BottomSheetDialog && "Bike 4713" in LinkStart.texts(ShadowDialog.getLatestDialog()?.window?.decorView) }
                val offered = LinkStart.texts(ShadowDialog.getLatestDialog()?.window?.decorView)
                println("offered: $offered")
                assertTrue(backend.requests().toString(), "POST /v2/recognize" in backend.requests())
                // Requires exactly two collected texts, one being the vehicle. On failure, the
                // message prints every text that was offered.
                assertTrue(offered.toString(), offered.size == 2 && "Bike 4713" in offered)
            } finally {
                // Tears the main activity down even when waiting or asserting throws.
                main.pause().stop().destroy()
            }
        }
    }
}
