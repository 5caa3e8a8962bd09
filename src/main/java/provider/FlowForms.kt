package provider

import app.model.Location2
import app.navigation.SearchTarget

/** [app.navigation.FlowProvider] under the package the ticketing flow controller imports it from. */
typealias FlowProvider = app.navigation.FlowProvider

/** [app.registration.RegistrationPrerequisite] under the package the ticketing flow controller imports it from. */
typealias RegistrationPrerequisite = app.registration.RegistrationPrerequisite

/** Where a partner's rental search starts ([SearchTarget]), under the names the ticketing flow controller gives. */
object LocationSource {
    /** The partner's page of predefined locations at [url]. */
    fun PredefinedUrl(url: String): SearchTarget = SearchTarget.Url(url)

    /** The known [location]. */
    fun Known(location: Location2): SearchTarget = SearchTarget.Location(location)
}
