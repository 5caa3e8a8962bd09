package app.model

/** A station or line with its favourite state. */
typealias FavoriteItem<T> = Favorite<T>

/** [station] with the default (not favourite) info. */
fun FavoriteItem(station: Station): Favorite<Station> = Favorite(station, FavoriteInfo(null, false, null, null))
