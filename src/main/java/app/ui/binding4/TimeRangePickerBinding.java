/*
 * View binding for a time range layout: a ConstraintLayout root with a loading button and two
 * TimePickerViews, one for the from time and one for the to time. bind() resolves the button, then
 * the from picker, then the to picker. The id variable tracks the current lookup, so the
 * NullPointerException names the first missing view.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.mobility.resources.widget.FancyLoadingButton;
import at.mobility.ui.widget.TimePickerView;

import elronex.IdRes;
import elronex.LayoutRes;

public final class TimeRangePickerBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final FancyLoadingButton primaryButtonAction;

    public final TimePickerView timePickerFrom;

    /**
     * Found by a separate ID from timePickerFrom; both have the same type, so swapped IDs in the
     * layout would go unnoticed here.
     */
    public final TimePickerView timePickerTo;

    public TimeRangePickerBinding(ConstraintLayout rootView, FancyLoadingButton primaryButtonAction,
            TimePickerView timePickerFrom, TimePickerView timePickerTo) {
        this.rootView = rootView;
        this.primaryButtonAction = primaryButtonAction;
        this.timePickerFrom = timePickerFrom;
        this.timePickerTo = timePickerTo;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static TimeRangePickerBinding bind(View rootView) {
        int id = IdRes.primaryButtonAction;
        FancyLoadingButton fancyLoadingButton = (FancyLoadingButton) ViewBindings.findChildViewById(rootView, id);
        if (fancyLoadingButton != null) {
            id = IdRes.timePickerFrom;
            TimePickerView timePickerView = (TimePickerView) ViewBindings.findChildViewById(rootView, id);
            if (timePickerView != null) {
                id = IdRes.timePickerTo;
                TimePickerView timePickerView2 = (TimePickerView) ViewBindings.findChildViewById(rootView, id);
                if (timePickerView2 != null) {
                    // The root is cast only here, after all three children were found.
                    return new TimeRangePickerBinding((ConstraintLayout) rootView, fancyLoadingButton, timePickerView, timePickerView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static TimeRangePickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the returned view the layout root; it is added to
        // parent afterwards only when attachToParent is true.
        View inflate = inflater.inflate(LayoutRes.fragment_time_range_picker, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }
}
