/*
 * Drives the active-ride screen for the ride held by a container view model. It reads the current
 * ActiveRideScreen through an observable-state delegate. From the lock type (BLUETOOTH,
 * COMBINATION, AUTOMATIC, NONE) and the paused state it builds both the footer dialog actions and
 * the Epoxy list models. Buttons and error-effect actions run two async handlers that call the
 * container's pause() and resume(). A successful resume finishes the flow, and failures go through
 * showError to the errorPresenter tagged with the action that failed. The constructor also watches
 * screen updates and finishes the flow once an automatic lock reports ACTIVE; that subscription is
 * tied to the view model's disposables.
 */
package app.ride.active;

import app.resources.DimenRes;
import app.resources.RawResources;

import logging.Logger;

import app.ticketing.DialogActions;
import app.ticketing.DialogActionsKt;
import app.ticketing.ImageExtensionsKt;
import app.ticketing.Text;
import app.ticketing.TextViewKt;
import app.ticketing.UIImage;

import app.tracking.Analytics;
import app.tracking.TrackingData;

import app.loading.ActionViewModel;
import app.loading.AsyncActionHandler;

import io.reactivex.rxkotlin.DisposableKt;

import app.ticketing.screens.ActiveRideScreen;
import app.ticketing.screens.LockInformation;
import app.ticketing.screens.UnlockCode;


import kotlin.Unit;


import app.ui.compose.GenericUiKt;

import kotlin.collections.CollectionsKt;

import activeride.ActiveRideConfiguration;

import app.resources2.DrawableIds;
import app.resources2.ResourceIds;
import app.resources2.StringResourceIds;

import app.ui.models.SpacerModel;

import app.flow5.BaseScreenViewModel;
import app.flow5.FlowEvent;


import app.account.ui.FontFamily;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.ModelCollector;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import java.util.List;

import kotlin.properties.ReadOnlyProperty;

import kotlin.NoWhenBranchMatchedException;

import app.pushnotifications.ActiveRideState;

import kotlin.reflect.KProperty;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

public final class ActiveRideScreenViewModel extends BaseScreenViewModel {
	/**
	 * Property metadata handed to the two delegates' getValue calls. getActiveRide reads index 0
	 * and getActions reads index 1, so the order must match those getters.
	 */
	public static final KProperty[] $$delegatedProperties = {
			Reflection.property1(new PropertyReference1Impl(ActiveRideScreenViewModel.class, "activeRide",
					"getActiveRide()Lat/mobility/ticketing_flow/model/screens/ActiveRideScreen;", 0)),
			Reflection.property1(new PropertyReference1Impl(ActiveRideScreenViewModel.class, "actions",
					"getActions()Lat/mobility/resources/util/Actions;", 0))};
	public static final int MAX_LOCK_SLOTS = 8;
	public final ActiveRideViewModel containerViewModel;
	/**
	 * Runs resumeRequest. Its state value also drives the AUTOMATIC primary button, so that button
	 * reflects a resume in progress.
	 */
	public final AsyncActionHandler resumeSignal;
	public final AsyncActionHandler pauseSignal;
	public final EffectPresenter errorPresenter;
	public final ReadOnlyProperty activeRide$delegate;
	/**
	 * Starts at 1 and is the quantity passed to every Plural text in buildModels.
	 */
	public int lockIndex;
	public final ReadOnlyProperty actionsProvider;

	public ActiveRideScreenViewModel(ActiveRideViewModel containerViewModel, Analytics analytics) {
		super(analytics);
		this.containerViewModel = containerViewModel;
		// On success the flow finishes. On error the failure is shown tagged RESUME, which lets an
		// effect action route back to resumeSignal through onHelpAction.
		this.resumeSignal = ActionViewModel.asyncAction(this, false, unit -> resumeRequest(this, (Unit) unit), 1, null)
				.onSuccess(unit -> onResumed(this, (Unit) unit)).onError(error -> onResumeError(this, (Throwable) error));
		// Only errors are handled here. A successful pause does not finish the flow, so the screen
		// stays open and re-renders from later updates.
		this.pauseSignal = ActionViewModel.asyncAction(this, false, unit -> pauseRequest(this, (Unit) unit), 1, null)
				.onError(error -> onPauseError(this, (Throwable) error));
		// Actions chosen on a shown error effect come back through onHelpAction.
		this.errorPresenter = new EffectPresenter(this, action -> onHelpAction(this, (RideAction) action));
		// Built from the container's update stream and its current screen, so getActiveRide has a
		// value before the first update arrives.
		this.activeRide$delegate = StateExtensionsKt.observableState(this, containerViewModel.getScreenUpdates(), containerViewModel.getCurrentScreen());
		this.lockIndex = 1;
		// The footer actions come from buildActions, which reads the ride state at build time.
		this.actionsProvider = BaseScreenViewModel.createActionsBuilder$default(this, null, null, actions -> buildActions(this, (DialogActions) actions), 3, null);
		Observable screenUpdates = containerViewModel.getScreenUpdates();
		Function1 predicate = screen -> isActiveAutomatic((ActiveRideScreen) screen);
		// Leaves the screen once the first update reports an active automatic lock.
		Observable firstActive = screenUpdates.filter(value -> testPredicate(predicate, value)).take(1L);
		Function1 consumer = screen -> onAutomaticRideActive(this, (ActiveRideScreen) screen);
		// take(1) means Finish is sent at most once, even if further ACTIVE automatic updates
		// follow.
		Disposable disposable = firstActive.subscribe(value -> applyConsumer(consumer, value));
		Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
		// The subscription is added to the view model's disposables so it ends together with the
		// view model.
		DisposableKt.addTo(disposable, this.getDisposables());
	}

	private static final void applyConsumer(Function1 consumer, Object value) {
		consumer.invoke(value);
	}

	/**
	 * Builds the footer buttons for each lock type. A paused BLUETOOTH ride gets only Unlock,
	 * which resumes. An unpaused one gets Back, which finishes, plus Close lock, which pauses.
	 * COMBINATION gets a single Back that finishes. AUTOMATIC gets one button labelled Unlock when
	 * paused and Cancel otherwise. NONE gets no buttons.
	 */
	public static final Unit buildActions(ActiveRideScreenViewModel viewModel, DialogActions $this$actionsProvider) {
		Intrinsics.checkNotNullParameter($this$actionsProvider, "$this$actionsProvider");
		ActiveRideScreen.LockType lockType = viewModel.getActiveRide().getLockType();
		switch (lockType) {
			case BLUETOOTH:
				if (viewModel.getActiveRide().getState() == ActiveRideState.PAUSED) {
					DialogActionsKt.setPrimaryAction$default($this$actionsProvider, TextViewKt.resourceText(StringResourceIds.action_unlock), false, false, 0, null, null, false,
							() -> onUnlockClicked(viewModel), 126, null);
					// Returning early here keeps the Back and Close lock buttons off a paused
					// ride.
					break;
				}
				DialogActionsKt.setSecondaryAction$default($this$actionsProvider, TextViewKt.resourceText(StringResourceIds.action_back), false, false, 0, null, null,
						() -> onBackClicked(viewModel), 62, null);
				DialogActionsKt.setPrimaryAction$default($this$actionsProvider, TextViewKt.resourceText(StringResourceIds.action_close_lock), false, false, 0, null, null, false,
						() -> onCloseLockClicked(viewModel), 126, null);
				break;
			case COMBINATION:
				DialogActionsKt.setPrimaryAction$default($this$actionsProvider, TextViewKt.resourceText(StringResourceIds.action_back), false, false, 0, null, null, false,
						() -> onCombinationBackClicked(viewModel), 126, null);
				break;
			case AUTOMATIC:
				DialogActionsKt.setPrimaryAction$default($this$actionsProvider,
						TextViewKt.resourceText(viewModel.getActiveRide().getState() == ActiveRideState.PAUSED ? StringResourceIds.action_unlock : StringResourceIds.action_cancel), false,
						false, 0, (app.ticketing.DialogState) viewModel.resumeSignal.getState().getValue(), null, false, () -> onAutomaticActionClicked(viewModel), 110, null);
				break;
			case NONE:
				break;
			default:
				// Only reached if LockType gains a value that has no case above.
				throw new NoWhenBranchMatchedException();
		}
		return Unit.INSTANCE;
	}

	/**
	 * Runs resume whether the label reads Unlock or Cancel.
	 */
	public static final Unit onAutomaticActionClicked(ActiveRideScreenViewModel viewModel) {
		AsyncActionHandler handler = viewModel.resumeSignal;
		Unit unit = Unit.INSTANCE;
		handler.execute(unit);
		return unit;
	}

	public static final Unit onUnlockClicked(ActiveRideScreenViewModel viewModel) {
		AsyncActionHandler handler = viewModel.resumeSignal;
		Unit unit = Unit.INSTANCE;
		handler.execute(unit);
		return unit;
	}

	public static final Unit onBackClicked(ActiveRideScreenViewModel viewModel) {
		viewModel.sendEvent(FlowEvent.Finish.INSTANCE);
		return Unit.INSTANCE;
	}

	/**
	 * Close lock pauses the ride; any failure is shown tagged PAUSE.
	 */
	public static final Unit onCloseLockClicked(ActiveRideScreenViewModel viewModel) {
		AsyncActionHandler handler = viewModel.pauseSignal;
		Unit unit = Unit.INSTANCE;
		handler.execute(unit);
		return unit;
	}

	public static final Unit onCombinationBackClicked(ActiveRideScreenViewModel viewModel) {
		viewModel.sendEvent(FlowEvent.Finish.INSTANCE);
		return Unit.INSTANCE;
	}

	// Bit 2 of mask drops the arrow resource.
	public static void addHelpRowDefault(ActiveRideScreenViewModel viewModel, ModelCollector models, UIImage image, Integer arrowRes, Text title, Text subtitle, int mask, Object unused) {
		// Every caller in this file passes mask 2 with a null arrow. Only the active AUTOMATIC
		// branch, which calls addHelpRow directly, shows an arrow resource.
		viewModel.addHelpRow(models, image, (mask & 2) != 0 ? null : arrowRes, title, subtitle);
	}

	public static final Unit onNeedHelpClicked(ActiveRideScreenViewModel viewModel) {
		viewModel.containerViewModel.openHelp();
		return Unit.INSTANCE;
	}

	/**
	 * Retries the action named by the effect: PAUSE re-runs pauseSignal and RESUME re-runs
	 * resumeSignal. Any other action is only logged.
	 */
	public static final Unit onHelpAction(ActiveRideScreenViewModel viewModel, RideAction it) {
		Intrinsics.checkNotNullParameter(it, "it");
		switch (it) {
			case PAUSE:
				{
					viewModel.pauseSignal.execute(Unit.INSTANCE);
					break;
				}
			case RESUME:
				{
					viewModel.resumeSignal.execute(Unit.INSTANCE);
					break;
				}
			default:
				{
					Logger.DEFAULT.info("Unknown Action from HelpScreen");
					Unit result = Unit.INSTANCE;
					break;
				}
		}
		return Unit.INSTANCE;
	}

	/**
	 * Converts the container's pause() result to an Observable, the form the async handler
	 * expects.
	 */
	public static final Observable pauseRequest(ActiveRideScreenViewModel viewModel, Unit it) {
		Intrinsics.checkNotNullParameter(it, "it");
		Observable observable = viewModel.containerViewModel.pause().toObservable();
		Intrinsics.checkNotNullExpressionValue(observable, "toObservable(...)");
		return observable;
	}

	public static final Unit onPauseError(ActiveRideScreenViewModel viewModel, Throwable it) {
		Intrinsics.checkNotNullParameter(it, "it");
		viewModel.showError(it, RideAction.PAUSE);
		return Unit.INSTANCE;
	}

	public static final Observable resumeRequest(ActiveRideScreenViewModel viewModel, Unit it) {
		Intrinsics.checkNotNullParameter(it, "it");
		Observable observable = viewModel.containerViewModel.resume().toObservable();
		Intrinsics.checkNotNullExpressionValue(observable, "toObservable(...)");
		return observable;
	}

	/**
	 * Leaves the screen once the resume has succeeded.
	 */
	public static final Unit onResumed(ActiveRideScreenViewModel viewModel, Unit it) {
		Intrinsics.checkNotNullParameter(it, "it");
		viewModel.sendEvent(FlowEvent.Finish.INSTANCE);
		return Unit.INSTANCE;
	}

	public static final Unit onResumeError(ActiveRideScreenViewModel viewModel, Throwable it) {
		Intrinsics.checkNotNullParameter(it, "it");
		viewModel.showError(it, RideAction.RESUME);
		return Unit.INSTANCE;
	}

	/**
	 * Both conditions must hold. A paused automatic ride, or an active ride with another lock
	 * type, does not end the screen.
	 */
	public static final boolean isActiveAutomatic(ActiveRideScreen it) {
		Intrinsics.checkNotNullParameter(it, "it");
		return it.getLockType() == ActiveRideScreen.LockType.AUTOMATIC && it.getState() == ActiveRideState.ACTIVE;
	}

	/**
	 * Adapts the Kotlin predicate to Rx filter. The result is cast to Boolean and unboxed.
	 */
	public static final boolean testPredicate(Function1 predicate, Object p0) {
		Intrinsics.checkNotNullParameter(p0, "p0");
		return (Boolean) predicate.invoke(p0);
	}

	public static final Unit onAutomaticRideActive(ActiveRideScreenViewModel viewModel, ActiveRideScreen screen) {
		viewModel.sendEvent(FlowEvent.Finish.INSTANCE);
		return Unit.INSTANCE;
	}

	@Override
	public TrackingData getTrackingContext() {
		return null;
	}

	/**
	 * Adds one generic row and then a full-width "need help" button that opens help on the
	 * container. Because the IDs "generic_ui" and "help_action" are fixed, each build may add this
	 * row at most once; every buildModels branch calls it at most once.
	 */
	public final void addHelpRow(ModelCollector models, UIImage image, Integer arrowRes, Text title, Text subtitle) {
		// When no arrow is given, 0 is passed as the resource ID.
		int arrowResId = arrowRes != null ? arrowRes.intValue() : 0;
		// A null subtitle becomes empty text through orEmpty.
		GenericUiKt.addGenericUi(models, "generic_ui", title, TextViewKt.orEmpty(subtitle), image, arrowResId, null, 0.0F, 96, null);
		ActionButtonModel helpButton = new ActionButtonModel();
		helpButton.id("help_action");
		helpButton.text(TextViewKt.resourceText(StringResourceIds.action_need_help));
		helpButton.font(FontFamily.ROBOTO_SANS_MEDIUM);
		helpButton.icon(DrawableIds.accessory_external);
		helpButton.fullWidth(true);
		ActiveRideScreenViewModel viewModel = this;
		helpButton.onClick(() -> onNeedHelpClicked(viewModel));
		models.add(helpButton);
	}

	public final ActiveRideScreen getActiveRide() {
		return (ActiveRideScreen) this.activeRide$delegate.getValue(this, $$delegatedProperties[0]);
	}

	/**
	 * Reads the container's current screen directly instead of the delegate. A PAUSED state picks
	 * the paused headline; any other state picks the pausing headline. It uses the default refresh
	 * interval.
	 */
	public final ActiveRideConfiguration createHeadline() {
		ActiveRideConfiguration headline;
		headline = new ActiveRideConfiguration(true,
				this.containerViewModel.getCurrentScreen().getState() == ActiveRideState.PAUSED ? TextViewKt.resourceText(StringResourceIds.active_ride_nextbike_headline_paused)
				: TextViewKt.resourceText(StringResourceIds.active_ride_headline_pausing), ActiveRideConfiguration.DEFAULT_REFRESH_INTERVAL, null);
		return headline;
	}

	public final EffectPresenter getErrorPresenter() {
		return this.errorPresenter;
	}

	/**
	 * errorEffect may return null for an error; nothing is shown in that case.
	 */
	public final void showError(Throwable error, RideAction action) {
		Effect effect = ActiveRideViewModel.errorEffect(this.containerViewModel, error, action, false, 4, null);
		if (effect == null) {
			return;
		}
		this.errorPresenter.show(effect);
	}

	public final boolean isPaused() {
		return this.getActiveRide().getState() == ActiveRideState.PAUSED;
	}

	@Override
	public DialogActions getActions() {
		return (DialogActions) this.actionsProvider.getValue(this, $$delegatedProperties[1]);
	}

	@Override
	public void buildModels(EpoxyController $this$buildModels) {
		Intrinsics.checkNotNullParameter($this$buildModels, "<this>");
		SpacerModel topSpace = new SpacerModel();
		topSpace.id("top_space");
		topSpace.height(DimenRes.space_border_50);
		$this$buildModels.add(topSpace);
		ActiveRideScreen.LockType lockType = this.getActiveRide().getLockType();
		switch (lockType) {
			case BLUETOOTH:
				if (this.getActiveRide().getState() == ActiveRideState.PAUSED) {
					// For a paused Bluetooth ride, shows the locked artwork with a plural headline
					// counted by lockIndex.
					addHelpRowDefault(this, $this$buildModels, ImageExtensionsKt.resourceImage(DrawableIds.artwork_nextbike_bike_locked, 0, null, 3, null), null,
							new Text.Plural(ResourceIds.active_ride_bike_framelock_locked_headline, this.lockIndex),
							new Text.ResourceTitle(StringResourceIds.active_ride_unlock_bike_description, null, 2, null), 2, null);
					break;
				}
				// For a Bluetooth ride that is not paused, shows the instructions for pausing the
				// bike.
				addHelpRowDefault(this, $this$buildModels, ImageExtensionsKt.resourceImage(DrawableIds.artwork_green4rent_how_to_pause_g4r_combination, 0, null, 3, null), null,
						TextViewKt.resourceText(StringResourceIds.active_ride_pause_bike_headline),
						TextViewKt.resourceText(StringResourceIds.active_ride_pause_bike_description), 2, null);
				break;
			case COMBINATION:
				{
					addHelpRowDefault(this, $this$buildModels, ImageExtensionsKt.resourceImage(DrawableIds.artwork_nextbike_combination_lock, 0, null, 3, null), null,
							TextViewKt.resourceText(StringResourceIds.active_ride_bike_combi_park_headline),
							TextViewKt.resourceText(StringResourceIds.active_ride_nextbike_combination_lock_description_open_close), 2, null);
					// Each of the ride, the lock and its code list is null-checked. If any is
					// missing, only the help row is shown.
					ActiveRideScreen activeRide = this.getActiveRide();
					if (activeRide != null) {
						LockInformation lock = activeRide.getLock();
						if (lock != null) {
							List unlockCodes = lock.getUnlockCodes();
							if (unlockCodes != null) {
								int index = 0;
								// Adds one model per unlock code. For example, two codes yield IDs
								// pause_unlock_code_0 and pause_unlock_code_1. The code is shown
								// as both the title and the subtitle.
								for (Object item : unlockCodes) {
									int nextIndex = index + 1;
									// Index overflow check; the index only goes negative if the
									// count wraps past Integer.MAX_VALUE.
									if (index < 0) {
										CollectionsKt.throwIndexOverflow();
									}
									UnlockCode unlockCode = (UnlockCode) item;
									UnlockCodeModel model = new UnlockCodeModel();
									model.id("pause_unlock_code_" + index);
									model.icon(ImageExtensionsKt.resourceImage(DrawableIds.bikes, 0, null, 3, null));
									model.title(TextViewKt.plainText(unlockCode.getCode()));
									model.accessory(ImageExtensionsKt.resourceImage(DrawableIds.feature_active_ride_lock, 0, null, 3, null));
									model.subtitle(TextViewKt.plainText(unlockCode.getCode()));
									$this$buildModels.add(model);
									index = nextIndex;
								}
							}
						}
					}
					break;
				}
			case AUTOMATIC:
				// A paused automatic ride shows a plural headline and a plural description, both
				// counted by lockIndex.
				if (this.getActiveRide().getState() == ActiveRideState.PAUSED) {
					addHelpRowDefault(this, $this$buildModels, ImageExtensionsKt.resourceImage(DrawableIds.artwork_unlock, 0, null, 3, null), null,
							new Text.Plural(ResourceIds.active_ride_bike_framelock_locked_headline, this.lockIndex),
							new Text.Plural(ResourceIds.active_ride_bike_framelock_locked_description, this.lockIndex), 2, null);
					break;
				}
				// An active automatic ride shows the parking artwork together with the arrow_bike
				// raw resource.
				this.addHelpRow($this$buildModels, ImageExtensionsKt.resourceImage(DrawableIds.artwork_green4rent_parking_bike_lock, 0, null, 3, null), RawResources.arrow_bike,
						new Text.Plural(ResourceIds.active_ride_bike_framelock_park_headline, this.lockIndex),
						new Text.ResourceTitle(StringResourceIds.active_ride_bike_framelock_park_description, null, 2, null));
				break;
			case NONE:
				break;
			default:
				// Only reached if LockType gains a value that has no case above.
				throw new NoWhenBranchMatchedException();
		}

	}

	/**
	 * Takes only the container, so the implementation has to supply the Analytics argument itself.
	 */
	public interface Factory {
		ActiveRideScreenViewModel create(ActiveRideViewModel containerViewModel);
	}
}
