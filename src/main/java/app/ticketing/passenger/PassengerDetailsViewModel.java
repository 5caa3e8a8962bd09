/*
 * Holds the editing state of one traveller in a ticketing flow: the traveller being edited, the
 * known discount options indexed by id, and whether the name is blank, with the traveller and
 * options kept in Compose mutable state. The constructor starts from the step's traveller, or from
 * a default one when the step has none, which marks the edit as new. It also subscribes to
 * discount groups so their options are flattened into an id map. Two relays carry input: the name
 * relay passes (first, last) pairs to updateName, and the discount relay's handler replaces the
 * traveller's cards with the values of the map it receives. submit either returns the traveller to
 * the step as added or updated, or shows a popup when the name is incomplete.
 */
package app.ticketing.passenger;

import app.flow5.BaseFlowFragment;
import app.flow5.FlowHelpers;

import app.passenger.PassengerFlows;
import app.passenger.PassengerUpdate;
import app.passenger.PassengerDiscounts;

import app.product.Traveller;

import app.fragment.ResponseRelay;

import kotlin.Unit;
import kotlin.Pair;

import kotlin.collections.MapsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import at.mobility.ui.widget.ActionHandlerKt;

import at.mobility.ticketing_flow.TicketingFlowPresenter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import discount.remote.FetchDiscountsUseCase;

import app.user.model.DiscountCard;
import discounts.model.DiscountGroup;
import discounts.model.DiscountOption;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;

import app.resources2.StringResourceIds;

import app.ticketing.TextViewKt;

import kotlin.text.StringsKt;

public final class PassengerDetailsViewModel extends BaseFlowFragment {
    public final TicketingFlowPresenter containerViewModel;
    public final ResponseRelay discountsFlow;
    public List<DiscountGroup> discountGroups;
    public final PassengerFlows.PassengerDetails step;
    public final ResponseRelay nameFieldFlow;
    /**
     * True only when both names are null or blank; the constructor and updateName keep it in step,
     * and it is a plain field rather than observable state.
     */
    public boolean isNameEmpty;
    
    public final MutableState discountState;
    
    public final Traveller passenger;
    public final MutableState passengerState;
    
    /**
     * Fixed at construction and used by submit to choose ADDED or UPDATED.
     */
    public final boolean isNew;
    
    public PassengerDetailsViewModel(PassengerFlows.PassengerDetails step, TicketingFlowPresenter containerViewModel, FetchDiscountsUseCase getDiscounts) {
        super();
        this.step = step;
        this.containerViewModel = containerViewModel;
        // The handler keeps every other traveller field and swaps in the received map's values as
        // the discount cards.
        discountsFlow = ActionHandlerKt.createActionHandler(this, it -> discountsFlow$lambda$6(this, (Map) it));
        nameFieldFlow = ActionHandlerKt.createActionHandler(this, it -> updateName$lambda$5(this, (Pair) it));
        // Empty until the discount subscription delivers its first list.
        discountState = app.compose.bridge.SnapshotStateKtBridge.mutableStateOf$default(MapsKt.emptyMap(), null, 2, null);
        Traveller stepPassenger = step.getPassenger();
        // The default traveller means the rest of the class never handles a null traveller.
        passenger = stepPassenger == null ? new Traveller(null, null, null, null, null, false, false, null, 255, null) : stepPassenger;
        passengerState = app.compose.bridge.SnapshotStateKtBridge.mutableStateOf$default(passenger, null, 2, null);
        isNew = step.getPassenger() == null;
        // The name counts as empty only when both first and last name are blank.
        boolean z2 = false;
        String firstName = passenger.getFirstName();
        if (firstName == null || StringsKt.isBlank(firstName)) {
            String lastName = passenger.getLastName();
            if (lastName == null || StringsKt.isBlank(lastName)) {
                z2 = true;
            }
        }
        isNameEmpty = z2;
        Function1 onDiscounts = list -> onDiscountsLoaded$lambda$1(this, (List) list);
        // The subscription is kept in the base class's disposables together with any others it
        // holds.
        Disposable subscription = getDiscounts.observeDiscounts().subscribe(value -> forwardToCallback(onDiscounts, value));
        Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
        getDisposables().add(subscription);
    }
    
    
    /**
     * Every delivery overwrites discountGroups and the option map. For example, groups A{o1,o2}
     * and B{o3} give {o1,o2,o3}; if an id repeats, the later option replaces the value but keeps
     * the first key's position.
     */
    public static final Unit onDiscountsLoaded$lambda$1(PassengerDetailsViewModel this$0, List<DiscountGroup> it) {
        this$0.discountGroups = it;
        // Flattens the options of all groups and indexes them by id.
        ArrayList allOptions = new ArrayList();
        for (DiscountGroup discountGroup : it) {
            List<DiscountOption> options = discountGroup.getOptions();
            CollectionsKt.addAll(allOptions, (Iterable) options);
        }
        // The map is sized for the option count with a floor of 16, so 3 options give 16 and 30
        // give 41.
        int capacity = kotlin.ranges.RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(allOptions, 10)), 16);
        Map optionsById = new LinkedHashMap(capacity);
        Iterator iterator = allOptions.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            optionsById.put(((DiscountOption) element).getId(), element);
        }
        this$0.setDiscounts(optionsById);
        return Unit.INSTANCE;
    }
    
    private static final void forwardToCallback(Function1 callback, Object value) {
        callback.invoke(value);
    }
    
    /**
     * The pair's first element is the first name and its second is the last name.
     */
    public static final Unit updateName$lambda$5(PassengerDetailsViewModel this$0, Pair it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this$0.updateName((String) it.getFirst(), (String) it.getSecond());
        return Unit.INSTANCE;
    }
    
    
    public static final Unit discountsFlow$lambda$6(PassengerDetailsViewModel this$0, Map it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Map keys are dropped, and the cards follow the map's iteration order.
        this$0.setPassenger(Traveller.copy$default(this$0.getPassenger(), null, null, null, null, CollectionsKt.toList((Iterable) it.values()), false, false, null, 239, null));
        return Unit.INSTANCE;
    }
    
    
    @Override
    public boolean isBackAllowed() {
        // True once the edited traveller no longer equals, by equals, the one the screen opened
        // with.
        return !Intrinsics.areEqual(passenger, getPassenger());
    }
    
    public final ResponseRelay getNameFieldFlow() {
        return nameFieldFlow;
    }
    
    /**
     * Returns an empty map until discounts have loaded.
     */
    public final Map getDiscounts() {
        return (Map) discountState.getValue();
    }
    
    /** The relay of the traveller's discount cards step, whose result (the cards chosen) it takes. */
    public final ResponseRelay getResultFlow() {
        return discountsFlow;
    }

    /** Opens the traveller's discount cards step (the row of the traveller's discounts). */
    public final void showDiscountsPicker() {
        publishSelection();
    }

    public final ResponseRelay getDiscountsFlow() {
        return discountsFlow;
    }
    
    public final PassengerFlows.PassengerDetails getStep() {
        return step;
    }
    
    public final Traveller getPassenger() {
        return (Traveller) passengerState.getValue();
    }
    
    public final boolean isBlank() {
        return isNameEmpty;
    }
    
    public final boolean isNew() {
        return isNew;
    }
    
    
    /**
     * Both names are written even when null, and blankness is recomputed with the constructor's
     * rule, so ("", "Doe") leaves isNameEmpty false.
     */
    public final void updateName(String firstname, String lastname) {
        this.setPassenger(Traveller.copy$default(this.getPassenger(), null, firstname, lastname, null, null, false, false, null, 249, null));
        isNameEmpty = (firstname == null || StringsKt.isBlank(firstname)) && (lastname == null || StringsKt.isBlank(lastname));
    }
    
    public final void submit() {
        // A traveller flagged as me passes without names; anyone else needs both a non-blank first
        // and last name.
        if (PassengerValidation.isComplete(this.getPassenger())) {
            PassengerFlows.PassengerDetails passengerDetailsScreen = this.step;
            PassengerUpdate passengerUpdate = new PassengerUpdate(this.getPassenger(), isNew ? PassengerUpdate.UpdateType.ADDED : PassengerUpdate.UpdateType.UPDATED);
            FlowHelpers.sendResult(this, passengerDetailsScreen, passengerUpdate);
        } else {
            this.containerViewModel.showMessagePopup(TextViewKt.resourceText(StringResourceIds.passenger_alert_name_not_complete));
        }
    }
    
    
    /**
     * Sends the current cards keyed by id, so an empty card list sends an empty map and a repeated
     * id keeps only its last card.
     */
    public final void publishSelection() {
        List discounts = getPassenger().getDiscountCards();
        ResponseRelay relay = discountsFlow;
        int capacity = kotlin.ranges.RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(discounts, 10)), 16);
        Map discountsById = new LinkedHashMap(capacity);
        for (Object element : discounts) {
            discountsById.put(((DiscountCard) element).getId(), element);
        }
        relay.exchange(new PassengerDiscounts(discountsById));
    }
    
    
    /**
     * Writing the state lets readers of getDiscounts see the new map; null is rejected.
     */
    public final void setDiscounts(Map map) {
        Intrinsics.checkNotNullParameter(map, "<set-?>");
        discountState.setValue(map);
    }
    
    
    /**
     * Null is rejected; the value replaces the observable traveller and feeds isBackAllowed and
     * submit.
     */
    public final void setPassenger(Traveller passenger3) {
        Intrinsics.checkNotNullParameter(passenger3, "<set-?>");
        passengerState.setValue(passenger3);
    }
    
    
    /**
     * Callers supply only the step and presenter; the discounts use case the constructor also
     * needs must come from the implementation.
     */
    public static interface Factory {
        public PassengerDetailsViewModel create(PassengerFlows.PassengerDetails step, TicketingFlowPresenter containerViewModel);
    }
}
