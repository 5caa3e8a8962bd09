/*
 * Adds a search field to a bottom sheet's sticky footer and feeds every text edit into a
 * PublishSubject that the screen exposes as its actions stream through currentRoute. The
 * DiscountSelectionPresenter view model is built lazily by an injected factory from the
 * DiscountSelector step stored under "KEY_FLOW_STEP" in the fragment arguments. setUp and tearDown
 * bracket the period when the list and the footer input exist, and recyclerView is only held
 * inside that period. A DefaultDestination sheet event scrolls the list back to its first item;
 * every other event goes to the base class.
 */
package app.discounts

import android.text.InputType
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat.getDrawable
import androidx.recyclerview.widget.RecyclerView
import app.chips.applyEndIcon
import app.contracts.viewModelContracts
import app.core.assistedViewModels
import app.onboarding.FlowStep
import app.flow5.SheetEvent
import app.resources2.R
import app.ui.binding2.BottomSheetLayoutBinding
import app.ui.binding2.ViewTextInputBinding
import app.ui.models.TextChangedListener
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * Fragment that allow users to search the discount in the given list.
 *
 */
class DiscountSearchFragment :
    DiscountBaseFragment<ObservableScreen, DiscountSelectionPresenter>(),
    EditingEnvironment {

    /**
     * The handler is passed as a lambda, so viewModel is not read during construction, when the
     * lateinit viewModelFactory is still unset.
     */
    init {
        viewModelContracts {
            bindActionHandler { viewModel.selectionHandler }
        }
    }

    override val searchEnabled = true

    /**
     * The !! throws if the argument is missing, and the cast throws if the stored FlowStep is not
     * a DiscountSelector.
     */
    val step: DiscountSelector by lazy {
        requireArguments().getParcelable<FlowStep>("KEY_FLOW_STEP")!! as DiscountSelector
    }

    /**
     * A PublishSubject does not replay, so text emitted before the actions stream is subscribed is
     * not delivered.
     */
    private val queryRelay = PublishSubject.create<String>()

    @Inject
    lateinit var viewModelFactory: DiscountSelectionPresenter.Factory

    /**
     * The view model is created on first access, which needs viewModelFactory to have been
     * injected by then.
     */
    override val viewModel: DiscountSelectionPresenter by assistedViewModels {
        viewModelFactory.create(step)
    }

    /**
     * Each edit emits the whole current text, so clearing the field emits an empty query rather
     * than nothing.
     */
    private val textChangedListener = TextChangedListener {
        queryRelay.onNext(it.toString())
    }

    /**
     * The getter builds a new object on each read, but every instance returns the same queryRelay,
     * so all readers see the same queries.
     */
    override val currentRoute: ObservableScreen get() = object : ObservableScreen {
        override fun actionsStream() = queryRelay
    }

    @Inject
    override lateinit var userDiscountsEditorFactory: EditingEnvironment.InterceptorFactory

    /**
     * Destination events are handled here and are not passed to super; any other event is.
     */
    override fun onEvent(event: SheetEvent) {
        if (event is Destination) {
            when (event) {
                is Destination.DefaultDestination -> recyclerView?.layoutManager?.scrollToPosition(
                    0
                )
            }
        } else {
            super.onEvent(event)
        }
    }

    /**
     * Set in setUp and cleared in tearDown; outside that period the safe calls make the scroll a
     * no-op.
     */
    private var recyclerView: RecyclerView? = null

    override fun setUp(binding: BottomSheetLayoutBinding) {
        super.setUp(binding)
        recyclerView = binding.list
        // With attachToParent true the inflated input goes into the footer container, which is why
        // tearDown empties that container.
        ViewTextInputBinding.inflate(layoutInflater, binding.footer.stickyContentContainer, true).apply {
            textInput.setCompoundDrawablesRelativeWithIntrinsicBounds(
                getDrawable(
                    requireContext(),
                    R.drawable.input_text_search
                ), null, null, null
            )
            textContainer.applyEndIcon(2, 0)
            textInput.imeOptions = EditorInfo.IME_ACTION_DONE
            textInput.inputType = InputType.TYPE_CLASS_TEXT
            textInput.setHint(R.string.action_search)
            textInput.addTextChangedListener(textChangedListener)
            textInput.apply {
                isFocusable = true
                isFocusableInTouchMode = true
            }
        }
    }

    override fun tearDown(binding: BottomSheetLayoutBinding) {
        super.tearDown(binding)
        // Without this, a second setUp would add another search field next to the old one.
        binding.footer.stickyContentContainer.removeAllViews()
        recyclerView = null
    }

}
