/*
 * Drives the payment options settings screen. It combines the payment-options repository stream
 * with the session stream, turns each emitted list into a PaymentOptions grouping, and renders
 * either an empty state or the grouped list through Epoxy. The action bar, the empty state and the
 * list rows all route to the same handlers for adding a method, activating B2B and redeeming a
 * code. Those handlers read the current account from the session flow each time they run. An
 * assisted factory supplies the partner action executor when the screen is created.
 */
package app.assisted

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import action.Action
import action.IntentAction
import app.chips.bindFlow
import app.cache.LoadedResource
import app.flow.FlowProvider
import app.flow.RegistrationPrerequisite
import app.flow5.BaseScreenViewModel
import app.flow5.ViewEvent
import app.flow5.navigateTo
import app.loading.Emptyable
import app.loading.asyncActionHandler
import app.partner.PartnerActionExecutor
import payment.B2BPaymentOption
import payment.CCPaymentOption
import payment.PaymentOption
import app.payment2.CreatePaymentOptionTypePicker
import app.payment2.PaymentOptionDetails
import app.payment2.PaymentReference
import app.payment2.RedeemCode
import app.resources.ColorRes
import app.resources.DimenRes
import app.resources2.DrawableIds
import app.resources2.StringResourceIds
import app.session.SessionRepository
import app.session.UserSessionApi
import app.tracking.Analytics
import app.tracking.Screens
import app.tracking.TrackingData
import app.ticketing.Actions
import app.ticketing.UIImage
import app.ticketing.resourceImage
import app.ticketing.resourceText
import app.ticketing.resourceTitle
import app.ticketing.setPrimaryAction
import app.ticketing.setSecondaryAction
import app.ui.compose.SeparatorStyle
import app.ui.compose.addSectionHeaderWithBadge
import app.ui.compose.addSeparator
import app.ui.compose.addTertiaryAction
import app.ui.compose.grayscaleIf
import app.ui.models.SpaceModel
import app.ui.models.addGenericModel
import app.ui.models.loadableContentOrEmptyV2
import app.user.model.User
import app.user.model.UserStatus
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import error.ui.GenericUiData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.rx2.awaitFirst

internal class PaymentOptionsScreen @AssistedInject constructor(
    analytics: Analytics,
    private val dataSource: app.payment.repo.PaymentOptions,
    userDataSource: UserSessionApi,
    private val userSessionManager: SessionRepository,
    @Assisted private val partnerActionExecutor: PartnerActionExecutor,
    private val flowProvider: FlowProvider,
    private val registrationPrerequisite: RegistrationPrerequisite
) : BaseScreenViewModel(analytics) {

    /**
     * Async handler that awaits the first emission of userDataSource.user(true). It is relaunched
     * from the bindFlow callback below, so the user is fetched again whenever that callback fires.
     */
    private val optionsStateHolder = asyncActionHandler {
        userDataSource.user(true).awaitFirst()
    }

    /**
     * Each repository emission is re-mapped whenever either stream emits. A null list maps to a
     * null PaymentOptions rather than an empty one, and the loading flag and error are copied over
     * unchanged. The trailing callback passes its argument to the repository's refreshing flag,
     * then relaunches the user fetch.
     */
    private val paymentOptionsState = bindFlow(
        // The session only triggers a re-emission; its value is not used.
        (dataSource.refreshFlow as Flow<LoadedResource<*>>).combine(userSessionManager.sessionFlow) { resource, _ ->
            val options = (resource.value as List<PaymentOption>?)?.let { PaymentOptions.fromOptions(it) }
            LoadedResource<PaymentOptions>(options, resource.isLoading, resource.error)
        }
    ) { signedIn ->
        dataSource.setRefreshing(signedIn)
        optionsStateHolder.launchCondition(Unit)
    }

    /**
     * The screen name from this tracking context is also passed to the registration prerequisite
     * in addPaymentMethod.
     */
    override val trackingContext: TrackingData =
        TrackingData(Screens.INSTANCE.settingsTab, "settings", emptyMap<Any?, Any?>())

    /**
     * The action bar buttons are only set when loaded data reports isEmpty. A null value (nothing
     * loaded yet) fails the == true check, so no buttons are shown. A non-empty list shows no
     * buttons either, because the list carries its own tertiary rows.
     */
    override val actions: Actions by fetchedContentActionsProvider(
        paymentOptionsState,
        partnerActionExecutor
    ) {
        if (paymentOptionsState.value?.isEmpty() == true) {
            setPrimaryAction(
                title = StringResourceIds.payment_options_button_add.resourceText()
            ) {
                addPaymentMethod()
            }
            // The button is only greyed out, not disabled. For an account pending deletion, a
            // click still reaches activateB2b, which shows the info dialog instead of navigating.
            setSecondaryAction(
                title = StringResourceIds.action_activate_b2b.resourceText(),
                isGrayedOut = currentAccount == null || currentAccount?.status == UserStatus.PENDING_DELETION
            ) {
                activateB2b()
            }
        }
    }

    init {
        // The top bar title is set once at construction.
        updateUiErrorText(StringResourceIds.payment_options_top_bar.resourceTitle())
    }

    /**
     * Read on every access rather than cached, so each model build and each click sees the latest
     * session user.
     */
    private val currentAccount: User?
        get() = userSessionManager.sessionFlow.value?.user

    /**
     * The empty state offers an inline redeem action. The callback result tells the generic model
     * whether this screen handled the action.
     */
    private fun com.airbnb.epoxy.ModelCollector.buildEmptyState() {
        addGenericModel(
            partnerActionExecutor = partnerActionExecutor,
            data = GenericUiData(
                image = UIImage.Resource(DrawableIds.artwork_payment_placeholder),
                title = StringResourceIds.payment_options_label_empty_title2.resourceTitle(),
                message = StringResourceIds.payment_empty_description.resourceTitle(),
                action = IntentAction(
                    "inline-redeem-code",
                    StringResourceIds.action_redeem_code.resourceText(),
                    image = DrawableIds.tertiary_redeem.resourceImage(0)
                )
            ),
        ) { action ->
            isIntentAction(action)
        }
    }

    /**
     * An IntentAction with id "inline-redeem-code" opens redeem and returns true. Any other
     * action, including an IntentAction with a different id, returns false and nothing is done
     * here.
     */
    private fun isIntentAction(action: Action): Boolean =
        when (action) {
            is IntentAction if action.id == "inline-redeem-code" -> {
                redeemCode()
                true
            }
            else -> false
        }

    /**
     * Lays out rows in this order: the default option section, the usable other options, then the
     * three action rows and a bottom spacer. The action rows are always added, even when no option
     * section appears.
     */
    private fun com.airbnb.epoxy.ModelCollector.buildOptionsContent(options: PaymentOptions) {
        options.defaultPaymentOption?.let { option ->
            addSeparator(
                "header_default_space",
                SeparatorStyle.mediumSpacer
            )
            addSectionHeaderWithBadge(
                "header_default",
                StringResourceIds.payment_options_list_header_default2.resourceTitle(),
                null,
                modifier = Modifier.padding(vertical = 8.dp)
            )

            addPaymentOptionModel(
                option,
                options.mobilityBudgetFallback
            ) {
                // The mobility budget fallback is passed to every option row, not only the default
                // one.
                openPaymentOption(option)
            }
        }

        // Only usable options are shown. If none are usable, the spacer and the "more" header are
        // skipped entirely.
        options.otherPaymentOptions?.let { others ->
            val usableOthers = others.filter { it.isUsable }
            if (usableOthers.isNotEmpty()) {
                add(
                    SpaceModel().apply {
                        id("separator_others")
                        height(DimenRes.space_border_5)
                    }
                )

                addSeparator(
                    "header_others_space",
                    SeparatorStyle.mediumSpacer
                )
                addSectionHeaderWithBadge(
                    "header_others",
                    StringResourceIds.payment_options_list_header_more.resourceTitle(),
                    null,
                    modifier = Modifier.padding(vertical = 8.dp)
                )

                usableOthers.forEach { option ->
                    addPaymentOptionModel(
                        option,
                        options.mobilityBudgetFallback
                    ) {
                        openPaymentOption(option)
                    }
                }
            }
        }


        add(
            SpaceModel().apply {
                id("separator_actions")
                height(DimenRes.space_border_5)
            }
        )

        addTertiaryAction(
            "add_payment",
            StringResourceIds.payment_options_button_add.resourceTitle(),
            icon = DrawableIds.tertiary_add_cc.resourceImage(ColorRes.nearby_blip_provider_action_icon_selector)
        ) {
            addPaymentMethod()
        }
        // Without a signed-in account the row is greyed out and not clickable.
        addTertiaryAction(
            "add_b2b",
            StringResourceIds.action_activate_b2b.resourceTitle(),
            modifier = Modifier.grayscaleIf(
                currentAccount == null || currentAccount?.status == UserStatus.PENDING_DELETION
            ),
            icon = DrawableIds.tertiary_activate_b2b.resourceImage(ColorRes.nearby_blip_provider_action_icon_selector),
            onClick = if (currentAccount == null) null else ({ activateB2b() })
        )
        // Uses the same gating as the B2B row. With no account the row is not clickable. An
        // account pending deletion sees a greyed row that still opens the info dialog.
        addTertiaryAction(
            "redeem_the_code",
            StringResourceIds.action_redeem_code.resourceTitle(),
            modifier = Modifier.grayscaleIf(
                currentAccount == null || currentAccount?.status == UserStatus.PENDING_DELETION
            ),
            icon = DrawableIds.tertiary_redeem.resourceImage(ColorRes.nearby_blip_provider_action_icon_selector),
            onClick = if (currentAccount == null) null else ({ redeemCode() })
        )

        addSeparator("bottom_spacer", SeparatorStyle.largeSpacer)
    }

    fun openPaymentOption(option: PaymentOption) {
        navigateTo(
            PaymentOptionDetails(
                PaymentReference.PaymentOptionReference(option), false
            )
        )
    }

    /**
     * The step count is the number of credit-card options across the default and the other
     * options. The default is excluded from the others, so it is not counted twice. Example:
     * default CC plus others [B2B, CC] gives 2. Before data loads, the default is null and the
     * count is 0.
     */
    fun addPaymentMethod() {
        val data = paymentOptionsState.value
        val defaultOption = data?.defaultPaymentOption
        val stepCount = listOfNotNull(defaultOption).plus(data?.otherPaymentOptions.orEmpty())
            .filterIsInstance<CCPaymentOption>()
            .size
        registrationPrerequisite.launch(
            trackingContext.screen.name,
            this,
            CreatePaymentOptionTypePicker(
                true, null, defaultOption, stepCount
            )
        )
        // The event is tracked after the launch call, whether or not the prerequisite lets the
        // flow continue.
        trackEvent("add_payment")
    }

    /**
     * Only PENDING_DELETION is blocked here. A null account navigates to the link-company step.
     * The rows prevent that case, but the action-bar button does not.
     */
    fun activateB2b() {
        if (currentAccount?.status == UserStatus.PENDING_DELETION)
            postEvent(ViewEvent.ShowMessageDialog(StringResourceIds.delete_account_pending_info_b2b.resourceText()))
        else
            navigateTo(flowProvider.linkCompanyStep(null))
    }

    /**
     * Reuses the B2B pending-deletion message for the redeem case. A null account navigates to
     * RedeemCode.
     */
    fun redeemCode() {
        if (currentAccount?.status == UserStatus.PENDING_DELETION)
            postEvent(ViewEvent.ShowMessageDialog(StringResourceIds.delete_account_pending_info_b2b.resourceText()))
        else
            navigateTo(RedeemCode())
    }

    /**
     * The loadable helper picks the empty builder or the content builder from the state and from
     * PaymentOptions.isEmpty.
     */
    override fun com.airbnb.epoxy.EpoxyController.buildModels() {
        loadableContentOrEmptyV2(
            loadableState = paymentOptionsState,
            buildEmptyState = { buildEmptyState() },
            buildContent = { options -> buildOptionsContent(options) }
        )
    }

    @AssistedFactory
    interface Factory {
        operator fun invoke(partnerActionExecutor: PartnerActionExecutor): PaymentOptionsScreen
    }

    data class PaymentOptions(
        val defaultPaymentOption: PaymentOption?,
        val otherPaymentOptions: List<PaymentOption>?,
        val mobilityBudgetFallback: CCPaymentOption?
    ) : Emptyable {
        /**
         * Empty only when there is no default and the others are null or empty. If the list has
         * options but none is enabled, the result is not empty. The content may then show only the
         * action rows, because unusable options are filtered out.
         */
        override fun isEmpty(): Boolean =
            defaultPaymentOption == null && otherPaymentOptions.isNullOrEmpty()

        companion object {
            // The default is the first enabled option. The fallback is the first CC option whose
            // typeName matches the fallbackId of the first mobility-budget B2B option. Example:
            // [CC a disabled, CC b enabled typeName "x", B2B m mobility fallbackId "x"] gives
            // default b, others [a, m] and fallback b.
            fun fromOptions(paymentOptions: List<PaymentOption>): PaymentOptions {
                val defaultOption = paymentOptions.firstOrNull { it.isEnabled }
                val fallbackId =
                    paymentOptions.filterIsInstance(B2BPaymentOption::class.java)
                        .firstOrNull { it.isMobilityBudget }?.fallbackId
                val mobilityBudgetFallback = paymentOptions.firstOrNull {
                    it is CCPaymentOption && it.typeName == fallbackId
                } as? CCPaymentOption
                // Removes every element equal to the default, so equal duplicates are dropped too.
                // The result is never null, even when it is empty.
                val options = paymentOptions.filter { it != defaultOption }
                return PaymentOptions(
                    defaultOption,
                    options,
                    mobilityBudgetFallback
                )
            }
        }
    }
}
