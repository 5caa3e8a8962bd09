package error.ui

/**
 * A throwable that wraps the error it stands for (null when it wraps none); ErrorMapper maps the
 * innermost wrapped error.
 */
interface ErrorDisplayable {
    val error: Throwable?
}
