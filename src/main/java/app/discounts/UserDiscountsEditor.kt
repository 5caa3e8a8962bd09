/*
 * Keeps the discounts chosen for a DiscountStep, with the last saved map held in memory.
 * discountsState is bound to a selection map, and each load of it refetches the discount groups
 * and pairs them with that map as a DiscountsSelection. Picks coming from the selector or from
 * validation are merged into the map by id. Saving sends the map through the step's save
 * interceptor, whose flow stores the result and reloads the state. On the first fetch, a
 * preselected id that is not saved as VALID starts a single validation.
 */
package app.discounts

import app.chips.bindParams
import app.discounts.model.Discount
import app.discounts.model.ValidityStatus
import app.flow5.BaseFlowFragment
import app.flow5.sendResult
import app.flow5.showError
import app.consent.invoke
import app.loading.launchAction
import app.prefs.AppPreferences
import app.steps.FlowProvider
import at.mobility.ui.widget.createActionHandler
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import discount.remote.FetchDiscountsUseCase
import discounts.model.DiscountGroup
import discounts.model.Validation
import io.reactivex.rxjava3.kotlin.addTo

/**
 * Supports back-navigation while keeping latest saved [discounts] in memory.
 *
 */
class UserDiscountsEditor @AssistedInject constructor(
    @Assisted val step: DiscountStep,
    @Assisted selectedDiscountId: String?,
    private val getDiscounts: FetchDiscountsUseCase,
    private val keyValueDao: AppPreferences,
    val flowProvider: FlowProvider<Discount, DiscountStep>,
    @Assisted private val interceptor: SaveInterceptor.Interceptor?,
    private val userDiscountsEditorFactory: EditingEnvironment.InterceptorFactory,
) : BaseFlowFragment(), EditingEnvironment {

    /**
     * Whether the reselection of the preselected discount was already triggered.
     */
    private var isDiscountsRequestedTypes = false

    /**
     * A discount from the selector is added to the shown selection under its id, replacing any
     * entry with the same id.
     */
    val discountLauncher = createActionHandler<Discount> {
        addDiscountSelector(it)
    }
    /**
     * A validated discount is merged into the shown selection by id in the same way.
     */
    val selectionFlow = createActionHandler<Discount> {
        selectDiscount(it)
    }

    /**
     * Selected discounts.
     */
    private var discounts: Map<String, Discount> = emptyMap()

    /**
     * Property initializers run in order, so discounts is still the empty map here; mapToState
     * runs for each map later loaded.
     */
    val discountsState = bindParams(discounts) {
        mapToState(selectedDiscountId, it)
    }

    /**
     * saver must be declared before the init block below, because initializers and init blocks run
     * in declaration order.
     */
    private val saver = step.buildSaveInterceptor(this)

    init {
        // Each saved result updates the stored map and reloads the state; the subscription is
        // released with disposables.
        saver.flow().subscribe {
            handleSaveResult(it)
        }.addTo(disposables)
    }

    /**
     * The selection goes through the save interceptor, and its returned map is sent as the step's
     * result.
     */
    val resultFlow = launchAction { selection: Map<String, Discount> ->
        saver.intercept(selection)
    }.onSuccess {
        onSuccess(it)
    }.onError {
        onError(it)
    }

    /**
     * Launches the discount selector for the current state.
     */
    fun selectDiscount() {
        // Does nothing while discountsState has no value yet.
        discountsState.getValue()?.let {
            discountLauncher(
                DiscountSelector(
                    it.discounts,
                    it.selectedDiscounts,
                    step.getRequiredDiscounts(),
                )
            )
        }
    }

    /**
     * The third argument is true only when the id is one of the step's required discounts.
     */
    fun onDiscountSelected(id: String, validation: Validation?) {
        selectionFlow(
            ValidateDiscount(
                id,
                validation,
                step.getRequiredDiscounts().contains(id),
                step.navigator().trackingCategory
            )
        )
    }

    /**
     * Maps compare entry by entry, so this is true when the shown selection differs from the last
     * saved map, or when there is no state yet.
     */
    override fun isBackAllowed(): Boolean {
        return discounts != discountsState.getValue()?.selectedDiscounts
    }

    private fun onSuccess(result: Map<String, Discount>) {
        sendResult(step, result)
    }

    private fun onError(error: Throwable) {
        showError(error)
    }

    /**
     * discounts is assigned before the reload so the reselection check, which reads it, sees the
     * saved map.
     */
    private fun handleSaveResult(discounts: Map<String, Discount>) {
        this.discounts = discounts
        discountsState.load(discounts)
    }

    /**
     * Every load refetches the groups; the doOnNext side effect runs before each emission is
     * paired with the selection.
     */
    private fun mapToState(
        selectedDiscountId: String?,
        selection: Map<String, Discount>
    ) = getDiscounts()
        .doOnNext { discountGroups ->
            if (selectedDiscountId != null) {
                ensureDiscountReselection(
                    selectedDiscountId = selectedDiscountId,
                    discountGroups = discountGroups
                )
            }
        }
        .map { DiscountsSelection(it, selection) }

    /**
     * Example: with preselected id "A", if the saved map has no "A" its status reads as null, not
     * VALID, so validation starts once the flag is still false.
     */
    private fun ensureDiscountReselection(
        selectedDiscountId: String,
        discountGroups: List<DiscountGroup>
    ) {
        /*
          Only triggers the selection once.
         */
        if (discounts[selectedDiscountId]?.validation?.status
            != ValidityStatus.VALID && !isDiscountsRequestedTypes
        ) {
            // The id is searched across the options of all groups; if none matches, validation is
            // null and the selection still starts.
            val validation = discountGroups
                .flatMap { it.options }
                .firstOrNull { it.id == selectedDiscountId }
                ?.validation
            // The flag is set before the call, so later emissions or reloads never start a second
            // validation.
            isDiscountsRequestedTypes = true
            onDiscountSelected(selectedDiscountId, validation)
        }
    }

    private fun addDiscountSelector(discount: Discount) {
        // With no state yet, the merge starts from an empty map.
        val currentDiscount = discountsState.getValue()?.selectedDiscounts.orEmpty()
        discountsState.load(
            currentDiscount + (discount.id to discount)
        )
    }

    private fun selectDiscount(discount: Discount) {
        val currentDiscounts = discountsState.getValue()?.selectedDiscounts.orEmpty()
        discountsState.load(
            currentDiscounts + (discount.id to discount)
        )
    }

    /**
     * Dagger supplies the step, the preselected id and the interceptor at creation; the other
     * constructor arguments are injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            step: DiscountStep,
            selectedDiscountId: String?,
            interceptor: SaveInterceptor.Interceptor?,
        ): UserDiscountsEditor
    }

    override fun interceptor(): SaveInterceptor.Interceptor? = interceptor

    override fun interceptorFactory(): EditingEnvironment.InterceptorFactory = userDiscountsEditorFactory

    /**
     * [discountsState] as the overview screen reads it ([DiscountsContent]); loading a selection into
     * it loads [discountsState].
     */
    val selectionState = discountsState.contentState()

    /** The discount selector's launcher ([discountLauncher]), under the name the overview registers it by. */
    val discountSelector: app.fragment.ResponseRelay
        get() = discountLauncher
}

/** The discounts editing step, under the name its view model takes it by. */
typealias DiscountStep = DiscountsEditingStep

/** The discounts the step requires: its plugins. */
@Suppress("UNCHECKED_CAST")
fun DiscountStep.getRequiredDiscounts(): Set<String> = plugins() as Set<String>
