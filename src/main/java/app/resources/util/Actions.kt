package app.resources.util

import app.ticketing.DialogActions

/** A screen's footer buttons, under the name its view models import them by. */
typealias Actions = DialogActions
