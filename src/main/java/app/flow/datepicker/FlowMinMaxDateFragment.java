/*
 * Time step of the car-rental flow: it reads its fragment arguments as a DateRangeStep, the type
 * FlowDateRangeFragment builds for its time-picking step, takes the start and end days from it,
 * and opens the rental offers screen with the chosen range.
 */
package app.flow.datepicker;

import android.os.Parcelable;

import app.deeplink.DeeplinkHandler;
import app.fragment.FragmentParcelable;
import app.nav.args.DateRangeStep;
import app.nav.args.RentalOffersScreen;
import at.mobility.ui.widget.FlowSequenceActivity;
import java.util.Date;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class FlowMinMaxDateFragment extends HiltMinMaxDateFragment {

    /**
     * Cached after first read; throws if the arguments or KEY_FLOW_STEP are missing.
     */
    public final Lazy<FragmentParcelable> argsLazy = LazyKt.lazy(() -> {
        Parcelable parcelable = requireArguments().getParcelable("KEY_FLOW_STEP");
        Intrinsics.checkNotNull(parcelable);
        return (FragmentParcelable) parcelable;
    });

    public DeeplinkHandler deeplinkHandler;

    @Override
    public DeeplinkHandler getDeeplinkHandler() {
        DeeplinkHandler handler = this.deeplinkHandler;
        if (handler != null) {
            return handler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("deeplinkHandler");
        return null;
    }

    /**
     * The third argument is always true here, and the last comes from getRentalLocationRef rather
     * than payload data as in FlowDateRangeFragment.
     */
    @Override
    public void onDateRangeSelected(Pair dateRange) {
        FlowSequenceActivity.Companion.start(
                requireContext(),
                new RentalOffersScreen(
                        (Date) dateRange.getFirst(),
                        (Date) dateRange.getSecond(),
                        true,
                        getRangeState().getCarRentalLocation(),
                        getRangeState().getRentalLocationRef()
                )
        );
    }

    @Override
    public Date getStartDate() {
        return getRangeState().getFromDate();
    }

    @Override
    public Date getEndDate() {
        return getRangeState().getToDate();
    }

    /**
     * Throws ClassCastException when the stored step is not a DateRangeStep.
     */
    public final DateRangeStep getRangeState() {
        return (DateRangeStep) argsLazy.getValue();
    }
}
