/*
 * Base screen for picking a date range on a calendar and confirming it. The constructor wires a
 * lazily created DatePickerFragmentViewModel whose store, extras and factory all resolve through
 * one shared owner Lazy built from this fragment. onCreateView inflates the binding and calls
 * bindCalendar, which preselects the subclass's default range, rebuilds the confirm action on each
 * date tap, and routes up-navigation and confirm taps to the view model's cancel and confirm. When
 * a ConfirmEvent reaches handleEvent, the first and last selected dates go to onDateRangeSelected,
 * which subclasses override along with getDefaultRange and isWithinMaxDuration.
 */
package app.datepicker.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;

import app.datepicker.CalendarPickerHelper;
import app.datepicker.databinding.DatePickerBaseBinding;
import app.device.ActiveRideSource;
import app.device.EmptyIntent;
import app.device.EventFlowSource;
import app.flow5.ViewEvent;
import app.resources2.StringResourceIds;
import app.ticketing.Action;
import app.ticketing.Text;
import app.ticketing.TextViewKt;
import app.ticketing.ViewClickListener;
import at.mobility.rangedatepicker.CalendarPickerView;
import java.util.Date;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public abstract class DatePickerBaseFragment extends HiltBaseFragment<EventFlowSource, DatePickerFragmentViewModel> {

    /**
     * Resolved on the first getViewModel call.
     */
    public final Lazy viewModel;

    public Action confirmButton;

    public DatePickerBaseFragment() {
        OwnerFragmentProvider ownerProvider = new OwnerFragmentProvider(this);
        // NONE mode skips locking, so this Lazy assumes single-thread access; the three providers
        // below share it so they all see the same owner.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(ownerProvider));
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DatePickerFragmentViewModel.class),
                new ViewModelStoreProvider(ownerLazy),
                new CreationExtrasProvider(null, ownerLazy),
                new ViewModelFactoryProvider(this, ownerLazy)
        );
        // Kept as a field so onDateSelected can copy it with a new flag and push the copy to the
        // primary button; its click ends in the view model's confirm.
        confirmButton = new Action(
               new Text.ResourceTitle(StringResourceIds.action_confirm_date, null, 2, null), false, false, 0, null, null, false,
                () -> onConfirmButtonClick(this), 126, null);
    }

    public static final Unit onConfirmButtonClick(DatePickerBaseFragment datePickerBaseFragment) {
        datePickerBaseFragment.confirmSelection();
        return Unit.INSTANCE;
    }

    private final void confirmSelection() {
        getViewModel().confirm();
    }

    public static final Action getConfirmButton(DatePickerBaseFragment fragment) {
        return fragment.confirmButton;
    }

    public static final void setConfirmButton(DatePickerBaseFragment fragment, Action button) {
        fragment.confirmButton = button;
    }

    /**
     * Both null by default; subclasses return the range to preselect.
     */
    public Pair<Date, Date> getDefaultRange() {
        return TuplesKt.to(null, null);
    }

    public DatePickerBaseBinding binding;

    @Override
    public EventFlowSource getDefaultIntent() {
        return EmptyIntent.instance;
    }

    @Override
    public void handleEvent(ActiveRideSource event) {
        if (event instanceof DatePickerEvent) {
            // Any DatePickerEvent other than the ConfirmEvent singleton throws.
            if (!Intrinsics.areEqual((DatePickerEvent) event, DatePickerEvent.ConfirmEvent.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }

            DatePickerBaseBinding binding = this.binding;
            // The binding is null after onDestroyView, so a confirm arriving without a view is
            // dropped.
            if (binding == null) {
                return;
            }
            List<Date> selectedDates = binding.calendarView.getSelectedDates();
            // first and last throw on an empty selection; with one tapped day both calls return
            // it, so from and to are the same date.
            Date firstDate = CollectionsKt.first(selectedDates);
            Date from = firstDate;
            List<Date> selectedDates2 = binding.calendarView.getSelectedDates();
            Date lastDate = CollectionsKt.last(selectedDates2);
            onDateRangeSelected(from, lastDate);
        } else {
            super.handleEvent(event);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        DatePickerBaseBinding inflate = DatePickerBaseBinding.inflate(layoutInflater, viewGroup, false);
        // Stored before bindCalendar so listeners and handleEvent can read it while the view
        // exists.
        this.binding = inflate;
        Intrinsics.checkNotNull(inflate);
        bindCalendar(inflate);
        return inflate.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so handleEvent's null check skips work once the view is gone.
        this.binding = null;
    }

    @Override
    public DatePickerFragmentViewModel getViewModel() {
        return (DatePickerFragmentViewModel) viewModel.getValue();
    }

    /**
     * The base rule accepts every range; onDateSelected negates this result into the confirm
     * action's third argument, which therefore stays false unless a subclass overrides.
     */
    public boolean isWithinMaxDuration(Date from, Date to) {
        return true;
    }

    public void bindCalendar(DatePickerBaseBinding binding) {
        Pair<Date, Date> range = getDefaultRange();
        Date date = (Date) range.component1();
        Date date2 = (Date) range.component2();
        // A failure to preselect the default range is not fatal: the wrong-date dialog is shown,
        // the exception is logged at debug level, and binding continues.
        try {
            CalendarPickerHelper.instance.selectDateRange(binding.calendarView, date, date2);
        } catch (Exception e) {
            handleEvent(new ViewEvent.ShowMessageDialog(
                    TextViewKt.resourceText(StringResourceIds.datepicker_error_wrong_date),
                    null, null, null, null, null, 62, null
            ));
            timber.log.Timber.Forest.d(e);
        }
        binding.calendarView.setOnDateSelectedListener(new CalendarPickerView.OnDateSelectedListener() {
            @Override
            public void onDateUnselected(Date date) {
            }

            @Override
            public void onDateSelected(Date date) {
                // Each tap rebuilds the stored confirm action from the current first and last
                // selected dates, setting its third argument to the negation of
                // isWithinMaxDuration, then hands it to the primary button.
                DatePickerBaseFragment.setConfirmButton(
                        DatePickerBaseFragment.this,
                        Action.copy$default(
                                DatePickerBaseFragment.getConfirmButton(DatePickerBaseFragment.this),
                                null, false,
                                !DatePickerBaseFragment.this.isWithinMaxDuration(CollectionsKt.first(binding.calendarView.getSelectedDates()),
                                CollectionsKt.last(binding.calendarView.getSelectedDates())
                        ), 0, null, null, false, null,
                                251, null
                ));
                binding.primaryButton.setPrimaryButtonAction(DatePickerBaseFragment.getConfirmButton(DatePickerBaseFragment.this));
            }
        });
        binding.toolbar.setHeaderText(new Text.ResourceTitle(StringResourceIds.datepicker_pagetitle, null, 2, null));
        binding.toolbar.setUpNavigationClickListener(new ViewClickListener() {
            @Override
            public void onClick(View view) {
                ViewClickListener.DefaultImpls.onClick(this, view);
            }

            @Override
            public final void onViewClicked() {
                // Up navigation cancels the step through the view model.
                DatePickerBaseFragment.this.getViewModel().cancel();
            }
        });
        // This first action, set before any tap, reaches the same confirm path as the stored
        // confirmButton; the first date tap replaces it.
        binding.primaryButton.setPrimaryButtonAction(new Action(
                new Text.ResourceTitle(StringResourceIds.action_confirm_date, null, 2, null), false, false, 0, null, null, false,
                () -> DatePickerBaseFragment.onPrimaryButtonClick(this),
                126, null));
    }

    public static final Unit onPrimaryButtonClick(DatePickerBaseFragment fragment) {
        fragment.getViewModel().confirm();
        return Unit.INSTANCE;
    }

    /**
     * No-op hook called with the first and last selected dates on confirmation; subclasses decide
     * where the range goes.
     */
    public void onDateRangeSelected(Date from, Date to) {
    }
}
