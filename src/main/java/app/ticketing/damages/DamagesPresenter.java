/*
 * Drives the damages check screen of the ticketing flow. Continuing goes through a chain. The
 * partner executor's CONTINUE action pushes a signal into closeSubject. The intent stream turns
 * each signal into a location check, and a passing check launches the stateful flow handler, whose
 * work is continueContainerFlow. Alongside this, a 15-second ticker feeds the container
 * presenter's trigger filter, and its subscription lives in the presenter's disposables.
 * buildModels renders spacing, a header with title, text and image, an optional inline action
 * button, and the features as chip pairs. The actions delegate keeps the primary action's state in
 * step with the flow handler.
 */
package app.ticketing.damages;

import app.account.ui.FontFamily;
import app.account.ui.PartnerActions;
import action.Action;
import action.ActionButtonConfiguration;
import action.ActionName;
import app.chips.ChipPairModel_;
import app.device.EventFlowSource;
import app.device.util.LocationRepository;
import app.device.util.MainThreadRxKt;
import app.device.util.RxExtensionsKt;
import app.flow5.BaseScreenViewModel;
import app.flow5.ViewEvent;
import app.loading.ActionViewModel;
import app.loading.AsyncActionHandler;
import app.model.Coordinate;
import app.model2.Feature;
import partner.PartnerActionExecutor;
import app.product.LocationRequirements;
import app.resources.ColorRes;
import app.resources.DimenRes;
import app.resources2.DrawableIds;
import app.ticketing.DialogActions;
import app.ticketing.DialogState;
import app.ticketing.ImageExtensionsKt;
import app.ticketing.Text;
import app.ticketing.TextViewKt;
import app.ticketing.UIImage;
import app.ticketing.screens.DamagesScreen;
import app.tracking.Analytics;
import app.tracking.Screens;
import app.tracking.TrackingData;
import app.ui.compose.GenericUiKt;
import models.ModelBuilder;
import app.ui.models.SpaceModel_;
import app.ui.models.SpecialActionModel_;
import at.mobility.ticketing_flow.TicketingFlowPresenter;

import com.airbnb.epoxy.ModelCollector;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.properties.ReadOnlyProperty;

import kotlin.reflect.KProperty;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;

import io.reactivex.disposables.Disposable;

import kotlin.collections.CollectionsKt;

public final class DamagesPresenter extends BaseScreenViewModel implements ModelBuilder {

    /**
     * Property metadata for the actions delegate. getActions passes entry 0 to the delegate's
     * getValue.
     */
    public static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(DamagesPresenter.class, "actions", "getActions()Lat/mobility/resources/util/Actions;", 0))};
    public static final int $stable;
    public final DamagesScreen damagesScreen;
    public final TicketingFlowPresenter containerViewModel;
    public final LocationRepository userLocationProvider;
    public final PartnerActionExecutor partnerActionExecutor;
    /**
     * Stateful async handler built in the constructor. launchFlowState triggers it, and
     * configureActions reads its current state.
     */
    public final AsyncActionHandler flowState;
    public final TrackingData trackingScreen;
    public final ReadOnlyProperty actions;
    /**
     * Carries one Unit for each CONTINUE action. Values emitted before bindIntents subscribes are
     * not replayed, because a PublishSubject keeps no history.
     */
    public final io.reactivex.subjects.PublishSubject closeSubject;

    static {
        $stable = 8;
    }

    /**
     * Reads the DialogActions through the delegate set up in the constructor, whose setup step is
     * configureActions.
     */
    @Override
    public DialogActions getActions() {
        return (DialogActions) this.actions.getValue(this, $$delegatedProperties[0]);
    }

    /**
     * Factory the fragment receives by injection. Analytics and the location repository are not in
     * its signature, so the injector must supply them.
     */
    public interface DamagesPresenterFactory {
        DamagesPresenter create(DamagesScreen damagesScreen, TicketingFlowPresenter containerViewModel, PartnerActionExecutor partnerActionExecutor);
    }


    public DamagesPresenter(Analytics analytics, DamagesScreen damagesScreen, TicketingFlowPresenter containerViewModel, LocationRepository userLocationProvider, PartnerActionExecutor partnerActionExecutor) {
        super(analytics);
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(damagesScreen, "damagesScreen");
        Intrinsics.checkNotNullParameter(containerViewModel, "containerViewModel");
        Intrinsics.checkNotNullParameter(userLocationProvider, "userLocationProvider");
        Intrinsics.checkNotNullParameter(partnerActionExecutor, "partnerActionExecutor");
        this.damagesScreen = damagesScreen;
        this.containerViewModel = containerViewModel;
        this.userLocationProvider = userLocationProvider;
        this.partnerActionExecutor = partnerActionExecutor;
        // The handler's work is continueContainerFlow, so launching it advances the container
        // ticketing flow.
        this.flowState = ActionViewModel.createStateful$default(this, false, it -> continueContainerFlow(this, (Unit) it), 1, null);
        // Sets the UI error text to empty plain text at start.
        updateUiErrorText(TextViewKt.plainText(""));
        // Emits at 15 s, 30 s, 45 s and so on. Each tick is mapped to Unit and passed through the
        // container presenter's trigger filter. Only the subscription matters here, and it is
        // added to the disposables so it ends when they are cleared.
        Observable tickTimer = Observable.interval(15L, TimeUnit.SECONDS);
        Function1 tickMapper = it -> tickToUnit((Long) it);
        Observable mapEnvelope = tickTimer.map(value -> mapTickToUnit(tickMapper, value));
        Intrinsics.checkNotNullExpressionValue(mapEnvelope, "map(...)");
        Disposable tickSub = TicketingFlowPresenter.filterTriggerWithDefault$default(containerViewModel, mapEnvelope, null, 2, null).subscribe();
        Intrinsics.checkNotNullExpressionValue(tickSub, "subscribe(...)");
        io.reactivex.rxkotlin.DisposableKt.addTo(tickSub, getDisposables());
        // Binds the partner's CONTINUE action to closeSubject, so pressing it starts the location
        // check instead of continuing directly.
        partnerActionExecutor.registerAction(ActionName.CONTINUE, () -> onContinueAction(this));
        // Tracking context for the flow-damages screen, returned by getTrackingContext.
        this.trackingScreen = new TrackingData(Screens.INSTANCE.getFlowDamages(), "ticket", null, 4, null);
        // Actions delegate whose setup runs configureActions against this presenter.
        this.actions = BaseScreenViewModel.createActionsDelegate$default(this, null, null, it -> configureActions(this, (DialogActions) it), 3, null);
        io.reactivex.subjects.PublishSubject signalSubjectCreate = io.reactivex.subjects.PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(signalSubjectCreate, "create(...)");
        this.closeSubject = signalSubjectCreate;
    }

    /**
     * Exposes the repository used for current-position lookups.
     */
    public final LocationRepository getUserLocationProvider() {
        return this.userLocationProvider;
    }

    @Override
    public TrackingData getTrackingContext() {
        return this.trackingScreen;
    }

    /**
     * The base hands over a generic source. It must be a DamagesLocationSource, or the cast fails.
     */
    @Override
    public Disposable processIntents(EventFlowSource source) {
        return bindIntents((DamagesLocationSource) source);
    }

    public Disposable bindIntents(DamagesLocationSource intents) {
        Intrinsics.checkNotNullParameter(intents, "intents");
        // Puts the intent subscription into a new composite, so the caller can dispose it as one
        // unit.
        return MainThreadRxKt.addDisposables(new io.reactivex.disposables.CompositeDisposable(), buildIntentStream(this, intents));
    }

    // Each close signal waits for the location check, then launches the flow state.
    public static final Disposable buildIntentStream(DamagesPresenter presenter, DamagesLocationSource intents) {
        Observable closeStream = presenter.closeSubject;
        Function1 closeMapper = it -> closeToLocationIntents(presenter, intents, (Unit) it);
        // switchMap drops a pending location wait whenever a new close signal arrives, so only the
        // latest CONTINUE press can launch the flow.
        Observable locationStream = closeStream.switchMap(value -> mapCloseToSource(closeMapper, value));
        Function1 flowLauncher = it -> launchFlowState(presenter, (Unit) it);
        return locationStream.subscribe(value -> acceptCloseResult(flowLauncher, value));
    }

    public static final ObservableSource closeToLocationIntents(DamagesPresenter presenter, DamagesLocationSource intents, Unit it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return RxExtensionsKt.onErrorEmptyObservable(presenter.locationIntents(intents));
    }

    /**
     * These small static adapters let RxJava operators call the Kotlin Function1 lambdas. Each one
     * rejects a null argument before delegating.
     */
    public static final ObservableSource mapCloseToSource(Function1 mapper, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ObservableSource) mapper.invoke(p0);
    }

    public static final Unit launchFlowState(DamagesPresenter presenter, Unit unit) {
        AsyncActionHandler flowState = presenter.flowState;
        Unit result = Unit.INSTANCE;
        // Each passing check triggers the flow handler once with Unit. The same Unit goes back to
        // the subscriber lambda.
        flowState.launchCondition(result);
        return result;
    }

    public static final void acceptCloseResult(Function1 consumer, Object value) {
        consumer.invoke(value);
    }

    public static final Observable continueContainerFlow(DamagesPresenter presenter, Unit it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Turns the container's continue Single into the Observable that the stateful handler's
        // work must return.
        Observable observable = TicketingFlowPresenter.continueFlow$default(presenter.containerViewModel, false, 1, null).toObservable();
        Intrinsics.checkNotNullExpressionValue(observable, "toObservable(...)");
        return observable;
    }

    /**
     * Ticks carry their count, but only the event matters, so every count becomes Unit.
     */
    public static final Unit tickToUnit(Long it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    public static final Unit mapTickToUnit(Function1 mapper, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Unit) mapper.invoke(p0);
    }

    // Emits right away when no start location is required or the user is already within tolerance.
    public final Observable locationIntents(DamagesLocationSource intentSource) {
        LocationRequirements startRideLocation = this.damagesScreen.getStartRideLocation();
        if (startRideLocation != null) {
            // Fetches the current position once through the main-thread fallback helper, then
            // decides from that single coordinate.
            Single currentLocation = MainThreadRxKt.mainThreadSingleWithFallback(LocationRepository.currentLocation$default(this.userLocationProvider, null, 1, null));
            Function1 locationMapper = it -> checkLocation(startRideLocation, intentSource, (Coordinate) it);
            Observable observableFlatMapObservable = currentLocation.flatMapObservable(value -> mapLocationToSource(locationMapper, value));
            Intrinsics.checkNotNullExpressionValue(observableFlatMapObservable, "flatMapObservable(...)");
            return observableFlatMapObservable;
        }
        Observable observableJust = Observable.just(Unit.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(observableJust, "just(...)");
        return observableJust;
    }

    public static final ObservableSource mapLocationToSource(Function1 mapper, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ObservableSource) mapper.invoke(p0);
    }

    /**
     * Decides from one coordinate whether the continue may go ahead now or must wait on the view's
     * answer.
     */
    public static final ObservableSource checkLocation(LocationRequirements startRideLocation, DamagesLocationSource intentSource, Coordinate location) {
        Intrinsics.checkNotNullParameter(location, "location");
        Observable result;
        if (startRideLocation.isWithinTolerance(location)) {
            result = Observable.just(Unit.INSTANCE);
        } else {
            // Outside tolerance, the view's observeLocation result decides. A true value emits
            // Unit and the flow launches. A false value emits nothing, so the flow waits for the
            // next CONTINUE press.
            Observable locationUpdates = intentSource.observeLocation(startRideLocation).toObservable();
            Function1 continueFilter = it -> filterShouldContinue((Boolean) it);
            Observable continued = locationUpdates.filter(value -> testShouldContinue(continueFilter, value));
            Function1 continueMapper = it -> continueToUnit((Boolean) it);
            result = continued.map(value -> mapContinueToUnit(continueMapper, value));
        }
        return result;
    }

    public static final boolean filterShouldContinue(Boolean shouldContinue) {
        Intrinsics.checkNotNullParameter(shouldContinue, "shouldContinue");
        return shouldContinue;
    }

    public static final boolean testShouldContinue(Function1 predicate, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Boolean) predicate.invoke(p0);
    }

    public static final Unit continueToUnit(Boolean it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    public static final Unit mapContinueToUnit(Function1 mapper, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Unit) mapper.invoke(p0);
    }

    @Override
    public void onRetry() {
        BaseScreenViewModel.trackEvent$default(this, "close flow clicked", null, 2, null);
        // Tracks the close click, then sends a ResourceMessage event to the view.
        sendEvent(new ViewEvent.ResourceMessage(0));
    }

    /**
     * Builds in a fixed order: top space, the generic header, the optional inline action, then the
     * feature chip pairs.
     */
    @Override
    public void buildModels(ModelCollector models) {
        Intrinsics.checkNotNullParameter(models, "<this>");
        SpaceModel_ spaceModel_ = new SpaceModel_();
        spaceModel_.id("top_space");
        spaceModel_.size(DimenRes.space_border_8);
        models.add(spaceModel_);
        String imageUrl = this.damagesScreen.getImageUrl();
        // A screen image URL wins. Without one, the check artwork drawable is used.
        UIImage headerImage = imageUrl != null ? new UIImage.Url(imageUrl, null, null) : ImageExtensionsKt.resourceImageDefaults$default(DrawableIds.artwork_check, 0, null, 3, null);
        GenericUiKt.addGenericUiWithDefaults(models, "generic_ui", new Text.Plain(this.damagesScreen.getTitle()), new Text.Plain(this.damagesScreen.getText()), headerImage, 0, null, 0.0f, 112, null);
        Action inlineAction = this.damagesScreen.getInlineAction();
        if (inlineAction != null) {
            final ActionButtonConfiguration buttonConfiguration = this.partnerActionExecutor.toButtonConfiguration(inlineAction);
            // If the executor yields no configuration for the action, no button is added.
            if (buttonConfiguration != null) {
                SpecialActionModel_ specialActionModel_ = new SpecialActionModel_();
                specialActionModel_.id("damages_special_action");
                specialActionModel_.title(buttonConfiguration.getTitle());
                specialActionModel_.fullWidth(true);
                UIImage image = buttonConfiguration.getImage();
                Number imageResOrNull = null;
                UIImage.TintedImage tintedImage = image instanceof UIImage.TintedImage ? (UIImage.TintedImage) image : null;
                // An icon is set, tinted black, only when the image is a TintedImage with a
                // resource id. Any other image leaves the icon unset.
                if (tintedImage != null && (imageResOrNull = tintedImage.getImageResOrNull()) != null) {
                    int iconRes = imageResOrNull.intValue();
                    specialActionModel_.iconResId(iconRes);
                    specialActionModel_.iconTint(ColorRes.black);
                }
                specialActionModel_.fontFamily(FontFamily.ROBOTO_SANS_MEDIUM);
                specialActionModel_.onClick(() -> onSpecialActionClicked(buttonConfiguration));
                models.add(specialActionModel_);
            }
        }
        int index = 0;
        List<Feature> features = this.damagesScreen.getFeatures();
        if (features != null) {
            for (Object obj : features) {
                int index2 = index + 1;
                // Guards only against integer overflow of the counter, which starts at 0 and grows
                // by one.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                Feature feature = (Feature) obj;
                // Features are shown two per row.
                if (index % 2 == 0) {
                    // With five features, indices 0, 2 and 4 start rows. Index 0 pairs with 1, and
                    // 2 pairs with 3. Index 4 has no partner because 4 is not below 5 - 1, so its
                    // second slot is null.
                    Feature secondFeature = index < features.size() + (-1) ? features.get(index2) : null;
                    ChipPairModel_ chipPairModel_ = new ChipPairModel_();
                    // Ids use the row's first index, such as pause_unlock_code_0, _2 and _4, so
                    // they are unique within the list.
                    chipPairModel_.id("pause_unlock_code_" + index);
                    chipPairModel_.icon(feature.getIcon());
                    chipPairModel_.text(feature.getText());
                    chipPairModel_.secondIcon(secondFeature != null ? secondFeature.getIcon() : null);
                    chipPairModel_.secondText(secondFeature != null ? secondFeature.getText() : null);
                    models.add(chipPairModel_);
                }
                index = index2;
            }
        }
    }

    /**
     * Runs the button's onClick if present. A null callback makes the click do nothing.
     */
    public static final Unit onSpecialActionClicked(ActionButtonConfiguration buttonConfiguration) {
        Function0 onClick = buttonConfiguration.getOnClick();
        if (onClick != null) {
            onClick.invoke();
        }
        return Unit.INSTANCE;
    }

    /**
     * Registered as the CONTINUE handler. It only signals closeSubject; the location check and the
     * flow launch happen in the intent stream.
     */
    public static final Unit onContinueAction(DamagesPresenter presenter) {
        io.reactivex.subjects.PublishSubject closeSubject = presenter.closeSubject;
        Unit unit = Unit.INSTANCE;
        closeSubject.onNext(unit);
        return unit;
    }

    /**
     * Applies the screen's actions through the partner executor, then replaces the primary action
     * with a copy that carries the flow handler's current dialog state.
     */
    public static final Unit configureActions(DamagesPresenter presenter, DialogActions actionsProvider) {
        Intrinsics.checkNotNullParameter(actionsProvider, "$this$actionsProvider");
        PartnerActions.executeActionsWithDefaults$default(actionsProvider, presenter.damagesScreen.getActions(), presenter.partnerActionExecutor, null, 4, null);
        app.ticketing.Action primaryAction = actionsProvider.getPrimaryAction();
        app.ticketing.Action updatedAction;
        if (primaryAction != null) {
            // A null state from the handler falls back to DialogState.DEFAULT.
            DialogState state = (DialogState) presenter.flowState.getStateFlow().getValue();
            updatedAction = app.ticketing.Action.copy$default(primaryAction, null, false, false, 0, state == null ? DialogState.DEFAULT : state, null, false, null, 239, null);
        } else {
            updatedAction = null;
        }
        // With no primary action, null is written back, so the actions keep none.
        actionsProvider.setPrimaryAction(updatedAction);
        return Unit.INSTANCE;
    }
}
