package app.flow

/** [app.registration.RegistrationPrerequisite] under the package the payment screens import it from. */
typealias RegistrationPrerequisite = app.registration.RegistrationPrerequisite
