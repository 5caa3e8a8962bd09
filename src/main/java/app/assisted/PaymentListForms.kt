package app.assisted

import action.Action
import action.ActionStyle
import action.IntentAction
import app.chips.ContentLoader
import app.ticketing.Text
import app.ticketing.UIImage
import error.ui.GenericUiData
import app.session.SessionRepository
import app.session.UserSession
import kotlinx.coroutines.flow.StateFlow

/** The loaded value (null until loaded). */
internal val <T> ContentLoader<*, T>.value: T?
    get() = getValue()

/** The signed-in session, null when signed out. */
internal val SessionRepository.sessionFlow: StateFlow<UserSession?>
    get() = getSessionFlow()

/** The Kotlin form of [GenericUiData]'s constructor the list's empty state is written against. */
internal fun GenericUiData(image: UIImage?, title: Text?, message: Text?, action: Action?): GenericUiData =
    GenericUiData(null, title, message, image, action, null)

/** The Kotlin form of [IntentAction]'s constructor for an inline action with an [image]. */
internal fun IntentAction(id: String, title: Text, image: UIImage?): IntentAction =
    IntentAction(id, title, ActionStyle.TERTIARY, null, null, null, image, null, true)

/** The row of a payment option ([PaymentOptionModels.addPaymentOptionModel]); [onClick] opens it. */
internal fun com.airbnb.epoxy.ModelCollector.addPaymentOptionModel(
    option: payment.PaymentOption,
    budgetCard: payment.CCPaymentOption?,
    onClick: () -> Unit,
) = PaymentOptionModels.addPaymentOptionModel(this, option, budgetCard, onClick)
