/*
 * Thin forwarders: each maps one name onto an existing member of Analytics, GenericUiData, the
 * binding or Screen, and adds no logic of its own.
 */
package at.mobility.settings.confirmEmail

import android.view.ViewGroup
import app.ticketing.Text
import app.tracking.Analytics
import app.tracking.Screen
import databinding.ConfirmEmailBinding
import error.ui.GenericUiData

// Members ConfirmEmailActivity calls under names the built classes lack.

internal fun Analytics.logEvent(name: String) = event(name)

/**
 * Null when the error data carries no message.
 */
internal fun GenericUiData.toText(): Text? = message

internal val ConfirmEmailBinding.container: ViewGroup get() = root

internal val Screen.screenName: String get() = name
