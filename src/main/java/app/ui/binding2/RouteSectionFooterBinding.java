/*
 * Binds the route section footer layout: a LinearLayout root with a dash path, a spacer, a nested
 * text view wrapped as its own TextBinding, a destination image and three destination texts. bind
 * looks up seven children by id in order and stops at the first missing one. inflate creates the
 * layout, optionally attaches it, and then goes through bind. The details child is resolved as a
 * plain View first and then wrapped by TextBinding.bind, so its type is checked by that call
 * rather than by the lookup.
 */
package app.ui.binding2;

import app.chips.LayoutIds;
import app.chips.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.mobility.resources.widget.A11yTextView;
import at.mobility.resources.widget.ImageViewWithCircle;
import at.mobility.ui.widget.DashPathView;

public final class RouteSectionFooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DashPathView dashPathView;

  @NonNull
  public final Space space;

  /**
   * A nested binding rather than a raw view; the text view itself is available through
   * details.getRoot().
   */
  @NonNull
  public final TextBinding details;

  @NonNull
  public final ImageViewWithCircle destinationImage;

  @NonNull
  public final A11yTextView destinationText;

  @NonNull
  public final A11yTextView destinationDateTimeText;

  @NonNull
  public final A11yTextView destinationLiveText;

  public RouteSectionFooterBinding(@NonNull LinearLayout rootView,
      @NonNull DashPathView dashPathView, @NonNull Space space, @NonNull TextBinding details,
      @NonNull ImageViewWithCircle destinationImage, @NonNull A11yTextView destinationText,
      @NonNull A11yTextView destinationDateTimeText, @NonNull A11yTextView destinationLiveText) {
    this.rootView = rootView;
    this.dashPathView = dashPathView;
    this.space = space;
    this.details = details;
    this.destinationImage = destinationImage;
    this.destinationText = destinationText;
    this.destinationDateTimeText = destinationDateTimeText;
    this.destinationLiveText = destinationLiveText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RouteSectionFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup result is assigned to a variable of the expected widget type, so a view of
      // another type under this id fails at this assignment.
      id = ViewIds.routeDetailGroup_dashPathView_transfer;
      DashPathView dashPathView = ViewBindings.findChildViewById(rootView, id);
      if (dashPathView == null) {
        break missingId;
      }

      id = ViewIds.routeDetailGroupDefaultInfo_additionSpace;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = ViewIds.routeDetailGroupDefaultInfo_textView_details;
      // Looked up as a plain View here because TextBinding.bind below does the cast to
      // A11yTextView.
      View details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }
      // If the details view is not an A11yTextView, this throws ClassCastException immediately and
      // does not go through the missing-id path.
      TextBinding binding_details = TextBinding.bind(details);

      id = ViewIds.routeDetailGroup_imageView_destination;
      ImageViewWithCircle destinationImage = ViewBindings.findChildViewById(rootView, id);
      if (destinationImage == null) {
        break missingId;
      }

      id = ViewIds.routeDetailGroup_textView_destination;
      A11yTextView destinationText = ViewBindings.findChildViewById(rootView, id);
      if (destinationText == null) {
        break missingId;
      }

      id = ViewIds.routeDetailGroup_textView_destinationDateTime;
      A11yTextView destinationDateTimeText = ViewBindings.findChildViewById(rootView, id);
      if (destinationDateTimeText == null) {
        break missingId;
      }

      // The dateTime_live id differs from the dateTime id above only by its suffix, and both must
      // be present.
      id = ViewIds.routeDetailGroup_textView_destinationDateTime_live;
      A11yTextView destinationLiveText = ViewBindings.findChildViewById(rootView, id);
      if (destinationLiveText == null) {
        break missingId;
      }

      // The wrapped details binding is stored, not the raw view found under its id.
      return new RouteSectionFooterBinding((LinearLayout) rootView, dashPathView, space,
          binding_details, destinationImage, destinationText, destinationDateTimeText,
          destinationLiveText);
    }
    // Reached only by a break, with id holding the last id tried, which is the first one that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Unlike some bindings, this one has no single-argument inflate overload, so callers always pass
   * a parent (possibly null) and the attach flag.
   */
  @NonNull
  public static RouteSectionFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the parent can supply layout params; attaching is done
    // explicitly below.
    View root = inflater.inflate(LayoutIds.view_route_section_footer, parent, false);
    // Passing true with a null parent fails here, so attachToParent true requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
