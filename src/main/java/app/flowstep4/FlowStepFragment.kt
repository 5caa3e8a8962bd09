package app.flowstep4

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.deeplink.DeeplinkHandler
import app.device.EmptyIntent
import app.device.EventFlowSource
import app.fragment.FragmentParcelable
import app.nav.args.EvvaNiaArgs
import app.ui.models.createController
import at.mobility.core.assistedViewModels
import evvania.EvvaNiaBinding
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class FlowStepFragment:
    BaseMviFragment<EventFlowSource, EvvaNiaFragment>() {

    /**
     * Holds the binding only between onCreateView and onDestroyView; outside that window it is
     * null, so the !! reads just below rely on the assignment before them.
     */
    private var binding: EvvaNiaBinding? = null

    lateinit var viewModelFactory: EvvaNiaFragment.EvvaNiaFactory

    private val flowStep: FragmentParcelable by lazy {
        // Read on first access; a missing "KEY_FLOW_STEP" entry throws here, and getFlowStep's
        // cast throws if the stored step is not EvvaNiaArgs.
        requireArguments().getParcelable<FragmentParcelable>("KEY_FLOW_STEP")!!
    }

    /**
     * Built from the step's currentTime, maximumTime and evvaNiaUrl plus partnerActionExecutor, so
     * the arguments and viewModelFactory must be set before viewModel is first read.
     */
    override val viewModel: EvvaNiaFragment by assistedViewModels {
        viewModelFactory.create(
            getFlowStep().currentTime,
            getFlowStep().maximumTime,
            getFlowStep().evvaNiaUrl,
            partnerActionExecutor
        )
    }

    lateinit var deeplinkHandler: DeeplinkHandler

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View { binding = EvvaNiaBinding.inflate(inflater, container, false)
                bindContent(binding!!)
                return binding!!.root }

    // The flow step argument is always the extend-booking step for this screen
    fun getFlowStep() = flowStep as EvvaNiaArgs

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is detached so the RecyclerView stops referencing the controller's adapter
        // once the view is gone.
        binding?.apply {
            flowContent.adapter = null
            header.clear()
            footer.clear()
        }
        binding = null
    }

    /**
     * No route applies here, so the base class always receives EmptyIntent.
     */
    override val currentRoute get() = EmptyIntent

    fun bindContent(binding: EvvaNiaBinding) {
        binding.flowContent.adapter = createController(this, viewModel).adapter
        binding.flowContent.layoutManager = LinearLayoutManager(context)

        // repeatOnLifecycle cancels both collectors when the view drops below STARTED and restarts
        // them on return, so updates never reach a destroyed binding.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                // Separate child launches let the header and footer flows collect concurrently;
                // one sequential collect would suspend on the first flow and never reach the
                // second.
                launch {
                    viewModel.uiStateFlow.collect {
                        binding.header.setHeaderState(it)
                    }
                }

                launch {
                    viewModel.getContentStateFlow().collect {
                        binding.footer.setFooterState(it)
                    }
                }
            }
        }
    }

    /**
     * Deeplinks go to the injected handler, which must be assigned before this is called because
     * it is lateinit.
     */
    override fun getLinkInterceptor(): DeeplinkHandler = deeplinkHandler
}
