/*
 * Recolors the positive and negative buttons of an AndroidX AlertDialog with the app's primary and
 * secondary colors. styleButtons applies both. Each styling call finds the button by its
 * DialogInterface id and resolves the color resource against the dialog's context.
 */
package dialogs;

import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import app.resources.ColorRes;

public abstract class AlertDialogsKt {
    public static final void setButtonTextColor(AlertDialog alertDialog, int which, int colorRes) {
        // getButton gives null before the dialog has been shown or for a button it doesn't have;
        // the call then does nothing, so styling must follow show().
        TextView textViewButton = alertDialog.getButton(which);
        if (textViewButton != null) {
            textViewButton.setTextColor(ContextCompat.getColor(alertDialog.getContext(), colorRes));
        }
    }

    public static final void styleButtons(AlertDialog alertDialog) {
        Intrinsics.checkNotNullParameter(alertDialog, "alertDialog");
        stylePositiveButton(alertDialog);
        styleNegativeButton(alertDialog);
    }

    public static final void styleNegativeButton(AlertDialog alertDialog) {
        Intrinsics.checkNotNullParameter(alertDialog, "alertDialog");
        // -2 is DialogInterface.BUTTON_NEGATIVE.
        setButtonTextColor(alertDialog, -2, ColorRes.colorSecondary);
    }

    public static final void stylePositiveButton(AlertDialog alertDialog) {
        Intrinsics.checkNotNullParameter(alertDialog, "alertDialog");
        // -1 is DialogInterface.BUTTON_POSITIVE.
        setButtonTextColor(alertDialog, -1, ColorRes.colorPrimary);
    }
}
