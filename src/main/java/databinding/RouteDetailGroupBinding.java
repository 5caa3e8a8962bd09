package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.R;

import app.ui.binding2.TextBinding;
import at.mobility.resources.widget.A11yTextView;
import at.mobility.resources.widget.ImageViewWithCircle;
import at.mobility.ui.widget.DashPathView;

/**
 * Binds a route section's destination group (layout route_detail_group): transfer line, destination
 * icon and name, arrival times and the details text, which is bound as a TextBinding.
 */
public final class RouteDetailGroupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DashPathView routeDetailGroupDashPathViewTransfer;

  @NonNull
  public final Space routeDetailGroupDefaultInfoAdditionSpace;

  @NonNull
  public final TextBinding routeDetailGroupDefaultInfoTextViewDetails;

  @NonNull
  public final ImageViewWithCircle routeDetailGroupImageViewDestination;

  @NonNull
  public final A11yTextView routeDetailGroupTextViewDestination;

  @NonNull
  public final A11yTextView routeDetailGroupTextViewDestinationDateTime;

  @NonNull
  public final A11yTextView routeDetailGroupTextViewDestinationDateTimeLive;

  private RouteDetailGroupBinding(@NonNull LinearLayout rootView, @NonNull DashPathView routeDetailGroupDashPathViewTransfer, @NonNull Space routeDetailGroupDefaultInfoAdditionSpace, @NonNull TextBinding routeDetailGroupDefaultInfoTextViewDetails, @NonNull ImageViewWithCircle routeDetailGroupImageViewDestination, @NonNull A11yTextView routeDetailGroupTextViewDestination, @NonNull A11yTextView routeDetailGroupTextViewDestinationDateTime, @NonNull A11yTextView routeDetailGroupTextViewDestinationDateTimeLive) {
    this.rootView = rootView;
    this.routeDetailGroupDashPathViewTransfer = routeDetailGroupDashPathViewTransfer;
    this.routeDetailGroupDefaultInfoAdditionSpace = routeDetailGroupDefaultInfoAdditionSpace;
    this.routeDetailGroupDefaultInfoTextViewDetails = routeDetailGroupDefaultInfoTextViewDetails;
    this.routeDetailGroupImageViewDestination = routeDetailGroupImageViewDestination;
    this.routeDetailGroupTextViewDestination = routeDetailGroupTextViewDestination;
    this.routeDetailGroupTextViewDestinationDateTime = routeDetailGroupTextViewDestinationDateTime;
    this.routeDetailGroupTextViewDestinationDateTimeLive = routeDetailGroupTextViewDestinationDateTimeLive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RouteDetailGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouteDetailGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.route_detail_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouteDetailGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.route_detail_group_dash_path_view_transfer;
      DashPathView routeDetailGroupDashPathViewTransfer = ViewBindings.findChildViewById(rootView, id);
      if (routeDetailGroupDashPathViewTransfer == null) {
        break missingId;
      }

      id = R.id.route_detail_group_default_info_addition_space;
      Space routeDetailGroupDefaultInfoAdditionSpace = ViewBindings.findChildViewById(rootView, id);
      if (routeDetailGroupDefaultInfoAdditionSpace == null) {
        break missingId;
      }

      id = R.id.route_detail_group_default_info_text_view_details;
      View routeDetailGroupDefaultInfoTextViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (routeDetailGroupDefaultInfoTextViewDetails == null) {
        break missingId;
      }
      TextBinding binding_routeDetailGroupDefaultInfoTextViewDetails = TextBinding.bind(routeDetailGroupDefaultInfoTextViewDetails);

      id = R.id.route_detail_group_image_view_destination;
      ImageViewWithCircle routeDetailGroupImageViewDestination = ViewBindings.findChildViewById(rootView, id);
      if (routeDetailGroupImageViewDestination == null) {
        break missingId;
      }

      id = R.id.route_detail_group_text_view_destination;
      A11yTextView routeDetailGroupTextViewDestination = ViewBindings.findChildViewById(rootView, id);
      if (routeDetailGroupTextViewDestination == null) {
        break missingId;
      }

      id = R.id.route_detail_group_text_view_destination_date_time;
      A11yTextView routeDetailGroupTextViewDestinationDateTime = ViewBindings.findChildViewById(rootView, id);
      if (routeDetailGroupTextViewDestinationDateTime == null) {
        break missingId;
      }

      id = R.id.route_detail_group_text_view_destination_date_time_live;
      A11yTextView routeDetailGroupTextViewDestinationDateTimeLive = ViewBindings.findChildViewById(rootView, id);
      if (routeDetailGroupTextViewDestinationDateTimeLive == null) {
        break missingId;
      }

      return new RouteDetailGroupBinding((LinearLayout) rootView, routeDetailGroupDashPathViewTransfer, routeDetailGroupDefaultInfoAdditionSpace, binding_routeDetailGroupDefaultInfoTextViewDetails, routeDetailGroupImageViewDestination, routeDetailGroupTextViewDestination, routeDetailGroupTextViewDestinationDateTime, routeDetailGroupTextViewDestinationDateTimeLive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
