/*
 * Builds this fragment's view model from the step parcelled into its arguments, using an injected
 * factory, and getPreferences returns that view model.
 */
package app.ticketing.damages

import android.os.Parcelable
import at.mobility.core.assistedViewModels
import app.device.EmptyIntent
import app.device.EventFlowSource
import app.ticketing.damages.DamagesStep
import app.ticketing.damages.DamagesStep as FlowStep
import javax.inject.Inject

class DamagesListFragment : DamagesListHiltInjectedFragment() {

    @Inject
    lateinit var viewModelFactory: DamagesStepFragment.StepViewModelFactory

    /**
     * Read on first use; a missing key fails at !!, and a parcel of another type fails the cast.
     */
    private val step: DamagesStep by lazy {
        requireArguments().getParcelable<Parcelable>("KEY_FLOW_STEP")!! as FlowStep
    }

    override val viewModel by assistedViewModels<DamagesStepFragment> {
        viewModelFactory.create(step)
    }

    override val currentRoute: EventFlowSource = EmptyIntent
    fun getPreferences(): DamagesStepFragment = viewModel
}
