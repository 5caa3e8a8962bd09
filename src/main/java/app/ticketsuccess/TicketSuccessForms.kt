package app.ticketsuccess

import app.flow5.BaseScreenViewModel
import app.flow5.ScreenAction
import app.ticketing.DialogActions
import app.ticketing.DialogActionsKt
import app.ticketing.DialogState
import app.ticketing.Text
import app.ui.columns.IconSpec
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.rx3.awaitFirst

/*
 * The success screen's forms of the screen action and the footer buttons, under the names it calls
 * them by.
 */

/** A typed action of the screen ([BaseScreenViewModel.launchAction]) whose answer is the first item [action] emits. */
fun <I, O : Any> BaseScreenViewModel.asyncAction(withCheckMarkAnimation: Boolean, action: (I) -> Observable<O>): ScreenAction<I, O> =
    launchAction(withCheckMarkAnimation) { input: I -> action(input).awaitFirst() }

/** The secondary button [text]; [action] is its click. */
fun DialogActions.copyActions(text: Text, action: () -> Unit) =
    DialogActionsKt.setSecondaryAction(this, text, true, false, 0, DialogState.DEFAULT, IconSpec.BlankIcon.INSTANCE, action)

/** The primary button [text] in [state] (an action's progress); [action] is its click. */
fun DialogActions.setPrimaryAction(text: Text, state: DialogState, action: () -> Unit) =
    DialogActionsKt.setPrimaryAction(this, text, true, false, 0, state, IconSpec.BlankIcon.INSTANCE, false, action)
