package error.ui

import action.ActionName
import app.ticketing.Text

/**
 * The Kotlin form of ErrorMapper.toGenericUiDataWithRetry for Kotlin callers: the error screen for
 * this throwable, with a retry action unless another title or action is given.
 */
fun Throwable?.toGenericUiData(
    actionTitle: Text? = null,
    currentGenericUiData: GenericUiData? = null,
    proposalErrorData: GenericUiData? = null,
    actionId: ActionName = ActionName.RETRY,
): GenericUiData = ErrorMapper.toGenericUiDataWithRetry(this, actionTitle, currentGenericUiData, proposalErrorData, actionId)
