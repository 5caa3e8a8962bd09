/*
 * Shows one page per station in a horizontal pager, and each page renders a departures card for
 * that station. StationDeparturesWidget gets a DepartureViewModel from the current
 * ViewModelStoreOwner and pushes the station ids into its FavoritesStore. It then collects that
 * store's favorites state as a map keyed by station id and passes the map to
 * BasicStationDeparturesWidget. BasicStationDeparturesWidget looks up each page's station id,
 * collects that entry's departures flow, and hands the loaded value, plus click callbacks bound to
 * the page, to StationDeparturesCard. Both composables fold their parameters into a $dirty bitmask
 * so unchanged calls can be skipped, and both register restart lambdas that re-enter them with the
 * same arguments.
 */
package app.departures.composables;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.pager.PagerKt;
import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import app.station2.Departure;

import app.departures2.DepartureResult;

import app.favorite.FavoritesStore;

import app.cache.LoadedResource;

import app.model.Station;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;
import kotlinx.collections.immutable.ImmutableMap;

import kotlinx.coroutines.flow.StateFlow;

import androidx.compose.ui.unit.DpKt;

import app.compose.bridge.PagerKtBridge;
import app.compose.bridge.PaddingKtBridge;

/* compiled from: StationDeparturesWidget.kt */
public abstract class StationDeparturesWidgetKt {
   
   /**
    * Each parameter owns a three-bit slot of $changed: stations 0xe, departures 0x70, modifier
    * 0x380, onStationSelected 0x1c00 and departureSelected 0xe000. Bit 0 forces recomposition.
    * Within a slot, 4 means changed and 2 means unchanged. Bit i of $default marks parameter i as
    * omitted.
    */
   public static final void BasicStationDeparturesWidget(final ImmutableList<Station> stations, final ImmutableMap<String, DepartureResult> departures, Modifier modifier, final Function1<? super Station, Unit> onStationSelected, final Function2<? super Station, ? super Departure, Unit> departureSelected, Composer $composer, final int $changed, final int $default) {
      int $dirty = $changed;
      Intrinsics.checkNotNullParameter(stations, "stations");
      Intrinsics.checkNotNullParameter(departures, "departures");
      Intrinsics.checkNotNullParameter(onStationSelected, "onStationSelected");
      Intrinsics.checkNotNullParameter(departureSelected, "departureSelected");
      Modifier modifier2;
      Composer $composer3 = $composer.startRestartGroup(-114927477);
      // An omitted argument is marked as static (6) so that it never counts as changed.
      if (($default & 1) != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 6) == 0) {
         // Bit 8 says the caller found stations unstable, so the code compares by identity with
         // changedInstance instead of by equality with changed.
         $dirty = ((($changed & 8) == 0 ? $composer3.changed(stations) : $composer3.changedInstance(stations)) ? 4 : 2) | $changed;
      }
      if (($default & 2) != 0) {
         $dirty |= 0x30;
      } else if (($changed & 0x30) == 0) {
         $dirty |= $composer3.changed(departures) ? 32 : 16;
      }
      // This is kept because the default Modifier.Companion is only substituted after the skip
      // check.
      int modifierDefault = $default & 4;
      if (modifierDefault != 0) {
         $dirty |= 0x180;
         modifier2 = modifier;
      } else if (($changed & 0x180) == 0) {
         modifier2 = modifier;
         $dirty |= $composer3.changed(modifier) ? 256 : 128;
      } else {
         modifier2 = modifier;
      }
      if (($default & 8) != 0) {
         $dirty |= 0xc00;
      } else if (($changed & 0xc00) == 0) {
         $dirty |= $composer3.changedInstance(onStationSelected) ? 2048 : 1024;
      }
      if (($default & 0x10) != 0) {
         $dirty |= 0x6000;
      } else if (($changed & 0x6000) == 0) {
         $dirty |= $composer3.changedInstance(departureSelected) ? 16384 : 8192;
      }
      // 0x2493 keeps bit 0 and the low bit of every slot, and 9362 (0x2492) is that mask without
      // bit 0. The body is therefore skipped only when no recomposition is forced and all five
      // slots read unchanged or static, for example every slot holding 2.
      if (($dirty & 0x2493) == 9362 && $composer3.getSkipping()) {
         $composer3.skipToGroupEnd();
      } else {
         if (modifierDefault != 0) {
            modifier2 = Modifier.Companion;
         }
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-114927477, $dirty, -1, "at.mobility.monitor.departuresWidget.BasicStationDeparturesWidget (StationDeparturesWidget.kt:53)");
         }
         $composer3.startReplaceableGroup(-949693751);
         // The page-count lambda is rebuilt only when the stations slot reads 4, or when stations
         // is flagged unstable and a different instance arrives. Otherwise the pager keeps the
         // same provider.
         boolean invalid$iv = ($dirty & 0xe) == 4 || (($dirty & 8) != 0 && $composer3.changedInstance(stations));
         Object value$iv = $composer3.rememberedValue();
         if (invalid$iv || value$iv == Composer.Companion.getEmpty()) {
            value$iv = (Function0) () -> stationCount(stations);
            $composer3.updateRememberedValue(value$iv);
         }
         Function0 clickAction = (Function0) value$iv;
         $composer3.endReplaceableGroup();
         // The page count is supplied through the remembered lambda, so the pager reads
         // stations.size() whenever it needs the count, instead of fixing it once.
         PagerState pagerState2 = PagerStateKt.rememberPagerState(0, 0.0F, clickAction, $composer3, 0, 3);
         float dp2 = DpKt.getDp(8);
         float padding = 16;
         // Padding values are built from 16dp, 0, 16dp plus 20dp when more than one station
         // exists, and 20dp, with 8dp passed alongside. For example, three stations give 36dp for
         // the third value and a single station gives 16dp.
         PagerKtBridge.HorizontalPager(pagerState2, modifier2, PaddingKtBridge.paddingValues(DpKt.getDp(padding), 0.0F, DpKt.getDp(DpKt.getDp(padding) + DpKt.getDp(stations.size() > 1 ? (float) 20 : 0)), DpKt.getDp(20)), null, 0, dp2, null, null, false, false, null, null, (Function4) ComposableLambdaKt.composableLambda($composer3, 150683304, true, new Function4<PagerScope, Integer, Composer, Integer, Unit>() { 
            // The station is fetched by page index when the click happens, so the callback
            // receives whichever station occupies that page in the current list.
            public static final Unit selectStation(Function1 $onStationSelected, ImmutableList $stations, int $page) {
               $onStationSelected.invoke($stations.get($page));
               return Unit.INSTANCE;
            }

            
            // This pairs the page's station with the tapped departure before calling
            // departureSelected.
            public static final Unit selectDeparture(Function2 $departureSelected, ImmutableList $stations, int $page, Departure departure) {
               Intrinsics.checkNotNullParameter(departure, "departure");
               $departureSelected.invoke($stations.get($page), departure);
               return Unit.INSTANCE;
            }

            
            // Page content: it resolves the page's station, its departures state and the two click
            // lambdas, then draws the card.
            public final void invoke(PagerScope $this$HorizontalPager, int page, Composer $composer, int $changed) {
               Intrinsics.checkNotNullParameter($this$HorizontalPager, "$this$HorizontalPager");
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(150683304, $changed, -1, "at.mobility.monitor.departuresWidget.BasicStationDeparturesWidget.<anonymous> (StationDeparturesWidget.kt:64)");
               }
               String stationId = stations.get(page).getId();
               DepartureResult departuresFlow = departures.get(stationId);
               // A station with no map entry yields null here, so the card is given null instead
               // of loaded departures.
               StateFlow departuresState = departuresFlow != null ? departuresFlow.getDepartures() : null;
               $composer.startReplaceableGroup(-1664054041);
               boolean changed = true;
               // collectAsState runs only when a flow exists, so it sits in its own replaceable
               // group to keep the slot table aligned whether or not it is called.
               State departuresFlow2 = departuresState == null ? null : SnapshotStateKt.collectAsState(departuresState, null, $composer, 0, 1);
               $composer.endReplaceableGroup();
               Station it = stations.get(page);
               LoadedResource departures = departuresFlow2 != null ? (LoadedResource) departuresFlow2.getValue() : null;
               $composer.startReplaceableGroup(-1664048840);
               // The station-click lambda is rebuilt when the callback, the list instance or the
               // page changes. The page's slot is 0x70 of $changed: 32 there means the caller
               // reported it changed, and composer.changed(page) is asked only when (slot ^ 0x30)
               // exceeds 32.
               boolean invalid$iv3 = ($composer.changed(onStationSelected) | $composer.changedInstance(stations)) | (($changed & 0x70 ^ 0x30) > 32 && $composer.changed(page) || ($changed & 0x30) == 32);
               final Function1 function1 = onStationSelected;
               final ImmutableList list = stations;
               Object value$iv3 = $composer.rememberedValue();
               if (invalid$iv3 || value$iv3 == Composer.Companion.getEmpty()) {
                  value$iv3 = (Function0) () -> selectStation(function1, list, page);
                  $composer.updateRememberedValue(value$iv3);
               }
               $composer.endReplaceableGroup();
               $composer.startReplaceableGroup(-1664045584);
               // This is the same page test as above, written inverted. Because changed is true,
               // the ternary yields true exactly when the page counts as changed.
               boolean invalid$iv2 = $composer.changed(departureSelected) | $composer.changedInstance(stations) | ((($changed & 0x70 ^ 0x30) <= 32 || !$composer.changed(page)) && ($changed & 0x30) != 32 ? false : changed);
               final Function2 function2 = departureSelected;
               final ImmutableList list2 = stations;
               Object value$iv2 = $composer.rememberedValue();
               if (invalid$iv2 || value$iv2 == Composer.Companion.getEmpty()) {
                  value$iv2 = (Function1) departure -> selectDeparture(function2, list2, page, (Departure) departure);
                  $composer.updateRememberedValue(value$iv2);
               }
               $composer.endReplaceableGroup();
               // The final 4 sets default bit 2, so the card supplies its own value for the null
               // third argument.
               StationDeparturesCardKt.StationDeparturesCard(it, departures, null, (Function0) value$iv3, (Function1) value$iv2, $composer, Station.$stable | LoadedResource.$stable << 3, 4);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }

            @Override
            public Unit invoke(PagerScope o, Integer o1, Composer o2, Integer o3) {
               invoke(o, o1.intValue(), o2, o3.intValue());
               return Unit.INSTANCE;
            }
         }), $composer3, $dirty >> 3 & 0x70 | 0x30000, 384, 4056);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }
      // A null result means no restart scope is needed, so no restart lambda is registered.
      ScopeUpdateScope endRestartGroup = $composer3.endRestartGroup();
      if (endRestartGroup == null) {
         return;
      }
      final Modifier it2 = modifier2;
      // The restart lambda captures the original $changed and $default, so defaults are resolved
      // again on each restart.
      endRestartGroup.updateScope((composer, force) -> restartBasicStationDeparturesWidget(stations, departures, it2, onStationSelected, departureSelected, $changed, $default, composer, force));
   }

   
   /**
    * This page-count provider for the pager returns the list's current size.
    */
   public static final int stationCount(ImmutableList<Station> $stations) {
      return $stations.size();
   }

   
   /**
    * Setting bit 0 forces the restarted call past the skip check. updateChangedFlags then adjusts
    * the slot bits so they can be reused for the new call.
    */
   public static final Unit restartBasicStationDeparturesWidget(ImmutableList<Station> stations, ImmutableMap<String, DepartureResult> departures, Modifier modifier, Function1<? super Station, Unit> onStationSelected, Function2<? super Station, ? super Departure, Unit> departureSelected, int $changed, int $default, Composer $composer, int $force) {
      BasicStationDeparturesWidget(stations, departures, modifier, onStationSelected, departureSelected, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
      return Unit.INSTANCE;
   }

   
   /**
    * The slots here are stations 0xe, modifier 0x70, onStationSelected 0x380 and departureSelected
    * 0x1c00, with bit 0 as the force flag.
    */
   public static final void StationDeparturesWidget(final ImmutableList<Station> stations, Modifier modifier, final Function1<? super Station, Unit> onStationSelected, final Function2<? super Station, ? super Departure, Unit> departureSelected, Composer $composer, final int $changed, final int $default) {
      int $dirty = $changed;
      Intrinsics.checkNotNullParameter(stations, "stations");
      Intrinsics.checkNotNullParameter(onStationSelected, "onStationSelected");
      Intrinsics.checkNotNullParameter(departureSelected, "departureSelected");
      ViewModelStoreOwner li$iv2;
      CreationExtras defaultExtras$iv;
      ViewModel viewModel;
      Modifier modifier2;
      Composer $composer2 = $composer.startRestartGroup(-2117876383);
      if (($default & 1) != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 6) == 0) {
         $dirty = ((($changed & 8) == 0 ? $composer2.changed(stations) : $composer2.changedInstance(stations)) ? 4 : 2) | $changed;
      }
      int modifierDefault = $default & 2;
      if (modifierDefault != 0) {
         $dirty |= 48;
         modifier2 = modifier;
      } else if (($changed & 0x30) == 0) {
         modifier2 = modifier;
         $dirty |= ($composer2.changed(modifier) ? 32 : 16);
      } else {
         modifier2 = modifier;
      }
      if (($default & 4) != 0) {
         $dirty |= 384;
      } else if (($changed & 0x180) == 0) {
         $dirty |= ($composer2.changedInstance(onStationSelected) ? 256 : 128);
      }
      if (($default & 8) != 0) {
         $dirty |= 3072;
      } else if (($changed & 0xc00) == 0) {
         $dirty |= ($composer2.changedInstance(departureSelected) ? 2048 : 1024);
      }
      // 0x493 keeps bit 0 plus the low bit of the four slots, so the body is skipped only when
      // none is changed and recomposition is not forced.
      if (($dirty & 0x493) == 1170 && $composer2.getSkipping()) {
         $composer2.skipToGroupEnd();
      } else {
         if (modifierDefault != 0) {
            modifier2 = Modifier.Companion;
         }
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2117876383, $dirty, -1, "at.mobility.monitor.departuresWidget.StationDeparturesWidget (StationDeparturesWidget.kt:29)");
         }
         $composer2.startReplaceableGroup(1729797275);
         // Without a ViewModelStoreOwner in the composition this throws, so the widget must be
         // hosted under an owner such as an activity or a navigation entry.
         li$iv2 = LocalViewModelStoreOwner.INSTANCE.getCurrent($composer2, 6);
         if (li$iv2 == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
         }
         // Owners that provide default creation extras pass them to the factory; other owners get
         // empty extras.
         defaultExtras$iv = li$iv2 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) li$iv2).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
         // The view model is keyed by class in the owner's store, so recompositions reuse the same
         // DepartureViewModel instance.
         viewModel = ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(DepartureViewModel.class), li$iv2, null, null, defaultExtras$iv, $composer2, 0, 0);
         $composer2.endReplaceableGroup();
         DepartureViewModel vm = (DepartureViewModel) viewModel;
         FavoritesStore this_$iv = vm.getResolver();
         // The station ids are collected in list order, and the list is presized to the station
         // count (10 when the size is unknown).
         ArrayList destination$iv$iv = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(stations, 10));
         Iterator iterator = stations.iterator();
         while (iterator.hasNext()) {
            destination$iv$iv.add(((Station) iterator.next()).getId());
         }
         // This runs on every composition that reaches the body, so the favorites store is told
         // the current ids each time the widget recomposes.
         this_$iv.updateFavorites(destination$iv$iv);
         // Reading the collected state here subscribes this scope, so each new favorites map
         // recomposes the widget. The map is converted to an ImmutableMap to match the parameter
         // type of BasicStationDeparturesWidget.
         ImmutableMap departures = ExtensionsKt.toImmutableMap(StationDeparturesWidgetKt.departuresMap(SnapshotStateKt.collectAsState(vm.getResolver().getFavoritesState(), null, $composer2, 0, 1)));
         // Shifting $dirty left by 3 moves modifier and both callbacks into Basic's slots 0x380,
         // 0x1c00 and 0xe000. The departures slot (0x70) is left at 0, so Basic checks that map
         // itself, while the stations slot is kept as-is.
         StationDeparturesWidgetKt.BasicStationDeparturesWidget(stations, departures, modifier2, onStationSelected, departureSelected, $composer2, Station.$stable | $dirty & 14 | $dirty << 3 & 0x380 | $dirty << 3 & 0x1c00 | $dirty << 3 & 0xe000, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }
      ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
      if (endRestartGroup == null) {
         return;
      }
      final Modifier modifier3 = modifier2;
      endRestartGroup.updateScope((composer, force) -> restartStationDeparturesWidget(stations, modifier3, onStationSelected, departureSelected, $changed, $default, composer, force));
   }

   
   /**
    * The favorites state's value is returned as a raw Map, and its runtime type is not checked
    * here.
    */
   public static final Map departuresMap(State state) {
      return (Map) state.getValue();
   }

   
   /**
    * This mirrors the other restart helper: the force bit is set so the restarted
    * StationDeparturesWidget does not skip.
    */
   public static final Unit restartStationDeparturesWidget(ImmutableList<Station> stations, Modifier modifier, Function1<? super Station, Unit> onStationSelected, Function2<? super Station, ? super Departure, Unit> departureSelected, int $changed, int $default, Composer $composer, int $force) {
      StationDeparturesWidget(stations, modifier, onStationSelected, departureSelected, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
      return Unit.INSTANCE;
   }
}
