/*
 * Dialog fragment base that owns a CompositeDisposable and disposes it when the view is destroyed,
 * plus a helper that colours an AlertDialog's buttons.
 */
package app.datepicker;

import android.app.AlertDialog;

import androidx.fragment.app.DialogFragment;
import app.ui.dialog.DialogButtons;
import io.reactivex.disposables.CompositeDisposable;

public class DisposableDialogFragment extends DialogFragment {

    public CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Only applies DialogButtons.setButtonColors; the dialog stays open.
     */
    public static void dismissAlert(AlertDialog dialog){
        AlertDialog dialog2 = dialog;
        DialogButtons.setButtonColors(dialog2);
    }

    /** dismissAlert under the name the date dialog's show listener calls. */
    public static void onDialogShown(AlertDialog dialog) {
        dismissAlert(dialog);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A disposed CompositeDisposable disposes anything added later, and this field is never
        // replaced.
        disposables.dispose();
    }
}
