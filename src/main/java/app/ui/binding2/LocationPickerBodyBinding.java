/*
 * Wraps the location_picker_body tree, a FrameLayout root with one FancyLoadingButton. Only the
 * three-argument inflate exists, so callers always state a parent, which may be null, and whether
 * to attach. bind then resolves the button.
 */
package app.ui.binding2;

import app.chips.LayoutIds;
import app.chips.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import at.mobility.resources.widget.FancyLoadingButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LocationPickerBodyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FancyLoadingButton seeDetails;

  public LocationPickerBodyBinding(@NonNull FrameLayout rootView,
      @NonNull FancyLoadingButton seeDetails) {
    this.rootView = rootView;
    this.seeDetails = seeDetails;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationPickerBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may be null here, since it only shapes layout params. The addView below runs only
    // when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(LayoutIds.location_picker_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationPickerBodyBinding bind(@NonNull View rootView) {
    // A missing button ends bind with a NullPointerException naming see_details. A root other than
    // a FrameLayout fails later, at the cast, with ClassCastException.
    int id = ViewIds.see_details;
    FancyLoadingButton seeDetails = ViewBindings.findChildViewById(rootView, id);
    if (seeDetails == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LocationPickerBodyBinding((FrameLayout) rootView, seeDetails);
  }
}
