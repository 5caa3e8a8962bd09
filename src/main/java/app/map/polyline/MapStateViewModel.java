/*
 * Loads zones for a string parameter through ZonesSource, and turns the load state held in a
 * LoadableViewState into map status and loading signals. The state holder starts not loading, with
 * an empty list, and treats a list as empty when it has no elements. bindStateSubscriptions must
 * be called with a container the caller owns. It maps each alert to an Effect and publishes it
 * with sendStatus, and forwards every loading flag to onLoadingChanged; both subscriptions stay
 * live until that container is disposed.
 */
package app.map.polyline;

import app.ticketing.Text;

import app.loading.LoadableViewState;
import app.loading.Optional;

import app.device.util.ErrorMessagesKt;
import app.device.util.MobilityError;

import app.resources2.StringResourceIds;

import app.zones.ZonesSource;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MapStateViewModel extends SelectableItemsViewModel {
  public final ZonesSource service;

  public final LoadableViewState stateHolder;
  public static final int $stable = LoadableViewState.STABILITY;

  public MapStateViewModel(ZonesSource service) {
    super();
    Intrinsics.checkNotNullParameter(service, "service");
    this.service = service;
    // Starts not loading with an empty list; isEmptyList is the predicate used to judge whether a
    // loaded list is empty.
    this.stateHolder = new LoadableViewState(false, kotlin.collections.CollectionsKt.emptyList(), new Function1() {
      @Override
      public final Object invoke(Object obj) {
        return MapStateViewModel.isEmptyList((List) obj);
      }
    });
  }

  public static final boolean isEmptyList(List it) {
    Intrinsics.checkNotNullParameter(it, "it");
    return it.isEmpty();
  }

  @Override
  public io.reactivex.Single loadItems(Object params) {
    // The untyped params must be a String; any other type fails the cast with a
    // ClassCastException.
    return fetchNearby((String) params);
  }

  public final LoadableViewState getStateHolder() {
    return this.stateHolder;
  }

  public final void bindStateSubscriptions(CompositeDisposable disposable) {
    Intrinsics.checkNotNullParameter(disposable, "disposable");
    // Each alert Optional is passed through mapStatus, so an alert holding a message becomes an
    // Optional holding an Effect.
    Observable statuses = getStateHolder().getAlerts().map(alert -> MapStateViewModel.mapStatus((Optional) alert));
    final Function1<Optional, Unit> function1 = new Function1<Optional, Unit>() {
      @Override
      public Unit invoke(Optional optional) {
        handle(optional);
        return Unit.INSTANCE;
      }

      public final void handle(Optional optional) {
        // getOrNull hands the contained Effect, or null, to sendStatus, which wraps it again in an
        // Optional2.
        MapStateViewModel.this.sendStatus((BaseMapViewModel.Effect) optional.getOrNull());
      }
    };
    Disposable statusDisposable = statuses.subscribe(p0 -> function1.invoke((Optional) p0));
    Intrinsics.checkNotNullExpressionValue(statusDisposable, "subscribe(...)");
    // Registered in the caller's container, not in this model's disposables, so the caller decides
    // when it ends.
    DisposableKt.addTo(statusDisposable, disposable);
    Observable<Boolean> loadingFlags = getStateHolder().getLoadingFlags();
    final Function1<Boolean, Unit> function12 = new Function1<Boolean, Unit>() {
      @Override
      public Unit invoke(Boolean bool) {
        handle(bool);
        return Unit.INSTANCE;
      }

      public final void handle(Boolean bool) {
        MapStateViewModel mapStateViewModel = MapStateViewModel.this;
        // A null flag throws here instead of being passed on.
        Intrinsics.checkNotNull(bool);
        mapStateViewModel.onLoadingChanged(bool.booleanValue());
      }
    };
    Disposable loadingDisposable = loadingFlags.subscribe(p0 -> function12.invoke(p0));
    Intrinsics.checkNotNullExpressionValue(loadingDisposable, "subscribe(...)");
    DisposableKt.addTo(loadingDisposable, disposable);
  }

  public io.reactivex.Single fetchNearby(String params) {
    Intrinsics.checkNotNullParameter(params, "params");
    return this.service.getZonesByProvider(params);
  }

  public static final Optional mapStatus(Optional maybeStatus) {
    Intrinsics.checkNotNullParameter(maybeStatus, "maybeStatus");
    return maybeStatus.mapValue(new Function1() {
      @Override
      public final Object invoke(Object obj) {
        return MapStateViewModel.toEffect((LoadableViewState.Message) obj);
      }
    });
  }

  /**
   * Maps each message kind to an effect. CustomText becomes a TextEffect with its own text, and
   * NoMessage becomes a TextEffect with the nearby_map_empty string. ErrorMessage becomes an
   * ErrorEffect whose text is resolved from the wrapped throwable. Any other kind throws
   * NoWhenBranchMatchedException.
   */
  public static final BaseMapViewModel.Effect toEffect(LoadableViewState.Message it) {
    BaseMapViewModel.Effect effect;
    Intrinsics.checkNotNullParameter(it, "it");
    if (it instanceof LoadableViewState.Message.CustomText) {
      effect = new BaseMapViewModel.Effect.TextEffect(((LoadableViewState.Message.CustomText) it).getText());
    } else if (it instanceof LoadableViewState.Message.NoMessage) {
      effect = new BaseMapViewModel.Effect.TextEffect(new Text.ResourceTitle(StringResourceIds.nearby_map_empty, null, 2, null));
    } else {
      if (!(it instanceof LoadableViewState.Message.ErrorMessage)) {
        throw new NoWhenBranchMatchedException();
      }
      // The throwable is first classified by MobilityError.fromThrowable, then turned into display
      // text by resolveMessage.
      effect = new BaseMapViewModel.Effect.ErrorEffect(ErrorMessagesKt.resolveMessage$default(MobilityError.Companion.fromThrowable(((LoadableViewState.Message.ErrorMessage) it).getError()), null, 1, null));
    }
    return effect;
  }
}
