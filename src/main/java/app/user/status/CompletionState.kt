package app.user.status

import app.user.model.AccountType

/** What the completion step asks of an account: [finishesRegistration] when its sign-up is still pending; [isOptional] lets the user skip it. */
data class CompletionState(val finishesRegistration: Boolean, val isOptional: Boolean)

/** The completion state of an account of type [profileState]. */
fun toCompletionState(profileState: AccountType?, isOptional: Boolean): CompletionState =
    CompletionState(profileState == AccountType.PENDING_REGISTRATION, isOptional)
