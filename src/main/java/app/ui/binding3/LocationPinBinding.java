/*
 * View binding for the location pin layout: it inflates a view tree, or takes an existing one, and
 * gathers its two pin ImageViews into typed fields. The root view is itself the pin container, so
 * rootView and pinContainer hold the same ConstraintLayout. bind looks up the children in order
 * and throws a NullPointerException naming the first id that is missing.
 */
package app.ui.binding3;

import app.mapkit.zone.LayoutIds;
import app.mapkit.zone.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LocationPinBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView locationPin;

  public final ConstraintLayout pinContainer;

  public final ImageView locationPinShadow;

  public LocationPinBinding(ConstraintLayout rootView, ImageView locationPin,
      ConstraintLayout pinContainer, ImageView locationPinShadow) {
    this.rootView = rootView;
    this.locationPin = locationPin;
    this.pinContainer = pinContainer;
    this.locationPinShadow = locationPinShadow;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LocationPinBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout parameters. The view
    // is then added by hand only when asked, so parent must be non-null in that case.
    View root = inflater.inflate(LayoutIds.view_location_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LocationPinBinding bind(View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = ViewIds.location_picker;
      ImageView locationPin = ViewBindings.findChildViewById(rootView, id);
      if (locationPin == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout; it runs only
      // after the first lookup succeeds.
      ConstraintLayout pinContainer = (ConstraintLayout) rootView;

      id = ViewIds.location_picker_shadow;
      ImageView locationPinShadow = ViewBindings.findChildViewById(rootView, id);
      if (locationPinShadow == null) {
        break missingId;
      }

      return new LocationPinBinding(pinContainer, locationPin, pinContainer,
          locationPinShadow);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
