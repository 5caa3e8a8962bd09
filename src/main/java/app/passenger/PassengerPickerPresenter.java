/*
 * Screen state for the passenger picker. It keeps the traveller list and an id-to-discount-option
 * map as observable state, builds the Epoxy rows from them, and sends the edited list back when
 * Save is pressed. Discounts come from FetchDiscountsUseCase and are re-indexed on each emission.
 * Passenger edits return through the navigator relay and are merged with applyResult. Tapping a
 * row toggles that traveller's selection, and hasChanges compares the current and initial
 * travellers as sets.
 */
package app.passenger;

import at.mobility.ui.widget.ActionHandlerKt;
import app.ui.compose.BannerKt;
import app.ui.compose.ButtonStyle;
import com.airbnb.epoxy.EpoxyController;
import discounts.model.DiscountGroup;
import discounts.model.DiscountOption;
import app.flow5.BaseScreenViewModel;
import app.flow5.FlowHelpers;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.properties.ReadWriteProperty;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KProperty;
import app.product.Traveller;
import app.product.TravellerListKt;
import app.ui.models.SectionSeparatorModel;
import app.ui.models.StateExtensionsKt;
import app.fragment.ResponseRelay;
import app.resources2.DrawableIds;
import app.resources2.StringResourceIds;
import ticketing.flow.ui.SummaryMappersKt;
import app.tracking.Analytics;
import app.tracking.Screens;
import app.tracking.TrackingData;
import app.ticketing.DialogActions;
import app.ticketing.DialogActionsKt;
import app.ticketing.Text;
import discount.remote.FetchDiscountsUseCase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PassengerPickerPresenter extends BaseScreenViewModel {

  /**
   * Property descriptors for the delegates: index 0 is travellers, 1 is idToDiscount and 2 is
   * actions. The getters and setters pass these indexes, so the order must stay aligned.
   */
  public static final KProperty[] $$delegatedProperties = {
      Reflection.mutableProperty1(new MutablePropertyReference1Impl(PassengerPickerPresenter.class, "travellers", "getTravellers()Ljava/util/List;", 0)),
      Reflection.mutableProperty1(new MutablePropertyReference1Impl(PassengerPickerPresenter.class, "idToDiscount", "getIdToDiscount()Ljava/util/Map;", 0)),
      Reflection.property1(new PropertyReference1Impl(PassengerPickerPresenter.class, "actions", "getActions()Lat/mobility/resources/util/Actions;", 0))
  };

  public final PassengerFlows.PassengerListScreen step;
  public final ResponseRelay navigator;
  public final ReadWriteProperty travellers$delegate;
  public final ReadWriteProperty idToDiscount$delegate;
  public final TrackingData ticket;
  public final ReadOnlyProperty actions$delegate;

  public PassengerPickerPresenter(PassengerFlows.PassengerListScreen step, Analytics analytics, FetchDiscountsUseCase getDiscounts) {
    super(analytics);
    this.step = step;
    // Every result from the relay is cast to PassengerUpdate and merged into the traveller list.
    navigator = ActionHandlerKt.createActionHandler(this, result -> onPassengerUpdated(this, (PassengerUpdate) result));
    // Starts from the step's travellers; hasChanges compares against this same initial list.
    travellers$delegate = StateExtensionsKt.state(this, step.getTravellers());
    // Empty until the first discount emission, so discount names are first resolved against no
    // options.
    idToDiscount$delegate = StateExtensionsKt.state(this, MapsKt.emptyMap());
    ticket = new TrackingData(Screens.INSTANCE.getFlowSummaryPassengerPicker(), "ticket", null, 4, null);
    actions$delegate = actionsProvider(null, null, actions -> buildActions(this, (DialogActions) actions));
    updateUiErrorText(new Text.ResourceTitle(StringResourceIds.passenger_picker_headline, null, 2, null));
    io.reactivex.Observable discounts = getDiscounts.observeDiscounts();
    Function1 onDiscounts = groups -> onDiscountsLoaded(this, (List) groups);
    // Each emission rebuilds the whole map. Adding the subscription to the presenter's disposables
    // ties its lifetime to the presenter.
    io.reactivex.disposables.Disposable subscription = discounts.subscribe(value -> invokeListener(onDiscounts, value));
    getDisposables().add(subscription);
  }

  /** Indexes all options of the loaded discount groups by their id. */
  public static final Unit onDiscountsLoaded(PassengerPickerPresenter presenter, List groups) {
    ArrayList options = new ArrayList<>();
    for (DiscountGroup group : (Iterable<DiscountGroup>) groups) {
      CollectionsKt.addAll(options, (Iterable) group.getOptions());
    }
    // Sizes the map from the number of options, and never below 16.
    int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(options, 10)), 16);
    Map map = new LinkedHashMap<>(capacity);
    Iterator iterator = options.iterator();
    while (iterator.hasNext()) {
      Object option = iterator.next();
      // A later option with a duplicate id replaces the earlier value but keeps the first
      // insertion position.
      map.put(((DiscountOption) option).getId(), option);
    }
    presenter.setIdToDiscount(map);
    return Unit.INSTANCE;
  }

  private static final void invokeListener(Function1 listener, Object value) {
    listener.invoke(value);
  }

  public static final Unit buildActions(PassengerPickerPresenter presenter, DialogActions $this$actionsProvider) {
    // The single primary action is Save, and it runs onSaveClicked.
    DialogActionsKt.setPrimaryAction($this$actionsProvider, new Text.ResourceTitle(StringResourceIds.action_save, null, 2, null), true, false, 0, app.ticketing.DialogState.DEFAULT, app.ui.columns.IconSpec.BlankIcon.INSTANCE,
        false, () -> onSaveClicked(presenter));
    return Unit.INSTANCE;
  }

  public static final Unit onSaveClicked(PassengerPickerPresenter presenter) {
    // Sends the whole list, including unselected travellers with their flags, as an array result
    // of this step.
    FlowHelpers.sendResult(presenter, presenter.step, ((Collection) presenter.getTravellers()).toArray(new Traveller[0]));
    return Unit.INSTANCE;
  }

  public static final Unit onAddPassengerClicked(PassengerPickerPresenter presenter, kotlin.Pair click) {
    // Opens the details step with a null first argument and the step's warning; the reply comes
    // back through navigator into onPassengerUpdated.
    presenter.navigator.exchange(new PassengerFlows.PassengerDetails(null, presenter.step.getWarning()));
    return Unit.INSTANCE;
  }

  private final Map getIdToDiscount() {
    return (Map) idToDiscount$delegate.getValue(this, $$delegatedProperties[1]);
  }

  public static final Unit onPassengerUpdated(PassengerPickerPresenter presenter, PassengerUpdate result) {
    // Replaces the list with the one returned by applyResult, which triggers a state update.
    presenter.setTravellers(at.mobility.ticketing_flow.model.TravellerResultsKt.applyResult(presenter.getTravellers(), result));
    return Unit.INSTANCE;
  }

  private final void setIdToDiscount(Map map) {
    idToDiscount$delegate.setValue(this, $$delegatedProperties[1], map);
  }

  @Override
  public TrackingData getTrackingData() {
    return ticket;
  }

  @Override
  public DialogActions getActions() {
    return (DialogActions) actions$delegate.getValue(this, $$delegatedProperties[2]);
  }

  @Override
  public void buildModels(EpoxyController controller) {
    // The warning is shown only while a selected traveller has a warning.
    if (step.getWarning() != null) {
      for (Object item : getTravellers()) {
        Traveller traveller = (Traveller) item;
        if (traveller.isSelected() && traveller.hasWarning()) {
          // The loop breaks after the first match, so at most one banner is shown.
          BannerKt.banner(controller, "warning_banner", ButtonStyle.ButtonWarning.INSTANCE, step.getWarning(), null, null);
          break;
        }
      }
    }
    Iterator iterator = getTravellers().iterator();
    int index = 0;
    while (iterator.hasNext()) {
      Traveller traveller = (Traveller) iterator.next();
      // position is 1-based, so only the last row drops its separator; with three travellers, rows
      // 1 and 2 show one and row 3 does not.
      int position = index + 1;
      GeneratedPassengerModel model = new GeneratedPassengerModel();
      // The local id is the row's Epoxy id, which lets rows match across rebuilds, so local ids
      // must be unique within the list.
      model.id(traveller.getLocalId());
      model.withTraveller(traveller);
      model.withDiscountNames(SummaryMappersKt.discountNames(traveller, getIdToDiscount()));
      model.withOnClickListener(new TravellerClickForwarder(this));
      // Picker rows are always checkable, so each one shows a checkbox instead of the edit icon.
      model.withCheckableModeEnabled(true);
      model.withChecked(traveller.isSelected());
      model.withShowSeparator(position != getTravellers().size());
      controller.add(model);
      index = position;
    }
    // After the travellers come a section separator and the add-passenger action row, in that
    // order.
    SectionSeparatorModel separator = new SectionSeparatorModel();
    separator.id("section_separator");
    controller.add(separator);
    PassengerActionModel actionModel = new PassengerActionModel();
    PassengerPickerAction action = new PassengerPickerAction("passengers_picker", DrawableIds.tertiary_user,
        new Text.ResourceTitle(StringResourceIds.passengers_summary_add_passenger, null, 2, null), true);
    actionModel.id(action.getId());
    actionModel.action(action);
    actionModel.showSeparator(false);
    actionModel.onClickListener(click -> onAddPassengerClicked(this, (kotlin.Pair) click));
    controller.add(actionModel);
  }

  public final ResponseRelay getResultHandler() {
    return navigator;
  }

  public final List getTravellers() {
    return (List) travellers$delegate.getValue(this, $$delegatedProperties[0]);
  }

  /** Toggles the selection of the traveller with the same local id. */
  public final void onTravellerClicked(Traveller traveller) {
    Iterator iterator = getTravellers().iterator();
    int index = 0;
    while (true) {
      if (!iterator.hasNext()) {
        // When no traveller has the same local id, the index becomes -1 and the list stays
        // unchanged.
        index = -1;
        break;
      }
      if (Intrinsics.areEqual(((Traveller) iterator.next()).getLocalId(), traveller.getLocalId())) {
        break;
      }
      index++;
    }
    if (index == -1) {
      return;
    }
    // Works on a copy, so the state receives a new list object rather than a mutated old one.
    List list = CollectionsKt.toMutableList((Collection) getTravellers());
    // The new flag is the negation of the clicked traveller's own flag, not of the list element's
    // flag.
    list.set(index, Traveller.copy$default((Traveller) list.get(index), null, null, null, null, null, !traveller.isSelected(), false, null, 223, null));
    setTravellers(list);
  }

  public final void setTravellers(List list) {
    travellers$delegate.setValue(this, $$delegatedProperties[0], list);
  }

  @Override
  public boolean hasChanges() {
    // Comparing as sets ignores order and duplicates, so reordering alone does not count as a
    // change.
    return !Intrinsics.areEqual(CollectionsKt.toSet((Iterable) step.getTravellers()), CollectionsKt.toSet((Iterable) getTravellers()));
  }

  /**
   * Creates a presenter for a given step; the injection helper stores this factory in the
   * fragment.
   */
  public interface Factory {
    PassengerPickerPresenter create(PassengerFlows.PassengerListScreen step);
  }
}
