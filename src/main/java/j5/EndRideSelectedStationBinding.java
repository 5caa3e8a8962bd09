/*
 * Wraps the end_ride_selected_station layout in a view binding whose root is a FrameLayout. The
 * inflate forms inflate the layout, add it to the parent only when asked, then hand it to bind.
 * Bind casts the root, so a layout whose root is not a FrameLayout fails there with
 * ClassCastException.
 */
package j5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.resources2.R;

/**
 * Binds the end-ride selected-station step (layout end_ride_selected_station), whose fragment builds its
 * content without a view binding, so the layout is only its root.
 */
public final class EndRideSelectedStationBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  private EndRideSelectedStationBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EndRideSelectedStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EndRideSelectedStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent.
    // Adding it by hand below keeps that root for bind; attaching with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.end_ride_selected_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EndRideSelectedStationBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EndRideSelectedStationBinding((FrameLayout) rootView);
  }
}
