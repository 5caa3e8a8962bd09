/*
 * Frameless, centered dialog that shows the loading layout; the constructor builds it as not
 * cancelable.
 */
package at.mobility.ui.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;

import app.ui.binding2.LoadingDialogLayoutBinding;

import kotlin.jvm.internal.Intrinsics;

public final class InfoDialog extends AlertDialog {
    public InfoDialog(Context context) {
        super(context);
        inflateContent(false);
    }

    /**
     * Can be called again to make the dialog cancelable, and each call inflates and sets a new
     * layout. Feature 1 removes the title bar, -2 wraps the content, and a color of 0 is
     * transparent.
     */
    public final void inflateContent(boolean z) {
        LoadingDialogLayoutBinding inflate = LoadingDialogLayoutBinding.inflate(LayoutInflater.from(getContext()));
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        setView(inflate.getRoot());
        requestWindowFeature(1);
        setCancelable(z);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(-2, -2);
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setGravity(Gravity.CENTER);
        }
    }
}
