@file:JvmName("BirthdayStepForms")

package ticketing.birthday

import app.fragment.ResponseRelay
import app.loading.AsyncActionHandler
import app.product.FlowModel
import app.session.UserSessionApi
import app.ticketing.screens.BaseScreen
import app.ticketing.screens.Birthday
import app.user.api.ProfileJsonBuilder
import app.user.model.User
import at.mobility.ticketing_flow.TicketingFlowPresenter
import io.reactivex.Observable
import java.time.LocalDate
import ticketing.summary.SummarySubFlowFactory

/*
 * The names the birthday step (BirthdayStepViewModel) reads the summary's step, the user, its profile update and the
 * ticketing flow by, each over the member the app has.
 */

/** The summary's birthday data (its latest date and the error beyond it) the step was opened with. */
val SummarySubFlowFactory.DateOfBirthStep.details: Birthday?
    get() = dateOfBirth

/** The signed-in user, fetched anew with [refresh] ([UserSessionApi.createRequest]). */
fun UserSessionApi.requestToken(refresh: Boolean): Observable<User> = createRequest(refresh)

/** The user's birth date. */
val User.birthday: LocalDate?
    get() = birthDate

/** The profile fields the birthday step sets in [UserSessionApi.updateUserData]: each one set goes into the update. */
class UserDataUpdate(private val builder: ProfileJsonBuilder) {
    var birthday: LocalDate? = null
        set(value) {
            field = value
            builder.setBirthday(value)
        }
}

/** Saves the fields [update] sets on the user's profile ([UserSessionApi.updateUser]). */
suspend fun UserSessionApi.updateUserData(update: UserDataUpdate.() -> Unit): User =
    updateUser { UserDataUpdate(this).update() }

/** Saves [flow] (a step's changes) and shows the flow the server makes of it ([TicketingFlowPresenter.saveFlow]). */
suspend fun TicketingFlowPresenter.updateFlowModel(flow: FlowModel, showErrors: Boolean) = saveFlow(flow, showErrors)

/** The flow with [step] as its current screen ([FlowModel.withStep]). */
fun FlowModel.withCurrentStep(step: BaseScreen): FlowModel = withStep(step)

/** Hands [request] (a screen to show, as the date picker) to the relay's registered contract ([ResponseRelay.send]). */
fun ResponseRelay.postRequest(request: Any) = send(request)

/** Whether the action is running ([AsyncActionHandler.isBusy]). */
val AsyncActionHandler<*>.isRunning: Boolean
    get() = isBusy
