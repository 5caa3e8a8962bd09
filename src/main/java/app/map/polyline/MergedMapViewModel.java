/*
 * Presents two child map view models as one. Actions pushed into this model are replayed to both
 * children. Its loading flag is true while either child is loading, and its map state is the
 * MergeStrategy result of the children's latest map states. Lifecycle calls fan out to both
 * children. The three forwarding subscriptions live in this model's disposables, so they end when
 * this model's own count reaches zero.
 */
package app.map.polyline;

import app.area.MapData;
import app.area.MapRegion;

import androidx.lifecycle.Lifecycle;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.Observables;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import merge.MergeStrategy;

// Handles different subviewModels as if they were one.
public final class MergedMapViewModel extends BaseMapViewModel {
  public final BaseMapViewModel leftSource;
  public final BaseMapViewModel rightSource;

  public MergedMapViewModel(BaseMapViewModel left, BaseMapViewModel right, MergeStrategy mergeStrategy) {
    super();
    Intrinsics.checkNotNullParameter(left, "left");
    Intrinsics.checkNotNullParameter(right, "right");
    Intrinsics.checkNotNullParameter(mergeStrategy, "mergeStrategy");
    this.leftSource = left;
    this.rightSource = right;
    CompositeDisposable disposables = getDisposables();
    Observable<MapRegion> actions = getActionsSubject();
    final Function1<MapRegion, Unit> forwardAction = new Function1<MapRegion, Unit>() {
      @Override
      public Unit invoke(MapRegion mapRegion) {
        handle(mapRegion);
        return Unit.INSTANCE;
      }

      public final void handle(MapRegion mapRegion) {
        MergedMapViewModel.this.leftSource.getActionsSubject().onNext(mapRegion);
        MergedMapViewModel.this.rightSource.getActionsSubject().onNext(mapRegion);
      }
    };
    // Each region is sent to the left child first, then to the right.
    Disposable actionsDisposable = actions.subscribe(p0 -> forwardAction.invoke(p0));
    Observables observables = Observables.INSTANCE;
    // Both loading subjects start with false, so combineLatest emits at once. For example, left
    // true and right false gives true.
    Observable<Boolean> loadingFlow = Observable.combineLatest(left.getLoadingSubject(), right.getLoadingSubject(), new OrCombiner());
    Intrinsics.checkExpressionValueIsNotNull(loadingFlow, "Observable.combineLatest…ombineFunction(t1, t2) })");
    final Function1<Boolean, Unit> forwardLoading = new Function1<Boolean, Unit>() {
      @Override
      public Unit invoke(Boolean isLoading) {
        handle(isLoading);
        return Unit.INSTANCE;
      }

      public final void handle(Boolean isLoading) {
        MergedMapViewModel.this.getLoadingSubject().onNext(isLoading);
      }
    };
    Disposable loadingDisposable = loadingFlow.subscribe(p0 -> forwardLoading.invoke(p0));
    // Child map states are seeded BehaviorSubjects, so combineLatest merges as soon as both have
    // delivered their initial values, and again on every later emission from either child.
    Observable<MapData> mapDataFlow = Observable.combineLatest(left.getMapStateObservable(), right.getMapStateObservable(), new MergeStrategyCombiner(mergeStrategy));
    Intrinsics.checkExpressionValueIsNotNull(mapDataFlow, "Observable.combineLatest…ombineFunction(t1, t2) })");
    final Function1<MapData, Unit> forwardMapData = new Function1<MapData, Unit>() {
      @Override
      public Unit invoke(MapData mapData) {
        handle(mapData);
        return Unit.INSTANCE;
      }

      public final void handle(MapData mapData) {
        MergedMapViewModel.this.getMapStateSource().onNext(mapData);
      }
    };
    disposables.addAll(actionsDisposable, loadingDisposable, mapDataFlow.subscribe(p0 -> forwardMapData.invoke(p0)));
  }

  @Override
  public void setState(Lifecycle.State value) {
    Intrinsics.checkNotNullParameter(value, "value");
    super.setState(value);
    this.leftSource.setState(value);
    this.rightSource.setState(value);
  }

  @Override
  public void onStart() {
    // Children are started before this model, which raises each child's own count.
    this.leftSource.onStart();
    this.rightSource.onStart();
    super.onStart();
  }

  @Override
  public void onStop() {
    // Each child disposes only when its own count reaches zero, so a child that was also started
    // elsewhere keeps its subscriptions.
    this.leftSource.onStop();
    this.rightSource.onStop();
    super.onStop();
  }
}
