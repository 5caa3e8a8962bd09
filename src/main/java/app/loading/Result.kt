package app.loading

/** One answer of a wrapped stream ([ObservableExtensions.wrapResult]): its [data], or the [error] that ended it. */
class Result<T>(val data: T?, val error: Throwable?)
