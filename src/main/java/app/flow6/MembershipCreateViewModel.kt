/*
 * Drives the screen that links a user to a company membership: it shows a fixed intro item and
 * picks its buttons from the user's session state. A collector started in init keeps userState in
 * step with the session repository, and buildActions reads that state to offer login and register,
 * or an activate button. Login and register flows report back through loginFlowRelay, which
 * re-runs handleUserState; an unverified user is sent to the verify flow, whose result comes back
 * through flowRelay. Both paths end in loadAccount, which either redeems tickets for membershipId
 * through fetchGate and sends the resulting steps, or sends an e-mail route step.
 */
package app.flow6

import androidx.lifecycle.viewModelScope
import app.common.AppError
import app.device.util.launchBlock
import app.common.toText
import app.flow.FlowProvider
import app.flow5.BaseScreenViewModel
import app.flow5.ViewEvent
import app.flow5.sendSteps
import app.fragment.FlowStep
import app.fragment.ResponseRelay
import app.loading.async
import app.membership.model.Tickets
import app.membership.steps.GenericInfoStep
import app.membership.steps.MembershipDetailStep
import app.memberships.MembershipsDataSource
import app.model.createEditEmail
import app.partner.PartnerActionExecutor
import app.payment.route.EmailRoute
import app.resources2.R
import app.session.SessionRepository
import app.tracking.Analytics
import app.tracking.Screens
import app.tracking.TrackingData
import app.ui.models.genericItem
import app.ui.models.stateDelegate
import error.ui.GenericUiData
import app.user.model.AccountType
import app.user.model.User
import app.user.model.UserStatus
import at.mobility.resources.util.Actions
import app.ticketing.Text
import app.ticketing.UIImage
import at.mobility.resources.util.primaryButton
import at.mobility.resources.util.resourceText
import at.mobility.resources.util.secondaryButton
import at.mobility.ui.widget.createBoundActionHandler
import com.airbnb.epoxy.EpoxyController
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * membershipId and partnerActionExecutor are supplied per instance through Factory, the rest by
 * injection. A null membershipId makes every activation end in the e-mail route instead of a
 * ticket fetch.
 */
class MembershipCreateViewModel @AssistedInject constructor(
    analytics: Analytics,
    @Assisted private val membershipId: String?,
    @Assisted private val partnerActionExecutor: PartnerActionExecutor,
    private val dataSource: MembershipsDataSource,
    private val userSessionManager: SessionRepository,
    private val flowProvider: FlowProvider,
) : BaseScreenViewModel(analytics) {

    /**
     * Result handler for the login and register flows; the result value itself is ignored and
     * onUserStateRefresh acts on whatever userState holds when the result arrives.
     */
    private val loginFlowRelay = createBoundActionHandler<Any>(onResult = ::onUserStateRefresh)
    /**
     * Result handler for the verify flow; any result leads to loadAccount(null), so an e-mail
     * route step sent from there carries no user.
     */
    private val flowRelay = createBoundActionHandler(onResult = ::onRefresh)
    /**
     * Starts as LoggedOut until the session collector in init assigns the first mapped value.
     */
    private var userState: UserState by stateDelegate(UserState.LoggedOut)

    /**
     * Runs the ticket redemption for a membership id; a result goes to onLoginSucceeded and a
     * failure to onLoginError, and its state value is passed to the activate buttons as their
     * loading state.
     */
    private val fetchGate = this.async<String, Tickets> { fetchUserObservable(it).toObservable() }
        .onFinished(::onLoginSucceeded)
        .onError(::onLoginError)
    override val actions: Actions by actionsProvider(buildActions = ::buildActions)
    override val trackingContext: TrackingData = TrackingData(Screens.membershipCreate, "membership")

    init {
        setErrorText(Text.Literal(""))
        setActive(false)
        // The collector lives in viewModelScope, so it stops when the view model is cleared;
        // collectLatest drops handling of an older session once a newer one arrives.
        viewModelScope.launch {
            launchBlock {
                userSessionManager.userSession.collectLatest { session ->
                    userState = when (session?.accessToken) {
                        null, AccountType.ANONYMOUS, AccountType.LEGACY -> UserState.LoggedOut
                        AccountType.PENDING_REGISTRATION -> UserState.LoggedInUnverified(session.user)
                        AccountType.REGISTERED -> UserState.LoggedInVerified(session.user)
                    }
                }
            }
        }
    }

    /**
     * The content is the same single intro item with title, description and artwork and no action;
     * it does not depend on userState.
     */
    override fun EpoxyController.buildModels() {
        val uiData = GenericUiData(
            title = Text.ResourceTitle(R.string.b2b_intro_headline),
            description = Text.ResourceTitle(R.string.b2b_intro_description),
            icon = UIImage.Resource(R.drawable.artwork_b2b_intro),
            action = null,
        )
        genericItem(uiData, partnerActionExecutor)
    }

    fun getLoginFlow(): ResponseRelay = loginFlowRelay

    fun getVerifyFlow(): ResponseRelay = flowRelay

    /**
     * Logged-out users get a secondary login and a primary register button; logged-in users get
     * one activate button whose handler depends on verification, disabled while the account status
     * is PENDING_DELETION and showing fetchGate's loading state.
     */
    private fun buildActions(actionsBuilder: Actions) {
        when(val account = userState) {
            is UserState.LoggedOut -> {
                actionsBuilder.secondaryButton(resourceText(R.string.action_login), onClick = ::onLoginClicked)
                actionsBuilder.primaryButton(resourceText(R.string.account_primary_btn), onClick = ::onRegisterClicked)
            }
            is UserState.LoggedInUnverified -> actionsBuilder.primaryButton(
                resourceText(R.string.action_activate_b2b),
                disabled = account.user.status == UserStatus.PENDING_DELETION,
                loadingState = fetchGate.state.value,
                onClick = { onActivateClicked(account) }
            )
            is UserState.LoggedInVerified -> actionsBuilder.primaryButton(
                resourceText(R.string.action_activate_b2b),
                disabled = account.user.status == UserStatus.PENDING_DELETION,
                loadingState = fetchGate.state.value,
                onClick = { onActivateVerifiedClicked(account) }
            )
        }
    }

    /**
     * Unverified users go through handleUserState, which opens the verify flow, rather than
     * loading the account directly; a PENDING_DELETION status shows a dialog instead of
     * continuing.
     */
    private fun onActivateClicked(account: UserState.LoggedInUnverified) {
        if (account.user.status == UserStatus.PENDING_DELETION) {
            showMessage(
                ViewEvent.ShowMessageDialog(
                    message = resourceText(R.string.delete_account_pending_info_b2b)
                )
            )
        } else {
            handleUserState(account)
        }
    }

    /**
     * Verified users skip verification and load the account with their user, unless the status is
     * PENDING_DELETION.
     */
    private fun onActivateVerifiedClicked(account: UserState.LoggedInVerified) {
        if (account.user.status == UserStatus.PENDING_DELETION) {
            showMessage(
                ViewEvent.ShowMessageDialog(
                    message = resourceText(R.string.delete_account_pending_info_b2b)
                )
            )
        } else {
            loadAccount(account.user)
        }
    }

    private fun onUserStateRefresh(it: Any) {
        handleUserState(userState)
    }

    private fun onRefresh(it: String) {
        loadAccount(null)
    }

    /**
     * Login and register both start as sub-flows and report back through loginFlowRelay.
     */
    private fun onLoginClicked() {
        loginFlowRelay.onResponse(flowProvider.login(useSubFlow = true))
    }

    private fun onRegisterClicked() {
        loginFlowRelay.onResponse(flowProvider.register(useSubFlow = true))
    }

    /**
     * Unverified users get the verify flow, built from an e-mail edit model of the user with
     * forwardResult set, and its result returns through flowRelay; verified users go straight to
     * loadAccount with their user.
     */
    private fun handleUserState(account: UserState) {
        when(account) {
            is UserState.LoggedInUnverified -> flowRelay.onResponse(
                flowProvider.verify(
                    createEditEmail(account.user),
                    user = account.user,
                    forwardResult = true
                )
            )
            is UserState.LoggedInVerified -> loadAccount(account.user)
            is UserState.LoggedOut -> Unit // No action when logged out
        }
    }

    /**
     * With a membershipId the ticket fetch starts and the user argument is not used; without one
     * an EmailRoute step is sent carrying the given user, which is null when reached from the
     * verify flow.
     */
    private fun loadAccount(user: User?) {
        if (membershipId != null) {
            fetchGate.execute(membershipId)
        } else {
            sendSteps(EmailRoute(subscriptionId = "", user = user))
        }
    }

    private fun fetchUserObservable(it: String): Single<Tickets> {
        return dataSource.redeemTickets(it)
    }

    /**
     * Sends one step or two: a GenericInfoStep first when the tickets carry uiData, then a
     * MembershipDetailStep with the membership and partner; listOfNotNull drops the missing info
     * step.
     */
    private fun onLoginSucceeded(it: Tickets) {
        val uiData = it.uiData
        sendSteps(
            *listOfNotNull<FlowStep>(
                if (uiData != null) GenericInfoStep(listOf(uiData)) else null,
                MembershipDetailStep(it.membership, partner = it.partner),
            ).toTypedArray(),
        )
    }

    /**
     * Any failure of the ticket fetch becomes a dialog showing the text from AppError.from with an
     * OK button.
     */
    private fun onLoginError(it: Throwable) {
        showMessage(
            ViewEvent.ShowMessageDialog(
                message = AppError.from(it).toText(),
                positiveButton = Text.ResourceTitle(R.string.action_ok)
            )
        )
    }

    /**
     * Session states that buildActions and handleUserState branch on; the two logged-in states
     * carry the session's user.
     */
    sealed class UserState {
        data object LoggedOut : UserState()
        data class LoggedInUnverified(val user: User) : UserState()
        data class LoggedInVerified(val user: User) : UserState()
    }

    @AssistedFactory
    interface Factory {
        /**
         * The membershipId here is non-null, so instances made by this method take the
         * ticket-fetch path in loadAccount.
         */
        fun create(membershipId: String, partnerActionExecutor: PartnerActionExecutor): MembershipCreateViewModel

        /**
         * The view model of the membership create step: [route] is the membership id the step carries
         * (null: a new company link), [coordinator] the flows of the fragment that hosts it.
         */
        fun create(route: String?, coordinator: FlowProvider): MembershipCreateViewModel
    }
}
