/*
 * Draws the footer row that closes a route section: arrival time, destination name, one line of
 * extra info, and either a destination or a waypoint icon. Every value comes from the section's
 * arrival stop, with each nested field checked for null, and the reachability flag only affects
 * the colour of the time. SectionFooterModel sets the fields through its builder methods. bind
 * then runs with a SectionFooterHolder whose binding was filled in bindView.
 */
package app.chips;

import app.device.util.DateUtilsKt;
import app.model.Location2;
import app.resources.ColorRes;
import app.resources2.StringResourceIds;
import app.route.SectionEndpoint;
import app.route.SectionJson;
import app.route.SectionTime;
import app.route.StopTimeInfoRange;
import app.ui.binding2.RouteSectionFooterViewBinding;
import app.ui.models.ColoredModelBase;

import android.content.Context;
import android.view.View;

import at.mobility.ui.widget.RouteSectionFooterView;

import com.airbnb.epoxy.EpoxyHolder;

import java.time.OffsetDateTime;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public abstract class SectionFooterModelBase extends ColoredModelBase {
    /**
     * Set only for the footer of the last section in a route, where it chooses the destination
     * icon over the waypoint icon.
     */
    public boolean finalStop;
    /**
     * Defaults to true, so a footer built without this setting draws its time in black rather than
     * in the error colour.
     */
    public boolean hasReachableConnection = true;
    /**
     * Must be set before bind; getSection throws UninitializedPropertyAccessException while the
     * field is null.
     */
    public SectionJson section;

    @Override
    public int getDefaultLayout() {
        return LayoutIds.view_route_detail_section_footer;
    }

    public final boolean getFinalStop() {
        return this.finalStop;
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

    public final void setFinalStop$app_release(boolean z) {
        this.finalStop = z;
    }

    public final void setHasReachableConnection$app_release(boolean z) {
        this.hasReachableConnection = z;
    }

    // Untyped entry point from the model; forwards to the typed holder bind.
    @Override
    public void bind(Object holder) {
        bind((SectionFooterHolder) holder);
    }

    /**
     * Each step re-reads getSection().getArrivalStop() instead of keeping it, so a null stop
     * simply skips that step.
     */
    public void bind(SectionFooterHolder holder) {
        super.bind(holder);
        holder.getBinding().footerSectionView.setColorRes(getColorRes());
        SectionEndpoint arrivalStop = getSection().getArrivalStop();
        OffsetDateTime to = null;
        // Only ever null when used as the platform argument below.
        Object formatArg = null;
        SectionTime time;
        // Prefer the arrival time, fall back to the departure time.
        if (arrivalStop == null || (time = arrivalStop.getArrival()) == null) {
            SectionEndpoint fallbackStop = getSection().getArrivalStop();
            if (fallbackStop != null) {
                time = fallbackStop.getDeparture();
            } else {
                time = null;
            }
        }
        // The estimate label appears only when getEstimated() is Boolean.TRUE, so a null flag
        // counts as not estimated; black marks a reachable connection and the error colour an
        // unreachable one.
        if (time != null) {
            RouteSectionFooterView timeView = holder.getBinding().footerSectionView;
            Date date = DateUtilsKt.toDate(time.getPlanned());
            timeView.updateArrivalTime(date, DateUtilsKt.toDate(time.getLive()),
                    Intrinsics.areEqual(time.getEstimated(), Boolean.TRUE) ? holder.getBinding().getRoot().getContext().getString(StringResourceIds.time_estimate)
                    : null, this.hasReachableConnection ? ColorRes.black : ColorRes.error, getSection().getIsCancelled());
        } else {
            holder.getBinding().footerSectionView.resetArrivalTime();
        }
        SectionEndpoint destinationStop = getSection().getArrivalStop();
        // The name is set only when stop, location and name are all present; otherwise
        // setDestination is not called during this bind.
        if (destinationStop != null) {
            Location2 location = destinationStop.getLocation();
            if (location != null) {
                String name = location.getName();
                if (name != null) {
                    holder.getBinding().footerSectionView.setDestination(name, getSection().getIsCancelled());
                }
            }
        }
        SectionEndpoint platformStop = getSection().getArrivalStop();
        CharSequence platform;
        if (platformStop != null) {
            platform = platformStop.getPlatform();
        } else {
            platform = null;
        }
        // Extra info has one slot: a non-empty platform wins, and the estimate range is considered
        // only when there is no platform.
        if (platform != null && platform.length() != 0) {
            RouteSectionFooterView platformView = holder.getBinding().footerSectionView;
            Context platformContext = holder.getBinding().footerSectionView.getContext();
            int platformFormat = StringResourceIds.route_details_label_platform_format;
            SectionEndpoint stop = getSection().getArrivalStop();
            // stop is the same arrival stop checked above, so the platform passed here is
            // non-empty, and it is the format's single argument.
            platformView.setAdditionalInfo(platformContext.getString(platformFormat, stop != null ? stop.getPlatform() : formatArg));
        } else {
            SectionEndpoint estimateStop = getSection().getArrivalStop();
            SectionTime estimateArrival;
            boolean estimated;
            if (estimateStop != null && (estimateArrival = estimateStop.getArrival()) != null) {
                estimated = Intrinsics.areEqual(estimateArrival.getEstimated(), Boolean.TRUE);
            } else {
                estimated = false;
            }
            // The range text requires the arrival itself to be marked estimated; an estimated
            // departure alone does not qualify.
            if (estimated) {
                SectionEndpoint rangeStop = getSection().getArrivalStop();
                SectionTime rangeArrival;
                StopTimeInfoRange range;
                if (rangeStop != null && (rangeArrival = rangeStop.getArrival()) != null) {
                    range = rangeArrival.getRange();
                } else {
                    range = null;
                }
                if (range != null) {
                    RouteSectionFooterView rangeView = holder.getBinding().footerSectionView;
                    Context rangeContext = holder.getBinding().footerSectionView.getContext();
                    int timeEstimateEnd = StringResourceIds.time_estimate_end;
                    SectionEndpoint fromStop = getSection().getArrivalStop();
                    SectionTime fromArrival;
                    StopTimeInfoRange fromRange;
                    OffsetDateTime from;
                    if (fromStop != null && (fromArrival = fromStop.getArrival()) != null && (fromRange = fromArrival.getRange()) != null) {
                        from = fromRange.getFrom();
                    } else {
                        from = null;
                    }
                    String fromText = DateUtilsKt.formatTime(DateUtilsKt.toDate(from));
                    SectionEndpoint toStop = getSection().getArrivalStop();
                    if (toStop != null) {
                        SectionTime toArrival = toStop.getArrival();
                        if (toArrival != null) {
                            StopTimeInfoRange toRange = toArrival.getRange();
                            if (toRange != null) {
                                to = toRange.getTo();
                                formatArg = to;
                            }
                        }
                    }
                    // from and to go into time_estimate_end in that order, each turned into a Date
                    // and formatted, so a range from 08:10 to 08:25 yields those two formatted
                    // times as the arguments. If neither the platform nor the range applies,
                    // setAdditionalInfo is not called.
                    rangeView.setAdditionalInfo(rangeContext.getString(timeEstimateEnd, fromText, DateUtilsKt.formatTime(DateUtilsKt.toDate(to))));
                }
            }
        }
        // finalStop comes from RouteSectionModels and is true only for the footer of the last
        // section.
        if (this.finalStop) {
            holder.getBinding().footerSectionView.showDestinationIcon();
        } else {
            holder.getBinding().footerSectionView.showWaypointIcon();
        }
    }

    public static final class SectionFooterHolder extends EpoxyHolder {
        public RouteSectionFooterViewBinding binding;

        /**
         * Throws UninitializedPropertyAccessException until bindView has stored a binding.
         */
        public final RouteSectionFooterViewBinding getBinding() {
            RouteSectionFooterViewBinding routeSectionFooterViewBinding = this.binding;
            if (routeSectionFooterViewBinding != null) {
                return routeSectionFooterViewBinding;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            return null;
        }

        @Override
        public void bindView(View itemView) {
            // Creates the view binding from the inflated item view once per holder; bind reaches
            // footerSectionView only through it.
            setBinding(RouteSectionFooterViewBinding.bind(itemView));
        }

        public final void setBinding(RouteSectionFooterViewBinding routeSectionFooterViewBinding) {
            this.binding = routeSectionFooterViewBinding;
        }
    }
}
