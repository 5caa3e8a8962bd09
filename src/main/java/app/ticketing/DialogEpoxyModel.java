package app.ticketing;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.a_2;

import com.airbnb.epoxy.u_2;
import com.airbnb.epoxy.y_2;

import dialogs.AlertDialogsKt;

import kotlin.jvm.internal.Intrinsics;

public abstract class DialogEpoxyModel extends y_2 {
    public View.OnClickListener clickListener;
    public boolean selected;
    public boolean dialogShown;

    public abstract void bindCommon(u_2 holder);

    public abstract void bindSelected(u_2 holder);

    public abstract void bindUnselected(u_2 holder);

    public final View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    public final boolean getSelected() {
        return this.selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * dialogShown stops a second show while one dialog is open. It is reset only when the dialog
     * is dismissed, so a dialog that is never dismissed blocks all later calls.
     */
    public final void showDialogOnce(a_2 alertDialog) {
        Intrinsics.checkNotNullParameter(alertDialog, "alertDialog");
        if (!this.dialogShown) {
            this.dialogShown = true;
            // Buttons exist only after the dialog is shown, so styling must wait for the show
            // callback.
            alertDialog.setOnShowListener(dialog -> showDialogOnce$lambda$0(alertDialog, dialog));
            alertDialog.setOnDismissListener(dialog -> showDialogOnce$lambda$1(this, dialog));
            alertDialog.show();
        }
    }

    public static final void showDialogOnce$lambda$0(a_2 $alertDialog, DialogInterface dialog) {
        AlertDialogsKt.styleButtons($alertDialog);
    }

    public static final void showDialogOnce$lambda$1(DialogEpoxyModel this$0, DialogInterface dialog) {
        this$0.dialogShown = false;
    }

    @Override
    public void Z2(u_2 holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.Z2(holder);
        bindCommon(holder);
        if (getSelected()) {
            bindSelected(holder);
        } else {
            bindUnselected(holder);
        }
    }

    @Override
    public void z2(Object holder) {
        Z2((u_2) holder);
    }
}
