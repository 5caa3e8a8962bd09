/*
 * Runs a credit card scanning screen that switches between a live scanner and a no-permission
 * placeholder. A BehaviorSubject that starts false tracks camera permission. The action handler
 * set up in the constructor reports the permission result into it. Each value rewrites the screen
 * state and decides whether model building adds a scanner with a fresh CreditCardAnalyzer. A
 * recognized card is sent as the step's result. The settings action, shown only without
 * permission, emits into scanIntents, which either opens the permission settings or asks the
 * handler again.
 */
package app.camera;

import app.ticketing.DialogActions;
import app.ticketing.DialogActionsKt;
import app.ticketing.Text;
import app.ticketing.TextViewKt;
import app.tracking.Screens;
import app.tracking.TrackingData;
import app.ui.compose.GenericUiKt;
import app.ui.compose.SeparatorKt;
import app.ui.compose.SeparatorStyle;
import app.ui.models.StateExtensionsKt;
import app.flow5.BaseScreenViewModel;
import app.flow5.FlowHelpers;
import app.flow5.ViewEvent;
import app.device.EventFlowSource;
import app.device.util.MainThreadRxKt;
import app.chips.PlaceholderModel;
import app.scanner.steps.CreditCardScannerStep;
import app.fragment.ResponseRelay;
import app.resources2.StringResourceIds;
import app.model2.CreditCardScannerResult;

import at.mobility.ui.widget.ActionHandlerKt;

import com.airbnb.epoxy.EpoxyController;

import kotlin.Unit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.properties.ReadOnlyProperty;
import kotlin.properties.ReadWriteProperty;

import kotlin.reflect.KProperty;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

public final class CreditCardScannerViewModel extends BaseScreenViewModel {
    /**
     * Index 0 is the screenState delegate and index 1 the actions delegate; setViewState and
     * getActions read them by position, so the order built in the static block must stay.
     */
    public static final KProperty[] propertyDelegates;
    public final CreditCardScannerStep step;
    /**
     * Starts false and changes only through setPermissionGranted.
     */
    public final BehaviorSubject cardScanPermission;
    /**
     * Its callback receives the Boolean permission result and forwards it to cardScanPermission.
     */
    public final ResponseRelay stateStore;
    /**
     * Emits once per settings click; subscribeToIntents turns each emission into navigation or a
     * new permission request.
     */
    public final PublishSubject scanIntents;
    public final ReadWriteProperty screenStateDelegate;
    public final TrackingData trackingData;
    public final ReadOnlyProperty actionsDelegate;

    public interface Intents extends EventFlowSource {
        boolean hasCameraPermission();
    }

    public interface Factory {
        CreditCardScannerViewModel create(CreditCardScannerStep step);
    }

    static {
        MutablePropertyReference1Impl mutablePropertyReference = new MutablePropertyReference1Impl(CreditCardScannerViewModel.class, "screenState", "getScreenState()Lat/mobility/scanning/credit_card/CCScannerViewModel$ViewState;", 0);
        propertyDelegates = new KProperty[]{Reflection.mutableProperty1(mutablePropertyReference), Reflection.property1(new PropertyReference1Impl(CreditCardScannerViewModel.class, "actions", "getActions()Lat/mobility/resources/util/Actions;", 0))};
    }

    public CreditCardScannerViewModel(CreditCardScannerStep step) {
        super(null);
        Intrinsics.checkNotNullParameter(step, "step");
        this.step = step;
        // The callback writes to cardScanPermission, which is assigned below, so no exchange may
        // happen before that assignment.
        this.stateStore = ActionHandlerKt.createBoundActionHandler(this, granted -> setPermissionGranted(this, ((Boolean) granted).booleanValue()));
        PublishSubject publishSubject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(publishSubject, "create(...)");
        this.scanIntents = publishSubject;
        BehaviorSubject behaviorSubject = BehaviorSubject.createDefault(Boolean.FALSE);
        Intrinsics.checkNotNullExpressionValue(behaviorSubject, "createDefault(...)");
        this.cardScanPermission = behaviorSubject;
        // Matches the false default of cardScanPermission: no-permission texts plus the settings
        // action text.
        this.screenStateDelegate = StateExtensionsKt.stateDelegate(this, new ViewState(TextViewKt.resourceText(StringResourceIds.scan_credit_card_no_permission_headline), TextViewKt.resourceText(StringResourceIds.scan_credit_card_no_permission_description), TextViewKt.resourceText(StringResourceIds.camera_change_settings)));
        this.trackingData = new TrackingData(Screens.INSTANCE.getAddPaymentOptionScanCreditCard(), "settings", null, 4, null);
        this.actionsDelegate = actionsProvider(null, null, actions -> buildActions(this, (DialogActions) actions));
        updateUiErrorText(TextViewKt.resourceText(StringResourceIds.scan_credit_card_top_bar));
        setActive(false);
        // Sent last, once every field the result callback touches has been set.
        this.stateStore.exchange(Unit.INSTANCE);
    }

    public final void setViewState(ViewState viewState) {
        this.screenStateDelegate.setValue(this, propertyDelegates[0], viewState);
    }

    @Override
    public DialogActions getActions() {
        return (DialogActions) this.actionsDelegate.getValue(this, propertyDelegates[1]);
    }

    @Override
    public void buildModels(EpoxyController controller) {
        Intrinsics.checkNotNullParameter(controller, "<this>");
        // Only a TRUE value shows the scanner; any other value shows the placeholder.
        if (Intrinsics.areEqual(this.cardScanPermission.getValue(), Boolean.TRUE)) {
            CreditCardScannerModel creditCardScannerModel = new CreditCardScannerModel();
            creditCardScannerModel.id("credit_card_scanner");
            // Each build creates a new analyzer, so this model never equals the previous build's;
            // recognized results go to dispatchAction.
            creditCardScannerModel.imageAnalysis(new CreditCardAnalyzer(result -> dispatchAction(this, result)));
            controller.add(creditCardScannerModel);
        } else {
            PlaceholderModel placeholderModel = new PlaceholderModel();
            placeholderModel.id("credit_card_scanner_placeholder");
            placeholderModel.title(null);
            controller.add(placeholderModel);
        }
        // The spacer and headline block are added in both cases, below the scanner or placeholder.
        SeparatorKt.addSeparator(controller, "credit_card_scanner_headline_space", SeparatorStyle.Companion.getLargeSpacer());
        GenericUiKt.addGenericUi(controller, "generic_ui", TextViewKt.resourceText(StringResourceIds.scan_credit_card_scan_headline), TextViewKt.resourceText(StringResourceIds.scan_credit_card_scan_description), null, 0, null, 0.0F, 120, null);
    }

    @Override
    public TrackingData getTrackingContext() {
        return this.trackingData;
    }

    public final ResponseRelay getStateStore() {
        return this.stateStore;
    }

    @Override
    public Disposable processIntents(EventFlowSource intents) {
        // The cast throws ClassCastException unless the screen's intents implement Intents.
        return processIntents((Intents) intents);
    }

    public Disposable processIntents(Intents intents) {
        Intrinsics.checkNotNullParameter(intents, "intents");
        // Both subscriptions share one CompositeDisposable, so disposing the result stops
        // permission and click handling together.
        return MainThreadRxKt.addDisposables(new CompositeDisposable(), subscribeToPermission(this), subscribeToIntents(this, intents));
    }

    public static final Disposable subscribeToIntents(CreditCardScannerViewModel viewModel, Intents intents) {
        // hasCameraPermission is read on each click, so the route follows the permission at that
        // moment.
        Disposable disposable = viewModel.scanIntents.doOnNext(unit -> routeScanAction(intents, viewModel, (Unit) unit)).subscribe();
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        return disposable;
    }

    public static final Disposable subscribeToPermission(CreditCardScannerViewModel creditCardScannerViewModel) {
        // A BehaviorSubject replays its latest value to a new subscriber, so the view state is set
        // as soon as this subscribes.
        Disposable disposable = creditCardScannerViewModel.cardScanPermission.subscribe(granted -> updateViewState(creditCardScannerViewModel, (Boolean) granted));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        return disposable;
    }

    public static final Unit updateViewState(CreditCardScannerViewModel creditCardScannerViewModel, Boolean bool) {
        // Granted gives the scan texts with actionText null through mask 4; denied gives the
        // no-permission texts and the settings action text.
        creditCardScannerViewModel.setViewState(bool.booleanValue() ? new ViewState(TextViewKt.resourceText(StringResourceIds.scan_credit_card_scan_headline), TextViewKt.resourceText(StringResourceIds.scan_credit_card_scan_description), null, 4, null) : new ViewState(TextViewKt.resourceText(StringResourceIds.scan_credit_card_no_permission_headline), TextViewKt.resourceText(StringResourceIds.scan_credit_card_no_permission_description), TextViewKt.resourceText(StringResourceIds.camera_change_settings)));
        return Unit.INSTANCE;
    }

    /**
     * When permission is missing, this opens the settings screen. Otherwise it asks for
     * permission again through the handler.
     */
    public static final Unit routeScanAction(Intents intents, CreditCardScannerViewModel creditCardScannerViewModel, Unit unit) {
        if (!intents.hasCameraPermission()) {
            creditCardScannerViewModel.sendEvent(ViewEvent.NavigateToPermissionSettings.INSTANCE);
        } else {
            creditCardScannerViewModel.stateStore.exchange(Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }

    public static final Unit setPermissionGranted(CreditCardScannerViewModel creditCardScannerViewModel, boolean z2) {
        creditCardScannerViewModel.cardScanPermission.onNext(Boolean.valueOf(z2));
        return Unit.INSTANCE;
    }

    /**
     * Called from the analyzer's callback; every recognized result is sent for this step.
     */
    public static final Unit dispatchAction(CreditCardScannerViewModel creditCardScannerViewModel, CreditCardScannerResult creditCardScannerResult) {
        Intrinsics.checkNotNullParameter(creditCardScannerResult, "it");
        FlowHelpers.sendResult(creditCardScannerViewModel, creditCardScannerViewModel.step, creditCardScannerResult);
        return Unit.INSTANCE;
    }

    public static final Unit buildActions(CreditCardScannerViewModel creditCardScannerViewModel, DialogActions dialogActions) {
        Intrinsics.checkNotNullParameter(dialogActions, "$this$actionsProvider");
        // The settings action is only offered while camera permission is missing
        if (Intrinsics.areEqual(creditCardScannerViewModel.cardScanPermission.getValue(), Boolean.FALSE)) {
            // Clicking the action calls onSettingsClick, which feeds scanIntents.
            DialogActionsKt.setPrimaryAction$default(dialogActions, TextViewKt.resourceText(StringResourceIds.camera_change_settings), false, false, 0, null, null, false, () -> onSettingsClick(creditCardScannerViewModel), 126, null);
        }
        return Unit.INSTANCE;
    }

    public static final Unit onSettingsClick(CreditCardScannerViewModel creditCardScannerViewModel) {
        creditCardScannerViewModel.scanIntents.onNext(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Holds the screen's headline, body and action text; actionText is null when no action is
     * shown.
     */
    public static final class ViewState {
        public final Text actionText;
        public final Text body;
        public final Text headline;

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ViewState)) {
                return false;
            }
            ViewState viewState = (ViewState) other;
            return Intrinsics.areEqual(this.headline, viewState.headline) && Intrinsics.areEqual(this.body, viewState.body) && Intrinsics.areEqual(this.actionText, viewState.actionText);
        }

        @Override
        public int hashCode() {
            Text headlineText = this.headline;
            // Combines the three fields with the multiplier 31, using 0 for each null field.
            int result = (headlineText == null ? 0 : headlineText.hashCode()) * 31;
            Text bodyText = this.body;
            int result2 = (result + (bodyText == null ? 0 : bodyText.hashCode())) * 31;
            Text action = this.actionText;
            return result2 + (action != null ? action.hashCode() : 0);
        }

        @Override
        public String toString() {
            Text headlineText = this.headline;
            Text bodyText = this.body;
            Text action = this.actionText;
            return "ViewState(headline=" + ((Object) headlineText) + ", body=" + ((Object) bodyText) + ", actionText=" + ((Object) action) + ")";
        }

        public ViewState(Text localizedText, Text localizedText2, Text localizedText3) {
            this.headline = localizedText;
            this.body = localizedText2;
            this.actionText = localizedText3;
        }

        /**
         * Kotlin default-argument constructor: bit 4 in the mask replaces actionText with null, so
         * (h, b, x, 4, null) gives (h, b, null).
         */
        public ViewState(Text localizedText, Text localizedText2, Text localizedText3, int i2, DefaultConstructorMarker defaultConstructorMarker) {
            this(localizedText, localizedText2, (i2 & 4) != 0 ? null : localizedText3);
        }
    }
}
