package error.ui

import action.ActionName

/**
 * The error screen for this throwable as the mapper makes it, with [default] in place of the generic fallback
 * (network errors and the server's own screens still win).
 */
fun Throwable.toGenericUiDataOrDefault(default: GenericUiData): GenericUiData =
    ErrorMapper.toGenericUiDataWithRetry(this, null, default, null, ActionName.RETRY)
