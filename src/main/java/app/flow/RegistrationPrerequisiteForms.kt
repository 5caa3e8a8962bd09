package app.flow

/** [app.registration.RegistrationPrerequisite] under the package the station detail imports it from. */
typealias RegistrationPrerequisite = app.registration.RegistrationPrerequisite
