package app.tickets

import android.os.Parcelable
import app.device.EmptyIntent
import app.pushnotifications.BundleDetails
import at.mobility.core.assistedViewModels
import javax.inject.Inject

/**
 * The bundle details step's sheet (BundleDetails.getFragment): the bundle's products, shown by
 * TicketingDetailsFragment. Its Hilt base and injectors name it FragmentFactoryTarget.
 */
class FragmentFactoryTarget : HiltFragmentBase() {

    @Inject
    lateinit var factory: TicketingDetailsFragment.Factory

    private val step: BundleDetails by lazy {
        requireArguments().getParcelable<Parcelable>("KEY_FLOW_STEP")!! as BundleDetails
    }

    override val viewModel: TicketingDetailsFragment by assistedViewModels {
        factory.create(step)
    }

    override val currentRoute: EmptyIntent
        get() = EmptyIntent
}
