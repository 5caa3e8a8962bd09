/*
 * Fills the bottom row of a route section: arrival times, destination text, an optional info line
 * and the destination or waypoint marker. Arrival times go through the shared TimeViewBinder.
 * Without an estimation it binds scheduled and actual dates with a delay; with one it binds the
 * estimation text. colorRes is only stored by setColorRes. The icon methods read it when they run,
 * so it has to be set before showDestinationIcon or showWaypointIcon is called.
 */
package at.mobility.ui.widget;

import app.device.util.TimeViewBinder;

import app.ui.binding2.RouteSectionFooterBinding;

import app.resources.ColorRes;
import app.resources.DrawableResources;

import accessibility.AccessibilityUtils;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.Space;

import at.mobility.resources.widget.A11yTextView;
import at.mobility.resources.widget.ImageViewWithCircle;

import java.util.Date;

public final class RouteSectionFooterView extends LinearLayout {

    public final RouteSectionFooterBinding binding;
    /**
     * Read by showDestinationIcon and showWaypointIcon as the icon's tint. It stays 0 until
     * setColorRes is called.
     */
    public int colorRes;

    public RouteSectionFooterView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0, 0);
    }

    public RouteSectionFooterView(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        RouteSectionFooterBinding inflate = RouteSectionFooterBinding.inflate(LayoutInflater.from(context), this, true);
        binding = inflate;
    }

    /**
     * A null estimation selects bindTimes with both dates and departureDelay. A non-null one
     * selects bindEstimation, which receives the estimation text and the scheduled date but
     * neither actualArrivalTime nor departureDelay.
     */
    public final void updateArrivalTime(Date scheduledArrivalTime, Date actualArrivalTime, String estimation, int departureDelay, boolean announceChange) {
        if (estimation == null) {
            TimeViewBinder.instance.bindTimes(
                    scheduledArrivalTime,
                    getArrivalTime(),
                    actualArrivalTime,
                    getActualArrivalTime(),
                    ColorRes.dusty_grey,
                    departureDelay,
                    announceChange
            );
        } else {
            TimeViewBinder.instance.bindEstimation(
                    estimation,
                    getArrivalTime(),
                    scheduledArrivalTime,
                    getActualArrivalTime(),
                    ColorRes.dusty_grey,
                    announceChange
            );
        }
    }

    public final void setDestination(String destination, boolean announceChange) {
        getDestination().setText(destination);
        // Setting the text alone is not spoken. Only when announceChange is true is the new
        // destination sent to the accessibility announcement.
        if (announceChange) {
            AccessibilityUtils.announce(getDestination());
        }
    }

    /**
     * Shows "-" as the time placeholder and hides the live-time view. A later updateArrivalTime is
     * expected to bind both again.
     */
    public final void resetArrivalTime() {
        getArrivalTime().setText("-");
        getActualArrivalTime().setVisibility(GONE);
    }

    /**
     * The end of the route: the destination marker is tinted with colorRes and the transfer dash
     * line is hidden.
     */
    public final void showDestinationIcon() {
        getDestinationIcon().setImageResource(DrawableResources.ic_routing_detail_destination);
        getDestinationIcon().setColorFilter(colorRes, PorterDuff.Mode.SRC_ATOP);
        getTransferView().setVisibility(GONE);
    }

    /**
     * An intermediate stop: it uses the waypoint marker and keeps the dash line visible, unlike
     * showDestinationIcon.
     */
    public final void showWaypointIcon() {
        getDestinationIcon().setImageResource(DrawableResources.ic_routing_detail_waypoint);
        getDestinationIcon().setColorFilter(colorRes, PorterDuff.Mode.SRC_ATOP);
        getTransferView().setVisibility(VISIBLE);
    }

    public final A11yTextView getActualArrivalTime() {
        A11yTextView destinationLiveText = binding.destinationLiveText;
        return destinationLiveText;
    }

    public final A11yTextView getAdditionalInfo() {
        A11yTextView root = binding.details.getRoot();
        return root;
    }

    public final Space getAdditionalSpace() {
        Space space = binding.space;
        return space;
    }

    public final A11yTextView getArrivalTime() {
        A11yTextView destinationDateTimeText = binding.destinationDateTimeText;
        return destinationDateTimeText;
    }

    public final A11yTextView getDestination() {
        A11yTextView destinationText = binding.destinationText;
        return destinationText;
    }

    public final ImageViewWithCircle getDestinationIcon() {
        ImageViewWithCircle destinationImage = binding.destinationImage;
        return destinationImage;
    }

    public final DashPathView getTransferView() {
        DashPathView dashPathView = binding.dashPathView;
        return dashPathView;
    }

    public final void setAdditionalInfo(String info) {
        // Null hides the info text and its spacer together. An empty string still shows both, with
        // empty text.
        if (info == null) {
            getAdditionalInfo().setVisibility(GONE);
            getAdditionalSpace().setVisibility(GONE);
        } else {
            getAdditionalInfo().setVisibility(VISIBLE);
            getAdditionalSpace().setVisibility(VISIBLE);
            getAdditionalInfo().setText(info);
        }
    }

    /**
     * Only the field changes. An icon already drawn keeps its old tint until one of the show*Icon
     * methods runs again.
     */
    public final void setColorRes(int res) {
        colorRes = res;
    }
}
