/*
 * Edits one passenger's name, birthday and discount selection in a ticketing flow step and submits
 * the result back through navigation. Edits replace the passenger held in a Compose state with a
 * changed copy, so the UI observes each change. Name and selection events arrive through two event
 * flows whose handlers call the same setters. Discounts load once from an observable in the
 * constructor and are kept both as the raw group list and as a map by id. On submit, a valid
 * passenger is sent on as an added or updated change, and an invalid one triggers a snackbar.
 */
package at.mobility.ticketing_flow.subflows.passengerDetails;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import at.mobility.ticketing_flow.ContainerViewModel;

import at.mobility.ui.widget.EventFlows;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import discounts.Discount;
import discounts.model.DiscountGroup;

import flow.FlowStep;
import flow.PassengerChange;

import io.reactivex.Observable;

import io.reactivex.rxkotlin.DisposableKt;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.ranges.RangesKt;

import kotlin.text.StringsKt;

import io.reactivex.disposables.Disposable;

import navigation.EventFlow;

import passengers.Passenger;

import resources.R;

import app.device.util.StringResolver;

import usecases.GetDiscounts;

import app.ticketing.passenger.PassengerValidation;

import viewmodel.BaseViewModel;
import viewmodel.Navigator;

public final class PassengerDetailsViewModel extends BaseViewModel implements MaterialPickerOnPositiveButtonClickListener {
    public final ContainerViewModel containerViewModel;
    public final EventFlow nameEvents;
    public final EventFlow selectionEvents;
    public final FlowStep.PassengerStep step;

    public final FlowStep.PassengerStep getStep() {
        return step;
    }

    /**
     * Passenger the screen started with; the baseline for hasUnsavedChanges.
     */
    public final Passenger initialPassenger;

    public final MutableState passengerState;
    /**
     * Discounts by id; empty until the first emission of the discounts observable arrives.
     */
    public final MutableState discountsById;
    /**
     * Raw discount group list as last emitted; null until then.
     */
    public List discounts;
    /**
     * True when the step carried no passenger; submit uses it to choose ADDED over UPDATED.
     */
    public final boolean isNewPassenger;

    /**
     * True only when both first and last name are null or blank; updateName keeps it current.
     */
    public boolean isNameEmpty;

    public PassengerDetailsViewModel(FlowStep.PassengerStep step, ContainerViewModel containerViewModel, GetDiscounts getDiscounts) {
        Intrinsics.checkNotNullParameter(step, "step");
        Intrinsics.checkNotNullParameter(containerViewModel, "containerViewModel");
        Intrinsics.checkNotNullParameter(getDiscounts, "getDiscounts");
        this.step = step;
        this.containerViewModel = containerViewModel;
        final class SelectionHandler extends Lambda implements Function1 {
            public SelectionHandler() {
                super(1);
            }

            /**
             * Replaces only the selection of the current passenger with the received set of ids.
             */
            public final void onSelectionChanged(Set it) {
                Intrinsics.checkNotNullParameter(it, "it");
                PassengerDetailsViewModel model = PassengerDetailsViewModel.this;
                model.setPassenger(Passenger.copy(model.getPassenger(), null, null, null, null, it, false, false, null, 239, null));
            }

            @Override
            public Object invoke(Object object) {
                onSelectionChanged((Set) object);
                return Unit.INSTANCE;
            }
        }
        this.selectionEvents = EventFlows.create(this, new SelectionHandler());
        final class NameHandler extends Lambda implements Function1 {
            public NameHandler() {
                super(1);
            }

            public final void onNameChanged(Pair it) {
                Intrinsics.checkNotNullParameter(it, "it");
                applyName(PassengerDetailsViewModel.this, (String) it.getFirst(), (String) it.getSecond());
            }

            @Override
            public Object invoke(Object object) {
                onNameChanged((Pair) object);
                return Unit.INSTANCE;
            }
        }
        this.nameEvents = EventFlows.create(this, new NameHandler());
        this.discountsById = SnapshotStateKt.mutableStateOf$default(MapsKt.emptyMap(), null, 2, null);
        Passenger passenger = step.getPassenger();
        // A new passenger starts as a Passenger built with all defaults, so hasUnsavedChanges is
        // false until the user edits something.
        this.initialPassenger = passenger == null ? new Passenger(null, null, null, null, null, false, false, null, 255, null) : passenger;
        this.passengerState = SnapshotStateKt.mutableStateOf$default(this.initialPassenger, null, 2, null);
        this.isNewPassenger = step.getPassenger() == null;
        String firstName = this.initialPassenger.getFirstName();
        boolean empty = true;
        // Any non-blank first name is enough; the last name is checked only when the first name is
        // null or blank. For example, first "Ann" and last null gives false, while first "  " and
        // last null gives true.
        if (!(firstName == null || StringsKt.isBlank(firstName))) {
            empty = false;
        } else {
            String lastName = this.initialPassenger.getLastName();
            if (!(lastName == null || StringsKt.isBlank(lastName))) {
                empty = false;
            }
        }
        this.isNameEmpty = empty;
        Observable single = getDiscounts.execute();
        final class DiscountsHandler extends Lambda implements Function1 {
            public DiscountsHandler() {
                super(1);
            }

            public final void onDiscountsLoaded(List list) {
                setDiscounts(PassengerDetailsViewModel.this, list);
                PassengerDetailsViewModel model = PassengerDetailsViewModel.this;
                // A null emission throws here after the raw list has already been stored.
                Intrinsics.checkNotNull(list);
                // Index the discounts of all groups by their id.
                List discounts = new ArrayList();
                // Flattens all groups into one list, keeping group order. For example, groups
                // [[a,b],[c]] become [a,b,c].
                for (DiscountGroup group : (Iterable<DiscountGroup>) list) {
                    CollectionsKt.addAll(discounts, group.getDiscounts());
                }
                // Sizes the map for the flattened count with a floor of 16, so small lists still
                // get the default capacity.
                int d1 = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(discounts, 10)), 16);
                Map map = new LinkedHashMap(d1);
                Iterator iterator = discounts.iterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    Discount discount = (Discount) element;
                    // With a duplicate id, the later discount replaces the value, but the key
                    // keeps its first insertion position.
                    map.put(discount.getId(), element);
                }
                model.setDiscountsById(map);
            }

            @Override
            public Object invoke(Object object) {
                onDiscountsLoaded((List) object);
                return Unit.INSTANCE;
            }
        }
        Function1 handler = new DiscountsHandler();
        // Each emission replaces both discounts and discountsById; the subscription is added to
        // the view model's disposables below.
        Disposable subscription = single.subscribe(o -> invokeHandler(handler, o));
        Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
        DisposableKt.addTo(subscription, getDisposables());
    }

    public static final void invokeHandler(Function1 handler, Object value) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(value);
    }

    public static final void applyName(PassengerDetailsViewModel model, String firstName, String lastName) {
        model.updateName(firstName, lastName);
    }

    public static final void setDiscounts(PassengerDetailsViewModel model, List discounts) {
        model.discounts = discounts;
    }

    public final EventFlow getNameEvents() {
        return this.nameEvents;
    }

    public final Map getDiscountsById() {
        return (Map) this.discountsById.getValue();
    }

    public final EventFlow getSelectionEvents() {
        return this.selectionEvents;
    }

    public final Passenger getPassenger() {
        return (Passenger) this.passengerState.getValue();
    }

    public final boolean isNameEmpty() {
        return this.isNameEmpty;
    }

    public final boolean isNewPassenger() {
        return this.isNewPassenger;
    }

    public final void updateName(String firstName, String lastName) {
        // Both names are overwritten, including with null, and the rest of the passenger is copied
        // unchanged.
        setPassenger(Passenger.copy(getPassenger(), null, firstName, lastName, null, null, false, false, null, 249, null));
        // Recomputed from the new values only, using the same rule as the constructor.
        this.isNameEmpty = (firstName == null || StringsKt.isBlank(firstName)) && (lastName == null || StringsKt.isBlank(lastName));
    }

    public void updateBirthDay(LocalDate birthDay) {
        Intrinsics.checkNotNullParameter(birthDay, "birthDay");
        setPassenger(Passenger.copy(getPassenger(), null, null, null, birthDay, null, false, false, null, 247, null));
    }

    @Override
    public void onPositiveButtonClick(Object selection) {
        // The picker's selection is the picked day as epoch milliseconds in UTC.
        updateBirthDay(Instant.ofEpochMilli((Long) selection).atZone(ZoneOffset.UTC).toLocalDate());
    }

    public final void submit() {
        // Validation covers the whole current passenger; on failure nothing is navigated and the
        // step stays open.
        if (PassengerValidation.isValid(getPassenger())) {
            Navigator.navigate(this, this.step, new PassengerChange(getPassenger(), this.isNewPassenger ? PassengerChange.Kind.ADDED : PassengerChange.Kind.UPDATED));
        } else {
            this.containerViewModel.showSnackbar(StringResolver.getString(R.string.passenger_alert_name_not_complete));
        }
    }

    @Override
    public boolean hasUnsavedChanges() {
        // Uses equals on the whole passenger, so reverting every edit clears the unsaved state.
        return !Intrinsics.areEqual(this.initialPassenger, getPassenger());
    }

    public final void setDiscountsById(Map map) {
        Intrinsics.checkNotNullParameter(map, "<set-?>");
        this.discountsById.setValue(map);
    }

    public final void setPassenger(Passenger passenger) {
        Intrinsics.checkNotNullParameter(passenger, "<set-?>");
        this.passengerState.setValue(passenger);
    }

    public final void emitSelection() {
        // Emits the current passenger's selection, wrapped in FlowStep.Selected, on the same flow
        // whose handler writes selections back into the passenger.
        Set discountIds = getPassenger().getSelection();
        this.selectionEvents.emit(new FlowStep.Selected(discountIds));
    }

    public interface Factory {
        /**
         * Creates the view model from a step and its container; the discounts use case is not
         * passed here.
         */
        PassengerDetailsViewModel create(FlowStep.PassengerStep step, ContainerViewModel containerViewModel);
    }
}
