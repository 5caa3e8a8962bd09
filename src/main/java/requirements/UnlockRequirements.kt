package requirements

/** What the user confirms before a vehicle is unlocked: the [message] the confirmation shows. */
class UnlockRequirements(val message: String?)
