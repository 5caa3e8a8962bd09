package app.favorites

/** The line favourites, kept in sync with the account: [favorites.FavoriteSync] under the name the station detail uses. */
typealias FavoriteLineService = favorites.FavoriteSync
