/*
 * Binds a LinearLayout holding an icon and a text, and can also inflate that layout itself.
 * inflate creates the view, optionally attaches it, then hands it to bind. bind looks up the two
 * children and throws if either is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.mobility.resources.widget.A11yTextView;

import ticketing.flow.ui.IdRes;
import ticketing.flow.ui.LayoutIds;

public final class ActiveRideFeatureViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final A11yTextView text;

  public ActiveRideFeatureViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout, @NonNull ImageView icon, @NonNull A11yTextView text) {
    this.rootView = rootView;
    this.layout = layout;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiveRideFeatureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false still lets the inflater use parent for layout params, while the
    // returned root stays the inflated view rather than the parent. The view is then added by
    // hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(LayoutIds.view_active_ride_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiveRideFeatureViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // layout and rootView are the same LinearLayout. This cast runs first, so a root of any
      // other type throws ClassCastException before the icon lookup.
      LinearLayout layout = (LinearLayout) rootView;
      id = IdRes.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = IdRes.text;
      A11yTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ActiveRideFeatureViewBinding((LinearLayout) rootView, layout, icon, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
