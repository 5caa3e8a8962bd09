package app.ticketing;

import android.view.View;

/**
 * Implementers get click handling through onViewClicked alone.
 */
public interface ViewClickListener extends View.OnClickListener {
    void onViewClicked();

    /** A click runs onViewClicked, also for implementations written in Kotlin. */
    @Override
    default void onClick(View v) {
        ClickDefaults.onClick(this, v);
    }

    // Default onClick implementation: forwards every click to onViewClicked.
    abstract class ClickDefaults {
        public static void onClick(ViewClickListener viewClickListener, View v) {
            viewClickListener.onViewClicked();
        }
    }

    /** ClickDefaults under the names other callers give it. */
    abstract class DefaultImpls extends ClickDefaults {
    }

    abstract class ScreenViewModelFactory extends ClickDefaults {
    }
}
