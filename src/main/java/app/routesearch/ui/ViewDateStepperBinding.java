/*
 * Typed references to the date stepper layout: next and previous image buttons, top and bottom
 * separator lines and a date text inside a ConstraintLayout root. bind finds the five children in
 * the order next, previous, bottom line, top line, date, and throws a NullPointerException naming
 * the first missing id; inflate builds the layout, optionally attaches it, and binds it.
 */
package app.routesearch.ui;

import app.route.ui.LayoutIds;
import app.route.ui.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.mobility.resources.widget.A11yTextView;

public final class ViewDateStepperBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final ImageButton ibNext;
    @NonNull public final ImageButton ibPrevious;
    @NonNull public final View separatorLineBottom;
    @NonNull public final View separatorLineTop;
    @NonNull public final A11yTextView tvDate;

   public ViewDateStepperBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton ibNext, @NonNull ImageButton ibPrevious, @NonNull View separatorLineBottom, @NonNull View separatorLineTop, @NonNull A11yTextView tvDate) {
      this.rootView = rootView;
      this.ibNext = ibNext;
      this.ibPrevious = ibPrevious;
      this.separatorLineBottom = separatorLineBottom;
      this.separatorLineTop = separatorLineTop;
      this.tvDate = tvDate;
   }

    @NonNull
    public static ViewDateStepperBinding bind(@NonNull View view) {
        int id;
        // id is reassigned before each lookup so the exception after the chain names the child
        // that was missing; e.g. if the date text alone is missing, the message names tvDate's
        // resource.
        id = ViewIds.ibNext;
        ImageButton ib_next = ViewBindings.findChildViewById(view, id);
        if (ib_next != null) {
            id = ViewIds.ibPrevious;
            ImageButton ib_previous = ViewBindings.findChildViewById(view, id);
            if (ib_previous != null) {
                id = ViewIds.separator_line_bottom;
                View separator_line_bottom = ViewBindings.findChildViewById(view, id);
                if (separator_line_bottom != null) {
                    id = ViewIds.separator_line_top;
                    View separator_line_top = ViewBindings.findChildViewById(view, id);
                    if (separator_line_top != null) {
                        id = ViewIds.tvDate;
                        A11yTextView tv_date = ViewBindings.findChildViewById(view, id);
                        if (tv_date != null) {
                            // Only with all five children present is the root cast to
                            // ConstraintLayout and the binding built.
                            return new ViewDateStepperBinding((ConstraintLayout) view, ib_next, ib_previous, separator_line_bottom, separator_line_top, tv_date);
                        }
                    }

                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }


    @NonNull
    public static ViewDateStepperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        int layout = LayoutIds.view_date_stepper;
        // Inflated with attachToRoot false so the inflater returns this layout's root, which bind
        // needs; the parent, when given, still supplies its layout parameters.
        View view = inflater.inflate(layout, parent, false);
        // A true attachToParent needs a non-null parent.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
