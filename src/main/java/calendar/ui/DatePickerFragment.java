/*
 * Date-selection step for a flow: it reads its step from the fragment arguments, marks that step's
 * date as the single selected day once the calendar is bound, and turns the user's choice into a
 * flow result followed by a finish event. The base fragment supplies the calendar binding, and
 * this class only adjusts the hooks it overrides.
 */
package calendar.ui;

import app.datepicker.CalendarPickerHelper;
import app.datepicker.base.DatePickerBaseFragment;
import app.deeplink.DeeplinkHandler;
import app.flow5.FlowEvent;
import app.fragment.FragmentParcelable;
import app.route.ui.DateStep;

import app.datepicker.databinding.DatePickerBaseBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.jvm.functions.Function0;

import at.mobility.rangedatepicker.CalendarPickerView;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcelable;

import java.util.Date;

public final class DatePickerFragment extends DatePickerBaseFragment {
    public DeeplinkHandler deeplinkHandler;
    /**
     * Resolved on first access, not at construction. requireArguments() throws if the fragment has
     * no arguments, and checkNotNull throws if "KEY_FLOW_STEP" is absent, so arguments must be set
     * before anything reads args.
     */
    public final Lazy args$delegate = LazyKt.lazy(new Function0<FragmentParcelable>() {
        @Override // kotlin.jvm.functions.Function0
        public final FragmentParcelable invoke() {
            Parcelable parcelable = DatePickerFragment.this.requireArguments().getParcelable("KEY_FLOW_STEP");
            Intrinsics.checkNotNull(parcelable);
            return (FragmentParcelable) parcelable;
        }
    });

    @Override
    public Pair getDefaultRange() {
        // No preset range: both ends of the pair are null.
        return TuplesKt.to(null, null);
    }

    /**
     * The stored parcelable must actually be a DateStep, or this cast throws ClassCastException.
     */
    public final DateStep getArgs() {
        return (DateStep) this.args$delegate.getValue();
    }

    @Override
    public DeeplinkHandler getDeeplinkHandler() {
        // The field must be assigned before this getter runs; otherwise it throws
        // UninitializedPropertyAccessException, so the trailing return null is never reached.
        DeeplinkHandler deeplinkHandler = this.deeplinkHandler;
        if (deeplinkHandler != null) {
            return deeplinkHandler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("deeplinkHandler");
        return null;
    }

    @Override
    public void bindCalendar(DatePickerBaseBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        // The base binding runs first, and the step's date is selected after it.
        super.bindCalendar(binding);
        CalendarPickerHelper calendarPickerHelper = CalendarPickerHelper.INSTANCE;
        CalendarPickerView calendarView = binding.calendarView;
        Intrinsics.checkNotNullExpressionValue(calendarView, "calendarView");
        calendarPickerHelper.selectSingleDate(calendarView, getArgs().getDate());
    }

    @Override
    public void onDateRangeSelected(Date from, Date to) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(to, "to");
        // Only the start date is reported, under the "DEFAULT" key, and the end date is ignored.
        // The result event is sent before Finish so it is delivered while the step is still
        // active.
        handleEvent(new FlowEvent.ResultEvent("DEFAULT", from));
        handleEvent(FlowEvent.Finish.INSTANCE);
    }
}
