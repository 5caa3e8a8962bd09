/*
 * Hosts one step of a flow whose controller is built from a route id stored in the fragment's
 * arguments. RouteStep carries that id through a Parcel and supplies the fragment instance. The
 * step is read lazily from the arguments under "KEY_FLOW_STEP", and the view model is created from
 * it on first access. Home deeplinks close open dialogs and are consumed; all other deeplinks are
 * declined.
 */
package app.flowstep2

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import app.deeplink.DeeplinkFilter
import app.deeplink.DeeplinkResult
import app.device.AlertAction
import app.device.EmptyIntent
import app.fragment.FragmentParcelable
import at.mobility.core.assistedViewModels
import at.mobility.ui.widget.FlowSequenceFragmentKt.withFlowStep
import app.account.ui.dismissDialogs
import javax.inject.Inject

class FlowStepFragment : HiltBaseFragment<AlertAction, RouteDetailController>(), DeeplinkFilter {

    @Inject
    lateinit var factory: RouteDetailController.RouteDetailControllerFactory

    private val route: RouteStep by lazy {
        // Throws if the argument is missing or is not a RouteStep; being lazy, this lookup happens
        // once, on first use.
        requireArguments().getParcelable<Parcelable>("KEY_FLOW_STEP")!! as RouteStep
    }

    override val viewModel: RouteDetailController by assistedViewModels {
        // Reading route here means the arguments must already hold the step when the view model is
        // first touched.
        factory.create(route.routeId, partnerActionExecutor)
    }

    override val currentRoute: EmptyIntent
        get() = EmptyIntent

    override fun accepts(deeplink: DeeplinkResult): Boolean {
        return when (deeplink) {
            is DeeplinkResult.HomeResult -> {
                // Returning true marks the home deeplink as handled; every other result falls
                // through to false.
                dismissDialogs()
                true
            }
            else -> false
        }
    }

    class RouteStep(val routeId: String) : FragmentParcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun getFragment(): Fragment {
            return withFlowStep(FlowStepFragment(), this)
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(routeId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RouteStep> = object : Parcelable.Creator<RouteStep> {
                override fun createFromParcel(parcel: Parcel): RouteStep {
                    // The Parcel holds only routeId, written by writeToParcel and read back here;
                    // a null string fails the cast and throws.
                    return RouteStep(parcel.readString() as String)
                }

                override fun newArray(size: Int): Array<RouteStep?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

}
