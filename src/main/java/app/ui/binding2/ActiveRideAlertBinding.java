/*
 * Holds typed references to the views of the active ride alert container layout, a ScrollView root
 * with a ViewFlipper inside it. Both inflate overloads inflate that layout and then hand the root
 * to bind. bind can also be called directly on a root that is already inflated; it looks up the
 * flipper by id and throws if it is absent.
 */
package app.ui.binding2;

import app.chips.LayoutIds;
import app.chips.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the active ride alert container dialog with a flipper
 */
public final class ActiveRideAlertBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ViewFlipper flipper;

  public ActiveRideAlertBinding(@NonNull ScrollView rootView, @NonNull ViewFlipper flipper) {
    this.rootView = rootView;
    this.flipper = flipper;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiveRideAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the same result as inflate(inflater, null, false): the root is created without layout
    // params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiveRideAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the parent only supplies layout params here;
    // attaching happens through addView below. That means passing attachToParent true also
    // requires a non-null parent.
    View root = inflater.inflate(LayoutIds.active_ride_alert_container_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiveRideAlertBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, landing on the throw
    // with id still set to the view that was not found.
    missingId: {
      id = ViewIds.flipper;
      // findChildViewById searches the root's descendants rather than the root itself, and returns
      // null when nothing matches.
      ViewFlipper flipper = ViewBindings.findChildViewById(rootView, id);
      if (flipper == null) {
        break missingId;
      }

      return new ActiveRideAlertBinding((ScrollView) rootView, flipper);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
