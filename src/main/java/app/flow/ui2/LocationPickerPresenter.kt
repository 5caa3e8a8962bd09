package app.flow.ui2

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModel
import app.device.util.LocationRepository
import app.nav.args.UrlNavArgs

/**
 * The URL step's view model: the page of its step, the location the page may ask for, and the links
 * (tel:, mailto:, app links) the web view leaves to the system.
 */
class LocationPickerPresenter(
    private val step: UrlNavArgs,
    private val context: Context,
    val userLocationProvider: LocationRepository,
) : ViewModel() {

    val url: String get() = step.url

    /** Web links stay in the page; any other scheme opens outside. Returns true when the page must not load it. */
    fun openOutside(uri: Uri): Boolean {
        if (uri.scheme == "http" || uri.scheme == "https") return false
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            // Nothing handles the link; the page stays as it is.
        }
        return true
    }

    fun interface LocationPickerFactory {
        fun create(step: UrlNavArgs, context: Context): LocationPickerPresenter
    }
}
