package ticketing.summary

import app.ticketing.screens.SecondaryEmail
import app.user.model.User

// The names the summary's secondary e-mail step (SummarySubFlowFactory.createMatchingEmailStep) reads its data by.

/** The user's addresses: the account's own and the secondary ones. */
val User.emails: Set<String>
    get() = setOfNotNull(email) + secondaryEmails

/** What the summary's secondary e-mail accepts: its allowed domains (`allowed_domains`, as this version's summary gives them). */
val SecondaryEmail.allowedEmails: Set<String>?
    get() = allowedDomains as Set<String>?
