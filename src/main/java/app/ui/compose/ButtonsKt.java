/*
 * Forwards the dialog and preview button calls to the ActionButtonKt composables. Every argument
 * is passed on in the order it arrives, including the Composer and the change and default bit
 * masks, so the callee reads them exactly as it would from a direct call. The capitalised pair has
 * the same bodies as the lowercase pair and differs from it only in name.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ticketing.DialogState;
import app.ticketing.Text;
import app.tracking.TrackingEvent;

import kotlin.jvm.functions.Function0;

/**
 * The dialog buttons under the names GenericAlertDialogKt calls them by: the app's ActionButtonKt buttons, with
 * the same parameters and change/default masks.
 */
public abstract class ButtonsKt {
    /**
     * The primary form takes the dialog state before the enabled flag, matching its target, so the
     * two must not be swapped.
     */
    public static final void primaryButton(Text text, Modifier modifier, DialogState dialogState, boolean enabled, TrackingEvent trackingEvent, Function0 clickAction, Composer composer, int changed, int defaults) {
        ActionButtonKt.PrimaryButton(text, modifier, dialogState, enabled, trackingEvent, clickAction, composer, changed, defaults);
    }

    /**
     * The secondary form takes enabled before the dialog state, the reverse of the primary, again
     * matching its target.
     */
    public static final void secondaryButton(Text text, Modifier modifier, boolean enabled, DialogState dialogState, TrackingEvent trackingEvent, Function0 clickAction, Composer composer, int changed, int defaults) {
        ActionButtonKt.SecondaryButton(text, modifier, enabled, dialogState, trackingEvent, clickAction, composer, changed, defaults);
    }

    /** The same buttons under the names the ticket preview (ZalraBexScreenKt) calls them by. */
    public static final void PrimaryButton(Text text, Modifier modifier, DialogState dialogState, boolean enabled, TrackingEvent trackingEvent, Function0 clickAction, Composer composer, int changed, int defaults) {
        ActionButtonKt.PrimaryButton(text, modifier, dialogState, enabled, trackingEvent, clickAction, composer, changed, defaults);
    }

    public static final void SecondaryButton(Text text, Modifier modifier, boolean enabled, DialogState dialogState, TrackingEvent trackingEvent, Function0 clickAction, Composer composer, int changed, int defaults) {
        ActionButtonKt.SecondaryButton(text, modifier, enabled, dialogState, trackingEvent, clickAction, composer, changed, defaults);
    }
}
