@file:JvmName("EmailInputForms")

package app.flow7

import app.fragment.FragmentParcelable
import app.model.Email
import app.session.SessionRepository
import app.session.UserSession
import app.ticketing.Text
import app.tracking.TrackingData
import app.user.model.User
import controller.BaseController

/*
 * The e-mail input screen (EmailInputStep) under the names it reads this version's step, editor,
 * e-mail and session by.
 */

/** The step the e-mail input serves: a [ContainerScreen]. */
typealias EmailInputFlowStep = ContainerScreen

/** What saves the entered address: the step's [ItemSource]. */
typealias EmailEditor = ItemSource

/** The e-mail the input starts from, with its title and sub line. */
fun ContainerScreen.config(): Email = locationState

/** Whether the address may not be left blank. */
fun ContainerScreen.isEmailRequired(): Boolean = isTicketingEnabled

/** Whether the current password is asked for with the address. */
fun ContainerScreen.requiresPassword(): Boolean = isLoading

/** The step that follows the entered [email], or null when the flow ends with it. */
fun ContainerScreen.nextStep(email: Email): FragmentParcelable? = createProvider(email)

fun ContainerScreen.screen(): TrackingData = navigator

/** Saves [email] (with the current [password] where the step asks for it). */
suspend fun ItemSource.updateEmail(email: String, password: String?) {
    submitItem(email, password)
}

fun Email.email(): String? = value

fun Email.subLine(): Text? = subLine

fun Email.title(): Text? = title

/** True for no text or an empty plain one. */
fun Text?.isNullOrEmpty(): Boolean = this == null || (this is Text.Plain && value.isEmpty())

/** The current session. */
fun SessionRepository.session() = getSessionFlow()

fun UserSession.user(): User? = user

fun User.id(): String? = id

/** The e-mail input's requests to its screen. */
object EmailInputEvent {
    /** Takes the focus off the input, hiding the keyboard. */
    val ClearFocus: ScreenAction = ScreenAction.HideKeyboard.INSTANCE

    /** Allows or blocks leaving the screen while the address is checked. */
    class SetBackEnabled(enabled: Boolean) : BaseController.BackNavigation(enabled)
}

/** The same emissions as an RxJava 3 observable (for steps whose e-mail check, as EmailPresenter's, is RxJava 2). */
fun <T : Any> io.reactivex.Observable<T>.toRx3(): io.reactivex.rxjava3.core.Observable<T> =
    io.reactivex.rxjava3.core.Observable.create { emitter ->
        val disposable = subscribe(emitter::onNext, emitter::tryOnError, emitter::onComplete)
        emitter.setCancellable { disposable.dispose() }
    }
