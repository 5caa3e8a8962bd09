package errors

import action.ActionName
import app.ticketing.Text
import error.ui.ErrorMapper
import error.ui.GenericUiData

/** The error's screen data ([ErrorMapper.toGenericUiData]) with the button [buttonText] that runs [goBack]. */
fun Throwable.toGenericUiData(buttonText: Text, goBack: ActionName): GenericUiData =
    ErrorMapper.toGenericUiData(this, null, null, buttonText, goBack)
