package app.ride.active

import activeride.ActiveRideConfigHolder
import activeride.ActiveRideConfiguration
import activeride.containerViewModelOf
import activeride.rideStepEvent
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.device.ActiveRideSource
import app.fragment.FragmentParcelable

/**
 * The ride's pause screen ([ActiveRideScreenViewModel]), stacked on the ride while it is paused: how to park and lock
 * it by its lock, its lock codes, and its ways on (unlock, back to the ride); the ride's header reads its headline.
 */
class RouteInformation : HiltFragmentBase(), ActiveRideConfigHolder {
    lateinit var screenFactory: ActiveRideScreenViewModel.Factory

    override val viewModel: ActiveRideScreenViewModel by viewModels(
        factoryProducer = {
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
                    screenFactory.create(ActiveRideViewModel(containerViewModelOf())) as T
            }
        },
    )

    override val currentRoute get() = null

    override fun getConfiguration(): ActiveRideConfiguration = viewModel.createHeadline()

    /** The screen's flow events go to the ride's container (its end takes it off the ride). */
    override fun onEvent(event: ActiveRideSource) = rideStepEvent(event) { super.onEvent(it) }

    /** The pause screen, as the ride's container stacks it. */
    class Step : FragmentParcelable {
        override fun getFragment(): Fragment = RouteInformation()
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {}

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Step> {
                override fun createFromParcel(source: Parcel) = Step()
                override fun newArray(size: Int) = arrayOfNulls<Step>(size)
            }
        }
    }
}
