package app.partner

/** [partner.PartnerActionExecutor] under the package its Kotlin callers import it from. */
typealias PartnerActionExecutor = partner.PartnerActionExecutor
