package app.user.model

/** What a finished button action hands to its success callback: the action's result. */
class ActionResult(val value: Any?)
