/*
 * Binds a route detail info block: a LinearLayout containing a Space, a KeyValueSectionWithHeader
 * and a plain View. bind resolves the three children by id in order and throws on the first
 * missing one, naming its resource. There is no inflate method, so callers bind an already
 * inflated root.
 */
package app.ui.binding2;

import app.chips.ViewIds;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.mobility.ui.widget.KeyValueSectionWithHeader;

public final class RouteDetailInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Space additionalBottomSpace;

  @NonNull
  public final KeyValueSectionWithHeader infoSection;

  /**
   * Held as a plain View, so the code places no type requirement on the view found under this id.
   */
  @NonNull
  public final View routeDetailIntermediateStopViewLineVertical;

  public RouteDetailInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Space additionalBottomSpace, @NonNull KeyValueSectionWithHeader infoSection,
      @NonNull View routeDetailIntermediateStopViewLineVertical) {
    this.rootView = rootView;
    this.additionalBottomSpace = additionalBottomSpace;
    this.infoSection = infoSection;
    this.routeDetailIntermediateStopViewLineVertical = routeDetailIntermediateStopViewLineVertical;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a binding only when all three ids resolve under rootView and the root casts to
   * LinearLayout; otherwise it throws.
   */
  @NonNull
  public static RouteDetailInfoBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order here decides which view is reported when several are missing: only the
    // first absent one in this sequence is named.
    missingId: {
      id = ViewIds.additional_bottom_space;
      Space additionalBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (additionalBottomSpace == null) {
        break missingId;
      }

      id = ViewIds.info_section;
      KeyValueSectionWithHeader infoSection = ViewBindings.findChildViewById(rootView, id);
      if (infoSection == null) {
        break missingId;
      }

      id = ViewIds.routeDetailIntermediateStop_view_lineVertical;
      // This id comes from a different naming group than the other two, yet it is still looked up
      // beneath this same root.
      View routeDetailIntermediateStopViewLineVertical = ViewBindings.findChildViewById(rootView, id);
      if (routeDetailIntermediateStopViewLineVertical == null) {
        break missingId;
      }

      return new RouteDetailInfoBinding((LinearLayout) rootView, additionalBottomSpace, infoSection,
          routeDetailIntermediateStopViewLineVertical);
    }
    // Example: if additional_bottom_space is found but info_section is not, id equals
    // ViewIds.info_section here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
