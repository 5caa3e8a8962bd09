/*
 * Drives the payment-option detail screen, which shows either a business option rendered from
 * markup or a credit card with its brand, number, expiry and actions. Each reference in the step
 * is loaded into optionsState, either taken as is or fetched by id. Every loaded option goes to
 * renderOption, which sets the title and wires the make-default and filtered-tickets actions.
 * buildContent then turns the loaded state into Epoxy models. Setting a card as default or
 * deleting it runs in viewModelScope, and the loading flag is raised before the call and cleared
 * afterwards.
 */
package app.flow.step

import action.ActionButtonConfiguration
import action.ActionIndicator
import action.ActionName
import action.IntentAction
import action.toConfiguration
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewModelScope
import app.chips.ContentLoader
import app.chips.bindSuspendLoader
import app.chips.bindSuspendParams
import app.datepicker.toSelectionOptions
import app.error.AppError
import app.error.launchBlock
import app.error.toMessage
import app.flow5.BaseScreenViewModel
import app.flow5.FlowEvent
import app.flow5.ViewEvent
import app.flow5.showConfirmDialog
import app.flow5.showError
import app.flow5.showSelectionSheet
import app.flow5.startFlow
import app.intent.Intents
import logging.Logger
import app.markup2.MarkupEpoxyBuilder
import payment.B2BPaymentOption
import payment.CCPaymentOption
import payment.PaymentOption
import app.payment.repo.PaymentOptions
import app.payment2.PaymentOptionDetails
import app.payment2.PaymentReference
import app.flow.FlowProvider
import app.resources.ColorRes
import app.resources.DimenRes
import app.resources2.DrawableIds
import app.resources2.StringResourceIds
import app.ticketing.Text
import app.ticketing.plainText
import app.ticketing.resourceImage
import app.ticketing.resourceText
import app.ticketing.toTintedResourceImage
import app.tracking.Analytics
import app.tracking.Screens
import app.tracking.TrackingData
import app.ui.compose.ButtonStyle
import app.ui.compose.bannerModel
import app.ui.compose.grayscaleIf
import app.ui.compose.tertiaryActionButton
import app.ui.models.HeroImageModel
import app.ui.models.Separator
import app.ui.models.Space
import app.ui.models.loadableContent
import ui.style.ComposeTextViewStyle
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.ModelCollector
import partner.PartnerActionExecutor

class PaymentOptionsPresenter(
    analytics: Analytics,
    private val step: PaymentOptionDetails,
    private val partnerActionExecutor: PartnerActionExecutor,
    private val paymentOptionsDataSource: PaymentOptions,
    private val flowProvider: FlowProvider,
) : BaseScreenViewModel(analytics) {

    /**
     * An embedded option is used directly, while an id reference is fetched with
     * refreshOptions(true, id) and non-null asserted, so a null result fails that load. Either way
     * renderOption runs before the value becomes the state, so the title and action handlers
     * always match the option being shown.
     */
    private val optionsState: ContentLoader<PaymentReference, PaymentOption> =
        bindSuspendParams(step.references) { reference ->
            when (reference) {
                is PaymentReference.PaymentOptionReference -> reference.option
                    .also(::renderOption)
                is PaymentReference.PaymentIdReference -> paymentOptionsDataSource.refreshOptions(
                    true,
                    reference.id
                )!!
                    .also(::renderOption)
            }
        }

    // Options are rendered after a successful load and again with the final (possibly empty) list
    private val optionsLoader: ContentLoader<Unit, List<PaymentOption>> = bindSuspendLoader {
        // Any Throwable from the fetch or the first render is logged and replaced by an empty
        // list, so this loader reports an empty result rather than an error.
        try {
            paymentOptionsDataSource.paymentOptionsSingle().also(::renderOptions)
        } catch (t: Throwable) {
            Logger.e(t, "Could not get payment options")
            listOf()
        }.also(::renderOptions)
    }

    /**
     * This is a getter, so it reads settingsScreen on each access and works even though that
     * property is initialised further down.
     */
    override val trackingContext: TrackingData
        get() = settingsScreen

    /**
     * The pair is (business option id, selected card id), as built in onCcOptionSelected. The
     * fetched option is wrapped as an embedded reference and loaded into optionsState, which calls
     * renderOption again and refreshes the title and actions. The loading flag is cleared on
     * finish or on error, and an error also shows a message dialog.
     */
    private val makeDefaultAction =
        launchAction<Pair<String, String>, Unit>(false) {
            sendEvent(ViewEvent.ToggleFlag())

            paymentOptionsDataSource.fetchOptions(it.first, it.second)
                .let { PaymentReference.PaymentOptionReference(it) }
                .also { optionsState.startLoad(it) }
        }
            .onFinished(::onLoadingFinished)
            .onError(::onLoadingFailed)

    init {
        // RETRY simply reloads optionsState with its current parameters.
        partnerActionExecutor.on(ActionName.RETRY) {
            refresh()
        }
    }

    override val actions by createFetchedContentBuilder(
        optionsState,
        partnerActionExecutor
    )

    private val settingsScreen = TrackingData(
        Screens.SETTINGS_PAYMENT_OVERVIEW,
        "settings", emptyMap<Any?, Any?>()
    )

    private fun refresh() {
        optionsState.retry()
    }

    override fun bindIntents(intents: Intents) = run {
        // The snackbar is shown at most once per presenter instance, because overlayShown stays
        // true for later intent bindings.
        if (step.isB2bActivated && !overlayShown) {
            sendEvent(
                ViewEvent.ShowSnackbar(
                    text = resourceText(StringResourceIds.overlay_activated_b2b),
                    drawableRes = DrawableIds.logged_in,
                )
            )
            overlayShown = true
        }
        super.bindIntents(intents)
    }

    private var overlayShown = false

    /**
     * loadableContent handles the loading and error states of optionsState, and only a loaded
     * option reaches buildOptionModels.
     */
    override fun EpoxyController.buildContent() {
        loadableContent(
            contentState = optionsState,
            partnerActionExecutor = partnerActionExecutor,
        ) {
            buildOptionModels(this, it)
        }
    }

    private fun onLoadingFinished(unit: Unit) {
        sendEvent(ViewEvent.ToggleFlag(loading = false))
    }

    private fun onLoadingFailed(t: Throwable) {
        sendEvent(ViewEvent.ToggleFlag(loading = false))
        sendEvent(ViewEvent.ShowMessageDialog(messageText = AppError.from(t).toMessage()))
    }

    private fun renderOption(paymentOption: PaymentOption) {
        setTitle(
            when (paymentOption) {
                is CCPaymentOption -> resourceText(StringResourceIds.payment_options_details_top_bar)
                is B2BPaymentOption -> paymentOption.title
            }
        )
        // These handlers are registered again on every load, so the closures capture the latest
        // option rather than the first one.
        partnerActionExecutor.configure(ActionName.MAKE_DEFAULT) {
            buildDefaultStar(paymentOption, this, it)
        }
        partnerActionExecutor.on(ActionName.OPEN_FILTERED_TICKETS) {
            openFilteredTickets(paymentOption)
        }
    }

    private fun renderOptions(list: List<PaymentOption>) {
        // The sheet handler captures the list passed in, so the fallback action shows whichever
        // list was rendered last.
        partnerActionExecutor.on(ActionName.PAYMENT_MODIFY_FALLBACK) {
            showOptionsSheet(list)
        }
    }

    /**
     * The star is filled and disabled for the current default, and outlined and enabled otherwise.
     * Pressing it calls makeDefault, which finishes the flow on success instead of reloading.
     */
    private fun buildDefaultStar(
        paymentOption: PaymentOption,
        presenter: PaymentOptionsPresenter,
        actionDefinition: IntentAction,
    ): ActionButtonConfiguration = actionDefinition
        .copy(
            icon = (
                if (paymentOption.isDefault) DrawableIds.tertiary_star
                else DrawableIds.tertiary_star_outline
            ).toTintedResourceImage(),
            enabled = !paymentOption.isDefault
        )
        .toConfiguration(
            onPressed = {
                presenter.makeDefault(paymentOption.id)
            }
        )

    private fun openFilteredTickets(paymentOption: PaymentOption) {
        startFlow(arrayOf(flowProvider.filteredTicketsStep(paymentOption.ticketsFilter)))
    }

    private fun showOptionsSheet(list: List<PaymentOption>) {
        showSelectionSheet(
            list.toSelectionOptions {
                onCcOptionSelected(it)
            }
        )
    }


    private fun onCcOptionSelected(it: CCPaymentOption, ) {
        // Si hay una opción B2B disponible sincronizamos el modo preferido
        val state = optionsState.getValue()
        // For example, if the business option has defaultId "a", choosing card "a" does nothing,
        // while choosing card "b" executes makeDefaultAction with (business id, "b").
        val ticketsOption = state as? B2BPaymentOption ?: return
        if (ticketsOption.defaultId == it.id) return
        makeDefaultAction.execute(Pair(ticketsOption.id, it.id))

    }

    private fun buildOptionModels(collector: ModelCollector, resource: PaymentOption) {
        when (resource) {
            is B2BPaymentOption -> MarkupEpoxyBuilder.build(
                collector,
                resource.details.markup,
                partnerActionExecutor
            )
            is CCPaymentOption -> {
                // The banner comes first so it sits above the card details.
                if (resource.card.expiry.isExpiringSoon()) {
                    val text = resourceText(StringResourceIds.payment_cc_expiring_soon)
                    collector.bannerModel(
                        modelId = "expiring_soon_banner",
                        style = ButtonStyle.ButtonWarning.INSTANCE,
                        text = text
                    )
                }

                val cc = resource.card
                val brandImage = cc.brandImage
                // The hero image, spacer and separator are added only when the card has a brand
                // image.
                if (brandImage != null) {
                    HeroImageModel().apply {
                        id("cc_brand_image")
                        imageRes(brandImage)
                    }.let(collector::add)
                    Space().apply {
                        id("hero_image_sapce")
                        heightRes(DimenRes.space_border_8)
                    }.let(collector::add)
                    Separator().apply {
                        id("hero_image_separator")
                    }.let(collector::add)
                }
                collector.tertiaryActionButton(
                    id = "brand",
                    title = plainText(cc.brand),
                    subtitle = plainText(cc.number),
                    subtitleStyle = ComposeTextViewStyle.regular(),
                )
                collector.tertiaryActionButton(
                    id = "expiration",
                    title = Text.Resource(StringResourceIds.payment_options_details_label_expiry_date),
                    subtitle = when {
                        // Expired is checked before expiring-soon, so a card matching both shows
                        // the error text and style, not the warning.
                        cc.expiry.isExpired() ->
                            Text.FormattedResource(
                                StringResourceIds.flow_payment_error_cc_outdated_short,
                                cc.expiryDate,
                            )
                        cc.expiry.isExpiringSoon() ->
                            Text.FormattedResource(StringResourceIds.flow_payment_cc_expiry_date_warning_short, cc.expiryDate)
                        else -> plainText(cc.expiryDate)
                    },
                    subtitleStyle = when {
                        cc.expiry.isExpired() -> ComposeTextViewStyle.error()
                        cc.expiry.isExpiringSoon() -> ComposeTextViewStyle.warning()
                        else -> ComposeTextViewStyle.regular()
                    }
                )

                // The brand-image block uses its own separator id, so both separators can be
                // present without sharing one id.
                Separator().apply {
                    id("top_Separator")
                }.let { collector.add(it) }
                Space().apply {
                    id("space")
                    heightRes(DimenRes.space_border_5)
                }.let { collector.add(it) }

                // A card that is already the default or has expired can't be made default
                val isDisabled = (resource.isDefault || cc.expiry.isExpired())
                collector.tertiaryActionButton(
                    id = "make_default_Action",
                    title = Text.Resource(StringResourceIds.payment_options_details_button_make_default),
                    modifier = Modifier.grayscaleIf(isDisabled),
                    icon = (
                        if (resource.isDefault) DrawableIds.tertiary_star
                        else DrawableIds.tertiary_star_outline
                    ).toTintedResourceImage(),
                    style = if (resource.isDefault) ActionIndicator.NONE else ActionIndicator.INTERNAL,
                    onClick = if (isDisabled) null else ({ makeDefault(resource.id) })
                )

                // Deleting always asks for confirmation first; removal happens only through the
                // positive button.
                collector.tertiaryActionButton(
                    id = "delete_option",
                    title = Text.Resource(StringResourceIds.payment_options_details_button_delete),
                    icon = resourceImage(DrawableIds.tertiary_cancel_booking, ColorRes.nearby_blip_provider_action_icon_selector),
                    style = ActionIndicator.INTERNAL,
                    onClick = { showDeleteDialog(resource.id) }
                )
            }
        }
    }

    private fun showDeleteDialog(id: String) {
        showConfirmDialog(
            title = Text.Resource(StringResourceIds.payment_options_delete_dialog_title),
            message = Text.Resource(StringResourceIds.payment_options_delete_dialog_message),
            positiveText = Text.Resource(StringResourceIds.payment_options_delete_dialog_button_delete),
            negativeText = Text.Resource(StringResourceIds.payment_options_delete_dialog_button_dont_delete),
            positive = { confirmDelete(id) }
        )
    }

    private fun confirmDelete(id: String) {

        deleteOption(id)
    }

    /**
     * The finally block clears the loading flag whether removal succeeds or fails. Success closes
     * the flow, and failure is shown through showError while the screen stays open.
     */
    private fun deleteOption(id: String) = viewModelScope.launchBlock {
        try {
            sendEvent(ViewEvent.ToggleFlag(loading = true))
            runCatching {
                paymentOptionsDataSource.removeOption(id)
            }.onFailure {
                showError(it)
            }.onSuccess {
                sendEvent(FlowEvent.Finish)
            }

        } finally {
            sendEvent(ViewEvent.ToggleFlag(loading = false))
        }
    }

    /**
     * This is the card path for making an option default. It finishes the flow on success, unlike
     * makeDefaultAction, which reloads the business option in place.
     */
    private fun makeDefault(id: String) = viewModelScope.launchBlock {
        try {
            sendEvent(ViewEvent.ToggleFlag(loading = true))
            runCatching {
                paymentOptionsDataSource.setDefault(id)
            }.onFailure {
                showError(it)
            }.onSuccess {
                sendEvent(FlowEvent.Finish)
            }
        } finally {
            sendEvent(ViewEvent.ToggleFlag(loading = false))
        }
    }

    /**
     * Only the step and action executor are passed per instance, so an implementation must supply
     * the analytics, data source and flow provider itself.
     */
    interface Factory {
        fun create(step: PaymentOptionDetails, partnerActionExecutor: PartnerActionExecutor): PaymentOptionsPresenter
    }
}
