/*
 * Backs a scanner-step screen in a ticketing flow, wiring partner actions to door scanning and
 * help. The constructor registers OPEN_DOOR_SCANNER and OPEN_HELP with the executor, then builds
 * three helpers. stationIdRelay runs updateStationId, stepNavigator delivers DoorScanResult values
 * to onDoorScanResult, and actionsProvider builds the dialog actions through buildActions. Opening
 * the scanner commits the stored station id at once when its timestamp is fresh. Otherwise it
 * starts a scanner flow, and a skipped or updated result from that flow commits the step with no
 * new id. buildActions copies stationIdRelay's state onto the primary button.
 */
package ticketing.flow.screen;

import partner.PartnerActionExecutor;

import flowupdate.FlowStepUpdate;

import action.ActionName;

import app.ticketing.DialogActions;
import app.ticketing.Action;
import app.ticketing.DialogState;
import app.ticketing.ImageExtensionsKt;
import app.ticketing.Text;
import app.ticketing.UIImage;

import app.tracking.Analytics;
import app.tracking.Screens;
import app.tracking.TrackingData;

import app.prefs.AppPreferences;

import app.ticketing.screens.BaseScreen;
import app.ticketing.screens.ScannerScreen;

import at.mobility.ticketing_flow.TicketingFlowPresenter;
import at.mobility.ui.widget.ActionHandlerKt;

import app.navigation.FlowProvider;

import app.loading.AsyncActionHandler;
import app.loading.ActionViewModel;

import app.fragment.FragmentParcelable;
import app.fragment.ResponseRelay;

import app.flow5.BaseScreenViewModel;
import app.flow5.FlowHelpers;
import app.flow5.ViewEvent;

import app.ui.compose.GenericUiKt;

import app.resources2.DrawableIds;
import app.resources2.StringResourceIds;

import app.product.FlowModel;

import app.account.ui.PartnerActions;

import content.blocks.Markup;

import app.model2.DoorScanResult;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.Optional;

public final class PartnerActionsViewModel extends BaseScreenViewModel {
    /**
     * Metadata for the delegated actions property; getActions passes its single entry to
     * actionsProvider.getValue.
     */
    public static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(PartnerActionsViewModel.class, "actions", "getActions()Lat/mobility/resources/util/Actions;", 0))};
    public static final int $stable = 8;
    public final ScannerScreen data;
    public final kotlin.properties.ReadOnlyProperty actionsProvider;
    public final FlowProvider flowProvider;
    public final ResponseRelay stepNavigator;
    public final AsyncActionHandler stationIdRelay;
    public final TicketingFlowPresenter ticketingFlowViewModel;
    public final TrackingData ticketAnalyticsScreen;

    public PartnerActionsViewModel(Analytics analytics, final AppPreferences keyValueDao, ScannerScreen data, TicketingFlowPresenter ticketingFlowViewModel, FlowProvider flowProvider, final PartnerActionExecutor partnerActionExecutor) {
        super(analytics);
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(keyValueDao, "keyValueDao");
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(ticketingFlowViewModel, "ticketingFlowViewModel");
        Intrinsics.checkNotNullParameter(flowProvider, "flowProvider");
        Intrinsics.checkNotNullParameter(partnerActionExecutor, "partnerActionExecutor");
        this.data = data;
        this.ticketingFlowViewModel = ticketingFlowViewModel;
        this.flowProvider = flowProvider;
        // Each launchCondition call on this handler runs updateStationId with the Optional it was
        // given; its state feeds the primary button in buildActions.
        this.stationIdRelay = ActionViewModel.createAsyncHandler$default(this, false, stationId -> updateStationId(this, (Optional) stationId), 1, null);
        updateUiErrorText(new Text.Plain(""));
        final PartnerActionsViewModel vm = this;
        // Both actions are registered before the actions provider is created, and buildActions
        // passes the same executor to the default action builder.
        partnerActionExecutor.register(ActionName.OPEN_DOOR_SCANNER, () -> openDoorScanner(keyValueDao, vm));
        partnerActionExecutor.register(ActionName.OPEN_HELP, () -> openHelp(vm));
        // Results of flows started through exchange come back here as DoorScanResult.
        this.stepNavigator = ActionHandlerKt.createActionHandler(this, result -> onDoorScanResult(this, (DoorScanResult) result));
        this.actionsProvider = BaseScreenViewModel.createActionsProvider$default(this, null, null, actions -> buildActions(this, partnerActionExecutor, (DialogActions) actions), 3, null);
        this.ticketAnalyticsScreen = new TrackingData(Screens.INSTANCE.getTicketing(), "ticket", null, 4, null);
    }

    /**
     * Builds an Observable that commits the current flow step, optionally with new QR data. No
     * flow model gives "No Flow to Update", and a flow without a current step gives "No Step to
     * Update". A step that is not a ScannerScreen gives a type error naming its class. Otherwise
     * the ScannerScreen is committed, with withQrData applied only when stationId is present, so
     * an empty Optional re-commits the step unchanged.
     */
    public static final io.reactivex.Observable updateStationId(PartnerActionsViewModel this$0, Optional stationId) {
        Intrinsics.checkNotNullParameter(stationId, "stationId");
        TicketingFlowPresenter $this$flowUpdate$iv$iv = this$0.ticketingFlowViewModel;
        FlowStepUpdate update$iv$iv = FlowStepUpdate.INSTANCE;
        FlowModel $this$withLatestOrError$ivx = $this$flowUpdate$iv$iv.getFlowModel();
        io.reactivex.Single flowObs$iv;
        if ($this$withLatestOrError$ivx == null) {
            flowObs$iv = io.reactivex.Single.error(new IllegalStateException("No Flow to Update"));
            Intrinsics.checkNotNullExpressionValue(flowObs$iv, "error(...)");
        } else {
            // The flow model is read a second time here; if this read is null the result is the
            // "No Step to Update" error, while the first read is the one whose step gets replaced.
            FlowModel latestFlow = $this$flowUpdate$iv$iv.getFlowModel();
            if (latestFlow != null) {
                BaseScreen currentStep$iv$ivx = latestFlow.getCurrentStep();
                if (currentStep$iv$ivx == null) {
                    flowObs$iv = io.reactivex.Single.error(new IllegalStateException("No Step to Update"));
                    Intrinsics.checkNotNullExpressionValue(flowObs$iv, "error(...)");
                } else if (currentStep$iv$ivx instanceof ScannerScreen) {
                    ScannerScreen scannerScreen = (ScannerScreen) currentStep$iv$ivx;
                    if (stationId.isPresent()) {
                        Object obj = stationId.get();
                        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                        scannerScreen = scannerScreen.withQrData((String) obj);
                    }
                    flowObs$iv = $this$flowUpdate$iv$iv.commitStep($this$withLatestOrError$ivx.withStep(scannerScreen), true, update$iv$iv);
                    Intrinsics.checkNotNull(flowObs$iv);
                } else {
                    Class<?> cls = currentStep$iv$ivx.getClass();
                    flowObs$iv = io.reactivex.Single.error(new IllegalStateException("Expected currentStep to be of type " + ScannerScreen.class + " Actual: " + cls));
                    Intrinsics.checkNotNull(flowObs$iv);
                }
            } else {
                flowObs$iv = io.reactivex.Single.error(new IllegalStateException("No Step to Update"));
                Intrinsics.checkNotNullExpressionValue(flowObs$iv, "error(...)");
            }
        }
        // Every branch yields a Single, so failures reach subscribers as an Observable error
        // rather than as a thrown exception.
        io.reactivex.Observable observable = flowObs$iv.toObservable();
        Intrinsics.checkNotNullExpressionValue(observable, "toObservable(...)");
        return observable;
    }

    // Reuses the known station while its timestamp is fresh, otherwise starts the scanner flow
    public static final Unit openDoorScanner(AppPreferences $keyValueDao, PartnerActionsViewModel this$0) {
        // Freshness is checked for the scanner's station id; when fresh, that id is committed
        // directly without scanning.
        if ($keyValueDao.isStationTimestampFresh(this$0.data.getScanner().getStationId())) {
            AsyncActionHandler $this$launchCondition$iv = this$0.stationIdRelay;
            Optional of = Optional.of(this$0.data.getScanner().getStationId());
            Intrinsics.checkNotNullExpressionValue(of, "of(...)");
            $this$launchCondition$iv.launchCondition(of);
        } else {
            ResponseRelay $this$launchResult$iv$iv = this$0.stepNavigator;
            // Otherwise a new flow is built from the scanner config and the help markup; its
            // result returns via stepNavigator to onDoorScanResult.
            $this$launchResult$iv$iv.exchange(this$0.flowProvider.createFlow(this$0.data.getScanner(), this$0.data.getHelp()));
        }
        return Unit.INSTANCE;
    }

    public static final Unit openHelp(PartnerActionsViewModel this$0) {
        FlowProvider flowProvider = this$0.flowProvider;
        Markup help = this$0.data.getHelp();
        Text title;
        // Falls back to the help_title resource when there is no help markup or it has no title.
        if (help == null || (title = help.getTitle()) == null) {
            title = new Text.ResourceTitle(StringResourceIds.help_title, null, 2, null);
        }
        // Shows a single titled screen carrying the help markup, which may be null.
        FlowHelpers.showStepsWidgetDefaults$default(this$0, new FragmentParcelable[]{flowProvider.titledScreen(title, null, this$0.data.getHelp())}, null, 2, null);
        return Unit.INSTANCE;
    }

    public static final Unit onDoorScanResult(PartnerActionsViewModel this$0, DoorScanResult it) {
        Intrinsics.checkNotNullParameter(it, "result");
        // Only a skipped or updated scan re-commits the step, with an empty Optional so no QR data
        // is set; other results change nothing.
        if (it.getSkipped() || it.getUpdated()) {
            AsyncActionHandler $this$launchCondition$ivx = this$0.stationIdRelay;
            Optional empty = Optional.empty();
            Intrinsics.checkNotNullExpressionValue(empty, "empty(...)");
            $this$launchCondition$ivx.launchCondition(empty);
        }
        return Unit.INSTANCE;
    }

    public static final Unit buildActions(PartnerActionsViewModel this$0, PartnerActionExecutor partnerActionExecutor, DialogActions $this$actionsProvider) {
        Intrinsics.checkNotNullParameter($this$actionsProvider, "$this$actionsProvider");
        // The screen's configured actions are built first, so a primary action, if any, exists to
        // be adjusted below.
        PartnerActions.executeActionsDefaults$default($this$actionsProvider, this$0.data.getActions(), partnerActionExecutor, null, 4, null);
        Action primaryButton = $this$actionsProvider.getPrimaryAction();
        Action updatedButton;
        if (primaryButton != null) {
            // The button takes the station handler's current state, or DialogState.DEFAULT before
            // it has one; with no primary action, the primary action stays null.
            DialogState value = (DialogState) this$0.stationIdRelay.getState().getValue();
            updatedButton = Action.copy$default(primaryButton, null, false, false, 0, value == null ? DialogState.DEFAULT : value, null, false, null, 239, null);
        } else {
            updatedButton = null;
        }
        $this$actionsProvider.setPrimaryAction(updatedButton);
        return Unit.INSTANCE;
    }

    @Override
    public TrackingData getTrackingContext() {
        return this.ticketAnalyticsScreen;
    }

    @Override
    public void onRetry() {
        // Tracks the close event, then sends a ResourceMessage view event.
        BaseScreenViewModel.trackEvent$default(this, "close flow clicked", null, 2, null);
        sendEvent(new ViewEvent.ResourceMessage(0));
    }

    @Override
    public DialogActions getActions() {
        // Reads through the delegate, so the actions come from buildActions.
        return (DialogActions) this.actionsProvider.getValue(this, $$delegatedProperties[0]);
    }

    @Override
    public void buildModels(com.airbnb.epoxy.ModelCollector $this$buildModels) {
        Intrinsics.checkNotNullParameter($this$buildModels, "<this>");
        // A tinted door-scan artwork is shown with the screen data's title and text.
        UIImage artwork = ImageExtensionsKt.tintedResourceImageDefaults$default(DrawableIds.artwork_scan_door, 0, null, 3, null);
        GenericUiKt.addGenericUiDefaults$default($this$buildModels, "artwork_rent_a_car_info", this.data.getTitle(), this.data.getText(), artwork, 0, null, 0.0f, 112, null);
    }

    public final ResponseRelay getStepNavigator() {
        return this.stepNavigator;
    }

    /**
     * Creates the view model from screen data, the flow presenter and the action executor;
     * analytics, preferences and flow provider are not among its parameters.
     */
    public interface Factory {
        PartnerActionsViewModel create(ScannerScreen screenData, TicketingFlowPresenter ticketingFlowViewModel, PartnerActionExecutor partnerActionExecutor);
    }
}
