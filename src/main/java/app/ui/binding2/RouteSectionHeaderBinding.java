/*
 * Binds the route section header layout, a LinearLayout root holding the start image and texts, an
 * address text, a nested details TextBinding, a line-details text, an expand/collapse image, an
 * info container and two dash path views. bind resolves eleven children by id in a fixed order and
 * throws on the first missing one. groupContainer is not looked up; it is the root cast to
 * LinearLayout, so it and rootView hold the same object. inflate creates the layout unattached,
 * optionally adds it to the parent, and then calls bind.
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

public final class RouteSectionHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Space space;

  @NonNull
  public final A11yTextView addressText;

  /**
   * A nested binding around the A11yTextView found under the details id; use details.getRoot() to
   * reach that view.
   */
  @NonNull
  public final TextBinding details;

  @NonNull
  public final A11yTextView lineDetailsText;

  @NonNull
  public final ImageViewWithCircle expandImage;

  @NonNull
  public final ImageViewWithCircle startImage;

  @NonNull
  public final A11yTextView startDateTimeText;

  @NonNull
  public final A11yTextView startLiveText;

  /**
   * Same object as rootView: bind fills this from the root, not from a child lookup.
   */
  @NonNull
  public final LinearLayout groupContainer;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final DashPathView linePart1;

  @NonNull
  public final DashPathView linePart2;

  public RouteSectionHeaderBinding(@NonNull LinearLayout rootView, @NonNull Space space,
      @NonNull A11yTextView addressText, @NonNull TextBinding details,
      @NonNull A11yTextView lineDetailsText, @NonNull ImageViewWithCircle expandImage,
      @NonNull ImageViewWithCircle startImage, @NonNull A11yTextView startDateTimeText,
      @NonNull A11yTextView startLiveText, @NonNull LinearLayout groupContainer,
      @NonNull LinearLayout infoLayout, @NonNull DashPathView linePart1,
      @NonNull DashPathView linePart2) {
    this.rootView = rootView;
    this.space = space;
    this.addressText = addressText;
    this.details = details;
    this.lineDetailsText = lineDetailsText;
    this.expandImage = expandImage;
    this.startImage = startImage;
    this.startDateTimeText = startDateTimeText;
    this.startLiveText = startLiveText;
    this.groupContainer = groupContainer;
    this.infoLayout = infoLayout;
    this.linePart1 = linePart1;
    this.linePart2 = linePart2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Fails with NullPointerException naming the first missing child id. The casts in
   * TextBinding.bind and on the root can instead raise ClassCastException.
   */
  @NonNull
  public static RouteSectionHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This shares the additionSpace and details ids with RouteSectionFooterBinding, so each
      // layout binds the same id names under its own root.
      id = ViewIds.routeDetailGroupDefaultInfo_additionSpace;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = ViewIds.routeDetailGroupDefaultInfo_textView_address;
      A11yTextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = ViewIds.routeDetailGroupDefaultInfo_textView_details;
      // Found as a plain View and then wrapped by TextBinding.bind, which performs the cast to
      // A11yTextView.
      View details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }
      // A wrong view type here throws ClassCastException at once instead of going through the
      // missing-id path.
      TextBinding binding_details = TextBinding.bind(details);

      id = ViewIds.routeDetailGroupDefaultInfo_textView_line_details;
      A11yTextView lineDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (lineDetailsText == null) {
        break missingId;
      }

      id = ViewIds.routeDetailGroup_imageView_expandOrCollapse;
      ImageViewWithCircle expandImage = ViewBindings.findChildViewById(rootView, id);
      if (expandImage == null) {
        break missingId;
      }

      id = ViewIds.routeDetailGroup_imageView_start;
      ImageViewWithCircle startImage = ViewBindings.findChildViewById(rootView, id);
      if (startImage == null) {
        break missingId;
      }

      id = ViewIds.routeDetailGroup_textView_startDateTime;
      A11yTextView startDateTimeText = ViewBindings.findChildViewById(rootView, id);
      if (startDateTimeText == null) {
        break missingId;
      }

      id = ViewIds.routeDetailGroup_textView_startDateTime_live;
      A11yTextView startLiveText = ViewBindings.findChildViewById(rootView, id);
      if (startLiveText == null) {
        break missingId;
      }

      // The root is cast here, before the remaining lookups, so a root that is not a LinearLayout
      // fails even if later children would also be missing.
      LinearLayout groupContainer = (LinearLayout) rootView;

      // infoLayout must be found beneath the root; groupContainer above cannot stand in for it
      // because findChildViewById does not match the root itself.
      id = ViewIds.routeDetailGroup_viewGroup_info;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      // The two line parts are separate DashPathViews, and each must be present under its own id.
      id = ViewIds.routeDetailGroup_view_linePart1;
      DashPathView linePart1 = ViewBindings.findChildViewById(rootView, id);
      if (linePart1 == null) {
        break missingId;
      }

      id = ViewIds.routeDetailGroup_view_linePart2;
      DashPathView linePart2 = ViewBindings.findChildViewById(rootView, id);
      if (linePart2 == null) {
        break missingId;
      }

      // rootView and groupContainer receive the same LinearLayout.
      return new RouteSectionHeaderBinding((LinearLayout) rootView, space, addressText,
          binding_details, lineDetailsText, expandImage, startImage, startDateTimeText, startLiveText,
          groupContainer, infoLayout, linePart1, linePart2);
    }
    // Example: if every view through startLiveText resolves but routeDetailGroup_viewGroup_info
    // does not, id holds that id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The caller must pass a non-null parent whenever attachToParent is true, because addView is
   * called on the parent directly.
   */
  @NonNull
  public static RouteSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still supplies
    // layout params for the root.
    View root = inflater.inflate(LayoutIds.view_route_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
