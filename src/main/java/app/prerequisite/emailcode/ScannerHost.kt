package app.prerequisite.emailcode

import app.deeplink.DeeplinkHandler
import app.flow5.EventHost
import app.fragment.ResponseRelay
import app.scanner.ScannedCode
import app.scanner.binding.QrScannerBinding
import app.ui.result.PermissionFlow
import at.mobility.resources.widget.A11yTextView
import at.mobility.ui.widget.DefaultHeaderView
import timber.log.Timber

/** The host's deeplink handler, which gets the first look at a scanned code. */
val EventHost.linkInterceptor: DeeplinkHandler
    get() = getLinkInterceptor()

/** The scanner's log. */
val EventHost.logger: Timber.Forest
    get() = Timber.Forest

/**
 * A code that is a link the app handles itself is opened by the handler (its isSupported opens a
 * link it supports, once), and counts as intercepted; any other code is left to the screen.
 */
fun DeeplinkHandler.intercepts(data: String): Boolean = isSupported(data)

/** The text a scanned code holds. */
val ScannedCode.text: String?
    get() = rawValue

/** The no-permission text, which asks for the camera when tapped. */
val QrScannerBinding.tvPermissions: A11yTextView
    get() = permissionsText

/** Clears the scanner header. */
fun DefaultHeaderView.release() = resetHeader()

/** Registers the camera permission request, its grant state going to the given relay. */
fun PermissionFlow.launchSettingsWithValue(permissionString: String, value: () -> ResponseRelay) =
    launchSettingsWithValue(permissionString, viewModelContractProvider = value)
