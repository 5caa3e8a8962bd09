package navigation

import app.device.util.JsonPayload
import app.fragment.FragmentParcelable

/** Makes the steps the location search opens; only the members its callers use are declared. */
interface FlowProvider {
    /** The step to pick a location by hand when the search did not find it, given the [location] query. */
    fun getLocationSelection(trackingScreenName: String, location: JsonPayload?): Result

    /** A step the search screen shows in a bottom sheet. */
    interface Result : FragmentParcelable

    /** The quick links flow, where the user edits the links of the home screen. */
    fun getQuicklinksFlow(): FragmentParcelable
}
