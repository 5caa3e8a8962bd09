/*
 * Holds the time-range picker layout's root row, its start and end number pickers, and its action
 * button. inflate builds the layout, adds it to the parent when asked, and passes the root to
 * bind. bind looks up the three children in turn and builds the binding only when every one is
 * found. Otherwise it throws a NullPointerException naming the first missing id's resource.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.R;

import at.mobility.resources.widget.FancyLoadingButton;

/**
 * Binds the time-range picker (layout time_range_picker): start and end number pickers and the action button.
 */
public final class TimeRangePickerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FancyLoadingButton actionButton;

  @NonNull
  public final NumberPicker endPicker;

  @NonNull
  public final NumberPicker startPicker;

  private TimeRangePickerBinding(@NonNull LinearLayout rootView, @NonNull FancyLoadingButton actionButton, @NonNull NumberPicker endPicker, @NonNull NumberPicker startPicker) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.endPicker = endPicker;
    this.startPicker = startPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeRangePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeRangePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added to the parent afterwards only on request, so
    // bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.time_range_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeRangePickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order button, end picker, start picker, and the first one not found
      // stops the block. A layout lacking both pickers reports R.id.end_picker.
      id = R.id.action_button;
      FancyLoadingButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.end_picker;
      NumberPicker endPicker = ViewBindings.findChildViewById(rootView, id);
      if (endPicker == null) {
        break missingId;
      }

      id = R.id.start_picker;
      NumberPicker startPicker = ViewBindings.findChildViewById(rootView, id);
      if (startPicker == null) {
        break missingId;
      }

      // Note the constructor takes the end picker before the start picker. The root is cast to
      // LinearLayout.
      return new TimeRangePickerBinding((LinearLayout) rootView, actionButton, endPicker, startPicker);
    }
    // The id left by the break becomes its package:type/name form in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
