/*
 * Wraps the date-range picker layout in typed references to its LinearLayout root, calendar,
 * footer button and header. The inflate overloads delegate to bind, which checks the three ids in
 * order and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package app.datepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.R;

import at.mobility.rangedatepicker.CalendarPickerView;
import at.mobility.ui.widget.DefaultFooterView;
import at.mobility.ui.widget.DefaultHeaderView;

/**
 * Binds the date-range picker screen (layout date_picker_base): its header, calendar and footer button.
 */
public final class DatePickerBaseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CalendarPickerView calendarView;

  @NonNull
  public final DefaultFooterView primaryButton;

  @NonNull
  public final DefaultHeaderView toolbar;

  private DatePickerBaseBinding(@NonNull LinearLayout rootView, @NonNull CalendarPickerView calendarView, @NonNull DefaultFooterView primaryButton, @NonNull DefaultHeaderView toolbar) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.primaryButton = primaryButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatePickerBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatePickerBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added manually afterwards, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.date_picker_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatePickerBaseBinding bind(@NonNull View rootView) {
    int id;
    // A break exits this block with id holding the id whose lookup returned null. That is the one
    // reported below.
    missingId: {
      id = R.id.calendar_view;
      CalendarPickerView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.primary_button;
      DefaultFooterView primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      DefaultHeaderView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The view passed to bind must be a LinearLayout, or this cast throws a ClassCastException.
      return new DatePickerBaseBinding((LinearLayout) rootView, calendarView, primaryButton, toolbar);
    }
    // The lookup failed, so the resource name is fetched only to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
