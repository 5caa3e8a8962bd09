package app.screen.editname

import app.session.UserSessionApi

// The names the passenger name steps (app.passenger.PassengerFlows) read the name editor's parts by.

/** The editor a name step reads and saves the name pair (first, last) through. */
typealias NameEditor = EditNameScreenState<Pair<String?, String?>>

/** The application's entry point to the user's data (the user session). */
typealias UserDataEntryPoint = SheetConfigProvider

/** The user session, whose profile holds the name. */
fun SheetConfigProvider.userDataSource(): UserSessionApi = config
