/*
 * Builds the door scanner screen's header and footer and hosts its HelpViewModel. The view model
 * is created lazily through a custom factory that passes the injected HelpViewModel.Factory the
 * step and a scan handler made for this fragment, so the injected fields must be set before
 * viewModel is first read. The footer's skip button posts a skipped DoorScanResult through the
 * view model, while the help button starts a separate flow for the step's help content.
 */
package app.inject

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.deeplink.DeeplinkHandler
import app.device.EmptyIntent
import app.device.EventFlowSource
import app.device.util.PermissionHelper
import app.doorscanner.DoorScannerLocator
import app.flow5.ViewEvent
import app.model2.DoorScanResult
import app.qrheader.QrHeaderState
import app.qrheader.QrHeaderView
import app.resources2.StringResourceIds
import app.scanner.binding.FlowScannerFooterBinding
import app.scanner.steps.DoorScanStep
import app.ticketing.Text
import app.ticketing.setButtonText
import javax.inject.Inject

class HelpFragment : BaseHiltFragment<EventFlowSource, HelpViewModel>() {

    @Inject
    lateinit var doorScannerLocator: DoorScannerLocator

    @Inject
    lateinit var viewModelFactory: HelpViewModel.Factory

    @Inject
    lateinit var deeplinkHandler: DeeplinkHandler

    private var footerBinding: FlowScannerFooterBinding? = null

    /**
     * Resolved lazily by lazyStep, and read by the header, the footer and view model creation
     * alike.
     */
    val step: DoorScanStep by lazyStep()

    /**
     * The viewModels delegate keeps the instance in the fragment's ViewModel store, so
     * createViewModel runs only when no instance is stored yet; the unchecked cast matches because
     * only HelpViewModel is ever requested here.
     */
    private val viewModelLazy = viewModels<HelpViewModel> {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
                createViewModel(extras) as T
        }
    }

    override fun inflateFooter(inflater: LayoutInflater, container: ViewGroup) {
        val footer = FlowScannerFooterBinding.inflate(inflater, container, true)
        footer.skipButton.setButtonText(step.scanner.skipText)
        footer.skipButton.setOnClickListener(::onSkipClicked)
        footer.helpButton.setText(StringResourceIds.action_help2)
        footer.helpButton.setOnClickListener(::onHelpClicked)
        // Kept so the footer's views stay reachable after inflation; this is the only place it is
        // assigned.
        footerBinding = footer
    }

    override fun inflateHeader(inflater: LayoutInflater, container: ViewGroup) {
        val headerView = QrHeaderView(requireContext())
        val text = step.scanner.headerText
        // Camera permission is sampled once here, when the header is built, and passed in as part
        // of its initial state.
        val hasPermission = PermissionHelper.hasCameraPermission(requireContext())
        headerView.setQRHeaderState(QrHeaderState(
            headerText = text,
            hasCameraPermission = hasPermission
        ))
        container.addView(headerView)
    }

    override fun getLinkInterceptor(): DeeplinkHandler {
        return deeplinkHandler
    }

    private fun createViewModel(extras: CreationExtras): HelpViewModel {
        return viewModelFactory.create(
            step = step,
            handler = doorScannerLocator.createHandler(this)
        )
    }

    override val viewModel: HelpViewModel get() {
        return viewModelLazy.value
    }

    override val currentRoute: EmptyIntent get() {
        return EmptyIntent
    }

    private fun onSkipClicked(view: View?) {
        // The arguments (false, true) mark a skip, unlike the (updated, false) result that
        // HelpViewModel posts after a successful scan.
        viewModel.postResult(DoorScanResult(false, true))
    }

    private fun onHelpClicked(view: View?) {
        // Help is shown as a new flow with its own title, built from the step's help content,
        // rather than as a result of this step.
        handleEvent(
            ViewEvent.StartFlow(
                flowProvider.createStep(
                    title = Text.ResourceTitle(StringResourceIds.help_title),
                    step = step.help
                )
            )
        )
    }
}
