/*
 * Shows offer selection for a single route as a fragment and handles close deeplinks by dismissing
 * it. An OfferSelectionStep destination creates the fragment, and the fragment reads that step
 * back from its arguments under "KEY_FLOW_STEP". The step's routeId then goes to the assisted
 * factory that builds the view model.
 */
package at.mobility.routing.screens.route.offerSelection

import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.Fragment

import at.mobility.core.assistedViewModels
import at.mobility.ui.util.dismiss
import at.mobility.ui.widget.vmBind

import deeplink.Deeplink
import deeplink.DeeplinkHandler

import javax.inject.Inject

import navigation.Destination

class OfferSelectionFragmentSheet : OfferSelectionBaseFragment<OfferSelectionViewModel.OfferSelectionActions, OfferSelectionViewModel>(), DeeplinkHandler {
    @Inject
    lateinit var factory: OfferSelectionViewModel.Factory

    /**
     * The view model is built on first access, and that access reads step, so it only works once
     * the fragment's arguments hold the step.
     */
    override val viewModel: OfferSelectionViewModel by assistedViewModels {
        factory.create(step.routeId)
    }

    private val step: OfferSelectionStep by lazy {
        // Throws if the argument is missing or is a Destination other than OfferSelectionStep.
        requireArguments().getParcelable<Destination>("KEY_FLOW_STEP")!! as OfferSelectionStep
    }

    override fun createInitialActions(): OfferSelectionViewModel.OfferSelectionActions =
        object : OfferSelectionViewModel.OfferSelectionActions {}

    /**
     * Returns true only for Close, after dismissing, and false otherwise so that another handler
     * can take the deeplink.
     */
    override fun handleDeeplink(deeplink: Deeplink): Boolean {
        return if (deeplink is Deeplink.Close) {
            dismiss()
            true
        } else {
            false
        }
    }

    class OfferSelectionStep(val routeId: String) : Destination {
        override fun createFragment(): Fragment {
            return OfferSelectionFragmentSheet().vmBind(this)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * routeId is the only field written, and createFromParcel reads it back in the same
         * position.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(routeId)
        }

        companion object CREATOR : Parcelable.Creator<OfferSelectionStep> {
            override fun createFromParcel(parcel: Parcel): OfferSelectionStep {
                return OfferSelectionStep(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<OfferSelectionStep?> {
                return arrayOfNulls(size)
            }
        }
    }
}
