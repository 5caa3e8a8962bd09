/*
 * Backs a personal-data settings screen. It combines the session user (or a user pushed locally
 * through userDataSubject), the discounts and a Status into one presenter triple, and fills the
 * editable wheelchair and birth-date fields from the first session user. Sub-screens are opened
 * through result launchers, and most of them reload the presenter when they return. The email
 * launcher leads on to a confirm-change screen. Saving writes only edits that differ from the
 * session copy and then closes the screen. Errors go into resultSubject as a Status, and
 * resultSubject feeds the presenter.
 */
package settings.profile

import account.EmailChangeResult
import account.emailChangeRequest
import action.Status
import action.coroutineAction
import action.rxAction
import app.tracking.Analytics
import analytics.Screen
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable
import at.mobility.ui.widget.emailResultLauncher
import at.mobility.ui.widget.launcher
import at.mobility.ui.widget.resultLauncher
import at.mobility.ui.widget.stringResultLauncher
import base.BaseViewModel
import base.NavigationEvent
import base.UiEvent
import base.navigate
import base.showDialog
import base.toErrorEvent
import destinations.AccountInfoDestination
import destinations.ChangeEmailDestination
import destinations.ChangePasswordDestination
import destinations.ConfirmDeletionDestination
import destinations.DeleteAccountDestination
import destinations.EditEmailDestination
import destinations.ProfileDestination
import destinations.TextPageDestination
import destinations.UserDetailDestination
import discounts.GetDiscounts
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.processors.BehaviorProcessor
import io.reactivex.rxjava3.processors.PublishProcessor
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.rx3.asObservable
import kotlinx.coroutines.rx3.rxObservable
import kotlinx.coroutines.withContext
import logging.Logger
import logout.UserLogout
import model.DrivingLicenceStatus
import app.user.model.User
import model.UserDetail
import app.user.model.UserStatus
import network.isNetworkError
import presenter.createPresenter
import resources.R
import session.UserDataSource
import session.UserSessionManager
import storage.KeyValueDao
import subscription.observeSource
import app.ticketing.Text
import text.textResource

class PersonalDataViewModel(
    private val analytics: Analytics,
    private val userDataSource: UserDataSource,
    private val getDiscounts: GetDiscounts,
    private val keyValueDao: KeyValueDao,
    private val userLogout: UserLogout,
    val userSessionManager: UserSessionManager,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    // Set once the edited data has been filled from the first session user
    private var hasPrefilled: Boolean = false
    /**
     * Copy of the latest session user. hasUnsavedChanges compares edits against it, and
     * buildSaveRequest compares emails against it.
     */
    private var user: User? = null
    /**
     * Last user emitted by the presenter's combine or fetched by resultFlow. While it is null,
     * buildSaveRequest fails and the licence flags fall to the else branch.
     */
    private var currentUser: User? = null

    /**
     * Kept in SavedStateHandle, so the edited values outlive recreation of the view model.
     */
    @OptIn(SavedStateHandleSaveableApi::class)
    internal var editedUserData: EditedUserData by savedStateHandle.saveable { mutableStateOf(EditedUserData()) }

    val emailFlow = stringResultLauncher {
        presenter.reload()
    }

    val passwordFlow = resultLauncher(ChangePasswordDestination::class) { _: Boolean ->
        presenter.reload()
    }

    val deleteAccountFlow = resultLauncher(DeleteAccountDestination::class) { _: Boolean ->
        presenter.reload()
    }

    val optInFlow = resultLauncher(ConfirmDeletionDestination::class) { enabled: Boolean ->
        if (enabled) {
            // Only a confirmed result acts. The copy goes through userDataSubject, which is merged
            // with the session stream, so the presenter shows PENDING_DELETION without a reload.
            // Nothing happens while currentUser is null.
            currentUser?.let { userDataSubject.onNext(it.copy(status = UserStatus.PENDING_DELETION)) }
        }
    }

    val dataChangeFlow = resultLauncher(UserDetailDestination::class) { _: UserDetail ->
        presenter.reload()
    }

    val userUpdateFlow = emailResultLauncher { result: EmailChangeResult ->
        changeEmail(result.email)
    }

    val profileFlow = launcher(ProfileDestination::class)

    /**
     * On success the status resets to None, which clears any shown error, and then the screen
     * closes.
     */
    val loadingResults = rxAction { buildSaveRequest() }
        .onSuccess {
            analytics.event("profile updated").category("settings").screen(Screen.personalData().name).send()
            resultSubject.onNext(Status.None)
            sendEvent(NavigationEvent.Close)
        }
        .onError { showErrorMessage(it) }

    /**
     * Each fetched user replaces currentUser before the refresh signal is emitted.
     */
    val resultFlow = observeSource(userDataSource, { fetched: User ->
        currentUser = fetched
        refresh.tryEmit(Unit)
    }) { showErrorMessage(it) }

    /**
     * A PublishProcessor holds nothing, so a user pushed before the presenter subscribes is lost.
     */
    private val userDataSubject = PublishProcessor.create<User>()
    /**
     * Starts at None, so combineLatest does not wait for a status and emits once a user and
     * discounts have arrived.
     */
    private val resultSubject = BehaviorProcessor.createDefault<Status>(Status.None)

    /**
     * combineLatest emits once every source has emitted, then again on any change. For example, a
     * new discount list re-emits the triple with the last user and status.
     */
    val presenter = createPresenter {
        Observables.combineLatest(
            Observable.merge(
                userSessionManager.session.mapNotNull { it?.user }.asObservable()
                    .doOnNext { sessionUser ->
                        user = sessionUser.copy()
                        // Prefill happens only once, so later session emissions (for example after
                        // a reload) don't overwrite edits in progress. The arguments are
                        // positional, so they rely on wheelchair and birthDate being the first two
                        // parameters.
                        if (!hasPrefilled) {
                            editedUserData = editedUserData.copy(user?.wheelchair, user?.birthDate)
                            hasPrefilled = true
                        }
                    }
                    .doOnError { showErrorMessage(it) },
                userDataSubject.toObservable()
            ),
            getDiscounts.observe(),
            resultSubject.toObservable()
        ) { latestUser, discounts, status ->
            currentUser = latestUser
            // The last emission wins, whether it came from the session or from userDataSubject.
            Triple(latestUser, discounts, status)
        }
    }

    /**
     * The loading event is sent on Main before the logout call. Each outcome clears loading:
     * success closes the screen, and failure also emits an error event.
     */
    private val logoutRelay = coroutineAction { _: Unit ->
        withContext(Dispatchers.Main) {
            sendEvent(UiEvent.Loading(true))
        }
        userLogout.logout(null)
    }
        .onSuccess {
            sendEvent(NavigationEvent.Close)
            sendEvent(UiEvent.Loading(false))
        }
        .onError {
            sendEvent(UiEvent.Loading(false))
            sendEvent(it.toErrorEvent())
            Logger.error("Failed to logout", it)
        }

    fun showConfirmLogoutDialog() {
        showDialog(
            textResource(R.string.settings_personal_data_label_dialog_confirm_logout_title),
            textResource(R.string.settings_personal_data_label_dialog_confirm_logout_message),
            textResource(R.string.settings_personal_data_button_dialog_confirm_logout_leave),
            textResource(R.string.settings_personal_data_button_dialog_confirm_logout_stay),
            onPositiveClick = { logoutRelay.execute(Unit) }
        )
    }

    /**
     * MISSING clears both flags. PENDING sets only the pending flag and leaves verified untouched.
     * Any other status, including a null currentUser or a null licence, marks the licence
     * verified.
     */
    override fun onScreenClosed() {
        super.onScreenClosed()
        // Remember the driving licence state for later hints
        when (currentUser?.drivingLicence?.status) {
            DrivingLicenceStatus.MISSING -> {
                keyValueDao.setDrivingLicencePending(false)
                keyValueDao.setDrivingLicenceVerified(false)
            }
            DrivingLicenceStatus.PENDING -> {
                keyValueDao.setDrivingLicencePending(true)
            }
            else -> {
                keyValueDao.setDrivingLicenceVerified(true)
            }
        }
    }

    /**
     * The reload always runs. The dialog opens only for a non-empty value that differs from the
     * current email, or when no user is known. For example, a current email of a@x and a new value
     * of a@x show nothing.
     */
    fun changeEmail(newValue: String?) {
        presenter.reload()
        if (!newValue.isNullOrEmpty()) {
            if (currentUser == null || currentUser?.email != newValue) {
                showConfirmChangeEmailDialog(newValue, currentUser, false)
            }
        }
    }

    /**
     * Compares against user, not currentUser. If both user and the edits are null, no change is
     * reported.
     */
    override fun hasUnsavedChanges(): Boolean {
        val anyChange = editedUserData.wheelchair != user?.wheelchair ||
            editedUserData.birthDate != user?.birthDate
        return anyChange
    }

    /**
     * Network errors map to the no-internet text. Every other error, and null, maps to the general
     * message.
     */
    fun showErrorMessage(ex: Throwable?) {
        val errorMessage = when {
            ex?.isNetworkError == true -> Status.error(Text.Resource(R.string.error_no_internet))
            else -> Status.error(Text.Resource(R.string.error_general_message))
        }
        resultSubject.onNext(errorMessage)
    }

    fun setBirthDay(birthDay: LocalDate) {
        editedUserData = editedUserData.copy(birthDate = birthDay)
    }

    /**
     * With no currentUser the result is an error. With no edits it emits Unit at once, so
     * loadingResults closes the screen without an update.
     */
    fun buildSaveRequest(): Observable<Unit> {
        return when (val cur = currentUser) {
            null -> Observable.error(Throwable("Current user is null"))
            else -> {
                if (!hasUnsavedChanges()) return Observable.just(Unit)
                // An empty or null email on currentUser becomes null.
                val maybeNewEmail: String? = if (!cur.email.isNullOrEmpty() && currentUser != null) {
                    cur.email
                } else {
                    null
                }
                rxObservable {
                    // The email is set only when it differs from the session copy. For example,
                    // session "a" and currentUser "a" leave the email untouched, while the birth
                    // date and wheelchair values are always written.
                    userDataSource.update { builder ->
                        if (user?.email != maybeNewEmail) {
                            builder.email(maybeNewEmail)
                        }
                        builder.birthDate(editedUserData.birthDate)
                        builder.wheelchair(editedUserData.wheelchair)
                    }
                    // One Unit is emitted after the update suspends to completion. A thrown
                    // failure ends the stream in error, which reaches onError.
                    send(Unit)
                }
            }
        }
    }

    /**
     * navigate opens a screen without a result, unlike the launchers below.
     */
    fun openAccountInfo(): Unit = navigate(AccountInfoDestination())

    fun openUserDetail(detail: UserDetail?): Unit {
        dataChangeFlow.launch(UserDetailDestination(detail))
    }

    fun editEmail(user: User): Unit {
        userUpdateFlow.launch(EditEmailDestination(user.email, user))
    }

    fun openTextPage(title: String?, text: String?): Unit = navigate(TextPageDestination(title, text))

    fun openDeleteAccount() {
        deleteAccountFlow.launch(DeleteAccountDestination())
    }

    fun showConfirmChangeEmailDialog(email: String, user: User?, isPasswordLogin: Boolean): Unit =
        emailFlow.launch(ChangeEmailDestination(emailChangeRequest(email, user != null), user, isPasswordLogin))

    fun openChangePassword(): Unit = passwordFlow.launch(ChangePasswordDestination())
}
