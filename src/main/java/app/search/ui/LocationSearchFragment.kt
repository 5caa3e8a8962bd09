/*
 * Fragment that lists location search results, driven by the view model of the nearest
 * LocationSearchHost among its parents, or else of the activity. The view binding exists only
 * between onCreateView and onDestroyView, and onViewCreated needs it set to wire up the list and
 * dispatch start. A FragmentResultRegistry is restored in onCreate and saved in
 * onSaveInstanceState.
 */
package app.search.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import at.mobility.locationsearch.ui.LocationSearchViewModel
import app.search.listener.LocationSearchListener
import app.search.listener.LocationSearchListenerHost
import app.ui.result.FragmentResultProvider
import app.ui.result.FragmentResultRegistry
import locationinput.LocationSearchResultsBinding
import app.search.ui.RecyclerViewBindingKt.setupRecyclerView
import at.mobility.locationsearch.ui.dispatchStart

internal class LocationSearchFragment : HiltBaseFragment(), FragmentResultProvider,
    LocationSearchListenerHost {
    private val stateHolder = FragmentResultRegistry(this)
    private var listener: LocationSearchListener? = null
    private var binding: LocationSearchResultsBinding? = null

    // Nearest search host among the parent fragments, else the activity.
    private val searchViewModel: LocationSearchViewModel by lazy {
        (generateSequence(parentFragment) { it.parentFragment }
            .filterIsInstance<LocationSearchHost>()
            .firstOrNull()
            ?: activity as? LocationSearchHost)!!.viewModel
    }

    override fun getResultRegistry(): FragmentResultRegistry = stateHolder

    override fun setListener(listener: LocationSearchListener?) {
        this.listener = listener
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        stateHolder.saveState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding!!) {
            setupRecyclerView(this, searchViewModel, viewLifecycleOwner)

            searchViewModel.dispatchStart()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        stateHolder.restoreState(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        val localInflater = LayoutInflater.from(requireContext())
        binding = LocationSearchResultsBinding.inflate(localInflater, container, false)
        // Returning false lets the list still handle the touch itself; the listener is only
        // notified, and nothing happens if none is set.
        binding?.resultsList?.setOnTouchListener { _, _ -> listener?.onTouched(); false }

        return binding?.getRoot()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment keeps no reference to a destroyed view; the next onCreateView
        // inflates a new binding.
        binding = null
    }
}
