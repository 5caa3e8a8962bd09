/*
 * Backs the choice screen that is opened with a ChoiceStep. It reads the step from saved state and
 * preselects the first enabled choice. buildModels draws one row per choice, and a click changes
 * the selection only for an enabled choice. The primary action is enabled only when the selection
 * has a non-empty action list, and it sends that list's first action as the step's result.
 */
package app.rental.offers;

import action.Action;
import action.PartnerActions;

import androidx.lifecycle.SavedStateHandle;

import app.flow5.BaseScreenViewModel;
import app.flow5.FlowHelpers;

import app.fragment.FragmentParcelable;

import app.nav.args.ChoiceStep;

import app.resources.ColorRes;

import app.ticketing.DialogActions;
import app.ticketing.DialogActionsKt;

import app.tracking.Analytics;
import app.tracking.Screen;
import app.tracking.TrackingData;

import app.ui.models.StateExtensionsKt;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import logging.Logger;

import app.rental.offer.SelectableOfferKt;

import kotlin.properties.ReadOnlyProperty;
import kotlin.properties.ReadWriteProperty;

import kotlin.reflect.KProperty;

import rental.data.Choice;

public final class OfferSelectionViewModel
  extends BaseScreenViewModel {
  /**
   * Property descriptors passed to the delegates: index 0 is for the selected choice and index 1
   * for the actions.
   */
  public static final KProperty[] $$delegatedProperties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(OfferSelectionViewModel.class, "selectedOffer",
      "getSelectedOffer()Lat/mobility/rental/data/Choice;", 0)),
      Reflection.property1(new PropertyReference1Impl(OfferSelectionViewModel.class, "actions", "getActions()Lat/mobility/resources/util/Actions;", 0))};
  public static final int $stable;
  public final ChoiceStep flowStep;
  /**
   * Holds the selected choice as screen state; it is null when no choice is enabled.
   */
  public final ReadWriteProperty selectedOfferProperty;
  /**
   * Fixed tracking context for the screen named rental/offer_picker.
   */
  public final TrackingData screenRoute;
  /**
   * Builds this screen's DialogActions through buildActions.
   */
  public final ReadOnlyProperty actionsProperty;

  static {
    $stable = 8;
  }

  public OfferSelectionViewModel(Analytics analytics, SavedStateHandle savedStateHandle) {
    super(analytics);
    // The step must be stored under KEY_FLOW_STEP; without it, construction fails with
    // IllegalArgumentException.
    Object object = savedStateHandle.get("KEY_FLOW_STEP");
    if (object == null) {
      throw new IllegalArgumentException("Required value was null.");
    }
    this.flowStep = (ChoiceStep) (FragmentParcelable) object;
    // Preselect the first enabled choice, if any.
    Iterator iterator = ((Iterable) this.flowStep.getChoices()).iterator();
    Object firstEnabled;
    // Leaves firstEnabled as the first enabled choice, or null when the list is empty or every
    // choice is disabled; for example, [disabled A, enabled B, enabled C] selects B.
    do {
      if (!iterator.hasNext()) {
        firstEnabled = null;
        break;
      }
      firstEnabled = iterator.next();
    } while (!((Choice) firstEnabled).isEnabled());
    this.selectedOfferProperty = StateExtensionsKt.stateDelegate(this, firstEnabled);
    this.screenRoute = new TrackingData(new Screen("rental/offer_picker", null, null, 6, null), "route", null, 4, null);
    this.actionsProperty = actionsProvider(null, null, actions -> buildActions(this, (DialogActions) actions));
    // The step's info is shown through the screen's error-text slot.
    updateUiErrorText(this.flowStep.getInfo());
    setBackgroundColor(ColorRes.very_light);
  }

  /**
   * The primary action is enabled only when the selected choice has a non-null, non-empty action
   * list; a null selection or null actions disable it. A click runs openOfferUrl.
   */
  public static final Unit buildActions(OfferSelectionViewModel viewModel, DialogActions actions) {
    Choice choice = viewModel.getSelectedOffer();
    PartnerActions partnerActions;
    List list;
    if (choice != null && (partnerActions = choice.getActions()) != null) {
      list = partnerActions.getActions();
    } else {
      list = null;
    }
    Collection collection = (Collection) list;
    DialogActionsKt.setPrimaryAction$default(actions, null, !(collection == null || collection.isEmpty()), false, 0, null, null,
        false, () -> openOfferUrl(viewModel), 125, null);
    return Unit.INSTANCE;
  }

  /**
   * Sends the first action of the selected choice as the result of this flow step; with no
   * selection or no action, it only writes a log line.
   */
  public static final Unit openOfferUrl(OfferSelectionViewModel viewModel) {
    Choice choice = viewModel.getSelectedOffer();
    PartnerActions partnerActions;
    List list;
    Action action;
    if (choice != null && (partnerActions = choice.getActions()) != null && (list = partnerActions.getActions()) != null) {
      action = (Action) CollectionsKt.firstOrNull(list);
    } else {
      action = null;
    }
    if (action != null) {
      FlowHelpers.sendResult(viewModel, viewModel.flowStep, action);
    } else {
      Logger.instance.log("No url for offer");
    }
    return Unit.INSTANCE;
  }

  /**
   * Clicks on disabled choices are ignored, so the selection stays either an enabled choice or
   * null.
   */
  public static final Unit onOfferClicked(Choice offer, OfferSelectionViewModel viewModel) {
    if (offer.isEnabled()) {
      viewModel.setSelectedOffer(offer);
    }
    return Unit.INSTANCE;
  }

  @Override
  public TrackingData getTrackingContext() {
    return this.screenRoute;
  }

  @Override
  public DialogActions getActions() {
    return (DialogActions) this.actionsProperty.getValue(this, $$delegatedProperties[1]);
  }

  /**
   * Row ids are the choice's position as a string, such as "0" or "1". A row is marked selected
   * when its choice equals the current selection.
   */
  @Override
  public void buildModels(com.airbnb.epoxy.EpoxyController controller) {
    int index = 0;
    for (Object item : this.flowStep.getChoices()) {
      int nextIndex = index + 1;
      Choice offer = (Choice) item;
      String id = String.valueOf(index);
      String title = offer.getTitle();
      List features = offer.getFeatures();
      OfferSelectionViewModel viewModel = this;
      SelectableOfferKt.addSelectableOffer(controller, id, title, null, offer.isEnabled(), Intrinsics.areEqual(offer, getSelectedOffer()), features, () -> onOfferClicked(offer, viewModel));
      index = nextIndex;
    }
  }

  public final Choice getSelectedOffer() {
    return (Choice) this.selectedOfferProperty.getValue(this, $$delegatedProperties[0]);
  }

  public final void setSelectedOffer(Choice offer) {
    this.selectedOfferProperty.setValue(this, $$delegatedProperties[0], offer);
  }
}
