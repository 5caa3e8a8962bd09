/*
 * Runs a location-gated network request for a RequestAction and shows its progress as a button.
 * dispatchAction pushes an action into statusSubject only while the status is Idle. The
 * constructor's switchMap pipeline then fetches the device location and checks it against the
 * target coordinate. It posts the action's alert if there is one, calls the endpoint chosen by the
 * request method and counts down before returning to Idle. Every state the pipeline emits is
 * written through the status delegate, which createButtonConfiguration reads to build the button
 * title; close disposes the pipeline subscription.
 */
package app.signal.action;

import action.Action;
import action.ActionButtonConfiguration;
import action.ActionUtils;
import action.RequestAction;

import android.content.Context;

import app.api.TransportApi;

import app.device.util.EventBus;
import app.device.util.LocationRepository;
import app.device.util.MainThreadRxKt;

import app.device.ActiveRideSource;
import app.device.EventSink;

import retrofit2.Response;

import handlers.RequestHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.subjects.PublishSubject;

import java.time.Instant;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import logging.Logger;

import app.model.Alert;
import app.model.Coordinate;
import app.model.CoordinateFormatter;
import app.model.RequestMethod;
import app.loading.FlowSource;

import app.resources2.StringResourceIds;

import kotlin.collections.CollectionsKt;

import app.ui.models.StateExtensionsKt;

import app.ticketing.Text;

import kotlin.time.DurationKt;
import app.compose.bridge.DurationBridge;
import kotlin.time.DurationUnit;

import app.flow5.ViewEvent;

public final class SignalActionHandler implements RequestHandler, EventSink, FlowSource {
   /**
    * Property metadata passed to the status delegate on every get and set; entry 0 is the only one
    * and both getStatus and setStatus use it.
    */
   public static final KProperty[] PROPERTIES = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(SignalActionHandler.class, "status",
         "getStatus()Lat/mobility/monitor/signalActionHandler/RequestActionHandlerImpl$Status;", 0))};
   public static final int DEFAULT_CAPACITY = 8;
   public final LocationRepository locationProvider;
   public final TransportApi monitorService;
   /**
    * Shared flow with no replay, one buffered slot and DROP_OLDEST, so an emission never suspends
    * and a newer value displaces one not yet collected; getEvents and getScope both return it.
    */
   public final MutableSharedFlow events;
   /**
    * Holds the status pipeline subscription; once close disposes it, dispatched actions reach no
    * observer and the status keeps its last value.
    */
   public final CompositeDisposable disposables;
   public final EventBus eventBus;
   /**
    * Carries dispatched actions into the switchMap pipeline; as a PublishSubject it keeps no
    * history, so only actions sent after the constructor subscribes are processed.
    */
   public final PublishSubject statusSubject;
   /**
    * Consulted on every button build and range check; a non-null coordinate from it overrides
    * action.toLatLng(). It starts as NullTargetProvider, which yields null, so by default the
    * action's own coordinate is used.
    */
   public Function0 targetProvider;
   /**
    * Backing store for the status, starting at Idle.
    */
   public final ReadWriteProperty statusDelegate;

   public SignalActionHandler(LocationRepository locationProvider, TransportApi monitorService) {
      Intrinsics.checkNotNullParameter(locationProvider, "locationProvider");
      Intrinsics.checkNotNullParameter(monitorService, "monitorService");
      this.locationProvider = locationProvider;
      this.monitorService = monitorService;
      this.events = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
      this.disposables = new CompositeDisposable();
      this.eventBus = EventBus.Companion.create();
      PublishSubject subject = PublishSubject.create();
      Intrinsics.checkNotNullExpressionValue(subject, "create(...)");
      this.statusSubject = subject;
      this.targetProvider = NullTargetProvider.INSTANCE;
      this.statusDelegate = StateExtensionsKt.stateDelegate(this, ActionState.IdleState.INSTANCE);
      // Every dispatched action is processed in turn; its resulting states drive the status
      Function1 processor = action -> processAction(this, (RequestAction) action);
      // switchMap drops the previous action's states when a new action arrives; because
      // dispatchAction only sends while Idle, a new action follows the previous one's final Idle.
      Observable states = this.statusSubject.switchMap(o -> switchMapSource(processor, o));
      Function1 statusUpdater = state -> applyStatus(this, (ActionState) state);
      // processAction's onErrorReturn turns each failure into Idle, so no error reaches this
      // subscriber and the subject stream stays alive for later actions.
      Disposable subscription = states.subscribe(o -> acceptStatus(statusUpdater, o));
      Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
      DisposableKt.addTo(subscription, this.disposables);
   }

   /**
    * Writes each pipeline state into the delegate, so Triggering, every countdown tick and the
    * final Idle all become visible to createButtonConfiguration and dispatchAction.
    */
   public static final Unit applyStatus(SignalActionHandler handler, ActionState state) {
      handler.setStatus(state);
      return Unit.INSTANCE;
   }

   private static final void acceptStatus(Function1 function, Object value) {
      function.invoke(value);
   }

   /**
    * Builds one action's state stream: Triggering on subscription, then whatever executeAction
    * emits for the fetched coordinate, with Idle in place of any error. Example: the device is too
    * far away, so isWithinRange posts a dialog, executeAction throws IllegalArgumentException and
    * the stream emits Triggering then Idle.
    */
   public static final ObservableSource processAction(SignalActionHandler handler, RequestAction action) {
      Intrinsics.checkNotNullParameter(action, "action");
      // Asks for one location with the default config; an error from this fetch also ends in Idle
      // through onErrorReturn.
      Single location = Single.fromPublisher(handler.getLocationProvider().fetchLocationAsync(LocationRepository.GetLocationConfig.Companion.getDEFAULT()).toFlowable());
      Function1 executor = coordinate -> executeAction(handler, action, (Coordinate) coordinate);
      Observable states = location.flatMapObservable(o -> flatMapSource(executor, o)).startWith(ActionState.TriggeringState.INSTANCE);
      Function1 fallback = error -> idleOnError((Throwable) error);
      return states.onErrorReturn(o -> castState(fallback, o));
   }

   public static final ObservableSource switchMapSource(Function1 function, Object p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return (ObservableSource) function.invoke(p0);
   }

   /**
    * Triggering title: the action's title resolved against the context with "..." appended.
    */
   public static final CharSequence formatLabel(RequestAction action, Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      return action.getDisplayTitle().toPlainString(context) + "...";
   }

   /**
    * Countdown title: the action's title followed by the remaining time in whole seconds in
    * parentheses; the cast relies on the caller having checked that state is a CountdownState.
    */
   public static final CharSequence formatCountdownLabel(RequestAction action, ActionState state, Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      return action.getDisplayTitle().toPlainString(context) + " (" + DurationBridge.toStringIn(((ActionState.CountdownState) state).getRemainingSeconds(), DurationUnit.SECONDS, 0) + ")";
   }

   /**
    * Button click handler; dispatchAction ignores the re-dispatch unless the status is back to
    * Idle.
    */
   public static final Unit resubmitAction(SignalActionHandler handler, RequestAction action, Action it) {
      Intrinsics.checkNotNullParameter(it, "it");
      handler.dispatchAction(action);
      return Unit.INSTANCE;
   }

   /**
    * Ignores the tick value and compares the wall clock with endTime, so the countdown length is
    * set by endTime rather than by the number of ticks.
    */
   public static final boolean isBeforeEndTime(Instant endTime, Long it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return Instant.now().isBefore(endTime);
   }

   public static final boolean testPredicate(Function1 function, Object p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return (Boolean) function.invoke(p0);
   }

   /**
    * Remaining time is endTime minus now in milliseconds, truncated to whole seconds. Example:
    * 9400 ms left gives 9, 800 ms left gives 0.
    */
   public static final ActionState.CountdownState toCountdownState(Instant endTime, Long it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return new ActionState.CountdownState(DurationKt.toDuration(TimeUnit.MILLISECONDS.toSeconds(endTime.toEpochMilli()
            - Instant.now().toEpochMilli()), DurationUnit.SECONDS), null);
   }

   public static final ActionState.CountdownState castCountdown(Function1 function, Object p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return (ActionState.CountdownState) function.invoke(p0);
   }

   /**
    * Runs once the location arrives. The range check comes first, so nothing is shown or requested
    * when the device is too far or no target coordinate exists; the thrown exception becomes Idle
    * in processAction.
    */
   public static final ObservableSource executeAction(SignalActionHandler handler, RequestAction action, Coordinate coordinate) {
      Intrinsics.checkNotNullParameter(coordinate, "coordinate");
      Intrinsics.checkNotNull(action);
      if (!handler.isWithinRange(coordinate, action)) {
         throw new IllegalArgumentException("Failed requirement.".toString());
      }
      Alert alert = action.getAlert();
      // The alert is queued on the event bus before the request is sent, not after the server
      // answers.
      if (alert != null) {
         handler.handleEvent(new ViewEvent.ShowAlertQueue(CollectionsKt.listOf(alert.toUiModel())));
      }
      RequestMethod method = action.getMethod();
      Observable response;
      // Each request method maps to one service call; the default branch covers any constant not
      // listed.
      switch (method) {
         case GET:
            response = handler.monitorService.getStop(action.getUrl());
            break;
         case POST:
            response = handler.monitorService.submit(action.getUrl());
            break;
         case DELETE:
            response = handler.monitorService.remove(action.getUrl());
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }
      Function1 bodyCheck = body -> requireResponseBody((Response) body);
      // Each response passes through requireResponseBody; defaultIfEmpty lets a service observable
      // that completes without a value still start the countdown.
      Observable completed = response.map(o -> applyFunction(bodyCheck, o)).defaultIfEmpty(Unit.INSTANCE);
      Function1 countdown = unit -> startCountdownForAlert(handler, action, (Unit) unit);
      // flatMap starts a countdown for each value that reaches this point, the default Unit
      // included.
      return completed.flatMap(o -> flatMapFunction(countdown, o));
   }

   /**
    * Checks the response with MainThreadRxKt.requireBody; anything it throws fails the stream, and
    * processAction's fallback then yields Idle.
    */
   public static final Unit requireResponseBody(Response it) {
      Intrinsics.checkNotNullParameter(it, "it");
      MainThreadRxKt.requireBody(it);
      return Unit.INSTANCE;
   }

   public static final Unit applyFunction(Function1 function, Object p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return (Unit) function.invoke(p0);
   }

   /**
    * Uses the alert's dismiss timeout in seconds only when the action has an alert and that alert
    * sets one; otherwise passes null so startCountdown uses its default length.
    */
   public static final ObservableSource startCountdownForAlert(SignalActionHandler handler, RequestAction action, Unit it) {
      Intrinsics.checkNotNullParameter(it, "it");
      Alert alert = action.getAlert();
      Integer dismissTimeout;
      Long timeout;
      if (alert != null && (dismissTimeout = alert.getDismissTimeoutInSeconds()) != null) {
         timeout = DurationKt.toDuration(dismissTimeout, DurationUnit.SECONDS);
      } else {
         timeout = null;
      }
      return handler.startCountdown(timeout);
   }

   public static final ObservableSource flatMapFunction(Function1 function, Object p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return (ObservableSource) function.invoke(p0);
   }

   public static final ObservableSource flatMapSource(Function1 function, Object p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return (ObservableSource) function.invoke(p0);
   }

   /**
    * Every error, whatever its type, maps to Idle, so a failed action lets dispatchAction accept
    * actions again instead of leaving the status stuck.
    */
   public static final ActionState idleOnError(Throwable it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return ActionState.IdleState.INSTANCE;
   }

   public static final ActionState castState(Function1 function, Object p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return (ActionState) function.invoke(p0);
   }

   @Override
   public LocationRepository getLocationProvider() {
      return this.locationProvider;
   }

   @Override
   public void dispatchEvent(Function0 provider) {
      EventSink.EventSinkHelper.dispatchEvent(this, provider);
   }

   @Override
   public void dispatchAction(RequestAction action) {
      Intrinsics.checkNotNullParameter(action, "action");
      // Only one action may run at a time
      if (!Intrinsics.areEqual(this.getStatus(), ActionState.IdleState.INSTANCE)) {
         return;
      }
      // Emitting here makes switchMap subscribe to processAction's stream, whose first value,
      // Triggering, is written to the status before any later dispatch checks it.
      this.statusSubject.onNext(action);
   }

   /**
    * True when the target provider or, failing that, the action itself supplies a coordinate;
    * otherwise createButtonConfiguration returns no button.
    */
   public final boolean hasTargetCoordinate(RequestAction action) {
      Coordinate coordinate = (Coordinate) this.getTargetProvider().invoke();
      return (coordinate == null ? action.toLatLng() : coordinate) != null;
   }

   /**
    * Ticks once per second on the Android main thread until endTime passes, then emits Idle.
    * Example: a null timeout puts endTime 15 s ahead. Ticks at about 1 s to 14 s report roughly 13
    * down to 0 seconds left, the tick near 15 s fails takeWhile, and Idle follows.
    */
   public final Observable startCountdown(Long timeout) {
      // Without an alert timeout the countdown runs for 15 seconds
      Instant endTime = Instant.now().plusSeconds(timeout != null ? DurationBridge.getInWholeSeconds(timeout) : 15L);
      Observable ticks = Observable.interval(1L, TimeUnit.SECONDS, AndroidSchedulers.mainThread());
      Function1 isRunning = tick -> isBeforeEndTime(endTime, (Long) tick);
      Observable runningTicks = ticks.takeWhile(o -> testPredicate(isRunning, o));
      Function1 toState = tick -> toCountdownState(endTime, (Long) tick);
      // concat emits Idle only after takeWhile completes the ticks, so each countdown ends with
      // one Idle that reopens dispatchAction.
      Observable countdown = Observable.concat(runningTicks.map(o -> castCountdown(toState, o)), Observable.just(ActionState.IdleState.INSTANCE));
      Intrinsics.checkNotNullExpressionValue(countdown, "concat(...)");
      return countdown;
   }

   public final ActionState getStatus() {
      return (ActionState) this.statusDelegate.getValue(this, PROPERTIES[0]);
   }

   @Override
   public ActionButtonConfiguration createButtonConfiguration(RequestAction action) {
      Intrinsics.checkNotNullParameter(action, "action");
      if (!this.hasTargetCoordinate(action)) {
         return null;
      }
      ActionState state = this.getStatus();
      Text titleText;
      // IdleState and TriggeringState compare equal by type, so areEqual matches any instance, not
      // only INSTANCE.
      if (Intrinsics.areEqual(state, ActionState.IdleState.INSTANCE)) {
         titleText = action.getDisplayTitle();
      } else if (Intrinsics.areEqual(state, ActionState.TriggeringState.INSTANCE)) {
         titleText = new Text.Dynamic(0, context -> formatLabel(action, (Context) context), 1, null);
      } else {
         if (!(state instanceof ActionState.CountdownState)) {
            throw new NoWhenBranchMatchedException();
         }
         titleText = new Text.Dynamic(0, context -> formatCountdownLabel(action, state, (Context) context), 1, null);
      }
      return ActionUtils.createButton$default(action, titleText, null, null, null, null, clicked -> resubmitAction(this, action, (Action) clicked), 30,
            null);
   }

   public Function0 getTargetProvider() {
      return this.targetProvider;
   }

   @Override
   public void close() {
      // After this the pipeline no longer reacts to statusSubject.
      this.disposables.dispose();
   }

   @Override
   public MutableSharedFlow getEvents() {
      return this.events;
   }

   /** The status delegate signals its changes on the events flow. */
   @Override
   public MutableSharedFlow getScope() {
      return this.events;
   }

   @Override
   public void setTargetProvider(Function0 provider) {
      Intrinsics.checkNotNullParameter(provider, "<set-?>");
      // Takes effect on the next button build or range check; an action already past its range
      // check is unaffected.
      this.targetProvider = provider;
   }

   @Override
   public void handleEvent(ActiveRideSource event) {
      Intrinsics.checkNotNullParameter(event, "event");
      // Alerts and the distance dialog raised here both go out through this bus.
      this.getEventBus().post(event);
   }

   public final void setStatus(ActionState state) {
      this.statusDelegate.setValue(this, PROPERTIES[0], state);
   }

   /**
    * Prefers the provider's coordinate over action.toLatLng(). With no coordinate at all it only
    * logs a warning and returns false; when the device is too far it also posts the hint dialog. A
    * distance equal to getMaxDistance counts as in range: with maxDistance 100, 100 m gives true
    * and 101 m gives the dialog and false.
    */
   public final boolean isWithinRange(Coordinate coordinate, RequestAction action) {
      Coordinate targetLocation = (Coordinate) this.getTargetProvider().invoke();
      if (targetLocation == null) {
         targetLocation = action.toLatLng();
      }
      boolean withinRange = false;
      if (targetLocation == null) {
         Logger.warn("No Target-Coordinate Available\n Use targetCoordinateProvider to provide a coordinate in case\n action.start_location is null");
         return false;
      }
      if (CoordinateFormatter.distanceMeters(targetLocation, coordinate) > action.getMaxDistance()) {
         this.handleEvent(new ViewEvent.ShowMessageDialog(new Text.ResourceTitle(StringResourceIds.hint_gps_too_far, null, 2, null), new Text.ResourceTitle(StringResourceIds.action_ok, null), null, null, null,
               null));
      } else {
         withinRange = true;
      }
      return withinRange;
   }

   @Override
   public EventBus getEventBus() {
      return this.eventBus;
   }

	/**
	 * Status values for the button: Idle, Triggering, or a countdown carrying the remaining
	 * seconds.
	 */
	public abstract static class ActionState {
		public ActionState() {
		}

		/**
		 * Marker overload that only delegates to the no-argument constructor.
		 */
		public ActionState(DefaultConstructorMarker marker) {
			this();
		}

		/**
		 * Has no equals override, so each tick's instance differs from the last;
		 * createButtonConfiguration recognises it with instanceof.
		 */
		public static final class CountdownState extends SignalActionHandler.ActionState {
			public final long remainingSeconds;

			public CountdownState(long remainingSeconds, DefaultConstructorMarker marker) {
				this(remainingSeconds);
			}

			public CountdownState(long remainingSeconds) {
				super(null);
				this.remainingSeconds = remainingSeconds;
			}

			public final long getRemainingSeconds() {
				return this.remainingSeconds;
			}
		}

		/**
		 * equals accepts any IdleState, which is what dispatchAction's Idle check compares
		 * against.
		 */
		public static final class IdleState extends SignalActionHandler.ActionState {
			public static final SignalActionHandler.ActionState.IdleState INSTANCE = new SignalActionHandler.ActionState.IdleState();

			public IdleState() {
				super(null);
			}

			@Override
			public boolean equals(Object other) {
				if (this == other) {
					return true;
				} else {
					return !(other instanceof SignalActionHandler.ActionState.IdleState) ? false : true;
				}
			}

			@Override
			public int hashCode() {
				return 1867467237;
			}

			@Override
			public String toString() {
				return "Idle";
			}
		}

		/**
		 * Emitted first for every processed action, before the location arrives.
		 */
		public static final class TriggeringState extends SignalActionHandler.ActionState {
			public static final SignalActionHandler.ActionState.TriggeringState INSTANCE = new SignalActionHandler.ActionState.TriggeringState();

			public TriggeringState() {
				super(null);
			}

			@Override
			public boolean equals(Object other) {
				if (this == other) {
					return true;
				} else {
					return !(other instanceof SignalActionHandler.ActionState.TriggeringState) ? false : true;
				}
			}

			@Override
			public int hashCode() {
				return -209829765;
			}

			@Override
			public String toString() {
				return "Triggering";
			}
		}
	}
}
