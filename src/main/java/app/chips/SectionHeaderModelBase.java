/*
 * Draws the header row that opens a route section and wires its expand and collapse toggle back to
 * the caller. bind reads the departure stop for the time, address and platform, the transport for
 * the line text, and the section type for the icon and the walk styling. It then fills either the
 * extra-info slot or the distance. The toggle reports the section and uniqueId to the RowListener,
 * which RouteSectionModels passes in along with the expanded flag this model displays.
 */
package app.chips;

import app.device.util.DistanceFormatter;
import app.device.util.DateUtilsKt;
import app.model.Location2;
import app.resources.ColorRes;
import app.resources2.StringResourceIds;
import app.route.RowListener;
import app.route.SectionEndpoint;
import app.route.SectionJson;
import app.route.SectionTime;
import app.route.StopTimeInfoRange;
import app.route.TransportJson;
import app.ticketing.MarkerFactoryKt;
import app.transit.TransportIcons;
import app.ui.binding2.RouteSectionHeaderViewBinding;
import app.ui.models.ColoredModelBase;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.StyleSpan;
import android.view.View;

import at.mobility.ui.widget.RouteSectionHeaderView;

import com.airbnb.epoxy.EpoxyHolder;

import java.time.OffsetDateTime;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class SectionHeaderModelBase extends ColoredModelBase {
    /**
     * Reflects whether the section's index is in the caller's expanded set; it only sets the
     * view's state, while the caller adds or omits the detail rows.
     */
    public boolean expanded;
    /**
     * Defaults to true; false draws the departure time in the error colour.
     */
    public boolean hasReachableConnection = true;
    public SectionJson section;
    public RowListener sectionExpandedCallback;
    /**
     * The section's index in its route list as a decimal string, set by RouteSectionModels; it is
     * handed back unchanged on each toggle so the listener can tell which section changed.
     */
    public String uniqueId;

    @Override
    public int getDefaultLayout() {
        return LayoutIds.view_route_detail_section_header;
    }

    public final boolean getExpanded() {
        return this.expanded;
    }

    public final boolean getHasReachableConnection() {
        return this.hasReachableConnection;
    }

    public final SectionJson getSection() {
        SectionJson sectionJson = this.section;
        if (sectionJson != null) {
            return sectionJson;
        }
        Intrinsics.throwUninitializedPropertyAccessException("section");
        return null;
    }

    /**
     * Throws UninitializedPropertyAccessException when unset; because only the toggle callback
     * calls it, a header bound without a listener fails at the first toggle, not during bind.
     */
    public final RowListener getSectionExpandedCallback() {
        RowListener rowListener = this.sectionExpandedCallback;
        if (rowListener != null) {
            return rowListener;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sectionExpandedCallback");
        return null;
    }

    public final String getUniqueId() {
        String str = this.uniqueId;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("uniqueId");
        return null;
    }

    public final void setExpanded(boolean z) {
        this.expanded = z;
    }

    public final void setHasReachableConnection(boolean z) {
        this.hasReachableConnection = z;
    }

    // Untyped entry point from the model; forwards to the typed holder bind.
    @Override
    public void bind(Object holder) {
        bind((SectionHeaderHolder) holder);
    }

    /**
     * Each detail re-reads getSection().getDepartureStop(), and getSection throws if no section
     * was set.
     */
    public void bind(SectionHeaderHolder holder) {
        super.bind(holder);
        holder.getBinding().headerSectionView.setColorRes(getColorRes());
        SectionEndpoint departureStop = getSection().getDepartureStop();
        OffsetDateTime to = null;
        // Only ever null when used as the platform argument below.
        Object formatArg = null;
        SectionTime time;
        // Prefer the departure time, fall back to the arrival time.
        if (departureStop == null || (time = departureStop.getDeparture()) == null) {
            SectionEndpoint fallbackStop = getSection().getDepartureStop();
            if (fallbackStop != null) {
                time = fallbackStop.getArrival();
            } else {
                time = null;
            }
        }
        // The estimate label appears only for Boolean.TRUE; a reachable connection keeps the time
        // black, otherwise the error colour is used.
        if (time != null) {
            RouteSectionHeaderView timeView = holder.getBinding().headerSectionView;
            Date date = DateUtilsKt.toDate(time.getPlanned());
            timeView.updateDepartureTime(date, DateUtilsKt.toDate(time.getLive()),
                    Intrinsics.areEqual(time.getEstimated(), Boolean.TRUE) ? holder.getBinding().getRoot().getContext().getString(StringResourceIds.time_estimate)
                    : null, this.hasReachableConnection ? ColorRes.black : ColorRes.error, getSection().getIsCancelled());
        } else {
            holder.getBinding().headerSectionView.resetDepartureTime();
        }
        // A case-sensitive substring match, so any type string containing "walk" gets the walk
        // line styling.
        if (getSection().getType().contains("walk")) {
            holder.getBinding().headerSectionView.updateViewLines();
        }
        holder.getBinding().headerSectionView.setIsExpanded(this.expanded);
        // A new callback is built on every bind and captures this model; collapsing maps to
        // onFieldCleared and expanding to onFieldChanged, both with the section and its uniqueId.
        holder.getBinding().headerSectionView.setCallback(new RouteSectionHeaderView.Callback() {
            @Override
            public void onCollapsed() {
                SectionHeaderModelBase.this.getSectionExpandedCallback().onFieldCleared(SectionHeaderModelBase.this.getSection(), SectionHeaderModelBase.this.getUniqueId());
            }

            @Override
            public void onExpanded() {
                SectionHeaderModelBase.this.getSectionExpandedCallback().onFieldChanged(SectionHeaderModelBase.this.getSection(), SectionHeaderModelBase.this.getUniqueId());
            }
        });
        RouteSectionHeaderView moreLessView = holder.getBinding().headerSectionView;
        boolean hasIntermediateStops = getSection().hasIntermediateStops();
        boolean estimated = false;
        // The toggle shows exactly when RouteSectionModels would have detail rows to add on
        // expand: intermediate stops or route information.
        moreLessView.setMoreLessVisibility(hasIntermediateStops || getSection().hasRouteInfo());
        RouteSectionHeaderView iconView = holder.getBinding().headerSectionView;
        Context context = holder.getBinding().headerSectionView.getContext();
        iconView.setTransportTypeIcon(TransportIcons.routingIconForTypes(app.ticketing.RentalActionKt.getColorResources(context), getSection().getType()));
        RouteSectionHeaderView addressView = holder.getBinding().headerSectionView;
        SectionEndpoint addressStop = getSection().getDepartureStop();
        Location2 location;
        String address;
        if (addressStop != null && (location = addressStop.getLocation()) != null) {
            address = location.getName();
        } else {
            address = null;
        }
        // A null name is passed on unchanged; unlike the footer, the header always calls
        // setAddress.
        addressView.setAddress(address, getSection().getIsCancelled());
        TransportJson transport = getSection().getTransport();
        RouteSectionHeaderView lineView = holder.getBinding().headerSectionView;
        // Builds the line text: the line itself under a style span that covers exactly the
        // appended characters, then " > " and the direction when that is not blank. Line "U1" with
        // direction "Center" gives "U1 > Center" with only "U1" styled; without a transport the
        // view gets empty text.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        if (transport != null) {
            StyleSpan styleSpan = new StyleSpan(1);
            int length = spannableStringBuilder.length();
            spannableStringBuilder.append(transport.getLine());
            spannableStringBuilder.setSpan(styleSpan, length, spannableStringBuilder.length(), 17);
            String direction = transport.getDirection();
            if (direction != null && !StringsKt.isBlank(direction)) {
                spannableStringBuilder.append(" > " + transport.getDirection());
            }
        }
        lineView.setLineDetails(new SpannedString(spannableStringBuilder));
        // Public sections show only the platform and never the distance; other sections show
        // either the estimated start range or the distance, not both.
        if (getSection().isPublic()) {
            SectionEndpoint platformStop = getSection().getDepartureStop();
            CharSequence platform;
            if (platformStop != null) {
                platform = platformStop.getPlatform();
            } else {
                platform = null;
            }
            if (platform != null && platform.length() != 0) {
                RouteSectionHeaderView platformView = holder.getBinding().headerSectionView;
                Context platformContext = holder.getBinding().headerSectionView.getContext();
                int platformFormat = StringResourceIds.route_details_label_platform_format;
                SectionEndpoint stop = getSection().getDepartureStop();
                // The platform was checked non-empty on the same departure stop, so it is the
                // format's single argument.
                platformView.setAdditionalInfo(platformContext.getString(platformFormat, stop != null ? stop.getPlatform() : formatArg));
            }
        } else {
            // The range is used only for a section without a mode whose departure is marked
            // estimated and carries a range; any missing piece falls through to the distance.
            if (getSection().hasNoMode()) {
                SectionEndpoint estimateStop = getSection().getDepartureStop();
                if (estimateStop != null) {
                    SectionTime estimateDeparture = estimateStop.getDeparture();
                    if (estimateDeparture != null) {
                        estimated = Intrinsics.areEqual(estimateDeparture.getEstimated(), Boolean.TRUE);
                    }
                }
                if (estimated) {
                    SectionEndpoint rangeStop = getSection().getDepartureStop();
                    SectionTime rangeDeparture;
                    StopTimeInfoRange range;
                    if (rangeStop != null && (rangeDeparture = rangeStop.getDeparture()) != null) {
                        range = rangeDeparture.getRange();
                    } else {
                        range = null;
                    }
                    if (range != null) {
                        RouteSectionHeaderView rangeView = holder.getBinding().headerSectionView;
                        Context rangeContext = holder.getBinding().headerSectionView.getContext();
                        int timeEstimateStart = StringResourceIds.time_estimate_start;
                        SectionEndpoint fromStop = getSection().getDepartureStop();
                        SectionTime fromDeparture;
                        StopTimeInfoRange fromRange;
                        OffsetDateTime from;
                        if (fromStop != null && (fromDeparture = fromStop.getDeparture()) != null && (fromRange = fromDeparture.getRange()) != null) {
                            from = fromRange.getFrom();
                        } else {
                            from = null;
                        }
                        String fromText = DateUtilsKt.formatTime(DateUtilsKt.toDate(from));
                        SectionEndpoint toStop = getSection().getDepartureStop();
                        if (toStop != null) {
                            SectionTime toDeparture = toStop.getDeparture();
                            if (toDeparture != null) {
                                StopTimeInfoRange toRange = toDeparture.getRange();
                                if (toRange != null) {
                                    to = toRange.getTo();
                                    formatArg = to;
                                }
                            }
                        }
                        // from and to fill time_estimate_start in that order, so a range from
                        // 08:10 to 08:25 passes those two formatted times.
                        rangeView.setAdditionalInfo(rangeContext.getString(timeEstimateStart, fromText, DateUtilsKt.formatTime(DateUtilsKt.toDate(to))));
                        // Returning here skips setDistance below, so no distance is set for an
                        // estimated-range section.
                        return;
                    }
                }
            }
            // Reached by non-public sections without an estimated range; DistanceFormatter formats
            // the meters from getDistanceInMeters with its default for the remaining argument.
            holder.getBinding().headerSectionView.setDistance(DistanceFormatter.formatDistance$default(DistanceFormatter.INSTANCE, getSection().getDistanceInMeters(), null, 2, null));
        }
    }

    public static final class SectionHeaderHolder extends EpoxyHolder {
        public RouteSectionHeaderViewBinding binding;

        /**
         * Throws until bindView has stored the binding.
         */
        public final RouteSectionHeaderViewBinding getBinding() {
            RouteSectionHeaderViewBinding routeSectionHeaderViewBinding = this.binding;
            if (routeSectionHeaderViewBinding != null) {
                return routeSectionHeaderViewBinding;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            return null;
        }

        @Override
        public void bindView(View itemView) {
            // Creates the binding once per holder from the inflated view; bind reaches
            // headerSectionView only through it.
            setBinding(RouteSectionHeaderViewBinding.bind(itemView));
        }

        public final void setBinding(RouteSectionHeaderViewBinding routeSectionHeaderViewBinding) {
            this.binding = routeSectionHeaderViewBinding;
        }
    }

    // hasReachableConnection under the name the generated model reads and writes.
    public final boolean getReachable() {
        return this.hasReachableConnection;
    }

    /**
     * Writes the same field as setHasReachableConnection, so either setter decides the colour of
     * the time.
     */
    public final void setReachable(boolean reachable) {
        this.hasReachableConnection = reachable;
    }
}
