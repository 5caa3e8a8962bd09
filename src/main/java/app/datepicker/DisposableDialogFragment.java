package app.datepicker;

import android.app.AlertDialog;

import D2.m_2;
import app.ui.dialog.DialogButtons;
import rg.b_2;

/**
 * Dialog fragment whose subscriptions are disposed when the fragment's lifecycle ends.
 */
public class DisposableDialogFragment extends m_2 {

    public b_2 disposables = new b_2();

    public static void dismissAlert(AlertDialog dialog){
        AlertDialog dialog2 = dialog;
        DialogButtons.setButtonColors(dialog2);
    }

    @Override
    public void t2() {
        super.t2();
        // Disposed after the superclass call; the container cannot be reused for new subscriptions
        // afterwards.
        disposables.dispose();
    }
}
