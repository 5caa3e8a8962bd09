/*
 * Shows a two-button alert warning about stale data and routes the clicks to replaceable handlers.
 * The three Function0 fields start as no-ops and can be swapped through their setters.
 * showStaleWarning builds the dialog, passes it to the inherited showDialogOnce and then runs
 * dismissAction. A click dismisses the dialog first and only then runs the delete or cancel
 * handler.
 */
package app.ticketing;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import app.resources2.StringResourceIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class StaleWarningDialog extends DialogEpoxyModel {
    /**
     * Each field starts as a wrapper around one of the static methods below, so invoking a handler
     * that was never set just returns Unit.
     */
    public Function0<Unit> cancelAction = new Function0<Unit>() {
        @Override
        public final Unit invoke() {
            return StaleWarningDialog.defaultCancelAction();
        }
    };
    public Function0<Unit> deleteAction = new Function0<Unit>() {
        @Override
        public final Unit invoke() {
            return StaleWarningDialog.defaultDeleteAction();
        }
    };
    public Function0<Unit> dismissAction = new Function0<Unit>() {
        @Override
        public final Unit invoke() {
            return StaleWarningDialog.defaultDismissAction();
        }
    };

    // Default handlers do nothing.
    public static final Unit defaultCancelAction() {
        return Unit.INSTANCE;
    }

    public static final Unit defaultDeleteAction() {
        return Unit.INSTANCE;
    }

    public static final Unit defaultDismissAction() {
        return Unit.INSTANCE;
    }

    /**
     * The dialog is dismissed before the handler runs, so a handler that opens another dialog does
     * so after this one has been told to close.
     */
    public static final void onCancelClicked$lambda$0(StaleWarningDialog this$0, DialogInterface dialog, int i) {
        dialog.dismiss();
        this$0.cancelAction.invoke();
    }

    public static final void onDeleteClicked$lambda$1(StaleWarningDialog this$0, DialogInterface dialog, int i) {
        dialog.dismiss();
        this$0.deleteAction.invoke();
    }

    public final Function0<Unit> getCancelAction() {
        return this.cancelAction;
    }

    public final Function0<Unit> getDeleteAction() {
        return this.deleteAction;
    }

    public final Function0<Unit> getDismissAction() {
        return this.dismissAction;
    }

    /**
     * The setters reject null through checkNotNullParameter, so the fields are never null and the
     * click code invokes them without a check.
     */
    public final void setCancelAction(Function0<Unit> clickAction) {
        Intrinsics.checkNotNullParameter(clickAction, "<set-?>");
        this.cancelAction = clickAction;
    }

    public final void setDeleteAction(Function0<Unit> clickAction) {
        Intrinsics.checkNotNullParameter(clickAction, "<set-?>");
        this.deleteAction = clickAction;
    }

    public final void setDismissAction(Function0<Unit> clickAction) {
        Intrinsics.checkNotNullParameter(clickAction, "<set-?>");
        this.dismissAction = clickAction;
    }

    public final void showStaleWarning(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Delete is the positive button and cancel the negative one. The listeners read the
        // handler fields at click time, so handlers set after this call still take effect.
        AlertDialog dialog = new AlertDialog.Builder(context).setTitle(StringResourceIds.stale_warning_title).setMessage(StringResourceIds.stale_warning_message).setPositiveButton(StringResourceIds.stale_warning_action_delete, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                StaleWarningDialog.onDeleteClicked$lambda$1(StaleWarningDialog.this, dialogInterface, i);
            }
        }).setNegativeButton(StringResourceIds.stale_warning_action_cancel, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                StaleWarningDialog.onCancelClicked$lambda$0(StaleWarningDialog.this, dialogInterface, i);
            }
        }).create();
        Intrinsics.checkNotNullExpressionValue(dialog, "create(...)");
        showDialogOnce(dialog);
        // dismissAction runs as soon as showDialogOnce returns, before the user presses either
        // button, and not when the dialog later closes.
        this.dismissAction.invoke();
    }
}
