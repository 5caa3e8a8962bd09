/*
 * Shows a dialog for picking a date, a time and a departure or arrival mode, and posts the choice
 * to the parent fragment manager. Arguments lazily supply a request key and a flow step;
 * selectedTime comes from the flow step's date, now, or saved state, and the date stepper's
 * listener updates it. onCreateDialog builds tabs, a date stepper, a time picker with five-minute
 * steps and buttons; OK sends TimeOptions from selectedTime's date and the picked hour and minute.
 * The stepper opens a bottom sheet on the child fragment manager, whose result comes back through
 * a listener registered on show.
 */
package calendar.ui;

import app.device.util.DateUtilsKt;

import app.flow2.FlowStep;

import app.fragment.FragmentParcelable;

import app.model.RouteSearchParameters;

import app.resources.StyleResources;

import app.resources2.StringResourceIds;

import app.routesearch.ui.DialogDateTimeBinding;

import app.route.ui.DateStep;

import app.route.ui.TrackingStep;

import app.ticketing.ButtonStyler;
import app.ticketing.TextViewKt;
import app.ticketing.ViewClickListener;

import app.tracking.Analytics;
import app.tracking.Screen;

import at.mobility.resources.widget.ActionButton;
import at.mobility.routing.ui.widget.DateStepperView;

import at.mobility.ui.widget.FlowSequenceBottomSheet;

import androidx.core.os.BundleKt;

import com.google.android.material.tabs.TabLayout;

import androidx.fragment.app.FragmentManager;

import logging.Logger;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

public final class TimePickerDialogFragment extends BaseHiltFragment {
    /**
     * Minute step of the minute wheel: the values are 00, 05 ... 55, plus the current minute when
     * it is not a multiple of five.
     */
    private static final int MINUTE_INTERVAL = 5;
    /**
     * Assigned by AnalyticsInjector during injection; trackEvent and trackScreen read it.
     */
    public Analytics analytics;
    /**
     * Both delegates read the arguments on first use and throw if the entry is missing, so they
     * must not be read before the arguments are set.
     */
    public final Lazy requestKey$delegate;
    public final Lazy flowStep$delegate;
    public DialogDateTimeBinding binding;
    public ZonedDateTime selectedTime;

    public TimePickerDialogFragment() {
        requestKey$delegate = LazyKt.lazy(() -> {
            String string = requireArguments().getString("KEY_REQUEST_KEY");
            return Objects.requireNonNull(string);
        });
        flowStep$delegate = LazyKt.lazy(() -> {
            Parcelable parcelable = requireArguments().getParcelable("KEY_FLOW_STEP");
            return (FragmentParcelable) Objects.requireNonNull(parcelable);
        });
        // Current time in DEFAULT_ZONE; onCreate replaces it before the dialog is built.
        selectedTime = ZonedDateTime.now(DateUtilsKt.DEFAULT_ZONE);
    }

    public final void trackScreen() {
        getAnalytics().trackScreen(new Screen(getFlowStep().getTrackingScreenName(), null, null, 6, null));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that onFlowStepResult skips updating a view that is gone.
        binding = null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState){
        TimePickerDialogFragment dialog = this;
        DialogDateTimeBinding dialogBinding = DialogDateTimeBinding.inflate(LayoutInflater.from(requireContext()));
        binding = dialogBinding;

        TabLayout tabHost = dialogBinding.tabHost;
        TimePicker timePicker = dialogBinding.timePicker;
        timePicker.setSaveFromParentEnabled(false);
        timePicker.setSaveEnabled(true);
        // Either hour is replaced by selectedTime's hour in setupTimePickerListeners.
        if (DateFormat.is24HourFormat(getActivity())) {
            timePicker.setIs24HourView(Boolean.TRUE);
            timePicker.setHour(Calendar.getInstance().get(Calendar.HOUR_OF_DAY));
        } else {
            timePicker.setIs24HourView(Boolean.FALSE);
            timePicker.setHour(Calendar.getInstance().get(Calendar.HOUR));
        }
        // Must run before setupTimePickerListeners, whose minuteIndex reads the values this
        // installs.
        setMinuteInterval(timePicker, MINUTE_INTERVAL);

        TabLayout.Tab departureTab = setupDepartureTab(tabHost);
        TabLayout.Tab arrivalTab = setupArrivalTab(tabHost);

        // Departure sits at position 0 and arrival at position 1; onOkClicked maps position 1 to
        // ARRIVAL and every other position to DEPARTURE.
        tabHost.addTab(departureTab, 0);
        tabHost.addTab(arrivalTab, 1);

        setupInitialTabSelection(departureTab, arrivalTab);
        setupDateStepper(dialogBinding);
        setupTimePickerListeners(dialogBinding);
        setupButtons(dialogBinding);

        AlertDialog dialogCreated = createAlertDialog(dialogBinding);
        // The result listener is registered only once the dialog shows, and only if the fragment
        // is added at that point.
        dialogCreated.setOnShowListener(di -> onDialogShow(dialog, di));

        trackScreen();
        return dialogCreated;
    }

    private TabLayout.Tab setupDepartureTab(TabLayout tabHost) {
        String departureLabel = requireContext().getString(StringResourceIds.date_picker_mode_departure);
        return tabHost.newTab().setText(departureLabel)
            .setTag(RouteSearchParameters.TimeMode.DEPARTURE.toString());
    }

    private TabLayout.Tab setupArrivalTab(TabLayout tabHost) {
        String arrivalLabel = requireContext().getString(StringResourceIds.date_picker_mode_arrival);
        return tabHost.newTab().setText(arrivalLabel)
            .setTag(RouteSearchParameters.TimeMode.ARRIVAL.toString());
    }

    private void setupInitialTabSelection(TabLayout.Tab departureTab, TabLayout.Tab arrivalTab) {
        TrackingStep trackingStep = getFlowStep();
        RouteSearchParameters.TimeMode initialTimeMode = trackingStep.getTrackingValue().getTimeMode();

        // Selecting arrival also sends a tracking event; any other mode throws.
        switch (initialTimeMode) {
            case DEPARTURE -> departureTab.select();
            case ARRIVAL -> {
                arrivalTab.select();
                trackEvent("time_picker_arrival_selected");
            }
            default -> throw new NoWhenBranchMatchedException();
        }
    }

    private void setupDateStepper(DialogDateTimeBinding dialogBinding) {
        DateStepperView dateStepper = dialogBinding.datePicker;
        ButtonStyler.setDebouncedClickListener(dateStepper, new ViewClickListener() {
            @Override
            public void onViewClicked() {
                // Seeds the bottom sheet with the stepper's current date and shows it on the child
                // fragment manager, where registerResultListener listens under the key DEFAULT.
                FlowSequenceBottomSheet startingPointBottomSheet = FlowSequenceBottomSheet.Companion.newInstanceDefault(FlowSequenceBottomSheet.Companion,
                    CollectionsKt.listOf(new DateStep(DateUtilsKt.localDateToDate(dialogBinding.datePicker.getDate().toLocalDate()))),
                    FlowStep.DEFAULT, null, 4, null);
                FragmentManager childFragmentManager = getChildFragmentManager();
                startingPointBottomSheet.showNavHost(childFragmentManager);
            }

            @Override
            public void onClick(View view) {
                ViewClickListener.ClickDefaults.onClick(this, view);
            }
        });
        // Runs after onCreate, so the stepper shows the restored time, the flow step's time or the
        // current time.
        dateStepper.setDate(selectedTime);
    }

    private void setupTimePickerListeners(DialogDateTimeBinding dialogBinding) {
        TimePicker timePicker = dialogBinding.timePicker;
        timePicker.setHour(selectedTime.getHour());
        // Index into the minute values, which step by MINUTE_INTERVAL
        timePicker.setMinute(minuteIndex(timePicker, selectedTime.getMinute()));

        dialogBinding.datePicker.setOnDateChangedListener(time -> onSelectedTimeChanged((ZonedDateTime) time));
        dialogBinding.resetButton.setOnClickListener(view -> onResetClicked(dialogBinding, timePicker, view));
    }

    /**
     * Returns the index of the first displayed minute at or above the given minute, or the last
     * index when the minute is larger than all of them. With values 00, 05, 10, 15, 17, 20 ..., a
     * minute of 13 gives index 3 (15) and 58 gives the last index. If the wheel lookup or the
     * parsing fails, the raw minute is returned, which fits a wheel with ordinary 0–59 values.
     */
    private int minuteIndex(TimePicker timePicker, int minute) {
        try {
            NumberPicker minutePicker = (NumberPicker) timePicker.findViewById(Resources.getSystem().getIdentifier("minute", "id", "android"));
            String[] values = minutePicker.getDisplayedValues();
            for (int i = 0; i < values.length; i++) {
                if (Integer.parseInt(values[i]) >= minute) {
                    return i;
                }
            }
            return values.length - 1;
        } catch (Exception e) {
            return minute;
        }
    }

    private void setupButtons(DialogDateTimeBinding dialogBinding) {
        TimePicker timePicker = dialogBinding.timePicker;
        TabLayout tabHost = dialogBinding.tabHost;

        ActionButton cancelButton = dialogBinding.cancelButton;
        setupCancelButton(cancelButton);

        ActionButton okButton = dialogBinding.okButton;
        setupOkButton(okButton, timePicker, tabHost);
    }

    public final void setupCancelButton(ActionButton cancelButton) {
        cancelButton.setTitle(TextViewKt.resourceText(StringResourceIds.action_cancel));
        cancelButton.setStyle(ActionButton.ButtonStyle.OUTLINED);
        cancelButton.setOnActionButtonClickListener(() -> onCancelClicked());
    }

    public final void setupOkButton(ActionButton okButton, TimePicker timePicker, TabLayout tabHost) {
        okButton.setTitle(TextViewKt.resourceText(StringResourceIds.action_ok));
        okButton.setStyle(ActionButton.ButtonStyle.COLORED);
        okButton.setOnActionButtonClickListener(() -> onOkClicked(timePicker, tabHost));
    }

    private AlertDialog createAlertDialog(DialogDateTimeBinding dialogBinding) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), StyleResources.RoundedCornersDialog)
            .setView(dialogBinding.getRoot());
        return builder.create();
    }

    public final Analytics getAnalytics() {
        return analytics;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ZonedDateTime defaultTime = ZonedDateTime.now(DateUtilsKt.DEFAULT_ZONE);
        // The flow step's date wins over now, and a saved time wins over both, so a recreated
        // dialog keeps the user's date.
        selectedTime = getFlowStep().getTrackingValue().getDateTime() != null
            ? getFlowStep().getTrackingValue().getDateTime() : defaultTime;
        if (savedInstanceState != null && savedInstanceState.getSerializable("KEY_SELECTED_TIME") instanceof ZonedDateTime) {
            selectedTime = (ZonedDateTime) savedInstanceState.getSerializable("KEY_SELECTED_TIME");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back under the same key in onCreate.
        outState.putSerializable("KEY_SELECTED_TIME", selectedTime);
    }

    public final TrackingStep getFlowStep() {
        // Throws if the parcelable argument is not a TrackingStep.
        return (TrackingStep)flowStep$delegate.getValue();
    }

    private String getRequestKey() {
        return (String)requestKey$delegate.getValue();
    }

    void onDialogShow(TimePickerDialogFragment dialog, DialogInterface dialogInterface) {
        dialog.registerResultListener();
    }

    Unit onSelectedTimeChanged(ZonedDateTime newTime) {
        selectedTime = newTime;
        return Unit.INSTANCE;
    }

    void onResetClicked(DialogDateTimeBinding binding, TimePicker timePicker, View v) {
        DateStepperView datePicker = binding.datePicker;
        resetToNow(datePicker, timePicker);
    }

    private Unit onCancelClicked() {
        trackEvent("time_picker_cancel");
        dismiss();
        return Unit.INSTANCE;
    }

    private Unit onOkClicked(TimePicker picker, TabLayout tabHost) {
        int selectedHour = picker.getHour();
        NumberPicker minutePicker = (NumberPicker) picker.findViewById(Resources.getSystem().getIdentifier("minute", "id", "android"));
        String[] displayedValues = minutePicker.getDisplayedValues();
        // getMinute returns an index into the displayed values, so it is mapped back to the real
        // minute; for example, index 3 becomes 15.
        int selectedMinute = Integer.parseInt(displayedValues[picker.getMinute()]);
        // The date, seconds and zone come from selectedTime; only the hour and minute change.
        ZonedDateTime resultTime = selectedTime.withHour(selectedHour).withMinute(selectedMinute);
        RouteSearchParameters.TimeMode selectedTimeMode = tabHost.getSelectedTabPosition() == 1
            ? RouteSearchParameters.TimeMode.ARRIVAL : RouteSearchParameters.TimeMode.DEPARTURE;
        // The result is posted before dismiss, under the request key from the arguments and the
        // bundle key KEY_FLOW_STEP_RESULT.
        getParentFragmentManager().setFragmentResult(getRequestKey(), BundleKt.bundleOf(
            TuplesKt.to("KEY_FLOW_STEP_RESULT", new RouteSearchParameters.TimeOptions(selectedTimeMode, resultTime))
        ));
        trackEvent("time_picker_submit");
        dismiss();
        return Unit.INSTANCE;
    }

    public final void registerResultListener() {
        // Skipped when the fragment is not attached; the listener is tied to this fragment's
        // lifecycle.
        if (getActivity() != null && isAdded()) {
            TimePickerDialogFragment uiComponent = this;
            getChildFragmentManager()
                .setFragmentResultListener("DEFAULT", this, (key, result) -> onFlowStepResult(uiComponent, key, result));
        }
    }

    private void onFlowStepResult(TimePickerDialogFragment uiComponent, String key, Bundle result) {
        Object resultObject = result.get("KEY_FLOW_STEP_RESULT");

        if (resultObject != null && dialogBinding() != null && dialogBinding().datePicker != null) {
            // Only a Date result is passed on, and any other type is passed as null; the binding
            // checks skip results that arrive after the view is destroyed.
            dialogBinding().datePicker.setDate(DateUtilsKt.toZonedDateTime(resultObject instanceof Date ? (Date) resultObject : null));
        }
    }

    private DialogDateTimeBinding dialogBinding() {
        return binding;
    }

    public final void resetToNow(DateStepperView dateStepperView, TimePicker timePicker) {
        ZonedDateTime now = ZonedDateTime.now(DateUtilsKt.DEFAULT_ZONE);
        dateStepperView.setDate(now);
        // Reinstalls the minute values because the current minute, which setMinuteInterval
        // inserts, may have changed since the dialog opened.
        setMinuteInterval(timePicker, MINUTE_INTERVAL);
        timePicker.setHour(now.getHour());
        // Rounds the minute up to the next index. At 17 minutes, 17 / 5 = 3 plus 1 gives index 4,
        // which is the inserted 17 in 00, 05, 10, 15, 17; at 20 minutes the result is also 4,
        // which is 20.
        timePicker.setMinute((now.getMinute() / MINUTE_INTERVAL) + ((now.getMinute() % MINUTE_INTERVAL) > 0 ? 1 : 0));

        trackEvent("time_picker_reset");
    }

    /**
     * Sets minutes interval in TimePicker.
     *
     * @param timePicker TimePicker.
     * @param interval   Minute sequence interval.
     */
    public final void setMinuteInterval(TimePicker timePicker, int interval) {
        try {
            // Reaches the platform's internal minute NumberPicker through its system id; if that
            // fails, the picker keeps its default minutes and a warning is logged.
            NumberPicker minutePicker = (NumberPicker) timePicker.findViewById(Resources.getSystem().getIdentifier("minute", "id", "android"));
            minutePicker.setMinValue(0);
            List<String> displayedValues = new ArrayList<>();
            for (int i = 0; i < 60; i += interval) {
                displayedValues.add(String.format("%02d", i));
            }
            String currentMinute = String.format("%02d", ZonedDateTime.now(DateUtilsKt.DEFAULT_ZONE).getMinute());
            // Add and sort current minute if it's not included
            if (!displayedValues.contains(currentMinute)) {
                // Zero-padded two-digit strings sort in numeric order, so 17 lands between 15 and
                // 20.
                displayedValues.add(currentMinute);
                CollectionsKt.sort(displayedValues);
            }
            // The picker's values become indexes 0 to size minus one, which is why reading a
            // minute back needs the displayed values.
            minutePicker.setMaxValue(displayedValues.size() - 1);
            minutePicker.setDisplayedValues(displayedValues.toArray(new String[0]));
        } catch (Exception warning) {
            Logger.warn("Android internals changed, we can't set interval this way");
        }
    }

    /**
     * Every event is sent with the flow step's screen name and the category route.
     */
    public final void trackEvent(String eventName) {
        Analytics.event$default(getAnalytics(), eventName, null, 2, null)
            .screen(getFlowStep().getTrackingScreenName())
            .category("route")
            .send();
    }

}
