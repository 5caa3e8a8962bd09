/*
 * Recolors the positive and negative buttons of an AlertDialog; setButtonColors applies the
 * positive accent first, then the negative secondary color.
 */
package app.ui.dialog;

import android.app.AlertDialog;
import android.widget.TextView;

import app.permission.ColorUtils;
import app.resources.ColorRes;

import kotlin.jvm.internal.Intrinsics;

public abstract class DialogButtons {
    public static final void applyButtonColor(AlertDialog alertDialog, int i, int i2) {
        TextView button = alertDialog.getButton(i);
        // getButton gives null for a button the dialog lacks or has not yet created, so the call
        // then silently does nothing.
        if (button != null) {
            // Here the color goes through resolveAttrColor, while applyButtonAccentColor uses
            // resolveColor, so the id passed in must suit the resolver used.
            button.setTextColor(ColorUtils.resolveAttrColor(alertDialog.getContext(), i2));
        }
    }

    public static final void applyButtonAccentColor(AlertDialog alertDialog, int i, int i2) {
        TextView button = alertDialog.getButton(i);
        if (button != null) {
            button.setTextColor(ColorUtils.resolveColor(alertDialog.getContext(), i2));
        }
    }

    public static final void setNegativeButtonColor(AlertDialog alertDialog) {
        Intrinsics.checkNotNullParameter(alertDialog, "alertDialog");
        // -2 is the negative button id in Android's DialogInterface.
        applyButtonColor(alertDialog, -2, ColorRes.colorSecondary);
    }

    public static final void setPositiveButtonColor(AlertDialog alertDialog) {
        Intrinsics.checkNotNullParameter(alertDialog, "alertDialog");
        // -1 is the positive button id.
        applyButtonAccentColor(alertDialog, -1, ColorRes.alert_dialog_positive_button);
    }

    public static final void setButtonColors(AlertDialog alertDialog) {
        Intrinsics.checkNotNullParameter(alertDialog, "alertDialog");
        setPositiveButtonColor(alertDialog);
        setNegativeButtonColor(alertDialog);
    }
}
