/*
 * Epoxy model base that splits binding into a shared step and a selected or unselected step, and
 * shows an alert dialog at most once at a time. bind runs bindCommon first, then bindSelected or
 * bindUnselected depending on the selected flag. showDialogOnce sets dialogShown before showing
 * the dialog, and the dialog's dismiss listener clears it, so repeated calls while a dialog is
 * open do nothing.
 */
package app.ticketing;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;

import dialogs.AlertDialogsKt;

import kotlin.jvm.internal.Intrinsics;

public abstract class DialogEpoxyModel extends EpoxyModelWithHolder {
    public View.OnClickListener clickListener;
    public boolean selected;
    /**
     * True from showDialogOnce until the dialog's dismiss listener runs; this keeps a second
     * dialog from stacking on the first.
     */
    public boolean dialogShown;

    public abstract void bindCommon(EpoxyHolder holder);

    public abstract void bindSelected(EpoxyHolder holder);

    public abstract void bindUnselected(EpoxyHolder holder);

    public final View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    public final boolean getSelected() {
        return this.selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public final void showDialogOnce(AlertDialog alertDialog) {
        Intrinsics.checkNotNullParameter(alertDialog, "alertDialog");
        if (!this.dialogShown) {
            this.dialogShown = true;
            // Styles the buttons once the dialog is actually shown.
            alertDialog.setOnShowListener(dialog -> showDialogOnce$lambda$0(alertDialog, dialog));
            alertDialog.setOnDismissListener(dialog -> showDialogOnce$lambda$1(this, dialog));
            alertDialog.show();
        }
    }

    public static final void showDialogOnce$lambda$0(AlertDialog $alertDialog, DialogInterface dialog) {
        AlertDialogsKt.styleButtons($alertDialog);
    }

    public static final void showDialogOnce$lambda$1(DialogEpoxyModel this$0, DialogInterface dialog) {
        this$0.dialogShown = false;
    }

    @Override
    public void bind(EpoxyHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.bind(holder);
        bindCommon(holder);
        if (getSelected()) {
            bindSelected(holder);
        } else {
            bindUnselected(holder);
        }
    }

    @Override
    public void bind(Object holder) {
        bind((EpoxyHolder) holder);
    }
}
