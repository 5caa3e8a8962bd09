/*
 * Base fragment that ties a screen's view model and a fragment-scoped ActionViewModel to the
 * fragment lifecycle. Lifecycle overrides call inherited hooks at fixed points: setup in onCreate,
 * presenter start and stop in onStart and onStop, bindResults on resume, resumeBindings on pause,
 * and teardown after the view is destroyed. While the view is at least STARTED, observeScope
 * collects two event buses, each through its own collector class. Two CompositeDisposable fields
 * hold subscriptions, and a child-fragment callback counts bottom sheets.
 */
package app.flow5

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.chips.ActionViewModel
import app.chips.BaseFragment
import app.device.ActiveRideSource
import app.device.EmptyIntent
import app.device.EventFlowSource
import app.device.ViewModelContract
import app.rating.RatingFlowHost
import app.callback.UpdateCallback
import app.ui.result.viewModelContracts
import app.ui.result.relay
import app.ui.result.repository
import androidx.lifecycle.ViewModel
import app.flow.FlowProvider
import at.mobility.ui.widget.InfoDialog
import at.mobility.ui.widget.requestKeyLazy
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.disposables.CompositeDisposable
import java.util.Vector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

abstract class ViewModelFragment<in I : EventFlowSource, out M : ViewModelContract> :
    BaseFragment(), EventHost {
    abstract override val viewModel: M
    abstract override val currentRoute: EventFlowSource?
    private val primaryEvents = CompositeDisposable()
    private val secondaryEvents = CompositeDisposable()
    override val defaultTitle: String by requestKeyLazy()
    override val fragment: Fragment
        get() = this
    /**
     * requireContext throws IllegalStateException when the fragment is not attached, so read this
     * only between attach and detach.
     */
    override val context2: Context
        get() = requireContext()
    /**
     * eventDisposables is backed by secondaryEvents and uiDisposables by primaryEvents;
     * bindResults adds to the latter.
     */
    override val eventDisposables: CompositeDisposable
        get() = secondaryEvents
    override val uiDisposables: CompositeDisposable
        get() = primaryEvents
    /**
     * Must be assigned before requestLauncher is read, or the getter throws
     * UninitializedPropertyAccessException; ratingManager and flowProvider behave the same way.
     */
    lateinit var pdfRendererLauncher: UpdateCallback
    override val requestLauncher: UpdateCallback
        get() = pdfRendererLauncher
    lateinit var ratingManager: RatingFlowHost
    override val ratingHandler: RatingFlowHost
        get() = ratingManager
    override val dialogs: Vector<Any> = Vector()
    override var loadingDialog: InfoDialog? = null
    lateinit var flowProvider: FlowProvider
    override val coordinator: FlowProvider
        get() = flowProvider
    /**
     * Number of direct child BottomSheetDialogFragments created and not yet detached; only the
     * callbacks in registerSheetCallbacks change it.
     */
    private var sheetCount = 0

    init {
        // These lambdas read partnerActionExecutor, whose delegate is initialised after this
        // block, so they work only when invoked after construction completes.
        viewModelContracts {
            relay { partnerActionExecutor.selectionFlow }
            repository { partnerActionExecutor.requestSource }
            relay { partnerActionExecutor.actionFlow }
            relay { partnerActionExecutor.dismissFlow }
        }
    }

    /**
     * viewModels() creates the instance on first access, scoped to this fragment, and that access
     * needs the fragment to be attached.
     */
    override val partnerActionExecutor: ActionViewModel
            by viewModels()

    override fun getViewModelFrom(): ViewModel = partnerActionExecutor

    /**
     * Returns the same ActionViewModel instance as getViewModelFrom.
     */
    override fun getStateViewModel(): ViewModel = getViewModelFrom()

    override fun onStart() {
        super.onStart()
        onStartPresenter()
    }

    override fun onStop() {
        super.onStop()
        onStopPresenter()
    }

    override fun onResume() {
        super.onResume()
        bindResults()
    }

    override fun observeScope(scope: CoroutineScope) {
        // Events from the view model go to handleEvent (the screen's own handling, else onEvent),
        // those of the action executor to onEvent.
        scope.launch { partnerActionExecutor.eventBus.collectEvents(EffectCollector()) }
        scope.launch { parentViewModel().eventBus.collectEvents(StateCollector()) }
    }

    inner class StateCollector : FlowCollector<ActiveRideSource> {
        override suspend fun emit(value: ActiveRideSource) {
            handleEvent(value)
        }
    }

    inner class EffectCollector : FlowCollector<ActiveRideSource> {
        override suspend fun emit(value: ActiveRideSource) {
            onEvent(value)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registered before super.onCreate so that sheets the child manager restores from saved
        // state during that call are counted too.
        registerSheetCallbacks()
        super.onCreate(savedInstanceState)
        setup()
    }

    override fun onPause() {
        super.onPause()
        resumeBindings()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.apply {
            lifecycleScope.launch {
                // observeScope runs each time the view reaches STARTED, and its collectors are
                // cancelled on stop, so every start launches fresh collectors.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    observeScope(this)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        teardown()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // arguments is null when none were set, so restoreState must accept null.
        restoreState(arguments)
    }

    override fun bindResults() {
        super.bindResults()
        // Each onResume adds another disposable from reduceIntents(EmptyIntent) to primaryEvents.
        uiDisposables.add(partnerActionExecutor.reduceIntents(EmptyIntent))
    }

    // Counts open bottom sheets and reports when the last one has gone away.
    fun registerSheetCallbacks() {
        // The trailing false limits the callbacks to direct children, so sheets nested inside
        // other child fragments are not counted.
        fragment.childFragmentManager.registerFragmentLifecycleCallbacks(
            object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentCreated(
                    fm: FragmentManager,
                    f: Fragment,
                    savedInstanceState: Bundle?
                ) {
                    super.onFragmentCreated(fm, f, savedInstanceState)
                    if (f is BottomSheetDialogFragment) sheetCount++
                }

                override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
                    if (f is BottomSheetDialogFragment) {
                        // With two sheets open, the first detach brings the count to 1 and does
                        // nothing; the second brings it to 0 and calls onAllSheetsClosed.
                        if (--sheetCount == 0) {
                            onAllSheetsClosed()
                        }
                    }
                    super.onFragmentDetached(fm, f)
                }
            }, false
        )
    }
}
