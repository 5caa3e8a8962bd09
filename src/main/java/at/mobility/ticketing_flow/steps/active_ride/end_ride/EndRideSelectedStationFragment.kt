/*
 * Step screen for ending a ride at a chosen station. The fragment is built from a Parcelable Step
 * destination that carries the selected blip in its arguments. The init block registers the view
 * model's step result and operations with viewModelContracts. Once the binding exists, view-model
 * events drive the UI: extra-fee requests open a blocking dialog, and step-done events tell the
 * nearest StepHost the step is finished.
 */
package at.mobility.ticketing_flow.steps.active_ride.end_ride

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import at.mobility.core.assistedViewModels
import at.mobility.core.data.model.blips.PartnerBlip
import fl.AlertDialogBuilder
import i7.Destination
import j5.EndRideSelectedStationBinding
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import li.ViewBindingBase
import og.StepHost
import og.stepArguments
import pi.viewModelContracts
import z7.R

class EndRideSelectedStationFragment :
    ViewModelFragment<EndRideSelectedStationBinding, EndRideViewModel>() {

    @Inject
    lateinit var viewModelFactory: EndRideViewModel.Factory

    init {
        viewModelContracts {
            stepResult { viewModel.stepResult }
            operations { viewModel.operations }
        }
    }

    /**
     * Lazy, so arguments are read only on first use; it throws if no Destination is stored under
     * KEY_FLOW_STEP.
     */
    private val step by lazy { requireArguments().getParcelable<Destination>("KEY_FLOW_STEP")!! }

    /**
     * Relies on the lateinit factory, so the view model must not be read before injection has
     * happened.
     */
    override val viewModel: EndRideViewModel by assistedViewModels {
        viewModelFactory.create(stepArguments())
    }

    override fun getViewBinding(): EndRideSelectedStationBinding? = null

    override fun onBindingCreated(binding: ViewBindingBase) {
        super.onBindingCreated(binding)

        // Observing with viewLifecycleOwner ends each subscription with the view and avoids
        // duplicate observers when the view is recreated.
        viewModel.extraFeesRequests.observe(viewLifecycleOwner) {
            showExtraFeesDialog()
        }
        viewModel.stepDoneEvents.observe(viewLifecycleOwner) {
            notifyHostStepDone()
        }
    }
    /**
     * Not cancelable, so only OK closes it, and OK just dismisses it without other effect.
     */
    private fun showExtraFeesDialog() {
        AlertDialogBuilder(requireContext())
            .setMessage(R.string.nextbike_hint_extra_fees_for_different_location)
            .setPositiveButton(R.string.action_ok) { dialog, _ -> dialog.dismiss() }
            .setCancelable(false)
            .show()
    }

    // Nearest step host among the parent fragments, else the activity.
    private fun notifyHostStepDone() {
        (generateSequence(parentFragment) { it.parentFragment }
            .filterIsInstance<StepHost>()
            .firstOrNull()
            ?: activity as? StepHost)
            ?.onStepFinished()
    }

    /**
     * Parcelize generates the parcel code from the constructor, so the blip is the only state the
     * step carries.
     */
    @Parcelize
    class Step(private val blip: PartnerBlip): Destination {

        override fun createFragment(): Fragment {
            return EndRideSelectedStationFragment().apply {
                // Each call makes a fresh fragment with the blip stored under selected_blip_arg.
                arguments = bundleOf("selected_blip_arg" to blip)
            }
        }
    }

    companion object {
        fun createStep(blip: PartnerBlip): Step {
            return Step(blip)
        }
    }

}
