/*
 * Holds the reactive state that map view models share: subjects for region actions, map data,
 * events, loading and status, each paired with a read-side Observable that sets the thread its
 * subscribers run on. Writers push into the subjects: map data through mapStateSource, loading
 * through onLoadingChanged and status through sendStatus. Readers subscribe to the matching
 * observable. Lifetime is reference counted, so each onStart must be matched by an onStop. The
 * last onStop marks the model DESTROYED and disposes every subscription registered in disposables.
 */
package app.map.polyline;

import app.ticketing.Text;

import app.device.util.CoroutineUtilsKtKt;

import app.loading.LoadingListener;
import app.loading.Optional2;

import app.area.MapData;
import app.area.MapRegion;

import androidx.lifecycle.Lifecycle;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public class BaseMapViewModel implements LoadingListener {

  /**
   * Number of onStart calls not yet matched by onStop; when onStop brings it back to zero, the
   * model is torn down.
   */
  public int refCount;

  public final BehaviorSubject<MapRegion> actionsSubject;

  public final Observable<MapData> mapStateObservable;

  public final Observer<MapData> mapStateSource;

  public final Observable statusObservable;

  public final BehaviorSubject statusSubject;

  public final Observable eventsObservable;

  public final BehaviorSubject eventsSubject;

  public final Observable<Boolean> loadingObservable;

  public final BehaviorSubject<MapData> mapStateSubject;

  public final BehaviorSubject<Boolean> loadingSubject;

  public String emptyLabel = "-";

  public Lifecycle.State state = Lifecycle.State.INITIALIZED;

  public final CompositeDisposable disposables = new CompositeDisposable();

  /**
   * Must stay below disposables. Java runs field initializers in declaration order, so moving this
   * line above it would pass null to createScope.
   */
  public final CoroutineScope scope = CoroutineUtilsKtKt.createScope(this.disposables);

  public BaseMapViewModel() {
    BehaviorSubject<MapRegion> actions = BehaviorSubject.create();
    Intrinsics.checkNotNullExpressionValue(actions, "create(...)");
    this.actionsSubject = actions;
    // Seeding an initial MapData makes the BehaviorSubject replay a value to every new subscriber,
    // so a combiner such as combineLatest gets a first map state without waiting for markers to be
    // built.
    BehaviorSubject<MapData> mapState = BehaviorSubject.createDefault(new MapData(null, null, null, null, 15, null));
    Intrinsics.checkNotNullExpressionValue(mapState, "createDefault(...)");
    this.mapStateSubject = mapState;
    BehaviorSubject events = BehaviorSubject.create();
    Intrinsics.checkNotNullExpressionValue(events, "create(...)");
    this.eventsSubject = events;
    BehaviorSubject<Boolean> loading = BehaviorSubject.createDefault(Boolean.FALSE);
    Intrinsics.checkNotNullExpressionValue(loading, "createDefault(...)");
    this.loadingSubject = loading;
    // Status starts as Optional2.Empty, so a new subscriber first sees "no status" instead of
    // waiting for one.
    BehaviorSubject status = BehaviorSubject.createDefault(Optional2.Empty.INSTANCE);
    Intrinsics.checkNotNullExpressionValue(status, "createDefault(...)");
    this.statusSubject = status;
    // Same object as mapStateSubject, but exposed only as an Observer, so callers can push map
    // data through this field without reading from it.
    this.mapStateSource = this.mapStateSubject;
    // Map data is subscribed and delivered on the computation scheduler, so map-state subscribers
    // run off the main thread. Loading and status below are delivered on the Android main thread
    // instead.
    Observable<MapData> mapStateFlow = ((Observable<MapData>) this.mapStateSource).subscribeOn(io.reactivex.schedulers.Schedulers.computation()).observeOn(io.reactivex.schedulers.Schedulers.computation());
    Intrinsics.checkNotNullExpressionValue(mapStateFlow, "observeOn(...)");
    this.mapStateObservable = mapStateFlow;
    Observable<Boolean> loadingFlow = this.loadingSubject.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    Intrinsics.checkNotNullExpressionValue(loadingFlow, "observeOn(...)");
    this.loadingObservable = loadingFlow;
    Observable statusFlow = this.statusSubject.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    Intrinsics.checkNotNullExpressionValue(statusFlow, "observeOn(...)");
    this.statusObservable = statusFlow;
    // distinctUntilChanged drops an event equal to the one just delivered, so the same event sent
    // twice in a row reaches subscribers once.
    Observable eventsFlow = this.eventsSubject.distinctUntilChanged().subscribeOn(io.reactivex.schedulers.Schedulers.computation()).observeOn(io.reactivex.schedulers.Schedulers.computation());
    Intrinsics.checkNotNullExpressionValue(eventsFlow, "observeOn(...)");
    this.eventsObservable = eventsFlow;
  }

  public final BehaviorSubject<Boolean> getLoadingSubject() {
    return this.loadingSubject;
  }

  public final Observer<MapData> getMapStateSource() {
    return this.mapStateSource;
  }

  public final Observable<MapData> getMapStateObservable() {
    return this.mapStateObservable;
  }

  public final BehaviorSubject<MapRegion> getActionsSubject() {
    return this.actionsSubject;
  }

  public final CoroutineScope getScope() {
    return this.scope;
  }

  public final Observable getStatusObservable() {
    return this.statusObservable;
  }

  public final BehaviorSubject getStatusSubject() {
    return this.statusSubject;
  }

  public final Observable getEventsObservable() {
    return this.eventsObservable;
  }

  public final BehaviorSubject getEventsSubject() {
    return this.eventsSubject;
  }

  public final Observable<Boolean> getLoadingObservable() {
    return this.loadingObservable;
  }

  public Lifecycle.State getState() {
    return this.state;
  }

  public void setState(Lifecycle.State lifecycleState) {
    Intrinsics.checkNotNullParameter(lifecycleState, "<set-?>");
    this.state = lifecycleState;
  }

  @Override
  public void onLoadingChanged(boolean isLoading) {
    // Loading subscribers receive this value on the main thread through loadingObservable.
    this.loadingSubject.onNext(isLoading);
  }

  public final CompositeDisposable getDisposables() {
    return this.disposables;
  }

  public void onStart() {
    this.disposables.isDisposed();
    this.refCount++;
  }

  // Reference counted: the last stop destroys the model and disposes its subscriptions.
  public void onStop() {
    int i = this.refCount - 1;
    this.refCount = i;
    // Only the call that brings the count back to exactly zero tears down. A disposed
    // CompositeDisposable stays disposed, so a later onStart does not revive earlier
    // subscriptions, and anything added afterwards is disposed at once.
    if (i == 0) {
      setState(Lifecycle.State.DESTROYED);
      this.disposables.dispose();
    }
  }

  public final void sendStatus(Effect message) {
    // The effect may be null. It is wrapped in an Optional2 before publishing, and status
    // subscribers receive it on the main thread.
    this.statusSubject.onNext(Optional2.FACTORY.ofNullable(message));
  }

  /**
   * A status message that carries a Text. Its ErrorEffect and TextEffect subclasses let
   * subscribers tell errors apart from plain messages.
   */
  public static abstract class Effect {

    public final Text text;

    public static final class ErrorEffect extends Effect {
      public ErrorEffect(Text text) {
        super(text, null);
        // The null check runs after the super call, so a null text is rejected here and
        // construction throws.
        Intrinsics.checkNotNullParameter(text, "text");
      }
    }

    public static final class TextEffect extends Effect {
      public TextEffect(Text text) {
        super(text, null);
        Intrinsics.checkNotNullParameter(text, "text");
      }
    }

    public Effect(Text text) {
      this.text = text;
    }

    public final Text getText() {
      return this.text;
    }

    /**
     * Delegates to the one-argument constructor; the marker argument is ignored.
     */
    public Effect(Text text, DefaultConstructorMarker defaultConstructorMarker) {
      this(text);
    }
  }
}
