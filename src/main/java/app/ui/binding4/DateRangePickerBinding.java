/*
 * View binding for the date range picker layout: a ConstraintLayout root with a calendar, header,
 * footer and gradient view. bind() casts the root first, then looks each child up by ID in a fixed
 * order. The id variable always holds the ID being tried, so the exception names the first child
 * that is missing. The root serves as both rootView and container.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.mobility.rangedatepicker.CalendarPickerView;
import at.mobility.ui.widget.DefaultFooterView;
import at.mobility.ui.widget.DefaultHeaderView;

import elronex.IdRes;
import elronex.LayoutRes;

public final class DateRangePickerBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ConstraintLayout container;

    public final CalendarPickerView calendarView;

    public final DefaultFooterView footer;

    public final View gradient;

    public final DefaultHeaderView header;

    public DateRangePickerBinding(ConstraintLayout rootView, ConstraintLayout container, CalendarPickerView calendarView,
            DefaultFooterView footer, View gradient, DefaultHeaderView header) {
        this.rootView = rootView;
        this.container = container;
        this.calendarView = calendarView;
        this.footer = footer;
        this.gradient = gradient;
        this.header = header;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static DateRangePickerBinding bind(View rootView) {
        // Cast before any lookup, so a root of another type fails with ClassCastException rather
        // than the missing-view message.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        int id = IdRes.calendar_view;
        CalendarPickerView calendarPickerView = (CalendarPickerView) ViewBindings.findChildViewById(rootView, id);
        if (calendarPickerView != null) {
            id = IdRes.footer;
            DefaultFooterView defaultFooterView = (DefaultFooterView) ViewBindings.findChildViewById(rootView, id);
            if (defaultFooterView != null) {
                // The gradient is kept as a plain View, so no cast is applied; the ID is assigned
                // inside the call so the error message still sees it.
                View gradientView = ViewBindings.findChildViewById(rootView, (id = IdRes.gradient));
                if (gradientView != null) {
                    id = IdRes.header;
                    DefaultHeaderView defaultHeaderView = (DefaultHeaderView) ViewBindings.findChildViewById(rootView, id);
                    if (defaultHeaderView != null) {
                        return new DateRangePickerBinding(constraintLayout, constraintLayout, calendarPickerView, defaultFooterView, gradientView, defaultHeaderView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static DateRangePickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that inflate returns the picker's root; it is added to the
        // parent afterwards only on request.
        View inflate = inflater.inflate(LayoutRes.fragment_date_range_picker, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }
}
