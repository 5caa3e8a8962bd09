/*
 * Shows the settings step for editing the user's first and last name. Screen builds an editor
 * state from the host fragment and a SheetConfigProvider entry point, then passes it with this
 * step to the NameEditorViewModel assisted factory. The view model answers the back and dismiss
 * checks and sends its queued events to the LocalDismissOptions sink. EditNameScreen renders the
 * view model with the settings tracking data.
 */
package app.settings.flows

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.steps.LocalDismissOptions as LocalEventSink
import app.device.util.collect
import app.fragment.RideStepFragmentable
import app.screen.editname.DefaultUserEditor
import app.screen.editname.EditNameScreen
import app.screen.editname.EditNameScreenHost
import app.screen.editname.EditNameScreenState
import app.screen.editname.NameEditorViewModel
import app.screen.editname.SheetConfigProvider
import app.steps.ComposeStepHost
import app.steps.LocalHostFragment
import app.tracking.Screens
import app.tracking.TrackingData
import app.ui.compose.DismissHandler
import app.flow5.DiscardDialog
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserName(
    val firstName: String?,
    val lastName: String?
) : ComposeStepHost, EditNameScreenHost, RideStepFragmentable {

    @Composable
    override fun Screen() {
        // This step needs a host fragment, because building the editor state requires its context;
        // without one, Screen throws.
        val fragment = requireNotNull(LocalHostFragment.current)
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        // Built once per fragment and kept across recompositions. It reaches the factory only when
        // the view model is first created in this store owner.
        val strategy = remember(fragment) { createState(fragment) }
        val defaultExtras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            viewModelStoreOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        // The assisted factory receives this destination and the editor state.
        val viewModel = viewModel<NameEditorViewModel>(
            viewModelStoreOwner = viewModelStoreOwner,
            extras = defaultExtras.withCreationCallback<NameEditorViewModel.Factory> { factory ->
                factory.create(this@UserName, strategy)
            },
        )

        val eventSink = LocalEventSink.current

        // The first handler has no dialog and depends on canGoBack; the second passes the default
        // discard dialog and depends on isBackAllowed.
        DismissHandler(canDismiss = { !viewModel.canGoBack() }, dialog = null)
        DismissHandler(canDismiss = { !viewModel.isBackAllowed }, dialog = DiscardDialog.getDefault())

        // Restarts collection when the view model or sink changes.
        LaunchedEffect(viewModel, eventSink) {
            viewModel.eventQueue.collect(eventSink::handleEvent)
        }

        EditNameScreen(viewModel, TrackingData(Screens.INSTANCE.settingsName, "settings"), null, null)
    }

    override fun isNameEditable(): Boolean = false

    /**
     * Uses the application context so the entry point lookup goes through the application
     * component. The editor starts from the stored names as a pair, either of which may be null,
     * with the provider's config as its data source.
     */
    fun createState(fragment: Fragment): EditNameScreenState<Pair<String?, String?>> {
        val context = fragment.requireContext().applicationContext
        val configProvider = EntryPointAccessors.fromApplication(context, SheetConfigProvider::class.java)
        val state = DefaultUserEditor(
            value = firstName to lastName,
            userDataSource = configProvider.config
        )
        return state
    }
}
