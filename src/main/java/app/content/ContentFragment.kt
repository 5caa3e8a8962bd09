/*
 * Builds a FeedbackScreen view model from the StepData stored in the fragment arguments under
 * KEY_FLOW_STEP. The first read of viewModel runs the custom factory below, which uses both the
 * lazy stepData and the injected viewModelFactory, so the arguments and injection must be in place
 * by then.
 */
package app.content

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.device.EventFlowSource
import app.flow.StepData
import app.fragment.FragmentParcelable
import javax.inject.Inject

class ContentFragment : BaseHiltFragment<EventFlowSource, FeedbackScreen>() {
    @Inject
    lateinit var viewModelFactory: FeedbackScreen.FeedbackScreenFactory

    private val stepData: StepData by lazy {
        // The !! and the cast throw if the argument is absent or is not a StepData.
        requireArguments().getParcelable<FragmentParcelable>("KEY_FLOW_STEP")!! as StepData
    }
    override val viewModel: FeedbackScreen by viewModels(factoryProducer = {
        object : ViewModelProvider.Factory {
            /**
             * Both modelClass and extras are ignored and a FeedbackScreen is returned for any
             * requested class, which is why the result is cast unchecked to T.
             */
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                return createViewModel(extras) as T
            }
        }
    })

    private fun createViewModel(extras: CreationExtras): FeedbackScreen {
        return viewModelFactory.create(
            stepData = stepData,
            lifetime = getCoordinator()
        )
    }

    override val currentRoute: EventFlowSource = app.device.EmptyIntent
    fun getPreferences(): FeedbackScreen = viewModel

}
