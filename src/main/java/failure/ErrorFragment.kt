package failure

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.chips.ActionViewModel
import app.deeplink.DeeplinkHandler
import app.device.EmptyIntent
import app.device.EventFlowSource
import app.flow5.UiHost
import app.flow5.ViewModelFragment
import app.ticketing.screens.ErrorScreen
import app.ui.compose.GenericUi

/**
 * The ticketing flow's error screen (the container shows it for an [ErrorScreen]): the server's error, its title,
 * message, image and actions, the actions run by the screen's partner actions.
 */
class ErrorFragment : ViewModelFragment<EventFlowSource, ActionViewModel>() {
    override val viewModel: ActionViewModel get() = partnerActionExecutor

    override val currentRoute: EventFlowSource? get() = EmptyIntent.instance

    /** The links of the screen's actions go to its activity's deeplink handler. */
    override fun getLinkInterceptor(): DeeplinkHandler = (requireActivity() as UiHost).linkInterceptor

    private val screen: ErrorScreen
        get() = requireNotNull(requireArguments().getParcelable("flow_screen_data_key")) { "flow_screen_data_key is not set" }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            val data = screen.uiScreenData
            setContent { GenericUi(data, partnerActionExecutor) }
        }
}
