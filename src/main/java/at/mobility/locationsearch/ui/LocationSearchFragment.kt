/*
 * Shows a location search screen whose input drives a view model and whose chosen result goes
 * either to a router or back to the hosting sheet. The screen settings come from a parcelable flow
 * step in the fragment arguments. That step supplies the view model's handler name, router, widget
 * filter flag, input state and title. The view model is built lazily on first use, so `factory`
 * and `widgetsProvider` must be set before then. LiveData from the view model feeds result
 * handling, undo snackbars and widget bottom sheets. The view binding is only valid between
 * onCreateView and onDestroyView.
 */
package at.mobility.locationsearch.ui

import app.actions.ReversibleAction
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import at.mobility.core.assistedViewModels
import at.mobility.ui.widget.FlowSequenceBottomSheet
import com.google.android.material.snackbar.Snackbar
import app.ui.result.viewModelContracts
import app.deeplink.DeeplinkHandler
import app.device.AlertAction
import app.fragment.FragmentParcelable
import locationinput.LocationSearchBinding
import app.resources2.StringResourceIds
import app.search.ui.LocationResultFilter
import app.search.ui.LocationSearchScreen
import app.search.ui.RecyclerViewBindingKt.setupRecyclerView
import app.device.util.LocationSearchResult
import app.device.util.launchBlock

class LocationSearchFragment : BaseLocationSearchFragment<AlertAction, LocationSearchViewModel>() {

    private var _binding: LocationSearchBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView.
     */
    private val binding: LocationSearchBinding
        get() = _binding!!
    private val flowStep by lazy {
        // Throws if the arguments are missing or lack this key.
        requireArguments().getParcelable<FragmentParcelable>("KEY_FLOW_STEP")!!
    }
    private val component: LocationSearchScreen
        get() = flowStep as LocationSearchScreen
    lateinit var widgetsProvider: LocationResultFilter
    /**
     * Runs on first access to viewModel. It reads `factory`, `widgetsProvider` and the arguments,
     * so all three must be ready by then. Only widgets of type SearchWidgetBase are kept from the
     * filtered list.
     */
    override val viewModel: LocationSearchViewModel by assistedViewModels {
        val searchResultHandler =
            component.locationStore.screen.name
        val router =
            component.createRouter(this)
        val viewModel = factory.create(searchResultHandler).apply { selectionHandler = router }
        val widgets =
            widgetsProvider.filterResults(viewModel, component.isLocationEnabled)
        viewModel.widgets = widgets.filterIsInstance<location.search.SearchWidgetBase>()
        viewModel
    }

    override lateinit var deeplinkHandler: DeeplinkHandler

    lateinit var factory: LocationSearchViewModel.Factory

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        stateRestorer.save(outState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        stateRestorer.restore(savedInstanceState)
        // viewModel is first reached here, and building it needs the arguments, so observation is
        // skipped without them. The observers use the fragment's own lifecycle rather than the
        // view's.
        if (arguments != null) {
            observeViewModel()
        }
    }

    init {
        viewModelContracts {
            // The lambda delays reading viewModel until the provider is asked for, since the view
            // model cannot be built during construction.
            registerNavigatorProvider { viewModel.userLocationProvider }
        }
    }

    private fun observeViewModel() {
        viewModel.searchResults.observe(this, ::onStepChanged)
        viewModel.actionEvents.observe(this, ::showActionSnackbar)
        viewModel.stateEvents.observe(this, ::showWidgetDialog)
    }

    private fun onStepChanged(step: LocationSearchResult) {
        handleStep(step)
    }

    private fun showActionSnackbar(action: ReversibleAction) {
        Snackbar.make(
            binding.container,
            context?.let { action.description.resolve(it) }.toString(),
            Snackbar.LENGTH_LONG
        ).apply {
            // The undo button runs the action's own undo.
            setAction(StringResourceIds.action_undo_delete_short) {
                action.undoAction()
            }
            show()
        }
    }

    private fun showWidgetDialog(step: FragmentParcelable) {
        FlowSequenceBottomSheet.newInstance(
            listOf(step)
        ).apply {
            // Shows the bottom sheet in this fragment's child fragment manager, so its lifetime
            // follows this fragment.
            showNavHost(childFragmentManager)
        }
    }

    private fun handleStep(step: LocationSearchResult) {
        // When a selection handler is set, it loads locations inside the view model's coroutine
        // scope. The second null check covers the handler changing before the block runs. Without
        // a handler, the result is handed to the host under resultKey and the sheet closes.
        if (viewModel.selectionHandler != null) {
            viewModel.coroutineScope.launchBlock {
                viewModel.selectionHandler?.loadLocations(viewModel, step)
            }
        } else {
            resultHost?.setResultValue(resultKey, step)
            resultHost?.dismiss()
        }

    }

    private fun onCloseClicked(view: View) {
        // The input is deactivated before the sheet is dismissed.
        binding.tvLocationSearch.setIsActive(false)
        dismissSheet()
    }

    private fun dismissSheet() {
        resultHost?.dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LocationSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Returns null because the binding is created in onCreateView instead.
     */
    override fun createBinding() = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnBack.setOnClickListener(::onCloseClicked)

        setupRecyclerView(
            binding.searchResultsBinding,
            viewModel,
            viewLifecycleOwner
        )

        // Of the input callbacks, only text changes are forwarded, as search queries; clearing and
        // focus do nothing.
        binding.tvLocationSearch.setup(
            state = component.state,
            listener = object : LocationInputView.Listener {

                override fun onCleared() {}

                override fun onTextChanged(text: String) {
                    viewModel.updateSearchQuery(text)
                }

                override fun onFocused() {}

            }
        )
        binding.tvLocationSearch.setTitle(component.title)

    }

}
