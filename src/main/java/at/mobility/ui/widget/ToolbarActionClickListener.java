/*
 * Adapts a ToolbarAction to a ViewClickListener by running the action's onClick function when the
 * view is clicked.
 */
package at.mobility.ui.widget;

import app.flow5.ToolbarAction;
import app.ticketing.ViewClickListener;

import android.view.View;

public final class ToolbarActionClickListener implements ViewClickListener {
    public final ToolbarAction action;

    public ToolbarActionClickListener(ToolbarAction toolbarAction) {
        this.action = toolbarAction;
    }

    @Override
    public final void onViewClicked() {
        this.action.getOnClick().invoke();
    }

    @Override
    public void onClick(View view) {
        // Passes the raw click on to the interface's default handling.
        ViewClickListener.ClickDefaults.onClick(this, view);
    }
}
