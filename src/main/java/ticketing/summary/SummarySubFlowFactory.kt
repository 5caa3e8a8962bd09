package ticketing.summary

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import at.mobility.ticketing_flow.ticketingFlowComponent
import dagger.hilt.android.lifecycle.withCreationCallback
import app.ui.compose.DismissHandler
import drivinglicense.DrivingLicenseScreen
import drivinglicense.DrivingLicenseViewModel
import kotlinx.parcelize.Parcelize
import logging.Logger
import app.ticketing.screens.SummaryScreen
import app.fragment.FragmentParcelable
import steps.DismissKind
import stepui.ComposeStep
import stepui.LocalFragment
import stepui.LocalNavigator
import app.pushnotifications.BundleDetails
import app.pushnotifications.SelectPaymentOption
import app.pushnotifications.SummarySubFlowId
import app.user.model.User
import app.quicklinks3.navigate
import app.passenger.PassengerFlows

object SummarySubFlowFactory {

    fun createPassengerStep(summaryScreen: SummaryScreen): FragmentParcelable? {
        val items = summaryScreen.bundleDetails?.items
        return if (!items.isNullOrEmpty()) BundleDetails(items) else null
    }

    fun createDrivingLicenseStep(drivingLicense: SummaryScreen.DrivingLicense?): FragmentParcelable? {
        if (drivingLicense == null) {
            Logger.error("SummaryScreen.DrivingLicense should not be NULL")
            return null
        }
        return AddDrivingLicense(drivingLicense)
    }

    fun createLocationStep(summaryScreen: SummaryScreen): FragmentParcelable =
        PassengerFlows.MePassengerEditName(
            summaryScreen
                .profile
                .data
                ?.name
                ?.let { Pair(it.firstName, it.lastName) }
        )

    fun createPaymentStep(
        summaryScreen: SummaryScreen,
        isVerifying: Boolean = false,
        isRetry: Boolean = false
    ): FragmentParcelable {
        val paymentOptions = summaryScreen.payment
        val selectedMethod = paymentOptions?.selectedMethod
        val defaultMethod = paymentOptions?.defaultMethod
        // False when payment is absent, so the branches below can treat null options and
        // disallowed selection the same.
        val allowsSelection = paymentOptions != null && paymentOptions.allowsSelection
        val validity = summaryScreen.validity

        return when {
            paymentOptions == null -> CreatePaymentStep(validity = validity)
            // `&&` binds tighter than `||`, so this reads (requiresNewMethod && no stored methods
            // && not a retry) || isVerifying; with isVerifying set it is entered even when a
            // method is stored or isRetry is set.
            paymentOptions.requiresNewMethod && !paymentOptions.hasStoredMethods && !isRetry || isVerifying -> when {
                // When selection is allowed, the new-method screen gets the flag true and the
                // currently selected type, which may be null.
                allowsSelection -> CreatePaymentStep(validity, true, selectedMethod?.type)
                // Only reached with isVerifying when allowsSelection is false; the selected type
                // is passed as copySelectedPayment rather than as the second positional argument.
                isVerifying -> CreatePaymentStep(
                    validity = validity,
                    copySelectedPayment = selectedMethod?.type
                )
                else -> SelectPaymentOption(paymentOptions, validity)
            }
            // A default method wins over a selected one: once it is set, the later selectedMethod
            // and isRetry checks are never reached.
            defaultMethod != null -> SelectPaymentOption(paymentOptions, validity)
            // From here on, defaultMethod is null; no selected method means a fresh method has to
            // be created.
            selectedMethod == null -> CreatePaymentStep(validity = validity)
            !allowsSelection -> SelectPaymentOption(paymentOptions, validity)
            // isRetry only changes the outcome when selection is allowed and a selected method
            // exists; the third argument true marks the retry.
            isRetry -> SelectPaymentOption(paymentOptions, validity, true)
            else -> CreatePaymentStep(validity, true, selectedMethod.type)
        }
    }

    /**
     * Maps a sub-flow id to its step; returns null when the id is null, SCAN_QR, or the data the
     * step needs is missing.
     */
    fun createStep(
        summaryScreen: SummaryScreen,
        user: User?,
        subFlowId: SummarySubFlowId?
    ): FragmentParcelable? {
        return when (subFlowId) {
            // Returns null when bundle details are missing or have no items.
            SummarySubFlowId.BUNDLE_DETAILS -> createPassengerStep(summaryScreen)
            // A missing driving license is logged as an error and yields no step instead of
            // throwing.
            SummarySubFlowId.DRIVING_LICENSE -> createDrivingLicenseStep(summaryScreen.drivingLicense)
            SummarySubFlowId.OPTIONS_PICKER -> {
                summaryScreen.bundleOptions
                    ?.let { bundleInfo ->
                        UpgradeOptions(
                            summaryPriceKey = "id",
                            bundleItem = bundleInfo
                        )
                    }
            }
            // The name of the first traveller who may be named (the user), prefilled with the one the summary has.
            SummarySubFlowId.NAME -> createLocationStep(summaryScreen)
            SummarySubFlowId.PAYMENT -> createPaymentStep(summaryScreen)
            // isVerifying forces the first branch of createPaymentStep whenever payment options
            // exist.
            SummarySubFlowId.CREATE_PAYMENT -> createPaymentStep(summaryScreen, isVerifying = true)
            // isRetry keeps a new-method requirement from forcing creation and picks the retry
            // variant of the selector.
            SummarySubFlowId.SELECT_PAYMENT -> createPaymentStep(summaryScreen, isRetry = true)
            SummarySubFlowId.PUSH_NOTIFICATIONS -> PushNotificationsStep
            // Both SCAN_QR and a missing id produce no step.
            SummarySubFlowId.SCAN_QR, null -> null
            // The other ids' steps stand in SummarySubFlowSteps.kt, kept out: the contracts, screens and entry points
            // they build on are in no file of the tree, so the summary has no step for them.
            else -> null
        }
    }

    @Parcelize
    data class AddDrivingLicense(val drivingLicense: SummaryScreen.DrivingLicense) : ComposeStep {

        @Composable
        override fun Screen() {
            // Requires a hosting fragment; throws IllegalArgumentException outside one because the
            // ticketing component is looked up from it.
            val fragment = requireNotNull(LocalFragment.current)
            val component = ticketingFlowComponent(fragment)
            val owner = checkNotNull(LocalViewModelStoreOwner.current) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
            // Hilt's creation callback is added on top of the owner's default extras so the
            // owner's saved-state and other defaults are kept.
            val defaultExtras = if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
            val stepViewModel = viewModel<DrivingLicenseViewModel>(
                viewModelStoreOwner = owner,
                extras = defaultExtras.withCreationCallback<DrivingLicenseViewModel.Factory> { factory ->
                    factory.create(drivingLicense, component)
                }
            )
            val navigator = LocalNavigator.current
            // Back is blocked while the view model says it cannot go back; the second handler
            // blocks swipe dismissal separately.
            DismissHandler({ !stepViewModel.canGoBack() }, null)
            DismissHandler({ !stepViewModel.canDismiss() }, DismissKind.swipe())
            // Restarts the collection when the view model or navigator instance changes, so events
            // always go to the current navigator.
            LaunchedEffect(stepViewModel, navigator) {
                stepViewModel.navigationEvents.collect { event -> navigator.navigate(event) }
            }
            DrivingLicenseScreen(viewModel = stepViewModel)
        }
    }
}
