package navigation

import app.device.util.JsonPayload
import androidx.fragment.app.Fragment
import app.fragment.FragmentParcelable
import kotlinx.parcelize.Parcelize

/** Makes the steps the location search opens; only the members its callers use are declared. */
interface FlowProvider {
    /** The step to pick a location by hand when the search did not find it, given the [location] query. */
    fun getLocationSelection(trackingScreenName: String, location: JsonPayload?): Result

    /** A step the search screen shows in a bottom sheet. */
    interface Result : FragmentParcelable

    /** The feedback on a search that did not find its place: the app's feedback [step], shown as the search's step. */
    @Parcelize
    class Feedback(private val step: FragmentParcelable) : Result {
        override fun getFragment(): Fragment = step.fragment
    }

    /** The quick links flow, where the user edits the links of the home screen. */
    fun getQuicklinksFlow(): FragmentParcelable
}
