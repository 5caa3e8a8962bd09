/*
 * Shows a confirmation popup that closes by itself. showDialog puts a title, a subtitle and an
 * image into a freshly inflated layout, sets that layout as the dialog content, and shows the
 * dialog centered and without a frame.
 */
package at.mobility.ui.widget;

import app.ticketing.Text;
import app.ticketing.TextViewKt;

import app.ui.binding2.InfoDialogLayoutBinding;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.core.view.ViewCompat;

import at.mobility.resources.widget.A11yTextView;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmationDialog extends AlertDialog {
    public ConfirmationDialog(Context context) {
        super(context);
    }

    public static final void showDialog$lambda$2(ConfirmationDialog confirmationDialog) {
        confirmationDialog.dismiss();
    }

    /**
     * The int is a drawable resource id for the image, and the long is the auto-dismiss delay in
     * milliseconds. Each call inflates a new layout and replaces the content.
     */
    public final void showDialog(Text text, Text text2, int i, long j) {
        InfoDialogLayoutBinding inflate = InfoDialogLayoutBinding.inflate(LayoutInflater.from(getContext()));
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        A11yTextView a11yTextView = inflate.title;
        Intrinsics.checkNotNullExpressionValue(a11yTextView, "title");
        TextViewKt.setTextWithLinks(a11yTextView, text);
        A11yTextView a11yTextView2 = inflate.subtitle;
        Intrinsics.checkNotNullExpressionValue(a11yTextView2, "subtitle");
        TextViewKt.setTextWithLinks(a11yTextView2, text2);
        inflate.image.setImageResource(i);
        setView(inflate.getRoot());
        // Feature 1 drops the title bar; window features must be requested before show() builds
        // the content.
        requestWindowFeature(1);
        ConfirmationDialog confirmationDialog = this;
        // Dismisses the dialog on its own after the given delay.
        ViewCompat.postOnAnimationDelayed(inflate.getRoot(), () -> showDialog$lambda$2(confirmationDialog), j);
        Window window = getWindow();
        if (window != null) {
            // -2 means WRAP_CONTENT in both directions, and a ColorDrawable of 0 is fully
            // transparent, so only the layout's own background is drawn.
            window.setLayout(-2, -2);
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setGravity(Gravity.CENTER);
        }
        show();
    }
}
