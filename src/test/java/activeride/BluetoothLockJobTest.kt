/*
 * End-to-end tests that start the app, enter a bike's code and drive its ride through pause,
 * resume and end, against a backend prepared by Start and a simulated Bluetooth lock whose log
 * records each session and command. rideOf places the lock with its keys, launches the app, opens
 * the code entry from a scanner step and follows the started ticketing flow activity to its
 * ActiveRideFragment; pauseOf picks the ride's pause action. Each test then dispatches actions
 * through the ride's executor and polls with await, collecting the lock dialog's texts, the device
 * log and the backend's requests. The text helpers walk view trees, and deviceLog collapses
 * repeated neighbouring log entries.
 */
package activeride

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.base.CameraFragment
import app.prerequisite.emailcode.ScanFragment
import app.pushnotifications.ActiveRideState
import app.scanner.steps.QrScannerStep
import at.mobility.imobility.LinkStart
import at.mobility.ui.widget.FlowSequenceBottomSheet
import host.DeviceLocation
import host.LockOnDevice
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
import sheet.StepSheetFragment

/**
 * A bike with a Bluetooth lock from the start, against the backend stand-in and the lock's device stand-in: its code
 * opens its ride, whose pause closes the lock (the lock dialog shows each step) and then pauses the ride; its resume
 * opens the lock again, its end closes it and ends the ride.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesPresent::class, DeviceLocation::class])
class BluetoothLockJobTest {
    /**
     * Advances the main looper by 100 ms of its clock, then sleeps briefly so background threads
     * can post their results.
     */
    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }

    /**
     * Polls for up to 30 s of wall time; on timeout it returns without failing, leaving the next
     * assertion to report it.
     */
    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) idle()
    }

    /**
     * Depth-first list of every fragment, each followed by all its nested children.
     */
    private fun all(fragments: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
        fragments.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /**
     * The non-blank texts of every TextView under the view, in child order; other views add
     * nothing.
     */
    private fun texts(view: android.view.View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Bike 4713's ride from the start, its lock (with [key]) in range: the user allowed Bluetooth and entered its code. */
    private fun rideOf(backend: backend.Backend, key: ByteArray?): ActiveRideFragment {
        // Bluetooth and fine location are granted up front, so a pause can reach the lock without
        // asking.
        val application = RuntimeEnvironment.getApplication()
        shadowOf(application).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION)
        val keys = backend.lock("LOCK-4713")
        // The device keeps the lock's first key and either its second or the key passed in, so a
        // key from another lock makes it refuse sessions.
        LockOnDevice.place("LOCK-4713", keys[0], key ?: keys[1], "C4:7C:8D:00:47:13")
        val main = LinkStart.launch()
        // Waits until the home has requested the tickets before using it.
        LinkStart.await { "GET /v1/tickets" in backend.requests() }
        val home = main.get().supportFragmentManager.findFragmentByTag("root")!!.childFragmentManager.fragments
            .filterIsInstance<StepSheetFragment>().single()
        // Pushes a QR scanner step into the home's selection flow, with its recognition URL on the
        // backend.
        home.partnerActionExecutor.selectionFlow.exchange(QrScannerStep(null, null, null, backend.url() + "v2/recognize", null))
        idle()
        val sheet = home.childFragmentManager.fragments.filterIsInstance<FlowSequenceBottomSheet>().single()
        val camera = sheet.childFragmentManager.findFragmentByTag("root") as CameraFragment
        // The code button leads from the camera to the code entry.
        camera.requireView().findViewById<android.view.View>(app.scanner.steps.ViewIds.ibCode)!!.performClick()
        await { all(main.get().supportFragmentManager).any { it is ScanFragment } }
        val entry = all(main.get().supportFragmentManager).filterIsInstance<ScanFragment>().single().viewModel
        entry.text = "4713"
        // Types the bike's code and fires the entry's primary action as a tap would.
        entry.actions.primaryAction.clickAction.invoke()
        var opened: android.content.Intent? = null
        // nextStartedActivity consumes each intent it returns, so a match is kept in opened and
        // later polls fall back to it; only the ticketing flow container is accepted.
        await { (shadowOf(application).nextStartedActivity?.takeIf { it.component?.className?.contains("TicketingFlowContainer") == true } ?: opened).also { opened = it } != null }
        @Suppress("UNCHECKED_CAST")
        val flow = Robolectric.buildActivity(Class.forName(opened!!.component!!.className) as Class<Activity>, opened).setup().get() as FragmentActivity
        await { flow.supportFragmentManager.findFragmentByTag("root") is ActiveRideFragment }
        val ride = flow.supportFragmentManager.findFragmentByTag("root") as ActiveRideFragment
        // The title shows that the code opened Bike 4713's ride.
        assertEquals("Bike 4713", ride.activeRideViewModel.currentStep.title)
        return ride
    }

    /**
     * An action is matched by its string form containing the action's name.
     */
    private fun pauseOf(ride: ActiveRideFragment) =
        ride.activeRideViewModel.currentStep.actions!!.actions.map { it as action.Action }.first { it.toString().contains("active-ride-pause") }

    /** The device's log, a session opened again at once counted once: the lock manager retries a session that took longer than its 500 ms timeout. */
    private fun deviceLog() = LockOnDevice.log.filterIndexed { i, e -> i == 0 || e != LockOnDevice.log[i - 1] }

    @Test
    fun aBikesBluetoothLockClosesWhenItsRidePausesAndOpensWhenItResumes() {
        // use closes the prepared backend once the test ends.
        Start.prepare().use { backend ->
            val ride = rideOf(backend, null)

            val pause = pauseOf(ride)
            val seen = mutableListOf<List<String>>()
            // Texts of the latest dialog, or null unless it is showing.
            fun dialog() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let(::texts)
            ride.partnerActionExecutor.dispatchAction(pause)
            // Every distinct dialog content seen while polling is appended, until a dialog shows
            // and the ride is paused.
            await { dialog()?.also { if (seen.lastOrNull() != it) seen += it } != null && ride.activeRideViewModel.currentStep.state == ActiveRideState.PAUSED }
            println("LOCK dialogs: $seen, device: ${LockOnDevice.log}")
            assertEquals(ActiveRideState.PAUSED, ride.activeRideViewModel.currentStep.state)
            // The first dialog seen reports connecting and the last a closed lock.
            assertTrue(seen.toString(), seen.first().any { it.contains("connecting lock headline") } && seen.last().any { it.contains("lock closed headline") })
            assertTrue(LockOnDevice.log.toString(), "LOCK-4713 close: closed" in LockOnDevice.log)

            // The same pause action, dispatched on the paused ride, resumes it.
            ride.partnerActionExecutor.dispatchAction(pause)
            await { ride.activeRideViewModel.currentStep.state == ActiveRideState.ACTIVE }
            println("LOCK dialog: ${dialog()}, device: ${LockOnDevice.log}")
            assertEquals(ActiveRideState.ACTIVE, ride.activeRideViewModel.currentStep.state)
            // Each operation opens its own session: a close for the pause, then an open for the
            // resume.
            assertEquals(listOf("LOCK-4713 session", "LOCK-4713 close: closed", "LOCK-4713 session", "LOCK-4713 open: open"), deviceLog())

            // The end closes the lock again, then ends the ride into its receipt.
            val flow = ride.requireActivity()
            // The end action is found the same way as the pause.
            ride.partnerActionExecutor.dispatchAction(ride.activeRideViewModel.currentStep.actions!!.actions.map { it as action.Action }.first { it.toString().contains("active-ride-end-ride") })
            // The ride's root fragment is replaced once the ride ends.
            await { flow.supportFragmentManager.findFragmentByTag("root") !is ActiveRideFragment }
            println("LOCK end: ${LockOnDevice.log}, ${backend.requests().filter { it.startsWith("POST /v1/flow") }}")
            assertEquals("LOCK-4713 close: closed", LockOnDevice.log.last())
            // The receipt is checked by the root fragment's simple class name.
            assertEquals("DeeplinkTicketFragment", flow.supportFragmentManager.findFragmentByTag("root")!!.javaClass.simpleName)
        }
    }

    /**
     * Bluetooth is off when the ride pauses: the ride shows its Bluetooth step, whose continue asks the system to turn
     * Bluetooth on; turned on, the step hands the pause back to the ride, whose lock closes (its dialog shows) and the
     * ride pauses.
     */
    @Test
    fun withBluetoothOffTheRideAsksToTurnItOnAndThenClosesTheLock() {
        Start.prepare().use { backend ->
            val ride = rideOf(backend, null)
            val adapter = (RuntimeEnvironment.getApplication().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
            // With the adapter off, the pause stacks the Bluetooth step instead of reaching the
            // lock.
            adapter.disable()

            ride.partnerActionExecutor.dispatchAction(pauseOf(ride))
            fun step() = ride.childFragmentManager.findFragmentByTag("stack_0")
            // Waits for the stacked step to show its continue button.
            await { step()?.view?.let { "Action continue" in LinkStart.texts(it) } == true }
            val shown = LinkStart.texts(step()!!.view)
            println("BLUETOOTH step: ${step()!!.javaClass.simpleName} $shown, device: ${LockOnDevice.log}")
            assertTrue(shown.toString(), "Bluetooth permission headline" in shown && "Bluetooth permission description" in shown)
            // Nothing reached the lock and no ride save was posted while Bluetooth was off.
            assertTrue(LockOnDevice.log.toString(), LockOnDevice.log.isEmpty())
            assertTrue(backend.requests().toString(), backend.requests().none { it.startsWith("POST /v1/flow/") })

            fun views(view: android.view.View): List<android.view.View> =
                listOf(view) + ((view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())
            // Clicks the single TextView whose text is the continue label.
            views(step()!!.requireView()).filterIsInstance<TextView>().single { it.text.toString() == "Action continue" }.performClick()
            idle()
            // The step asks the system through an activity started for a result, which the
            // activity's shadow records.
            val request = shadowOf(ride.requireActivity()).nextStartedActivityForResult
            println("BLUETOOTH request: ${request?.intent}")
            assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, request!!.intent.action)

            // The user lets the system turn Bluetooth on.
            adapter.enable()
            // The adapter is enabled before the result is delivered, as when the user agrees in
            // the system dialog.
            shadowOf(ride.requireActivity()).receiveResult(request.intent, Activity.RESULT_OK, null)
            val seen = mutableListOf<List<String>>()
            fun dialog() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let(::texts)
            await { dialog()?.also { if (seen.lastOrNull() != it) seen += it } != null && ride.activeRideViewModel.currentStep.state == ActiveRideState.PAUSED }
            println("BLUETOOTH on: dialogs $seen, device: ${LockOnDevice.log}, steps: ${ride.childFragmentManager.fragments}, ${backend.requests().filter { it.startsWith("POST /v1/flow") }}")
            assertEquals(ActiveRideState.PAUSED, ride.activeRideViewModel.currentStep.state)
            assertTrue(seen.toString(), seen.last().any { it.contains("lock closed headline") })
            // A single session: only the close of the pause reached the device.
            assertEquals(listOf("LOCK-4713 session", "LOCK-4713 close: closed"), deviceLog())
            // The paused ride shows its pause screen
            assertTrue("${step()}", step() is app.ride.active.RouteInformation)
        }
    }

    /**
     * Bluetooth is not allowed when the ride pauses: its Bluetooth step's continue asks for the permission; refused, the
     * step stays and says where to allow it (the ride is not paused); allowed at the next continue, the lock closes and
     * the ride pauses.
     */
    @Test
    fun withoutTheBluetoothPermissionTheRideAsksForItAndThenClosesTheLock() {
        Start.prepare().use { backend ->
            val ride = rideOf(backend, null)
            val application = RuntimeEnvironment.getApplication()
            // Only the Bluetooth permissions are denied; fine location stays granted from rideOf.
            val bluetooth = arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
            shadowOf(application).denyPermissions(*bluetooth)

            ride.partnerActionExecutor.dispatchAction(pauseOf(ride))
            fun step() = ride.childFragmentManager.findFragmentByTag("stack_0")
            await { step()?.view?.let { "Action continue" in LinkStart.texts(it) } == true }
            fun views(view: android.view.View): List<android.view.View> =
                listOf(view) + ((view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())
            // Presses continue, checks that exactly the two Bluetooth permissions were asked for,
            // grants them when grant is PERMISSION_GRANTED, then delivers the platform's
            // permission result under the same request code with grant for both.
            fun askForPermission(grant: Int) {
                views(step()!!.requireView()).filterIsInstance<TextView>().single { it.text.toString() == "Action continue" }.performClick()
                idle()
                val request = shadowOf(ride.requireActivity()).lastRequestedPermission
                println("BLUETOOTH permission request ${request?.requestCode}: ${request?.requestedPermissions?.toList()}")
                assertEquals(bluetooth.toList(), request!!.requestedPermissions.toList())
                // Granted before the result is delivered, so any check the app makes on receiving
                // it already sees the permissions.
                if (grant == android.content.pm.PackageManager.PERMISSION_GRANTED) shadowOf(application).grantPermissions(*bluetooth)
                // The system's answer, as Android hands it to the activity.
                shadowOf(ride.requireActivity()).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode, Activity.RESULT_OK,
                    android.content.Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", bluetooth)
                        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(grant, grant)))
            }

            // Refused first: the ride must stay active, the step stay shown and the lock stay
            // untouched.
            askForPermission(android.content.pm.PackageManager.PERMISSION_DENIED)
            idle()
            val refused = dialogTexts()
            println("BLUETOOTH refused: $refused, step: ${step()}, device: ${LockOnDevice.log}")
            // The refusal shows a dialog pointing to the settings.
            assertTrue(refused.toString(), refused.any { it.contains("Alert bluetooth permission settings") })
            assertTrue(step() != null && LockOnDevice.log.isEmpty())
            assertEquals(ActiveRideState.ACTIVE, ride.activeRideViewModel.currentStep.state)
            // Dismissed before asking a second time.
            ShadowDialog.getLatestDialog().dismiss()

            askForPermission(android.content.pm.PackageManager.PERMISSION_GRANTED)
            // Waits until the ride is paused and the stacked step is the pause screen.
            await { ride.activeRideViewModel.currentStep.state == ActiveRideState.PAUSED && step() is app.ride.active.RouteInformation }
            println("BLUETOOTH allowed: device: ${LockOnDevice.log}, ${backend.requests().filter { it.startsWith("POST /v1/flow") }}")
            assertEquals(ActiveRideState.PAUSED, ride.activeRideViewModel.currentStep.state)
            assertEquals(listOf("LOCK-4713 session", "LOCK-4713 close: closed"), deviceLog())
        }
    }

    /**
     * Empty while no dialog is showing; an AlertDialog's message comes first, then the texts of
     * the dialog's window.
     */
    private fun dialogTexts(): List<String> {
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } ?: return emptyList()
        val message = (dialog as? android.app.AlertDialog)?.let { shadowOf(it).message?.toString() }
        return listOfNotNull(message) + texts(dialog.window!!.decorView)
    }

    /**
     * A lock that doesn't know the ride's key refuses it: the ride is not paused, the lock's dialog closes, and the lock
     * error step shows its message and its retry.
     */
    @Test
    fun aLockThatRefusesTheRidesKeyLeavesTheRideActive() {
        Start.prepare().use { backend ->
            val ride = rideOf(backend, backend.lock("LOCK-0000")[1])
            ride.partnerActionExecutor.dispatchAction(pauseOf(ride))
            fun step() = ride.childFragmentManager.findFragmentByTag("stack_0")
            // Waits for the error step's retry button while no dialog is showing.
            await { step()?.view?.let { "Action try again" in LinkStart.texts(it) } == true && ShadowDialog.getLatestDialog()?.isShowing != true }
            println("LOCK refused: ${LockOnDevice.log}, steps: ${ride.childFragmentManager.fragments}, step: ${step()?.view?.let { LinkStart.texts(it) }}")
            assertTrue(LinkStart.texts(step()!!.view).toString(), LinkStart.texts(step()!!.view).containsAll(listOf("Error bike exit headline", "Error bike exit start pause", "Action try again", "Action back to active ride")))
            assertTrue(dialogTexts().toString(), ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing)
            // Every device entry is a refused session, so no close reached the lock.
            assertTrue(LockOnDevice.log.toString(), LockOnDevice.log.isNotEmpty() && LockOnDevice.log.all { it == "LOCK-4713 refused a session" })
            assertEquals(ActiveRideState.ACTIVE, ride.activeRideViewModel.currentStep.state)
            // No save was posted, so the backend never saw the ride paused.
            assertTrue(backend.requests().toString(), backend.requests().none { it.startsWith("POST /v1/flow/") })
        }
    }
}
