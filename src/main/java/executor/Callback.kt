package executor

import handlers.ActionProvider

/** The button a screen builds for an intent action it handles (the offers screen's RETRY and ADAPT_TIME buttons). */
fun interface Callback : ActionProvider
