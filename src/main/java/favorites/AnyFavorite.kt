package favorites

/**
 * A favourite of any value type: the Kotlin files of this package take app.model.Favorite without
 * its type argument, as its Java callers pass it.
 */
typealias AnyFavorite = app.model.Favorite<*>
