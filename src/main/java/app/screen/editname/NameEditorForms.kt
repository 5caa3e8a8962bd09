package app.screen.editname

/** The editor of a first/last name pair the name step works with. */
typealias NameEditor = EditNameScreenState<Pair<String?, String?>>

/** The application entry point that hands out the user's session API. */
typealias UserDataEntryPoint = SheetConfigProvider
