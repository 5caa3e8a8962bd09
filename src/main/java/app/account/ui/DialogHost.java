/*
 * Takes a SheetDialogFragment; HiltBottomSheetFragment.inject hands itself in once.
 */
package app.account.ui;

public interface DialogHost {
    void attachDialog(SheetDialogFragment dialog);
}
