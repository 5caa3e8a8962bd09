/*
 * An abstract bottom-sheet fragment that lets the user pick a start and an end from one shared
 * list of time labels, using two NumberPickers. The pickers and the view model's LiveData feed
 * each other: scrolling a picker writes startIndex or endIndex, and observers push labels, indices
 * and the action button back into the views. Lifecycle callbacks are forwarded to the screen
 * hooks. Events from both view models are collected while the view is STARTED and go to
 * handleEvent, which sends a date-range result to onDateRangeSelected. Subclasses supply startDate
 * and endDate, which configure the view model factory.
 */
package app.datepicker.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import at.mobility.ui.widget.InfoDialog
import at.mobility.ui.widget.lazyScreenName
import app.ui.result.FragmentResultRegistry
import contracts.ResultRegistryOwner
import contracts.viewModelContracts
import app.ui.result.relay
import databinding.TimeRangePickerBinding
import app.ticketing.Action as DialogButton
import events.DefaultScreenId
import events.ScreenEvent
import events.ScreenId
import flows.FlowProvider
import app.flow5.EventHost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import main.R
import main.SheetViewModel
import app.callback.UpdateCallback as UiHost
import app.rating.RatingFlowHost
import viewmodel.BaseViewModel
import java.util.Date
import java.util.Vector

abstract class TimeRangePickerFragment : BaseFragment(), EventHost, ResultRegistryOwner {

    lateinit var flowProvider: FlowProvider

    lateinit var pdfRendererLauncher: UiHost

    lateinit var ratingManager: RatingFlowHost

    /**
     * Must be assigned before viewModel is first read, which happens in bindPickers during
     * onCreateView; reading a lateinit before assignment throws.
     */
    lateinit var timeRangePickerViewModelFactory: DateRangeViewModelFactory

    override var loadingDialog: InfoDialog? = null

    private var binding: TimeRangePickerBinding? = null

    override val screenName: String by lazyScreenName(this)

    /**
     * Built lazily on first access, which is the restoreState call in onCreate.
     */
    override val resultRegistry: FragmentResultRegistry by lazy {
        FragmentResultRegistry(this)
    }

    init {
        // The sheet view model supplies the delegate used by the view model contracts
        viewModelContracts {
            relay { sheetViewModel.contractDelegate }
        }
    }

    private val sheetViewModel: SheetViewModel by viewModels()

    /**
     * The producer runs when the view model is first requested and reads the abstract dates from
     * the subclass at that moment. ViewModelProvider reuses a model already in the store, so a
     * model kept across recreation keeps the dates it was created with.
     */
    override val viewModel: TimeRangePickerViewModel by viewModels {
        val factory = timeRangePickerViewModelFactory
        factory.setStartDate(startDate)
        factory.setEndDate(endDate)
        factory
    }

    override val eventDisposables: io.reactivex.disposables.CompositeDisposable = io.reactivex.disposables.CompositeDisposable()

    override val dialogs: Vector<Any> = Vector<Any>()

    override val uiDisposables: io.reactivex.disposables.CompositeDisposable = io.reactivex.disposables.CompositeDisposable()

    abstract val startDate: Date

    abstract val endDate: Date

    override val contractViewModel: BaseViewModel
        get() = sheetViewModel

    /**
     * Both this and contractViewModel resolve to the sheet view model, not to the time-range view
     * model.
     */
    override val hostViewModel: BaseViewModel
        get() = contractViewModel

    override val screenId: ScreenId
        get() = DefaultScreenId

    override val context2: Context
        get() = requireContext()

    override val fragmentPlaceholder: Fragment
        get() = this

    override val flowSource: FlowProvider
        get() = flowProvider

    override val pdfLauncher: UiHost
        get() = pdfRendererLauncher

    override val ratingFlow: RatingFlowHost
        get() = ratingManager

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved registry state is restored before the screen-created hook runs.
        resultRegistry.restoreState(savedInstanceState)
        onScreenCreated()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TimeRangePickerBinding.inflate(inflater, container, false)
        bindPickers(binding!!)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val owner = viewLifecycleOwner
        // repeatOnLifecycle cancels both collectors when the view drops below STARTED and
        // relaunches them on the next start, so events are not handled while the view is stopped.
        owner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectFlows(this)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        onScreenStarted()
    }

    override fun onResume() {
        super.onResume()
        onScreenResumed()
    }

    override fun onPause() {
        super.onPause()
        onScreenPaused()
    }

    override fun onStop() {
        super.onStop()
        onScreenStopped()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped with the view; the observers registered in bindPickers use
        // the view lifecycle as owner and are removed with the view.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        onScreenDestroyed()
    }

    override fun onScreenStarted() {
        super<EventHost>.onScreenStarted()
        // A new subscription is added on every start and attached to the default screen id.
        eventDisposables.addAll(sheetViewModel.subscribe(DefaultScreenId))
    }

    fun bindPickers(binding: TimeRangePickerBinding) {
        // The listener ignores oldVal and newVal and copies the picker's current value into the
        // view model.
        binding.startPicker.setOnValueChangedListener { picker, oldVal, newVal ->
            onStartPickerChanged(this, binding, picker, oldVal, newVal)
        }

        binding.endPicker.setOnValueChangedListener { picker, oldVal, newVal ->
            onEndPickerChanged(this, binding, picker, oldVal, newVal)
        }

        // The observers use the view lifecycle, so values are delivered only while the view is
        // active. Each observer writes into the binding that is passed in.
        viewModel.timeLabels.observe(viewLifecycleOwner) { timeStrings ->
            setDisplayedValuesForBoth(binding, timeStrings)
        }

        viewModel.startIndex.observe(viewLifecycleOwner) { index ->
            setStartPickerValue(binding, index)
        }

        viewModel.endIndex.observe(viewLifecycleOwner) { index ->
            setEndPickerValue(binding, index)
        }

        viewModel.action.observe(viewLifecycleOwner) { action ->
            setPickerAction(binding, action)
        }
    }

    // Forwards the events of both view models to handleEvent
    open fun collectFlows(scope: CoroutineScope) {
        scope.launch {
            sheetViewModel.events.collect { event ->
                handleEvent(event)
            }
        }
        scope.launch {
            viewModel.events.collect { event ->
                handleEvent(event)
            }
        }
    }

    override fun handleEvent(event: ScreenEvent) {
        // Only DateRangeResult is acted on among FlowActions. Any other screen event goes to the
        // EventHost default handling.
        if (event is FlowAction) {
            when (event) {
                is FlowAction.DateRangeResult -> {
                    onDateRangeSelected(event.dateRange)
                }
            }
        } else {
            super<EventHost>.handleEvent(event)
        }
    }

    /**
     * Empty hook for subclasses; it receives the start and end dates as a pair.
     */
    open fun onDateRangeSelected(dateRange: Pair<Date, Date>) {

    }

    private fun onStartPickerChanged(
        f: TimeRangePickerFragment,
        b: TimeRangePickerBinding,
        picker: NumberPicker,
        oldVal: Int,
        newVal: Int,
    ) {
        // The new index goes into the view model's LiveData. Its observer then reaches
        // setStartPickerValue, which finds the picker already showing that value and leaves it
        // alone.
        f.viewModel.startIndex.setValue(b.startPicker.value)
    }

    private fun onEndPickerChanged(
        f: TimeRangePickerFragment,
        b: TimeRangePickerBinding,
        picker: NumberPicker,
        oldVal: Int,
        newVal: Int,
    ) {
        f.viewModel.endIndex.setValue(b.endPicker.value)
    }

    // Both pickers show the same time labels
    private fun setDisplayedValuesForBoth(binding: TimeRangePickerBinding, ss: Array<String>?) {
        // A null label array throws here; both pickers get the same array, so a given index maps
        // to the same time in each.
        // A NumberPicker's range is set in code only: one value for each label.
        binding.endPicker.displayedValues = null
        binding.startPicker.displayedValues = null
        // With 48 labels, maxValue becomes 47, so indices run from 0 to 47 and each index shows
        // the label at that position. The arrays are cleared first so that an old, shorter array
        // is never paired with the larger range.
        binding.endPicker.maxValue = ss!!.size - 1
        binding.startPicker.maxValue = ss.size - 1
        binding.endPicker.displayedValues = ss!!
        binding.startPicker.displayedValues = ss
    }

    private fun setStartPickerValue(binding: TimeRangePickerBinding, value: Int?) {
        // The comparison skips redundant writes when the picker already shows the index. A null
        // index is not equal to the current value, so it reaches the non-null assertion.
        if (binding.startPicker.value != value) {
            binding.startPicker.value = value!!
        }
    }

    private fun setEndPickerValue(binding: TimeRangePickerBinding, value: Int?) {
        if (binding.endPicker.value != value) {
            binding.endPicker.value = value!!
        }
    }

    private fun setPickerAction(binding: TimeRangePickerBinding, action: DialogButton?) {
        // The action is passed to the button as it is, including null.
        binding.actionButton.setAction(action)
    }
}
