/*
 * Picks the one banner to show on the active ride screen and decides whether the banner area is
 * visible. Callers push a state banner, the zones under the rider and alert banners into input
 * subjects. bind starts a one-second poll that writes network and GPS status into two more
 * subjects, then combines all five streams. Each combination builds a list of candidates, emits
 * the one with the lowest getPriority (or an empty Optional2) on the banner subject, and emits a
 * visibility flag on the visible subject; the returned Disposable stops both the poll and the
 * combination.
 */
package app.ride.steps;

import app.area.MapFeature;
import app.area.ZoneType;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import io.reactivex.rxkotlin.Observables;
import app.device.DeviceInfo;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import app.loading.Optional2;
import io.reactivex.Observable;
import app.resources2.StringResourceIds;
import app.ticketing.screens.Banner;
import kotlin.text.StringsKt;
import io.reactivex.subjects.BehaviorSubject;
import app.ticketing.Text;
import util.DisposablesKt;
import app.mapkit.zone.ZoneProperties;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class ActiveRideBannerViewModel {

   /**
    * Input: an Optional2 holding a banner set from outside; a present value is added as a
    * candidate and clears the visible flag, which later rules may set again.
    */
   public final BehaviorSubject stateSubject;
   /**
    * Output: the visibility flag computed on each combination.
    */
   public final BehaviorSubject visibleSubject;

   /**
    * Input: the list of MapFeature zones with ZoneProperties; restriction types are checked on
    * every zone, but banner text and canEndRide are read from the first zone only.
    */
   public final BehaviorSubject zonesSubject;
    /**
     * Input: a list of Banner alerts, all added as candidates when the list is not empty.
     */
    public final BehaviorSubject alertsSubject;

   /**
    * Written by pollState on every tick; false adds the no-internet banner.
    */
   public BehaviorSubject connectivitySubject;
   /**
    * Written by pollState on every tick; false adds the location banner.
    */
   public BehaviorSubject gpsSubject;

    /**
     * Output: the winning banner wrapped in Optional2, empty when there is no candidate.
     */
    public final BehaviorSubject bannerSubject;

   /**
    * All seven subjects start with no value; bind supplies the starting values through startWith.
    */
   public ActiveRideBannerViewModel() {
       super();

       BehaviorSubject bannerSubject = BehaviorSubject.create();
       Intrinsics.checkNotNullExpressionValue(bannerSubject, "create(...)");
       this.bannerSubject = bannerSubject;

       BehaviorSubject zonesSubject = BehaviorSubject.create();
       Intrinsics.checkNotNullExpressionValue(zonesSubject, "create(...)");
       this.zonesSubject = zonesSubject;

       BehaviorSubject alertsSubject = BehaviorSubject.create();
       Intrinsics.checkNotNullExpressionValue(alertsSubject, "create(...)");
       this.alertsSubject = alertsSubject;

       BehaviorSubject visibleSubject = BehaviorSubject.create();
       Intrinsics.checkNotNullExpressionValue(visibleSubject, "create(...)");
       this.visibleSubject = visibleSubject;

       BehaviorSubject stateSubject = BehaviorSubject.create();
       Intrinsics.checkNotNullExpressionValue(stateSubject, "create(...)");
       this.stateSubject = stateSubject;

      /* connectivitySubject */ BehaviorSubject connectivitySubject = BehaviorSubject.create();
       Intrinsics.checkNotNullExpressionValue(connectivitySubject, "create(...)");
       this.connectivitySubject = connectivitySubject;

      /* gpsSubject */ BehaviorSubject gpsSubject = BehaviorSubject.create();
       Intrinsics.checkNotNullExpressionValue(gpsSubject, "create(...)");
       this.gpsSubject = gpsSubject;
   }

   /**
    * Each call starts its own poll and combination over the shared subjects, and both keep writing
    * the output subjects until the returned Disposable is disposed.
    */
   public final Disposable bind(final DeviceInfo provider) {
       Intrinsics.checkNotNullParameter(provider, "provider");
       CompositeDisposable disposables = new CompositeDisposable();
       // Observable.interval first emits after one second and by default runs on RxJava's
       // computation scheduler, so pollState and the combiner it triggers run off the calling
       // thread.
       Observable<Long> ticks = Observable.interval(1L, TimeUnit.SECONDS);

       // Polls connectivity and GPS state once per tick
       Function1 stateUpdate = tick -> pollState(this, provider, (Long) tick);

       Disposable poll = ticks.subscribe(tick -> emit(stateUpdate, tick));

      Observables observables = Observables.INSTANCE;
      // The TRUE seed assumes network and GPS are available during the first second, so no warning
      // shows before the first poll; distinctUntilChanged keeps an unchanged poll result from
      // recomputing the banner every second.
      Observable connectivity = connectivitySubject.startWith(Boolean.TRUE).distinctUntilChanged();
      Intrinsics.checkNotNullExpressionValue(connectivity, "distinctUntilChanged(...)");
      Observable gps = this.gpsSubject.startWith(Boolean.TRUE).distinctUntilChanged();
      Intrinsics.checkNotNullExpressionValue(gps, "distinctUntilChanged(...)");

      // combineLatest waits until every source has emitted; the empty-list seeds let it fire at
      // once even if no zones or alerts have been pushed yet.
      Observable zone = this.zonesSubject.startWith((Object) CollectionsKt.emptyList()).distinctUntilChanged();
      Intrinsics.checkNotNullExpressionValue(zone, "distinctUntilChanged(...)");

      Observable alerts = this.alertsSubject.startWith((Object) CollectionsKt.emptyList()).distinctUntilChanged();
      Intrinsics.checkNotNullExpressionValue(alerts, "distinctUntilChanged(...)");

      // State is seeded with Optional2.Empty and is not de-duplicated, so pushing the same state
      // again still recomputes and re-emits.
      Observable state = stateSubject.startWith(Optional2.Empty.INSTANCE);
      Intrinsics.checkNotNullExpressionValue(state, "startWith(...)");

      Observable combined = Observable.combineLatest(connectivity, gps, zone, alerts, state, new Function5() {
         @Override
         public final Object apply(Object t1, Object t2, Object t3, Object t4, Object t5) {
            Intrinsics.checkParameterIsNotNull(t1, "t1");
            Intrinsics.checkParameterIsNotNull(t2, "t2");
            Intrinsics.checkParameterIsNotNull(t3, "t3");
            Intrinsics.checkParameterIsNotNull(t4, "t4");
            Intrinsics.checkParameterIsNotNull(t5, "t5");
            Optional2 stateBanner = (Optional2)t5;
            List alertsBanners = (List)t4;
            List zoneBanners = (List)t3;
            boolean gpsEnabled = ((Boolean)t2).booleanValue();
            boolean connectivityAvailable = ((Boolean)t1).booleanValue();
            // Candidates are collected in the order the rules below run; that order decides ties
            // in priority and which rule sets visible last.
            ArrayList banners = new ArrayList();
            boolean visible = true;
            // A state banner hides the banner area on its own, but a warning, a zone banner or an
            // alert added after it overrides the flag.
            if (stateBanner.getOrNull() != null) {
               Object current = stateBanner.getOrNull();
               Intrinsics.checkNotNull(current);
               banners.add(current);
               visible = false;
            } else {
               visible = true;
            }

            if (!connectivityAvailable) {
               banners.add(new Banner("connectivity", false, null, new Text.ResourceTitle(StringResourceIds.active_ride_banner_no_internet, null, 2, null), 1, 4, null));
               visible = true;
            }

            if (!gpsEnabled) {
               banners.add(new Banner("location", false, null, new Text.ResourceTitle(StringResourceIds.active_ride_banner_no_gps, null, 2, null), 2, 4, null));
               visible = true;
            }

            // Adds one zone_restrictions banner only when the zones include a NO_PARKING zone and
            // also a REDUCED_SPEED or SLOW_SPEED zone, which may be different zones. The loop
            // stops at the first speed zone, so the banner is added at most once. Example:
            // [NO_PARKING, SLOW_SPEED] adds it; [NO_PARKING] alone or [SLOW_SPEED] alone does not.
            label: {
               if (!((Collection)zoneBanners).isEmpty()) {
                  Iterable zones = (Iterable)zoneBanners;
                  if (zones instanceof Collection && ((Collection)zones).isEmpty()) {
                     break label;
                  }

                  Iterator iterator = zones.iterator();

                  // Scans until a NO_PARKING zone is found; if the zones run out first, the block
                  // ends without a banner.
                  do {
                     if (!iterator.hasNext()) {
                        break label;
                     }

                  } while(((ZoneProperties)((MapFeature)iterator.next()).getProperties()).getType() != ZoneType.NO_PARKING);

                  if (zones instanceof Collection && ((Collection)zones).isEmpty()) {
                     break label;
                  }

                  Iterator restrictions = zones.iterator();

                  while(restrictions.hasNext()) {
                     MapFeature it = (MapFeature)restrictions.next();
                     if (((ZoneProperties)it.getProperties()).getType() != ZoneType.REDUCED_SPEED && ((ZoneProperties)it.getProperties()).getType() != ZoneType.SLOW_SPEED) {
                        continue;
                     }

                     banners.add(new Banner("zone_restrictions", false, null, new Text.ResourceTitle(StringResourceIds.active_ride_banner_reduced_speed_and_no_parking, null, 2, null), 3, 4, null));
                     visible = true;
                     break;
                  }
               }
            }

            // Zones after the first are ignored here. Null properties or blank text skip the zone
            // banner and leave visible unchanged.
            MapFeature firstOrNullZone = (MapFeature)CollectionsKt.firstOrNull(zoneBanners);
            if (firstOrNullZone != null) {
               ZoneProperties properties = (ZoneProperties)firstOrNullZone.getProperties();
               if (properties != null) {
                  String zoneBanner = properties.getBanner();
                  if (zoneBanner != null && !StringsKt.isBlank(zoneBanner)) {
                     MapFeature firstZone = (MapFeature)CollectionsKt.first(zoneBanners);
                     String firstBanner = ((ZoneProperties)firstZone.getProperties()).getBanner();
                     if (firstBanner != null) {
                        banners.add(new Banner("zone_specific_banner", false, null, new Text.Plain(firstBanner), 4, 4, null));
                     }

                     // Replaces whatever the earlier rules set, so a first zone with canEndRide
                     // false hides the area even while the no-internet or no-GPS banner is a
                     // candidate; only alerts below can set it back to true.
                     visible = ((ZoneProperties)firstZone.getProperties()).getCanEndRide();
                  }
               }
            }

            // Alerts are added last and force visible, overriding the zone's canEndRide.
            if (!((Collection)alertsBanners).isEmpty()) {
               banners.addAll((List) alertsBanners);
               visible = true;
            }
            BehaviorSubject bannerOutput = ActiveRideBannerViewModel.this.getBanner();
            Optional2.Factory factory = Optional2.FACTORY;
            // Picks the candidate with the smallest getPriority, and the strict comparison keeps
            // the earliest-added one on ties. Example: priorities [4, 1, 1] in insertion order
            // select the first banner with 1. With no candidates topBanner stays null and
            // ofNullable emits an empty Optional2.
            Object topBanner = null;
            Iterator candidates = ((Iterable)banners).iterator();
            if (candidates.hasNext()) {
               topBanner = candidates.next();
               if (candidates.hasNext()) {
                  int minPriority = ((Banner)topBanner).getPriority();

                  do {
                     Object candidate = candidates.next();
                     int priority = ((Banner)candidate).getPriority();
                     if (minPriority > priority) {
                        topBanner = candidate;
                        minPriority = priority;
                     }
                  } while(candidates.hasNext());
               }
            }

            // The banner is emitted before the visible flag, so a subscriber reacting to visible
            // can already read the new banner.
            bannerOutput.onNext(factory.ofNullable(topBanner));
            ActiveRideBannerViewModel.this.getVisible().onNext(visible);
            return Unit.INSTANCE;
         }
      });
      Intrinsics.checkExpressionValueIsNotNull(combined, "Observable.combineLatest\u2026on(t1, t2, t3, t4, t5) })");
      // Both subscriptions go into the composite through addAll, and its result is returned as the
      // single handle for this binding.
      return DisposablesKt.addAll(disposables, poll, combined.subscribe());
   }

   /**
    * Runs once per tick: pushes the network check, and pushes the conjunction of
    * isBackgroundRestricted and isEmpty as the GPS flag; the tick value is not used.
    */
   public static final Unit pollState(ActiveRideBannerViewModel viewModel, DeviceInfo provider, Long tick) {
      viewModel.connectivitySubject.onNext(provider.isNetworkAvailable());
      viewModel.gpsSubject.onNext(provider.isBackgroundRestricted() && provider.isEmpty());
      return Unit.INSTANCE;
   }

   public static final void emit(Function1 function, Object value) {
      function.invoke(value);
   }

   /**
    * Callers feed inputs through getAlerts, getState and getZones, and observe results through
    * getBanner and getVisible.
    */
   public final BehaviorSubject getAlerts() {
      return alertsSubject;
   }
   public final BehaviorSubject getBanner() {
      return bannerSubject;
   }
   public final BehaviorSubject getState() {
      return stateSubject;
   }
   public final BehaviorSubject getZones() {
      return zonesSubject;
   }
   public final BehaviorSubject getVisible() {
      return visibleSubject;
   }
}
