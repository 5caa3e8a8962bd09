/*
 * Typed references to the views of the date-and-time dialog layout. bind looks up seven required
 * children by id in a fixed order, each lookup nested under the success of the one before; the
 * first missing child stops the chain, and the shared id variable lets the exception name that
 * child's resource. inflate creates the layout and always ends in bind, and getRoot returns the
 * view bind was given, cast to RelativeLayout.
 */
package app.routesearch.ui;

import app.route.ui.LayoutIds;
import app.route.ui.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.mobility.resources.widget.A11yTextView;
import at.mobility.resources.widget.ActionButton;
import at.mobility.routing.ui.widget.DateStepperView;

import com.google.android.material.tabs.TabLayout;

public final class DialogDateTimeBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final ActionButton cancelButton;
    public final DateStepperView datePicker;
    public final TabLayout tabHost;
    public final TimePicker timePicker;

    public final ActionButton okButton;

    public final A11yTextView resetButton;

    public final LinearLayout timeContainer;

    public DialogDateTimeBinding(RelativeLayout rootView,
                                  ActionButton cancelButton,
                                  DateStepperView datePicker,
                                  TabLayout tabHost,
                                  TimePicker timePicker,
                                  ActionButton okButton,
                                  A11yTextView resetButton,
                                  LinearLayout timeContainer) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.datePicker = datePicker;
        this.tabHost = tabHost;
        this.timePicker = timePicker;
        this.okButton = okButton;
        this.resetButton = resetButton;
        this.timeContainer = timeContainer;

    }

    @NonNull
    public static DialogDateTimeBinding bind(@NonNull View view) {
        // id keeps the last looked-up id so the throw after the chain reports the failing one;
        // e.g. with cancel and the date picker found but the tab host missing, the message names
        // dialog_date_time_tabHost's resource.
        int id;
        id = ViewIds.cancel;
        ActionButton cancel = ViewBindings.findChildViewById(view, id);
        if (cancel != null) {
            id = ViewIds.dialog_date_picker;
            DateStepperView dateStepper = ViewBindings.findChildViewById(view, id);
            if (dateStepper != null) {
                id = ViewIds.dialog_date_time_tabHost;
                TabLayout dialogTabHost = ViewBindings.findChildViewById(view, id);
                if (dialogTabHost != null) {

                    id = ViewIds.dialog_time_picker;
                    TimePicker timePicker = ViewBindings.findChildViewById(view, id);
                    if (timePicker != null) {
                        id = ViewIds.ok;
                        ActionButton ok = ViewBindings.findChildViewById(view, id);
                        if (ok != null) {
                            id = ViewIds.reset;
                            A11yTextView reset = ViewBindings.findChildViewById(view, id);
                            if (reset != null) {
                                id = ViewIds.time_container;
                                LinearLayout timeContainer = ViewBindings.findChildViewById(view, id);
                                // Construction happens only when all seven views were found; the
                                // root must be a RelativeLayout or the cast throws
                                // ClassCastException.
                                if (timeContainer != null)
                                    return new DialogDateTimeBinding((RelativeLayout) view,
                                        cancel, dateStepper, dialogTabHost, timePicker,
                                        ok, reset, timeContainer);
                                }
                            }
                        }
                    }
                }
            }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }


    @NonNull
    public static DialogDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the root takes no layout parameters
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDateTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        int layout = LayoutIds.dialog_date_time;
        // Always inflates with attachToRoot false and adds the view afterwards, because inflating
        // with attachment would return the parent instead of the new layout root that bind needs;
        // passing parent still gives the root its layout parameters.
        View view = inflater.inflate(layout, parent, false);
        // attachToParent true needs a non-null parent.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
