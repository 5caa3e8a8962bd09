/*
 * The top row of a route section: transport icon, address, departure times, a details line and an
 * expand/collapse toggle drawn between two line segments. The expanded flag, the toggle icon and
 * the Callback stay in step when a click on the container flips them. setIsExpanded sets the same
 * flag and icon from code but does not call the callback. additionalInfo and distance are stored
 * as non-null strings and joined into the details text by updateDetails. The line segments start
 * solid, and updateViewLines switches them to dashes. setColorRes tints the icons and both
 * segments at once.
 */
package at.mobility.ui.widget;

import app.ticketing.DimensionUtils;

import kotlin.collections.CollectionsKt;

import app.ui.binding2.RouteSectionHeaderBinding;

import androidx.core.content.ContextCompat;

import accessibility.AccessibilityUtils;

import app.device.util.TimeViewBinder;

import app.resources.ColorRes;
import app.resources.DrawableResources;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.Space;

import at.mobility.resources.widget.A11yTextView;
import at.mobility.resources.widget.ImageViewWithCircle;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class RouteSectionHeaderView extends LinearLayout {

    public final RouteSectionHeaderBinding binding;
    public int colorRes;
    /**
     * Both lengths are fixed at 4dp converted to pixels at construction, so the dash pattern is
     * 4dp on, 4dp off.
     */
    public final float dashLength;
    public final float gapLength;
    /**
     * Starts as "" and is never null, because setAdditionalInfo maps null to "". updateDetails
     * relies on this when it calls length().
     */
    public String additionalInfo;
    public String distance;
    public Callback callback;
    /**
     * Its default is false, meaning collapsed. It is changed only by the click listener and
     * setIsExpanded.
     */
    public boolean expanded;

    public interface Callback {
        void onCollapsed();
        void onExpanded();
    }

    public RouteSectionHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 0);
    }

    public RouteSectionHeaderView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        RouteSectionHeaderBinding inflate = RouteSectionHeaderBinding.inflate(LayoutInflater.from(context), this, true);
        binding = inflate;

        dashLength = DimensionUtils.dpToPx(4);
        gapLength = DimensionUtils.dpToPx(4);

        additionalInfo = "";
        distance = "";

        // Both segments start solid. The dash pattern appears only after updateViewLines.
        getViewLinePart1().clearDashPattern();
        getViewLinePart2().clearDashPattern();
        getContainer().setOnClickListener(
                view -> {
                    // The callback runs before expanded flips, so a callback that reads this view
                    // still sees the previous state.
                    if (expanded) {
                        getMoreInfo().setImageDrawable(ContextCompat.getDrawable(context, DrawableResources.ic_routing_detail_expand));
                        if (callback != null) callback.onCollapsed();
                        expanded = false;
                    } else {
                        getMoreInfo().setImageDrawable(ContextCompat.getDrawable(context, DrawableResources.ic_routing_detail_collapse));
                        if (callback != null) callback.onExpanded();
                        expanded = true;
                    }
                }
        );
    }

    /**
     * Updates the flag and the icon without notifying the callback. It is meant for restoring
     * state, so a restore does not count as a user toggle.
     */
    public final void setIsExpanded(boolean expanded) {
        this.expanded = expanded;
        if (expanded) {
            getMoreInfo().setImageDrawable(ContextCompat.getDrawable(getContext(), DrawableResources.ic_routing_detail_collapse));
        } else {
            getMoreInfo().setImageDrawable(ContextCompat.getDrawable(getContext(), DrawableResources.ic_routing_detail_expand));
        }
    }

    /**
     * Details and spacer are made visible even when both parts are empty, which leaves an empty
     * details line. For example, additionalInfo "Platform 2" and distance "300 m" give "Platform 2
     * | 300 m", and only "300 m" gives "300 m".
     */
    public final void updateDetails() {
        getDetails().setVisibility(VISIBLE);
        getAdditionalSpace().setVisibility(VISIBLE);

        List<String> parts = new ArrayList<>();
        if (additionalInfo.length() > 0) {
            parts.add(additionalInfo);
        }
        if (distance.length() > 0) {
            parts.add(distance);
        }
        // A limit of -1 means no truncation, so the "..." marker is never used and every part is
        // joined.
        getDetails().setText(new SpannableStringBuilder(CollectionsKt.joinToString(parts, " | ", "", "", -1, "...", null)));
    }

    public final void setCallback(Callback callback) {
        this.callback = callback;
    }

    public final void setMoreLessVisibility(boolean visible) {

        if (visible) {
            getMoreInfo().setVisibility(VISIBLE);
        } else {
            getMoreInfo().setVisibility(GONE);
        }
    }

    public final void setTransportTypeIcon(Bitmap drawableRes) {
        getTransportTypeIcon().setImageBitmap(drawableRes);
    }

    public final void setLineDetails(SpannedString lineDetails) {
        // The view is hidden for an empty string but still receives the text.
        getLineDetails().setVisibility(lineDetails.length() == 0 ? GONE : VISIBLE);
        getLineDetails().setText(lineDetails);
    }

    /**
     * color is a color resource id, resolved against the view's context before it is applied.
     */
    public final void setActualDepartureTimeColor(int color) {
        getActualDepartureTime().setTextColor(ContextCompat.getColor(getContext(), color));
    }

    public final void setAddress(String address, boolean announceChange) {
        getAddress().setText(address);
        if (announceChange) {
            AccessibilityUtils.announce(getAddress());
        }
    }

    /**
     * Setting distance or additional info rebuilds the whole details text right away, using the
     * other value as last stored.
     */
    public final void setDistance(String text) {
        distance = text == null ? "" : text;
        updateDetails();
    }

    public final void setAdditionalInfo(String info) {
        additionalInfo = info == null ? "" : info;
        updateDetails();
    }

    public final void updateDepartureTime(
            Date scheduledDepartureTime,
            Date actualDepartureTime,
            String estimation,
            int departureDelay,
            boolean announceChange
    ) {
        // Same choice as in the footer. With an estimation, only the estimation text and scheduled
        // date reach the binder, and departureDelay is not used.
        if (estimation == null) {
            TimeViewBinder.instance.bindTimes(
                    scheduledDepartureTime,
                    getScheduledDepartureTime(),
                    actualDepartureTime,
                    getActualDepartureTime(),
                    ColorRes.dusty_grey,
                    departureDelay,
                    announceChange
            );
        } else {
            TimeViewBinder.instance.bindEstimation(
                    estimation,
                    getScheduledDepartureTime(),
                    scheduledDepartureTime,
                    getActualDepartureTime(),
                    ColorRes.dusty_grey,
                    announceChange
            );
        }
    }

    public final void resetDepartureTime() {
        getScheduledDepartureTime().setText("-");
        getActualDepartureTime().setVisibility(GONE);
    }

    /**
     * Both segments get the same pattern, so they look like one continuous dashed line.
     */
    public final void updateViewLines() {
        getViewLinePart1().setDashPattern(dashLength, gapLength);
        getViewLinePart2().setDashPattern(dashLength, gapLength);
    }

    public final A11yTextView getActualDepartureTime() {
        A11yTextView startLiveText = binding.startLiveText;
        return startLiveText;
    }

    public final Space getAdditionalSpace() {
        Space space = binding.space;
        return space;
    }

    public final A11yTextView getAddress() {
        A11yTextView addressText = binding.addressText;
        return addressText;
    }

    public final LinearLayout getContainer() {
        LinearLayout groupContainer = binding.groupContainer;
        return groupContainer;
    }

    public final A11yTextView getDetails() {
        A11yTextView root = binding.details.getRoot();
        return root;
    }

    public final LinearLayout getInfo() {
        LinearLayout infoLayout = binding.infoLayout;
        return infoLayout;
    }

    public final A11yTextView getLineDetails() {
        A11yTextView lineDetailsText = binding.lineDetailsText;
        return lineDetailsText;
    }

    public final ImageViewWithCircle getMoreInfo() {
        ImageViewWithCircle expandImage = binding.expandImage;
        return expandImage;
    }

    public final A11yTextView getScheduledDepartureTime() {
        A11yTextView startDateTimeText = binding.startDateTimeText;
        return startDateTimeText;
    }

    public final ImageViewWithCircle getTransportTypeIcon() {
        ImageViewWithCircle startImage = binding.startImage;
        return startImage;
    }

    public final DashPathView getViewLinePart1() {
        DashPathView linePart1 = binding.linePart1;
        return linePart1;
    }

    public final DashPathView getViewLinePart2() {
        DashPathView linePart2 = binding.linePart2;
        return linePart2;
    }

    /**
     * The same value goes to the two circle colors and both line segments, so the whole header
     * shares one tint.
     */
    public final void setColorRes(int res) {
        colorRes = res;

        getTransportTypeIcon().setCircleColor(res);
        getMoreInfo().setCircleColor(res);
        getViewLinePart1().setColor(res);
        getViewLinePart2().setColor(res);
    }
}
