/*
 * Runs the location prerequisite screen around one PublishRelay. A Continue tap, or a start-time
 * check that finds location already usable, pushes Unit into actionRelay. Each push sets
 * locationReady and asks locationSignal for a Boolean. On true, it either emits on
 * permissionSignal when the repository reports location off, or continues the presenter's flow and
 * sends Finish. bindIntents must subscribe the pipeline first, since the relay keeps no values and
 * earlier pushes are lost.
 */
package app.ticketing.gps;

import app.flow5.BaseScreenViewModel;
import app.flow5.FlowEvent;

import app.ticketing.DialogActions;
import app.ticketing.DialogActionsKt;
import app.ticketing.ImageExtensionsKt;
import app.ticketing.Text;
import app.ticketing.TextViewKt;
import app.ticketing.UIImage;

import app.tracking.Analytics;
import app.tracking.Screens;
import app.tracking.TrackingData;

import app.device.DeviceInfo;
import app.device.EventFlowSource;

import app.device.util.LocationRepository;
import app.device.util.MainThreadRxKt;

import app.fragment.ResponseRelay;

import app.ui.compose.GenericUiKt;
import app.ui.models.LegacySpaceModel;

import app.resources.DimenRes;
import app.resources2.DrawableIds;
import app.resources2.StringResourceIds;

import model.support.ImageSize;

import at.mobility.ticketing_flow.TicketingFlowPresenter;

import com.jakewharton.rxrelay2.PublishRelay;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

import io.reactivex.SingleSource;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Asks the user for location access before continuing the ticketing flow.
 */
public final class GpsViewModel extends BaseScreenViewModel {
  /**
   * Holds the property reference that getActions passes to actionsDelegate.getValue. Index 0 is
   * its only entry.
   */
  public static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(GpsViewModel.class, "actions",
      "getActions()Lat/mobility/resources/util/Actions;", 0))};
  public static final int $stable;
  /**
   * Stays false until the first trigger passes through the pipeline, and it gates the start-time
   * check in triggerIfReady.
   */
  public boolean locationReady;
  public final TicketingFlowPresenter containerViewModel;
  public final LocationRepository userLocationProvider;
  public final DeviceInfo gpsProvider;
  public final ResponseRelay locationSignal;
  public final ResponseRelay permissionSignal;
  public final TrackingData trackingData;
  /**
   * Carries bare Unit triggers from the Continue action and from triggerIfReady into the pipeline
   * that subscribeActions builds.
   */
  public final PublishRelay actionRelay;
  public final kotlin.properties.ReadOnlyProperty actionsDelegate;

  static {
    $stable = 8;
  }

  public GpsViewModel(TicketingFlowPresenter containerViewModel, LocationRepository userLocationProvider,
      DeviceInfo provider, Analytics analytics) {
    super(analytics);
    this.containerViewModel = containerViewModel;
    this.userLocationProvider = userLocationProvider;
    gpsProvider = provider;
    locationSignal = userLocationProvider.getLocationSignal();
    permissionSignal = userLocationProvider.getPermissionSignal();
    setTitle(TextViewKt.plainText(""));
    trackingData = new TrackingData(Screens.INSTANCE.gpsPrerequisite(), "ticket", null, 4, null);
    PublishRelay relay = PublishRelay.create();
    actionRelay = relay;
    // The lambda adds the Continue action to whatever DialogActions the provider passes in.
    actionsDelegate = actionsProvider(null, null,
        actions -> addContinueAction(this, (DialogActions) actions));
  }

  /**
   * Like invokeStart, invokeTrigger and invokeFlatMap, this only applies a Function1 so that
   * lambdas can be wrapped as Rx callbacks.
   */
  public static final void invokeResult(Function1 function, Object value) {
    function.invoke(value);
  }

  // Continues only once the screen is ready and location access is available.
  private final void triggerIfReady() {
    // All three checks must pass. On the first bindIntents, locationReady is still false, so
    // nothing is sent. On a later bind after a Continue, with permission granted and GPS on, it
    // sends Unit and the request runs again.
    if (locationReady && gpsProvider.hasLocationPermission() && gpsProvider.isGpsEnabled()) {
      actionRelay.accept(Unit.INSTANCE);
    }
  }

  public static final Unit addContinueAction(GpsViewModel viewModel, DialogActions $this$actionsProvider) {
    // Adds one action labelled action_continue whose click pushes into actionRelay through
    // onContinueClicked.
    DialogActionsKt.addAction$default($this$actionsProvider,
        TextViewKt.resourceText(StringResourceIds.action_continue), false, false, 0, null,
        null, false, () -> onContinueClicked(viewModel), 126, null);
    return Unit.INSTANCE;
  }

  public static final Unit onContinueClicked(GpsViewModel viewModel) {
    PublishRelay relay = viewModel.actionRelay;
    Unit unit = Unit.INSTANCE;
    relay.accept(unit);
    return unit;
  }

  public static final void invokeStart(Function1 function, Object value) {
    function.invoke(value);
  }

  public static final Unit onStart(GpsViewModel viewModel, Unit unit) {
    viewModel.triggerIfReady();
    return Unit.INSTANCE;
  }

  /**
   * Each trigger first sets locationReady. flatMapSingle then subscribes to the Single from
   * requestPermission and forwards every result without cancelling earlier ones, and each Boolean
   * goes to onPermissionResult.
   */
  public static final io.reactivex.disposables.Disposable subscribeActions(GpsViewModel viewModel) {
    io.reactivex.Observable relay = viewModel.actionRelay;
    Function1 onTrigger = unit -> markReady(viewModel, (Unit) unit);
    io.reactivex.Observable triggers = relay.doOnNext(value -> invokeTrigger(onTrigger, value));
    Function1 onRequest = unit -> requestPermission(viewModel, (Unit) unit);
    io.reactivex.Observable results = triggers.flatMapSingle(value -> invokeFlatMap(onRequest, value));
    Function1 onResult = granted -> onPermissionResult(viewModel, (Boolean) granted);
    return results.doOnNext(value -> invokeResult(onResult, value)).subscribe();
  }

  public static final Unit markReady(GpsViewModel viewModel, Unit unit) {
    viewModel.locationReady = true;
    return Unit.INSTANCE;
  }

  public static final void invokeTrigger(Function1 function, Object value) {
    function.invoke(value);
  }

  public static final SingleSource requestPermission(GpsViewModel viewModel, Unit it) {
    return viewModel.locationSignal.request(Unit.INSTANCE);
  }

  public static final SingleSource invokeFlatMap(Function1 function, Object p0) {
    return (SingleSource) function.invoke(p0);
  }

  /**
   * False does nothing. True with location off emits on permissionSignal and the screen stays.
   * True with location on advances the presenter, then sends Finish.
   */
  public static final Unit onPermissionResult(GpsViewModel viewModel, Boolean granted) {
    if (granted) {
      if (!viewModel.userLocationProvider.isLocationEnabled()) {
        viewModel.permissionSignal.accept(Unit.INSTANCE);
      } else {
        viewModel.containerViewModel.continueFlow();
        viewModel.sendEvent(FlowEvent.Finish.INSTANCE);
      }
    }
    return Unit.INSTANCE;
  }

  public final LocationRepository getUserLocationProvider() {
    return userLocationProvider;
  }

  @Override
  public TrackingData getTrackingContext() {
    return trackingData;
  }

  @Override
  public DialogActions getActions() {
    return (DialogActions) actionsDelegate.getValue(this, $$delegatedProperties[0]);
  }

  @Override
  public io.reactivex.disposables.Disposable bindIntents(EventFlowSource intents) {
    CompositeDisposable disposables = new CompositeDisposable();
    // This is subscribed before the start Single below runs, so the Unit that triggerIfReady may
    // push reaches a listener. Reversing the order would drop that push.
    io.reactivex.disposables.Disposable actions = subscribeActions(this);
    io.reactivex.Single start = io.reactivex.Single.just(Unit.INSTANCE);
    Function1 onStart = unit -> onStart(this, (Unit) unit);
    return MainThreadRxKt.addAll(disposables, actions, start.doOnSuccess(value -> invokeStart(onStart, value)).subscribe());
  }

  @Override
  public void buildModels(com.airbnb.epoxy.EpoxyController controller) {
    // Spacer with the fixed id top_space above the content. The block below uses generic_ui, and
    // Epoxy expects ids to be distinct within one build.
    LegacySpaceModel space = new LegacySpaceModel();
    space.id("top_space");
    space.heightRes(DimenRes.space_border_24);
    controller.add(space);
    UIImage image = ImageExtensionsKt.toUIImage$default(DrawableIds.artwork_gps, 0, null, 3, null);
    GenericUiKt.genericUi$default(controller, "generic_ui", TextViewKt.toText(StringResourceIds.prerequisites_gps_info_header),
        TextViewKt.toText(StringResourceIds.prerequisite_gps_info_info), image, 0, ImageSize.LARGE, 0.0F, 80, null);
  }

  public static interface GpsViewModelFactory {
    /**
     * Takes only the presenter, whose continueFlow runs after a granted request with location on.
     */
    GpsViewModel create(TicketingFlowPresenter containerViewModel);
  }

}
