/*
 * Binds one intermediate stop of a route section into a row. The row shows scheduled and live
 * times, a name struck through when the stop is cancelled, and vertical and horizontal line
 * segments colored from the inherited color value. bind delegates to bindStop, which reads the
 * nullable stop field several times and handles a null stop at each step. Time text comes from the
 * shared TimeViewBinder, and bindTimes is the path bindStop uses for whichever time it picked. The
 * Holder exposes the single views of the binding it creates in bindView.
 */
package app.ui.models;

import app.account.ui.StrikeThroughUtils;
import app.chips.LayoutIds;
import app.device.util.DateUtilsKt;
import app.device.util.TimeViewBinder;
import app.model.Location2;
import app.resources.ColorRes;
import app.route.SectionEndpoint;
import app.route.SectionTime;

import at.mobility.resources.widget.A11yTextView;
import app.ui.binding2.IntermediateStopBinding;

import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyHolder;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public abstract class IntermediateStopModelBase extends ColoredModelBase<IntermediateStopModelBase.Holder> {

    /**
     * May be null; bindStop then shows a dash for the time and an empty name.
     */
    public SectionEndpoint stop;

    public static final class Holder extends EpoxyHolder {
        public IntermediateStopBinding binding;

        @Override
        public void bindView(View itemView) {
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            setBinding(IntermediateStopBinding.bind(itemView));
        }

        public final A11yTextView getActualArrival() {
            return getBinding().arrivalText;
        }

        /**
         * Throws if bindView has not yet set the binding, so the return after the throw is never
         * reached.
         */
        public final IntermediateStopBinding getBinding() {
            IntermediateStopBinding binding = this.binding;
            if (binding != null) {
                return binding;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            return null;
        }

        public final View getHorizontalLine() {
            return getBinding().horizontalLine;
        }

        public final A11yTextView getScheduledArrival() {
            return getBinding().scheduledArrivalText;
        }

        public final A11yTextView getName() {
            return getBinding().nameText;
        }

        public final View getVerticalLine() {
            return getBinding().verticalLine;
        }

        public final void setBinding(IntermediateStopBinding binding) {
            Intrinsics.checkNotNullParameter(binding, "<set-?>");
            this.binding = binding;
        }
    }

    @Override
    public int getDefaultLayout() {
        return LayoutIds.view_route_detail_intermediate_stop_item;
    }

    @Override
    public void bind(Holder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.bind(holder);
        bindStop(holder);
    }

    public final void bindStop(Holder holder) {
        SectionTime time;
        SectionEndpoint stop = this.stop;
        String name = null;
        // Arrival is preferred. Departure is used only when the stop has no arrival, and time
        // stays null when the stop itself is null or has neither.
        if (stop == null || (time = stop.getArrival()) == null) {
            SectionEndpoint it = this.stop;
            if (it != null) {
                time = it.getDeparture();
            } else {
                time = null;
            }
        }
        if (time != null) {
            bindTimes(holder, time);
        } else {
            // With no time at all, the live view is hidden and the scheduled view shows a dash,
            // for example for a stop with neither arrival nor departure.
            holder.getActualArrival().setVisibility(View.GONE);
            holder.getScheduledArrival().setText("-");
        }
        SectionEndpoint sectionEndpoint = this.stop;
        // When an arrival exists, the arrival times are bound a second time with the same
        // arguments bindTimes takes, so the views end up showing the arrival.
        if (sectionEndpoint != null) {
            SectionTime planned = sectionEndpoint.getArrival();
            if (planned != null) {
                TimeViewBinder timeViewBinder = TimeViewBinder.instance;
                Date plannedDate = DateUtilsKt.toDate(planned.getPlanned());
                A11yTextView scheduledArrival = holder.getScheduledArrival();
                Date liveDate = DateUtilsKt.toDate(planned.getLive());
                A11yTextView actualArrival = holder.getActualArrival();
                SectionEndpoint current = this.stop;
                // mask 32 leaves the sixth argument at its default value
                TimeViewBinder.bindTimes$default(timeViewBinder, plannedDate, scheduledArrival, liveDate, actualArrival,
                        ColorRes.dusty_grey, 0, current != null && current.isCancelled(), 32, null);
            }
        }
        // Both line segments get the same value on every bind, so a recycled row keeps no color
        // from an earlier stop.
        holder.getVerticalLine().setBackgroundColor(getColorRes());
        holder.getHorizontalLine().setBackgroundColor(getColorRes());
        TextView nameView = holder.getName();
        SectionEndpoint stop2 = this.stop;
        if (stop2 != null) {
            Location2 location = stop2.getLocation();
            if (location != null) {
                name = location.getName();
            }
        }
        nameView.setText(name);
        SectionEndpoint stop3 = this.stop;
        // The strike-through is applied or removed on every bind, because a recycled view may
        // still carry it from a cancelled stop.
        if (stop3 != null && stop3.isCancelled()) {
            StrikeThroughUtils.applyStrikeThrough(holder.getName());
        } else {
            StrikeThroughUtils.removeStrikeThrough(holder.getName());
        }
    }

    /**
     * Binds one chosen time: planned into the scheduled view, live into the actual view, with grey
     * as the color and the stop's cancelled flag; a null stop counts as not cancelled.
     */
    public final void bindTimes(Holder holder, SectionTime arrival) {
        TimeViewBinder timeViewBinder = TimeViewBinder.instance;
        Date plannedDate = DateUtilsKt.toDate(arrival.getPlanned());
        A11yTextView scheduledArrival = holder.getScheduledArrival();
        Date liveDate = DateUtilsKt.toDate(arrival.getLive());
        A11yTextView actualArrival = holder.getActualArrival();
        SectionEndpoint current = this.stop;
        // mask 32 leaves the sixth argument at its default value
        TimeViewBinder.bindTimes$default(timeViewBinder, plannedDate, scheduledArrival, liveDate, actualArrival,
                ColorRes.dusty_grey, 0, current != null && current.isCancelled(), 32, null);
    }

    public final SectionEndpoint getStop() {
        return this.stop;
    }

    public final void setStop(SectionEndpoint value) {
        this.stop = value;
    }
}
