package screens.flows

import action.Action
import action.ActionName
import action.IntentAction
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import app.flow8.PresenterProvider
import app.fragment.FragmentParcelable
import app.ui.compose.AppTheme
import app.ui.compose.GenericUi
import app.ui.compose.PrimaryButton
import error.ui.GenericUiData

/**
 * One screen of a [ScreenListScreen] (its [ScreenListScreen.ScreenItem], shown by app.flow8.FlowFragment): the
 * screen's title, message and image, and a button for each of its actions. An intent action (continue, back,
 * close) goes to the list's presenter, which moves between the screens or ends the list; any other action is
 * handed to the presenter as it is.
 */
class ScreenFragment : Fragment() {
    private val item: ScreenListScreen.ScreenItem
        get() = requireArguments().getParcelable<FragmentParcelable>("KEY_FLOW_STEP") as ScreenListScreen.ScreenItem

    private fun onAction(action: Action) {
        val presenter = (requireParentFragment() as PresenterProvider).presenter
        if (action is IntentAction) {
            presenter.handleIntent(ActionName.Companion().fromValue(action.id))
        } else {
            presenter.handleAction(action)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val screen = item.screen
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    ScreenWithActions(screen, ::onAction)
                }
            }
        }
    }
}

/** [screen]'s title, message and image, and a button for each of its actions; a tapped one goes to [onAction]. */
@Composable
fun ScreenWithActions(screen: GenericUiData, onAction: (Action) -> Unit) {
    val actions = screen.actions?.actions.orEmpty().filterIsInstance<Action>()
    Column {
        GenericUi(screen)
        actions.forEach { action -> PrimaryButton(action.displayTitle) { onAction(action) } }
    }
}
