/*
 * Single-method callback interface that is handed a GeneralAlertActivity.
 */
package app.datepicker;

import at.mobility.ui.dialog.GeneralAlertActivity;

public interface GeneralAlertListener {
    void onAlertAction(GeneralAlertActivity activity);
}
