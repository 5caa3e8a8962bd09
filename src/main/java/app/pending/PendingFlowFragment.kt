/*
 * Shows a pending screen whose text comes from a chatbot view model built from a flow id and a
 * PendingScreen taken from the fragment arguments. onCreateView inflates the binding and starts
 * collecting the view model's state into the pending view, and onDestroyView drops the binding
 * again. Between those two calls requireBinding is usable; outside them it throws. Every deeplink
 * is accepted after being logged, and isActive always reports false.
 */
package app.pending

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.deeplink.DeeplinkFilter
import app.deeplink.DeeplinkHandler
import app.deeplink.DeeplinkResult
import app.device.EmptyIntent
import app.device.ToggleableHost
import app.ticketing.screens.PendingScreen
import app.ui.binding.PendingBinding
import app.ui.result.viewModelContracts
import at.mobility.core.assistedViewModels
import at.mobility.ticketing_flow.getTicketingFlowViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.Logger

class PendingFlowFragment : PendingBaseFragment(), ToggleableHost, DeeplinkFilter {

    @Inject
    override lateinit var deeplinkHandler: DeeplinkHandler

    @Inject
    lateinit var pendingViewModelFactory: TicketingChatbotViewModel.ChatbotViewModelFactory

    private var binding: PendingBinding? = null

    init {
        // Runs at construction, before arguments or a view exist; the lambda only reads viewModel
        // when it is invoked.
        viewModelContracts(this) {
            registerFlowRouter { viewModel.intentHandler }
        }
    }

    override val viewModel: TicketingChatbotViewModel by assistedViewModels {
        val factory = pendingViewModelFactory
        // A missing flow id or missing screen data throws IllegalArgumentException when the view
        // model is first created.
        val flowId: String = requireArguments().getString("flow_id_key") ?: throw IllegalArgumentException("flow_id_key is not set")
        val pendingData: PendingScreen? = getScreenData()
        pendingData ?: throw IllegalArgumentException("flow_screen_data_key is not set")
        factory.create(flowId, pendingData, getTicketingFlowViewModel())
    }

    private fun getScreenData(): PendingScreen? {
        // On API 33 and up the typed overload is used; older versions fall back to the deprecated
        // untyped one, and either returns null if the key is absent.
        return if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable("flow_screen_data_key", PendingScreen::class.java)
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getParcelable("flow_screen_data_key")
        }
    }

    /**
     * Shows the view model's messages in the pending view while the view is started.
     */
    private fun bindMessages(binding: PendingBinding) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarted on return,
            // and it ends with the view's lifecycle, so messages are never set on a stopped or
            // destroyed view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.stateFlow.collect { binding.pending.setMessage(it) } }
            }
        }
    }

    override fun isActive(): Boolean =
        false

    val requireBinding: PendingBinding
        get() = binding!!

    override val navigationMode: EmptyIntent
        get() = EmptyIntent


    override fun accepts(deeplink: DeeplinkResult): Boolean {
        Logger.log("Skipping DeepLink: $deeplink")
        // Consumes every deeplink unconditionally; nothing beyond the log line is done with it.
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null // So we do not leak the view
    }

    override fun sendEvent(performDismiss: () -> Unit) { /* pass */ }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PendingBinding.inflate(inflater, container, false)
        // binding is assigned on the line above first, so requireBinding cannot throw here.
        bindMessages(requireBinding)
        return requireBinding.root
    }

}
