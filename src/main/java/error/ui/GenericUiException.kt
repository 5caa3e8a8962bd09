package error.ui

/**
 * A failure that already carries the error screen to show; ErrorMapper shows its data as it is.
 */
class GenericUiException(val genericUiData: GenericUiData) : Exception()
