package app.profile.flow

import action.ActionName
import app.loading.ActionViewModel
import app.loading.AsyncActionHandler
import app.loading.createAction
import app.ticketing.Text
import app.ticketing.UIImage
import error.ui.GenericUiData

/** A partner the code is redeemed for, as the redeem form's chips offer it; a null id is no partner. */
data class ProviderChipData(val id: String?, val text: Text, val image: UIImage)

/** [GenericUiData.withAction] under the name the redeem form adds its page's button by. */
fun GenericUiData.withButton(title: Text, action: ActionName): GenericUiData = withAction(title, action)

/**
 * An [AsyncActionHandler] whose success callback gets the action's result typed [O], as the redeem
 * form's view model chains it.
 */
class TypedAction<I, O>(val handler: AsyncActionHandler<I>) {
    fun onError(action: (Throwable) -> Unit): TypedAction<I, O> = apply { handler.onError(action) }

    @Suppress("UNCHECKED_CAST")
    fun onSuccess(action: (O) -> Unit): TypedAction<I, O> = apply { handler.onSuccess { action(it as O) } }

    operator fun invoke(input: I) = handler.invoke(input)
}

/** [createAction] for the redeem form: a [TypedAction] running [action] with the input it is invoked with. */
fun <I, O> ActionViewModel.action(withCheckMarkAnimation: Boolean = true, action: suspend (I) -> O): TypedAction<I, O> =
    TypedAction(createAction(withCheckMarkAnimation, action))
