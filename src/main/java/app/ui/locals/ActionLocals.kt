package app.ui.locals

import action.dispatch.ActionDispatcher
import androidx.compose.runtime.staticCompositionLocalOf

/** The dispatcher the screen's actions go to (the host provides it; none by default). */
val LocalActionDispatcher = staticCompositionLocalOf<ActionDispatcher?> { null }
