/*
 * Shows a date picker inside an AlertDialog and hands the picked day back through the parent
 * fragment manager's result API. The arguments bundle must hold a DateSelectionScreen under
 * "KEY_FLOW_STEP" and a request key string under "KEY_REQUEST_KEY". Both are read lazily on first
 * use and throw if absent. onCreateDialog presets the picker from the step's date, OK posts the
 * result and Cancel dismisses. The view binding exists only between onCreateDialog and
 * onDestroyView.
 */
package app.datepicker.base;

import app.datepicker.DisposableDialogFragment;
import app.fragment.FragmentParcelable;
import app.resources2.StringResourceIds;

import androidx.fragment.app.FragmentManager;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.widget.DatePicker;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.TuplesKt;

import databinding.DialogDatePickerBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDate;
import java.time.Month;

import androidx.core.os.BundleKt;

import screens.flows.DateSelectionScreen;

public final class DatePickerDialogFragment extends HiltFragmentBase {

    /**
     * Set in onCreateDialog and nulled in onDestroyView, so it is null outside that span.
     */
    public DialogDatePickerBinding binding;

    /**
     * Read on the first getFlowStep call, which casts the parcelable to DateSelectionScreen, so a
     * parcelable of any other type fails there with ClassCastException.
     */
    public final Lazy flowStep = LazyKt.lazy(new Function0() {
        @Override
        public final FragmentParcelable invoke() {
            Parcelable result = DatePickerDialogFragment.this.requireArguments().getParcelable("KEY_FLOW_STEP");
            Intrinsics.checkNotNull(result);
            return (FragmentParcelable) result;
        }
    });

    /**
     * Read on the first OK click, when onPositiveClick asks for the key.
     */
    public final Lazy requestKey = LazyKt.lazy(() -> readRequestKey(this));

    private final String getRequestKey() {
        return (String) this.requestKey.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so this fragment no longer holds the destroyed view hierarchy.
        this.binding = null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        DialogDatePickerBinding inflatedBinding = DialogDatePickerBinding.inflate(LayoutInflater.from(this.requireContext()));
        binding = inflatedBinding;
        Intrinsics.checkNotNull(inflatedBinding);
        DatePicker dialogDateSpinnerDatePicker = inflatedBinding.dialogDateSpinnerDatePicker;
        Intrinsics.checkNotNullExpressionValue(dialogDateSpinnerDatePicker, "dialogDateSpinnerDatePicker");
        LocalDate initialDate = this.getFlowStep().getDate();
        // A step without a date opens on today's date.
        if (initialDate == null) {
            initialDate = LocalDate.now();
        }

        // DatePicker months are zero-based while LocalDate's are one-based, so month value 3
        // (March) is passed as 2.
        dialogDateSpinnerDatePicker.updateDate(initialDate.getYear(), initialDate.getMonthValue() - 1, initialDate.getDayOfMonth());
        AlertDialog.Builder builder = new AlertDialog.Builder(this.getActivity());
        DialogDatePickerBinding currentBinding = binding;
        Intrinsics.checkNotNull(currentBinding);
        AlertDialog dialog = builder.setView(currentBinding.getRoot())
                .setNegativeButton(StringResourceIds.action_cancel, (dialogInterface, which) -> onCancelClick(this, dialogInterface, which))
                .setPositiveButton(StringResourceIds.action_ok, (dialogInterface, which) -> onPositiveClick(dialogDateSpinnerDatePicker, this, dialogInterface, which)).create();
        // Once the dialog is on screen, it is handed to DisposableDialogFragment.onDialogShown.
        dialog.setOnShowListener(dialogInterface -> onDialogShow(dialog, dialogInterface));
        Intrinsics.checkNotNull(dialog);
        return dialog;
    }

    public static final String readRequestKey(DatePickerDialogFragment this$0) {
        String result = this$0.requireArguments().getString("KEY_REQUEST_KEY");
        Intrinsics.checkNotNull(result);
        return result;
    }

    public static final void onCancelClick(DatePickerDialogFragment fragment, DialogInterface dialogInterface, int which) {
        fragment.dismiss();
    }

    // Sends the picked date back to the caller as the fragment result
    public static final void onPositiveClick(DatePicker datePicker, DatePickerDialogFragment fragment, DialogInterface dialogInterface, int which) {
        Pair[] pairs = new Pair[1];
        int dayOfMonth = datePicker.getDayOfMonth();
        // Reverses the zero-based month, so picker month 0 becomes Month.JANUARY.
        Month month = Month.of(datePicker.getMonth() + 1);
        int year = datePicker.getYear();
        FragmentManager fragmentManager = fragment.getParentFragmentManager();
        String requestKey = fragment.getRequestKey();
        pairs[0] = TuplesKt.to("KEY_FLOW_STEP_RESULT", LocalDate.of(year, month, dayOfMonth));
        // The listener registered under the same request key receives the LocalDate under
        // "KEY_FLOW_STEP_RESULT".
        fragmentManager.setFragmentResult(requestKey, BundleKt.bundleOf(pairs));
    }

    public static final void onDialogShow(AlertDialog dialog, DialogInterface dialogInterface) {
        DisposableDialogFragment.onDialogShown(dialog);
    }

    public final DateSelectionScreen getFlowStep() {
        return (DateSelectionScreen)this.flowStep.getValue();
    }
}
