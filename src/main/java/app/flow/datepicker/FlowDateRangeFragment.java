/*
 * Calendar step of a car-rental flow that reads its CarRentalSearchArgs from the fragment
 * arguments. The args supply the preselected range and an optional maximum duration; on
 * confirmation an over-long range shows an error, otherwise the range either moves the flow to a
 * time-picking step or opens the rental offers screen directly.
 */
package app.flow.datepicker;

import android.os.Parcelable;

import app.deeplink.DeeplinkHandler;
import app.flow5.FlowEvent;
import app.flow5.ViewEvent;
import app.fragment.FragmentParcelable;
import app.nav.args.CarRentalSearchArgs;
import app.nav.args.DateRangeStep;
import app.nav.args.RentalOffersScreen;
import app.resources2.StringResourceIds;
import app.ticketing.TextViewKt;
import at.mobility.ui.widget.FlowSequenceActivity;
import java.time.Duration;
import java.util.Date;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

public final class FlowDateRangeFragment extends HiltDateRangeFragment {
    /**
     * Read once on first use; requireArguments throws without arguments, and checkNotNull throws
     * if KEY_FLOW_STEP is absent.
     */
    public final Lazy<FragmentParcelable> argsLazy = LazyKt.lazy(() -> {
        Parcelable parcelable = requireArguments().getParcelable("KEY_FLOW_STEP");
        Intrinsics.checkNotNull(parcelable);
        return (FragmentParcelable) parcelable;
    });

    @Override
    public Pair<Date, Date> getDefaultRange() {
        return TuplesKt.to(getRangeArgs().getDateFrom(), getRangeArgs().getDateTo());
    }

    public final CarRentalSearchArgs getRangeArgs() {
        // Throws ClassCastException if the stored step is not CarRentalSearchArgs.
        return (CarRentalSearchArgs) argsLazy.getValue();
    }

    public DeeplinkHandler deeplinkHandler;

    @Override
    public DeeplinkHandler getDeeplinkHandler() {
        DeeplinkHandler handler = this.deeplinkHandler;
        if (handler != null) {
            return handler;
        }
        // Throws when read before injection has set the handler.
        Intrinsics.throwUninitializedPropertyAccessException("deeplinkHandler");
        return null;
    }

    @Override
    public boolean isWithinMaxDuration(Date from, Date to) {
        Duration maxDuration = getRangeArgs().getMaxDuration();
        if (maxDuration == null) {
            return true;
        }
        // Compares inclusively: with a three-day maximum, 10:00 to 10:00 three days later is 72
        // hours and passes; a negative span, end before start, also passes.
        final Duration between = Duration.between(from.toInstant(), to.toInstant());
        return between.compareTo(getRangeArgs().getMaxDuration()) <= 0;
    }

    @Override
    public void onDateRangeSelected(Date from, Date to) {
        if (!isWithinMaxDuration(from, to)) {
            handleEvent(new ViewEvent.ShowMessageDialog(
                    TextViewKt.resourceText(StringResourceIds.datepicker_error_maximum_exceeded),
                    null, null, null, null, null, 62, null
            ));
        } else {
            // isSelectTime chooses between an alternative step carrying a DateRangeStep and
            // starting the offers screen immediately.
            if (getRangeArgs().isSelectTime()) {
                handleEvent(new FlowEvent.AltStepEvent(
                        new DateRangeStep(from, to, getRangeArgs().getCarRentalLocation(), getRangeArgs().getPayloadData())
                ));
            } else {
                FlowSequenceActivity.Companion.start(
                        requireContext(),
                        new RentalOffersScreen(
                                from,
                                to,
                                getRangeArgs().isSelectTime(),
                                getRangeArgs().getCarRentalLocation(),
                                getRangeArgs().getPayloadData())
                );
            }
        }
    }
}
