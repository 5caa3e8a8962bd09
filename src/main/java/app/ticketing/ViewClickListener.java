package app.ticketing;

import android.view.View;

/**
 * Implementers get click handling through onViewClicked alone.
 */
public interface ViewClickListener extends View.OnClickListener {
    void onViewClicked();

    // Default onClick implementation: forwards every click to onViewClicked.
    abstract class ClickDefaults {
        public static void onClick(ViewClickListener viewClickListener, View v) {
            viewClickListener.onViewClicked();
        }
    }
}
