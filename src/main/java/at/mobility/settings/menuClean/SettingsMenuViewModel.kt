/*
 * Drives the settings menu screen: it loads the menu items, the current stashed flow and a
 * mobility budget payment option, and renders them as a list of models with a profile header and
 * one row per item. Three streams subscribed in bindIntents feed the account-name banner, the flow
 * banner and the budget data. The menu-item load and the logout listener start in init. Item
 * clicks and deep links both go through navigateToItem or straight to navigateTo and flow
 * launchers. Stored fields change, then a model rebuild is requested so buildModels reads the
 * latest itemData, currentFlow and mobilityBudgetInfo.
 */
package at.mobility.settings.menuClean

import analytics.Analytics
import analytics.SettingsRoutes
import at.mobility.core.markup.model.MarkupElement
import at.mobility.core.payment.B2BPaymentOption
import at.mobility.core.payment.PaymentOption
import at.mobility.payment.screens.paymentOptions.PaymentOptionReference
import at.mobility.payment.screens.paymentOptions.PaymentSteps
import at.mobility.resources.util.UIImage
import at.mobility.resources.util.UIText
import at.mobility.resources.util.rawText
import at.mobility.resources.util.resourceText
import at.mobility.resources.util.tintedImage
import at.mobility.settings.flows.SettingsFlows
import at.mobility.settings.menuClean.domain.ItemData.ItemId
import at.mobility.settings.menuClean.domain.usecase.SettingsMenuItemGetter
import at.mobility.tickets.ui.TicketsFragment
import at.mobility.ui.epoxyModel.Divider
import at.mobility.ui.epoxyModel.DividerModel_
import at.mobility.ui.epoxyModel.SpacerModel_
import at.mobility.ui.epoxyModel.rebuildOnChange
import at.mobility.ui.loadable
import at.mobility.ui.widget.flowResult
import base.BaseEpoxyViewModel
import base.NavigationTarget
import base.ViewEvent
import base.errorState
import base.navigateTo
import base.openUrl
import base.resumeFlow
import com.airbnb.epoxy.t_2
import common.LiveEvent
import common.Optional
import components.profileHeader
import components.settingsItem
import config.BuildConfigProvider
import deeplink.SettingsDeepLink
import eventbus.LogoutEvent
import eventbus.RxBus
import flow.FlowProvider
import flow.StashedFlowManager
import flowmodel.StashedFlow
import flowresult.FlowResultLauncher
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import logging.Logger
import mvi.Intents
import payment.PaymentOptionsDataSource
import remoteconfig.LoadRemoteConfig
import rx.applySchedulers
import rx.bindTo
import rx.subscribeAndLogErrors
import settingsui.R
import storage.KeyValueDao

class SettingsMenuViewModel(
    private val analytics: Analytics,
    private val settingsMenuItemGetter: SettingsMenuItemGetter,
    private val rxBus: RxBus,
    private val keyValueDao: KeyValueDao,
    private val stashedFlowManager: StashedFlowManager,
    private val paymentOptionsDataSource: PaymentOptionsDataSource,
    private val flowProvider: FlowProvider,
    private val buildConfig: BuildConfigProvider,
    loadRemoteConfig: LoadRemoteConfig
) : BaseEpoxyViewModel<Intents>(
    analytics
) {

    /**
     * Written only by onFlowUpdated and read by buildModels to decide whether to reserve space for
     * the flow banner.
     */
    private var currentFlow: StashedFlow? = null
    /**
     * Stays null until the first menu response arrives, and buildModels draws nothing while it is
     * null.
     */
    private var itemData: SettingsMenuItemGetter.ResponseValues? by rebuildOnChange(null)
    /**
     * The budget option chosen by BudgetOptionSelector, or null when the user has none.
     */
    private var mobilityBudgetInfo: B2BPaymentOption? by rebuildOnChange(null)
    /**
     * Its String result is the account name shown in the logged-in banner posted by
     * observeAccountName.
     */
    val accountFlow: FlowResultLauncher<SettingsFlows.Account, String> = flowResult(SettingsFlows.Account::class)
    val discountsFlow: FlowResultLauncher<SettingsFlows.SettingsDiscounts, Set<String>> =
        flowResult(SettingsFlows.SettingsDiscounts::class)
    /**
     * Emitted once after a logout, once the cached name has been cleared.
     */
    val refreshEvents: LiveEvent<Optional.None> = LiveEvent()

    /**
     * Only configs whose linksField is set pass the filter, so openWhatsNew can rely on it once a
     * value is loaded.
     */
    private val remoteConfigState = loadable {
        loadRemoteConfig.execute(LoadRemoteConfig.Request())
            .filter { it.remoteConfig.linksField != null }
            .map { it.remoteConfig }
    }

    override val analyticsScreen: NavigationTarget = NavigationTarget(
        SettingsRoutes.settings(),
        "settings"
    )

    init {
        updateMenuItems()
    }

    /**
     * Posts the banner state before storing the flow, then rebuilds so the placeholder spacer
     * appears or disappears with the banner.
     */
    private fun onFlowUpdated(flow: StashedFlow?) {
        postPartialState(SettingsMenuState.FlowBanner(flow))
        currentFlow = flow
        requestModelBuild()
    }

    private fun trackScreenOpened() {
        analytics.screen(SettingsRoutes.settings().screenName)
            .log()
    }

    /**
     * Called from init, so the menu load and the logout listener start when the view model is
     * created, not when intents are bound.
     */
    private fun updateMenuItems() {
        disposeOnDestroyView.e()

        applySchedulers(settingsMenuItemGetter.execute(SettingsMenuItemGetter.RequestValues()))
            .doOnNext {
                // Each emission replaces the whole item data and triggers a rebuild.
                itemData = it
                requestModelBuild()
            }
            .subscribeAndLogErrors(this, message = "Failed to get settings menu")

        // take(1) means only the first logout is handled, and the subscription is tied to
        // disposeOnDestroyView.
        rxBus.listen(LogoutEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .take(1)
            .subscribe {
                val data = itemData
                // An empty name makes buildModels fall back to the header without a name, because
                // the title is taken only when the name is neither null nor empty.
                itemData = data?.copy(name = "")
                refreshEvents.emit(Optional.None)
            }
            .addTo(disposeOnDestroyView)

        modelsChanged.onNext(Unit)
    }

    /**
     * Each account-flow result posts an info banner whose description is formatted with the
     * returned name.
     */
    private fun observeAccountName() =
        accountFlow.observeResults { accountName ->
            postPartialState(
                ViewEvent.InfoBanner(
                    headerText = UIText.Resource(R.string.settings_header_without_name),
                    headerDescription = UIText.FormattedResource(
                        R.string.logged_in_description,
                        accountName
                    ),
                    headerIcon = R.drawable.logged_in
                )
            )
        }

    /**
     * The result is stored only as a side effect: a null Optional clears mobilityBudgetInfo, which
     * removes the budget look from the header.
     */
    private fun budgetPaymentOption() =
        paymentOptionsDataSource.observePaymentOptions()
            .map(BudgetOptionSelector)
            .doOnNext { mobilityBudgetInfo = it.toNullable() }
            .subscribe()

    /**
     * An error is posted as an error state and the stream then completes instead of failing, so
     * the bare subscribe() never receives an error.
     */
    private fun flowBannerHandling() =
        stashedFlowManager.observeStashedFlow()
            .doOnNext { onFlowUpdated(it.toNullable()) }
            .doOnError { postPartialState(errorState(it)) }
            .onErrorResumeNext(Observable.empty())
            .subscribe()

    private fun openFeedback() {
        analytics.event("feedback opened")
            .source("settings")
            .screen(SettingsRoutes.settings().screenName)
            .send()

        navigateTo(SettingsFlows.FAQ)
    }

    /**
     * A null or unlisted id only logs an error and navigates nowhere.
     */
    private fun navigateToItem(id: ItemId?) {
        when (id) {
            ItemId.PERSONAL_DATA -> navigateTo(SettingsFlows.PersonalInfo)
            ItemId.PAYMENT_OPTIONS -> navigateTo(PaymentSteps.List)
            // Discounts and account open through result launchers; every other item is a plain
            // navigation.
            ItemId.DISCOUNTS -> discountsFlow.launch(SettingsFlows.SettingsDiscounts())
            ItemId.MEMBERSHIP -> navigateTo(flowProvider.membershipFlow())
            ItemId.ABOUT -> navigateTo(SettingsFlows.About)
            ItemId.FEEDBACK -> openFeedback()
            ItemId.ACCOUNT -> accountFlow.launch(SettingsFlows.Account())
            ItemId.APP_PREFERENCES -> navigateTo(SettingsFlows.AppPreferences)
            ItemId.DEV_SETTINGS -> navigateTo(SettingsFlows.DevSettingsFlowStep())
            ItemId.TICKETS -> navigateTo(
                TicketsFragment.TicketsStep(null)
            )
            else -> Logger.error("Unkown item")
        }
    }

    private fun openWhatsNew() {
        // Returns early when the config is not loaded yet or has no changelog link, so no event is
        // sent and the stored version is left unchanged.
        val changelogUrl = remoteConfigState.currentValue()?.linksField?.changelog ?: return
        analytics.event("whats_new_opened")
            .source("settings")
            .screen(SettingsRoutes.settings().screenName)
            .send()
        // The current app version is saved before the URL opens, marking this version's notes as
        // seen.
        keyValueDao.setWhatsNewVersion(buildConfig.appVersion())

        openUrl(changelogUrl)
    }

    override fun t_2.buildModels() {
        val controller = this
        // Nothing is rendered until menu data has arrived.
        val renderedItemData = itemData ?: return
        val renderedFlow = currentFlow

        // The spacer keeps the first rows from sitting under the flow banner while a stashed flow
        // exists.
        if (renderedFlow != null) {
            controller.add(
                SpacerModel_().apply {
                    id("Flow_banner_placeholder")
                    heightRes(at.mobility.ui.R.dimen.flow_banner_placeholder_height)
                }
            )
        }

        // The first MarkupStats element of the budget plan is the receiver; it is null when there
        // is no budget or no such element, and then every field below falls back.
        with(mobilityBudgetInfo?.planDetails?.markup?.sections?.elements?.filterIsInstance<MarkupElement.MarkupStats>()?.firstOrNull()) {
            // Render profile header
            val headerTitle = renderedItemData.name.takeUnless { it.isNullOrEmpty() }
                ?.let { name ->
                    UIText.FormattedResource(R.string.settings_header_with_name, name)
                } ?: run {
                resourceText(R.string.settings_header_without_name)
            }

            val title = this?.value?.subLabel?.let { rawText(it) }
            val description = this?.value?.label?.let { rawText(it) }
            val valueCount = this?.value?.value
            val subtitle = renderedItemData.subtitle
            // For example, with no budget option, isBudget is false, title, description and
            // valueCount are null, and the plain profile artwork is used.
            val isBudget = this != null
            val budgetIcon =
                if (isBudget) R.drawable.profile_artwork_for_budget else R.drawable.artwork_profile

            // The header click does nothing unless a budget option is present, in which case it
            // opens that option's details by the already resolved object.
            controller.profileHeader(headerTitle, description, subtitle, title, valueCount, UIImage.Resource(resId = budgetIcon), isBudget) {
                mobilityBudgetInfo?.let {
                    navigateTo(PaymentSteps.PaymentOptionDetails(PaymentOptionReference.Resolved(it)))
                }
            }
        }

        // Row ids come from the hash of the item text, so a row keeps its id across rebuilds as
        // long as its text does not change.
        itemData?.items?.forEach { item ->
            val id = item.text.hashCode().toString()

            controller.settingsItem(
                id = id,
                text = item.text,
                imageModel = tintedImage(
                    res = item.sortOrder,
                    tint = theme.R.attr.colorAction,
                    tintMode = UIImage.TintMode.TINT
                ),
                isActionItem = item.isSelected
            ) {
                navigateToItem(item.id)
            }

            // A separator is added after a row only when that item's isEnabled is true, and its id
            // is derived from the row id.
            if (item.isEnabled) {
                controller.add(
                    DividerModel_()
                        .apply {
                            id("divider:$id")
                            style(Divider.Style.SEPARATOR)
                        }
                )
            }
        }
    }

    /**
     * Most links reuse navigateToItem, so they behave like tapping the row. SignIn launches the
     * account flow just as Account does. PaymentOptionDetails passes only an id, unlike the
     * header, which passes the resolved option. Root leaves the screen as it is.
     */
    fun handleDeepLink(deepLink: SettingsDeepLink) {
        when (deepLink) {
            is SettingsDeepLink.About -> navigateToItem(ItemId.ABOUT)
            is SettingsDeepLink.Account -> navigateToItem(ItemId.ACCOUNT)
            is SettingsDeepLink.DevSettings -> navigateToItem(ItemId.DEV_SETTINGS)
            is SettingsDeepLink.Discounts -> navigateToItem(ItemId.DISCOUNTS)
            is SettingsDeepLink.PersonalData -> navigateToItem(ItemId.PERSONAL_DATA)
            is SettingsDeepLink.Feedback -> navigateToItem(ItemId.FEEDBACK)
            is SettingsDeepLink.SignIn -> accountFlow.launch(SettingsFlows.Account())
            is SettingsDeepLink.PaymentOptions -> navigateToItem(ItemId.PAYMENT_OPTIONS)
            is SettingsDeepLink.PaymentOptionDetails -> navigateTo(
                PaymentSteps.PaymentOptionDetails(PaymentOptionReference.ID(deepLink.paymentOptionId))
            )
            is SettingsDeepLink.Root -> Unit
            is SettingsDeepLink.Tickets -> navigateTo(
                TicketsFragment.TicketsStep(deepLink.ticketId)
            )
            is SettingsDeepLink.AppPreferences -> navigateToItem(ItemId.APP_PREFERENCES)
            is SettingsDeepLink.TransportFilters -> navigateTo(SettingsFlows.TransportFilters)
            is SettingsDeepLink.ExternalFlow -> navigateTo(flowProvider.deepLinkFlow())
            is SettingsDeepLink.Permissions -> navigateTo(SettingsFlows.Permissions())
            is SettingsDeepLink.TravelPreferences -> navigateTo(SettingsFlows.TravelPreferences)
            is SettingsDeepLink.Language -> navigateTo(SettingsFlows.Language)
            is SettingsDeepLink.WhatsNew -> openWhatsNew()
        }
    }

    /**
     * The screen event is tracked on every bind, and disposing the returned composite stops all
     * three subscriptions together.
     */
    override fun bindIntents(intents: Intents): Disposable {
        trackScreenOpened()

        return CompositeDisposable()
            .bindTo(
                observeAccountName(),
                flowBannerHandling(),
                budgetPaymentOption()
            )
    }

    /**
     * Hands the chosen stashed flow to the manager with this view model as the host that resumes
     * it.
     */
    fun launchFlow(model: StashedFlow) {
        stashedFlowManager.resumeFlow(model, this)
    }

    /**
     * Picks the mobility budget option to show in the header from the full payment option list.
     */
    private object BudgetOptionSelector : (List<PaymentOption>) -> Optional<B2BPaymentOption> {

        /**
         * Only B2B options whose plan type is MOBILITY_BUDGET are kept, and enabled ones are
         * sorted first. For example, a disabled budget A followed by an enabled budget B yields B,
         * and an empty list yields an empty Optional.
         */
        override fun invoke(options: List<PaymentOption>): Optional<B2BPaymentOption> =
            options.filter { it is B2BPaymentOption && it.planDetails?.type == PaymentOption.Type.MOBILITY_BUDGET }
                .sortedByDescending {it.isEnabled}
                .filterIsInstance<B2BPaymentOption>()
                .firstOrNull()
                .let { Optional.fromNullable(it) }
    }
}
