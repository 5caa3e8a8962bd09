/*
 * Loads rental offers for the screen's location and dates, then fetches a travel-time label for
 * each offer group and exposes the title, labels, loading flag and choice dialog as Compose state.
 * The bound ContentLoader runs loadOffers. applyOffers pushes each result into selectionSubject,
 * whose pipeline clears choices and then looks up one travel time per group, in order. A group
 * with no link or a failed lookup still adds a null entry, so positions in choices follow group
 * order. handleOfferChoices either dispatches an offer's single action or opens a choice dialog.
 */
package app.rental.offers;

import action.Action;
import action.PartnerActions;

import app.api2.RentalApi;

import app.chips.ContentLoader;
import app.chips.ContentLoaderKt;

import app.device.DeviceInfo;

import app.device.util.MainThreadRxKt;
import app.device.util.TimeFormats;

import app.flow5.BaseFlowFragment;

import app.fragment.ResponseRelay;

import app.loading.Optional2;

import app.model.Label;
import app.model.LabelType;

import app.nav.args.ChoiceStep;
import app.nav.args.RentalOffersScreen;

import app.ticketing.TextViewKt;

import at.mobility.ui.widget.ActionHandlerKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.Unit;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger;

import retrofit2.Response;

import partner.PartnerActionExecutor;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import rental.data.Choice;
import rental.data.RentalData;
import rental.data.Offer;
import rental.data.Group;
import rental.data.RentalOffers;

import io.reactivex.rxkotlin.DisposableKt;

import io.reactivex.schedulers.Schedulers;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import androidx.compose.runtime.MutableState;
import app.compose.bridge.SnapshotStateKtBridge;
import androidx.compose.runtime.SnapshotStateKt;

import io.reactivex.subjects.PublishSubject;

public final class OfferPickerViewModel extends BaseFlowFragment {
  public final RentalApi rentalService;

  public final DeviceInfo provider;

  public final RentalOffersScreen parameters;

  public final PartnerActionExecutor partnerActionExecutor;

  /**
   * Starts as true; applyOffers later sets it from the offers' hideAdditionalGroups value.
   */
  public MutableState<Boolean> loading;

  /**
   * One entry per offer group, in group order; null marks a group without a travel-time label.
   */
  public SnapshotStateList<Label> choices;

  /**
   * Each emission starts a new round of travel-time lookups for that set of offers.
   */
  public final PublishSubject<RentalOffers> selectionSubject;

  /**
   * Null until the first offers arrive; then holds the offers' title as text.
   */
  public final MutableState priceText;

  /**
   * Carries ChoiceStep requests to the choice screen; actions it receives back are passed to
   * dispatchAction.
   */
  public final ResponseRelay choiceDialog;

  /**
   * Bound to loadOffers, which builds and runs the offers request each time the loader runs.
   */
  public final ContentLoader offersRequest;

  public OfferPickerViewModel(RentalApi rentalService, DeviceInfo provider, RentalOffersScreen parameters, PartnerActionExecutor partnerActionExecutor) {
    this.rentalService = rentalService;
    this.provider = provider;
    this.parameters = parameters;
    this.partnerActionExecutor = partnerActionExecutor;
    this.loading = SnapshotStateKtBridge.mutableStateOf$default(Boolean.TRUE, null, 2, null);
    this.choices = SnapshotStateKt.mutableStateListOf();
    PublishSubject<RentalOffers> publishSubject = PublishSubject.create();
    this.selectionSubject = publishSubject;
    // Each set of offers becomes a stream of optional links, one per group; a group without a link
    // yields an empty Optional2.
    Observable urls = this.selectionSubject.map(offers -> Observable.fromIterable(travelTimeUrls((RentalOffers) offers)));
    // Choices are cleared each time new offers arrive, so labels start empty before any of their
    // lookups runs.
    Observable resetChoices = urls.map(links -> ((Observable) links).doOnSubscribe(subscription -> clearChoices(this, (Disposable) subscription)));
    // Lookups for one set of offers run one after another, so labels are appended in offer order;
    // new offers cancel the lookups still pending for the previous ones.
    Disposable disposable = resetChoices.switchMap(links -> ((Observable) links).concatMap(url -> loadTravelTime(this, (Optional2) url))).subscribe();
    // Adding the subscription to the disposables ends the pipeline and its pending lookups once
    // they are disposed.
    DisposableKt.addTo(disposable, getDisposables());
    this.priceText = SnapshotStateKtBridge.mutableStateOf$default(null, null, 2, null);
    this.choiceDialog = ActionHandlerKt.createActionHandler(this, action -> dispatchAction(this, (Action) action));
    OfferPickerViewModel viewModel = this;
    this.offersRequest = ContentLoaderKt.bindLoader(this, () -> loadOffers(viewModel));
  }

  // Appends a travel time label for the offer, or null when the offer has no travel time link or it fails to load.
  public static final ObservableSource loadTravelTime(OfferPickerViewModel viewModel, Optional2 travelTimeUrl) {
    Observable result;
    // With no link, the null placeholder is added at once, so the next group's label still lands
    // at the right position.
    if (travelTimeUrl.getOrNull() == null) {
      SnapshotStateList<Label> list = viewModel.choices;
      list.add(null);
      viewModel.choices = list;
      result = Observable.just(Unit.INSTANCE);
    } else {
      RentalApi api = viewModel.rentalService;
      Object url = travelTimeUrl.getOrNull();
      // The request is subscribed on the io scheduler, and concatMap waits for it to complete
      // before the next group's lookup starts.
      Observable travelTime = api.getLocationDetails((String) url).subscribeOn(Schedulers.io());
      Observable unwrapped = travelTime.map(response -> unwrapTravelTime((Response) response));
      Observable labels = unwrapped.map(it -> toLabel(viewModel, (rental.data.TravelTime) it));
      Observable choiceData = labels.doOnNext(label -> addChoice(viewModel, (Label) label));
      Observable units = choiceData.map(label -> toUnit((Label) label));
      // On failure, a null placeholder is added and the stream completes with one Unit, so the
      // concatMap chain moves on to the next group instead of ending.
      result = units.onErrorResumeNext((io.reactivex.functions.Function) error -> onTravelTimeError(viewModel, (Throwable) error));
    }
    return result;
  }

  /**
   * Runs when a new set of links is subscribed, before its first lookup, so labels from earlier
   * offers are dropped.
   */
  public static final Unit clearChoices(OfferPickerViewModel viewModel, Disposable disposable) {
    viewModel.choices.clear();
    return Unit.INSTANCE;
  }

  /**
   * Builds the offers request from the screen parameters. A missing location id is sent as an
   * empty string, and both dates are formatted with the round-trip flag. A missing driver profile,
   * or profile data that is null, sends an empty map. Bodies pass through mainThreadWithFallback
   * before applyOffers updates state.
   */
  public static final Observable loadOffers(OfferPickerViewModel viewModel) {
    RentalApi api = viewModel.rentalService;
    String locationId = viewModel.parameters.getCarRentalLocation().getExternalId();
    if (locationId == null) {
      locationId = "";
    }
    TimeFormats formats = TimeFormats.instance;
    String dateFrom = formats.formatDate(viewModel.parameters.getDateFrom(), viewModel.parameters.isRoundTrip());
    String dateTo = formats.formatDate(viewModel.parameters.getDateTo(), viewModel.parameters.isRoundTrip());
    RentalData driverProfile = viewModel.parameters.getDriverProfile();
    Map map;
    if (driverProfile == null || (map = driverProfile.getData()) == null) {
      map = MapsKt.emptyMap();
    }
    Observable offers = api.getRentalOffers(locationId, dateFrom, dateTo, map);
    Observable bodies = offers.map(response -> unwrapRentalOffers((Response) response));
    Observable observable = MainThreadRxKt.mainThreadWithFallback(bodies);
    return observable.doOnNext(rentalOffers -> applyOffers(viewModel, (RentalOffers) rentalOffers));
  }

  public static final RentalOffers unwrapRentalOffers(Response response) {
    return (RentalOffers) MainThreadRxKt.requireBody(response);
  }

  /**
   * onNext runs the pipeline's clearChoices on this same thread before the new lookups are
   * subscribed.
   */
  public static final Unit applyOffers(OfferPickerViewModel viewModel, RentalOffers rentalOffers) {
    viewModel.loading.setValue(rentalOffers.getHideAdditionalGroups());
    viewModel.selectionSubject.onNext(rentalOffers);
    viewModel.priceText.setValue(TextViewKt.toText(rentalOffers.getTitle()));
    return Unit.INSTANCE;
  }

  /**
   * Runs on the thread the lookup emits on, which follows from subscribeOn(io) rather than from
   * the main thread.
   */
  public static final Unit addChoice(OfferPickerViewModel viewModel, Label label) {
    SnapshotStateList<Label> list = viewModel.choices;
    list.add(label);
    viewModel.choices = list;
    return Unit.INSTANCE;
  }

  /**
   * Drops the label so that every branch of loadTravelTime emits Unit.
   */
  public static final Unit toUnit(Label label) {
    return Unit.INSTANCE;
  }

  /**
   * Returns a one-item Unit stream so the failed lookup completes normally.
   */
  public static final ObservableSource onTravelTimeError(OfferPickerViewModel viewModel, Throwable error) {
    SnapshotStateList<Label> list = viewModel.choices;
    list.add(null);
    viewModel.choices = list;
    return Observable.just(Unit.INSTANCE);
  }

  public static final rental.data.TravelTime unwrapTravelTime(Response response) {
    return (rental.data.TravelTime) MainThreadRxKt.requireBody(response);
  }

  /**
   * The duration is given in minutes and is converted to seconds for formatDuration, with a
   * trailing space added; for example, 12 minutes is passed as 720 seconds. Mode "public" maps to
   * PUBLIC_TRANSPORT and "walk" to WALK; anything else, null included, maps to UNKNOWN.
   */
  public static final Label toLabel(OfferPickerViewModel viewModel, rental.data.TravelTime travelTime) {
    String mode;
    return new Label(TextViewKt.toText(viewModel.provider.formatDuration(TimeUnit.MINUTES.toSeconds(travelTime.getDuration()), true) + " "),
        Intrinsics.areEqual(mode = travelTime.getMode(), "public") ? LabelType.PUBLIC_TRANSPORT : Intrinsics.areEqual(mode, "walk") ? LabelType.WALK : LabelType.UNKNOWN);
  }

  /**
   * Forwards an action that comes back through choiceDialog to the partner executor.
   */
  public static final Unit dispatchAction(OfferPickerViewModel viewModel, Action action) {
    viewModel.partnerActionExecutor.dispatchAction(action);
    return Unit.INSTANCE;
  }

  /**
   * Maps each group, in order, to an Optional2 of its travel-time link. The list is sized from the
   * group count, or 10 when the groups are not a Collection. No groups means no lookups, and
   * choices stays cleared.
   */
  public static final Iterable travelTimeUrls(RentalOffers rentalOffers) {
    Iterable iterable = (Iterable) rentalOffers.getGroups();
    Collection collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
    for (Group offer : (Iterable<Group>) iterable) {
      collection.add(Optional2.of(offer.getTravelTimeUrl()));
    }
    return collection;
  }

  public final ContentLoader getOffersRequest() {
    return this.offersRequest;
  }

  public final SnapshotStateList<Label> getChoices() {
    return this.choices;
  }

  public final MutableState<Boolean> getLoading() {
    return this.loading;
  }

  public final ResponseRelay getChoiceDialog() {
    return this.choiceDialog;
  }

  public final MutableState getPriceText() {
    return this.priceText;
  }

  /**
   * With one choice that is enabled, the first action in that choice's action list is dispatched;
   * nothing happens if the actions, their list or the first item is null. With two or more
   * choices, all of them, enabled or not, go to the choice dialog together with the offer's
   * choices title. With no choices, or a single disabled one, only a warning is logged.
   */
  public final void handleOfferChoices(Offer offer) {
    List choiceList = offer.getChoices();
    if (choiceList.size() == 1 && ((Choice) choiceList.get(0)).isEnabled()) {
      PartnerActions actions = ((Choice) choiceList.get(0)).getActions();
      if (actions != null) {
        List actionList = actions.getActions();
        if (actionList != null) {
          Action action = (Action) CollectionsKt.firstOrNull(actionList);
          if (action != null) {
            this.partnerActionExecutor.dispatchAction(action);
          }
        }
      }
    } else if (choiceList.size() > 1) {
      this.choiceDialog.exchange(new ChoiceStep(offer.getChoicesTitle(), choiceList));
    } else {
      Logger.instance.warn("Choices is empty or only one and disabled");
    }
  }

  /**
   * Takes only the screen parameters and the executor; the constructor's other two arguments are
   * not passed through this call.
   */
  public interface Factory {
    OfferPickerViewModel create(RentalOffersScreen parameters, PartnerActionExecutor partnerActionExecutor);
  }
}
