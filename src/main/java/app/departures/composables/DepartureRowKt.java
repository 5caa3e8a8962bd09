package app.departures.composables;

import D0.ComposableLambdaKt;

import I0.Alignment;
import I0.Modifier;

import app.ticketing.RentalActionFactory;
import app.ticketing.Text;
import app.ticketing.TextViewKt;
import app.ticketing.UIImage;
import app.ticketing.ImageExtensionsKt;

import O0.Color;
import O0.ColorFilter;

import app.device.util.TimeFormatKt;

import Rg.Unit;

import app.ui.compose.ArrivalStatus;
import app.ui.compose.ImageComposables;
import app.ui.compose.LiveBadgeKt;
import app.ui.compose.TextKt;
import app.ui.compose.UtilComposeKt;

import app.ui.models.BasicThreeLinesKt;

import ui.style.TextStylesKt;

import app.transit.TransportIcons;

import app.resources2.DrawableIds;

import app.station2.Departure;
import app.departures.model.LiveDeparture;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import b1.LayoutKt;
import b1.MeasurePolicy;

import d0.Arrangement;
import d0.ColumnKt;
import d0.ColumnScopeInstance;
import d0.RowKt;
import d0.RowScopeInstance;
import d0.T_2;

import d1.ComposeUiNode;

import fh.Function0;
import fh.Function2;
import fh.Function3;

import gh.Intrinsics;

import java.time.OffsetDateTime;
import java.time.temporal.ChronoUnit;

import l1.J_2;

import qh.Duration;
import qh.DurationKt;
import qh.DurationUnit;

import v0.Applier;
import v0.ComposablesKt;
import v0.Composer;
import v0.ComposerKt;
import v0.CompositionLocalMap;
import v0.RecomposeScopeImplKt;
import v0.ScopeUpdateScope;
import v0.SkippableUpdater;
import v0.State;
import v0.Updater;

import x1.Dp;

/**
 * Composable functions for one departure row: the line chip or line name, a warning icon, the live
 * or planned departure status and the direction.
 */
public abstract class DepartureRowKt {
   /**
    * Renders the status column for one departure; liveDepartureTime may be null, and then only the
    * planned time is used.
    */
   public static final void DepartureInfo(OffsetDateTime departureDateTime, OffsetDateTime liveDepartureTime, OffsetDateTime now, boolean isCancelled, Modifier modifier, Composer composer, int changed, int defaults) {
      // Collects the change flags of every parameter; the body is skipped when nothing changed.
      int dirty;
      Composer restartComposer = composer.r(-1452838808);
      // Each parameter takes two bits of the change mask; a bit in defaults marks the argument as
      // omitted, so it counts as unchanged.
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         dirty = (restartComposer.l(departureDateTime) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((defaults & 2) != 0) {
         dirty |= 48;
      } else if ((changed & 48) == 0) {
         dirty |= restartComposer.l(liveDepartureTime) ? 32 : 16;
      }
      if ((defaults & 4) != 0) {
         dirty |= 384;
      } else if ((changed & 384) == 0) {
         dirty |= restartComposer.l(now) ? 256 : 128;
      }
      if ((defaults & 8) != 0) {
         dirty |= 3072;
      } else if ((changed & 3072) == 0) {
         dirty |= restartComposer.c(isCancelled) ? 2048 : 1024;
      }
      int modifierDefault = defaults & 16;
      Modifier currentModifier = modifier;
      if (modifierDefault != 0) {
         dirty |= 24576;
      } else if ((changed & 24576) == 0) {
         dirty |= restartComposer.R(modifier) ? 16384 : 8192;
      }
      // 9363 keeps the low flag bit and the "changed" bit of each of the five parameters; 9362
      // means none changed, so the body may be skipped when the composer allows it.
      if ((dirty & 9363) != 9362 || !restartComposer.v()) {
         if (modifierDefault != 0) {
            currentModifier = Modifier.Companion;
         }
         if (ComposerKt.G()) {
            ComposerKt.S(-1452838808, dirty, -1, "at.mobility.monitor.departuresWidget.DepartureInfo (DepartureRow.kt:112)");
         }
         final Modifier contentModifier = currentModifier;
         // The row and column nodes below are opened with start, begin-node and end calls; every
         // group key passed to e must be closed by a matching N, in reverse order, or the slot
         // table gets out of step.
         UtilComposeKt.ContentContainer(null, null, false, ComposableLambdaKt.b(restartComposer, -1794295619, true, new Function2() {
            public final void content(Composer $composer, int $changed) {
               if (($changed & 3) == 2 && $composer.v()) {
                  $composer.B();
                  return;
               }
               if (ComposerKt.G()) {
                  ComposerKt.S(-1794295619, $changed, -1, "at.mobility.monitor.departuresWidget.DepartureInfo.<anonymous> (DepartureRow.kt:114)");
               }
               Alignment.Companion alignment = Alignment.Companion;
               Alignment.Horizontal horizontalAlignment = alignment.j();
               Arrangement arrangement = Arrangement.INSTANCE;
               Arrangement.HorizontalOrVertical columnSpacing = arrangement.n(Dp.l(4));
               Modifier columnModifier = contentModifier;
               OffsetDateTime liveTime = liveDepartureTime;
               OffsetDateTime plannedTime = departureDateTime;
               boolean cancelled = isCancelled;
               OffsetDateTime currentTime = now;
               // Column holding the status row and the planned time
               $composer.e(-483455358);
               MeasurePolicy columnPolicy = ColumnKt.a(columnSpacing, horizontalAlignment, $composer, 54);
               $composer.e(-1323940314);
               int columnKeyHash = ComposablesKt.a($composer, 0);
               CompositionLocalMap columnLocals = $composer.F();
               ComposeUiNode.Companion node = ComposeUiNode.Companion;
               Function0 columnFactory = node.a();
               Function3 columnMaterializer = LayoutKt.b(columnModifier);
               if (!($composer.w() instanceof Applier)) {
                  ComposablesKt.c();
               }
               $composer.u();
               if ($composer.n()) {
                  $composer.t(columnFactory);
               } else {
                  $composer.H();
               }
               Composer columnUpdater = Updater.a($composer);
               Updater.c(columnUpdater, columnPolicy, node.c());
               Updater.c(columnUpdater, columnLocals, node.e());
               Function2 columnSetKeyHash = node.b();
               // The composite key hash is written again only on first insert or when it differs
               // from the stored value, which keeps recompositions cheap.
               if (columnUpdater.n() || !Intrinsics.a(columnUpdater.f(), Integer.valueOf(columnKeyHash))) {
                  columnUpdater.I(Integer.valueOf(columnKeyHash));
                  columnUpdater.h(Integer.valueOf(columnKeyHash), columnSetKeyHash);
               }
               columnMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
               $composer.e(2058660585);
               ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
               Arrangement.HorizontalOrVertical rowSpacing = arrangement.n(Dp.l(8));
               Alignment.Vertical verticalAlignment = alignment.i();
               // Row with the live badge and the departure status
               $composer.e(693286680);
               Modifier.Companion rowModifier = Modifier.Companion;
               MeasurePolicy rowPolicy = RowKt.a(rowSpacing, verticalAlignment, $composer, 54);
               $composer.e(-1323940314);
               int rowKeyHash = ComposablesKt.a($composer, 0);
               CompositionLocalMap rowLocals = $composer.F();
               Function0 rowFactory = node.a();
               Function3 rowMaterializer = LayoutKt.b(rowModifier);
               if (!($composer.w() instanceof Applier)) {
                  ComposablesKt.c();
               }
               $composer.u();
               if ($composer.n()) {
                  $composer.t(rowFactory);
               } else {
                  $composer.H();
               }
               Composer rowUpdater = Updater.a($composer);
               Updater.c(rowUpdater, rowPolicy, node.c());
               Updater.c(rowUpdater, rowLocals, node.e());
               Function2 rowSetKeyHash = node.b();
               if (rowUpdater.n() || !Intrinsics.a(rowUpdater.f(), Integer.valueOf(rowKeyHash))) {
                  rowUpdater.I(Integer.valueOf(rowKeyHash));
                  rowUpdater.h(Integer.valueOf(rowKeyHash), rowSetKeyHash);
               }
               rowMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
               $composer.e(2058660585);
               RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
               $composer.e(2039754949);
               // The live badge only appears when a live time exists; its status is derived from
               // the planned time, the live time and the cancel flag.
               if (liveTime != null) {
                  LiveBadgeKt.LiveBadge(ArrivalStatus.factory.of(plannedTime, liveTime, cancelled), null, null, $composer, ArrivalStatus.ZERO, 6);
               }
               $composer.N();
               // The status text counts from the live time when there is one, else from the
               // planned time, against the refreshed current time.
               TextKt.text(TimeFormatKt.departureStatus(liveTime != null ? liveTime : plannedTime, currentTime), null, false, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, null, false, $composer, 0, 0, 524286);
               $composer.N();
               $composer.O();
               $composer.N();
               $composer.N();
               $composer.e(1479523390);
               // Shows the planned time as well when the live time differs by at least a minute
               if (liveTime != null && Math.abs(plannedTime.until(liveTime, ChronoUnit.SECONDS)) >= 60L) {
                  Text plannedText = TextViewKt.plainText(TimeFormatKt.formatHourMinute(plannedTime));
                  J_2 plannedStyle = TextStylesKt.secondaryStyle(J_2.d);
                  TextKt.text(plannedText, null, false, 0L, 0L, null, null, null, 0L, w1.k_2.b.b(), null, 0L, 0, false, 0, null, null, plannedStyle, false, $composer, 805306368, 0, 392702);
               }
               $composer.N();
               $composer.N();
               $composer.O();
               $composer.N();
               $composer.N();
               if (ComposerKt.G()) {
                  ComposerKt.R();
               }
            }

            @Override
            public Object invoke(Object p1, Object p2) {
               content((Composer) p1, ((Number) p2).intValue());
               return Unit.INSTANCE;
            }
         }), restartComposer, 3072, 7);
         if (ComposerKt.G()) {
            ComposerKt.R();
         }
      } else {
         restartComposer.B();
      }
      // Registers a restart so this function can recompose alone with the same arguments.
      ScopeUpdateScope scope = restartComposer.y();
      if (scope != null) {
         final Modifier scopeModifier = currentModifier;
         scope.a(new Function2() {
            @Override
            public final Object invoke(Object p1, Object p2) {
               return DepartureRowKt.DepartureInfoWrapper(departureDateTime, liveDepartureTime, now, isCancelled, scopeModifier, changed, defaults, (Composer) p1, ((Integer) p2).intValue());
            }
         });
      }
   }

   /**
    * Restart entry point: setting bit 1 of changed forces the call to run instead of skipping.
    */
   public static final Unit DepartureInfoWrapper(OffsetDateTime departureDateTime, OffsetDateTime liveDepartureTime, OffsetDateTime now, boolean isCancelled, Modifier modifier, int changed, int defaults, Composer composer, int force) {
      DepartureInfo(departureDateTime, liveDepartureTime, now, isCancelled, modifier, composer, RecomposeScopeImplKt.a(changed | 1), defaults);
      return Unit.INSTANCE;
   }

   /**
    * Maps a Departure to the row content; the live departure time is passed only when live data is
    * present, else null.
    */
   public static final void DepartureRow(Departure departure, Modifier modifier, Composer composer, int changed, int defaults) {
      int dirty;
      Composer restartComposer = composer.r(2013264170);
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         // When bit 8 of changed is clear the departure is compared by equality, otherwise by
         // instance.
         dirty = (((changed & 8) == 0 ? restartComposer.R(departure) : restartComposer.l(departure)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      int modifierDefault = defaults & 2;
      Modifier currentModifier = modifier;
      if (modifierDefault != 0) {
         dirty |= 48;
      } else if ((changed & 48) == 0) {
         dirty |= restartComposer.R(modifier) ? 32 : 16;
      }
      // 19 keeps the force bit and the changed bits of both parameters; 18 means neither changed.
      if ((dirty & 19) != 18 || !restartComposer.v()) {
         if (modifierDefault != 0) {
            currentModifier = Modifier.Companion;
         }
         if (ComposerKt.G()) {
            ComposerKt.S(2013264170, dirty, -1, "at.mobility.monitor.departuresWidget.DepartureRow (DepartureRow.kt:42)");
         }
         // The transport icon is resolved through the current Android Context, read from the
         // composition locals.
         UIImage icon = ImageExtensionsKt.asImage(TransportIcons.iconFor(RentalActionFactory.create((Context) restartComposer.m(AndroidCompositionLocals_androidKt.g())), departure.getLine().getType()));
         String label = departure.getLine().getLabel();
         String lineName = departure.getLine().getName();
         String directionName = departure.getDirectionName();
         OffsetDateTime plannedDeparture = departure.getDepartureDateTime();
         LiveDeparture liveData = departure.getLiveData();
         // Shifting by 15 moves the modifier flags from slot 1 into slot 6, the modifier slot of
         // DepartureRowContent.
         DepartureRowContent(icon, label, lineName, directionName, plannedDeparture, liveData != null ? liveData.getDepartureTime() : null, currentModifier, departure.getHasWarning(), departure.isCancelled(), restartComposer, (dirty << 15) & 3670016, 0);
         if (ComposerKt.G()) {
            ComposerKt.R();
         }
      } else {
         restartComposer.B();
      }
      ScopeUpdateScope scope = restartComposer.y();
      if (scope != null) {
         final Modifier scopeModifier = currentModifier;
         scope.a(new Function2() {
            @Override
            public final Object invoke(Object p1, Object p2) {
               return DepartureRowKt.DepartureRowWrapper(departure, scopeModifier, changed, defaults, (Composer) p1, ((Integer) p2).intValue());
            }
         });
      }
   }

   public static final Unit DepartureRowWrapper(Departure departure, Modifier modifier, int changed, int defaults, Composer composer, int force) {
      DepartureRow(departure, modifier, composer, RecomposeScopeImplKt.a(changed | 1), defaults);
      return Unit.INSTANCE;
   }

   /**
    * lineName, directionName and plannedDeparture must not be null; icon, label and liveDeparture
    * may be.
    */
   public static final void DepartureRowContent(final UIImage icon, final String label, final String lineName, final String directionName, final OffsetDateTime plannedDeparture, final OffsetDateTime liveDeparture, Modifier modifier, boolean hasWarning, boolean isCancelled, Composer composer, int changed, int defaults) {
      int dirty;
      Intrinsics.f(lineName, "lineName");
      Intrinsics.f(directionName, "directionName");
      Intrinsics.f(plannedDeparture, "plannedDeparture");
      Composer restartComposer = composer.r(-971065092);
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         dirty = (restartComposer.R(icon) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((defaults & 2) != 0) {
         dirty |= 48;
      } else if ((changed & 48) == 0) {
         dirty |= restartComposer.R(label) ? 32 : 16;
      }
      if ((defaults & 4) != 0) {
         dirty |= 384;
      } else if ((changed & 384) == 0) {
         dirty |= restartComposer.R(lineName) ? 256 : 128;
      }
      if ((defaults & 8) != 0) {
         dirty |= 3072;
      } else if ((changed & 3072) == 0) {
         dirty |= restartComposer.R(directionName) ? 2048 : 1024;
      }
      if ((defaults & 16) != 0) {
         dirty |= 24576;
      } else if ((changed & 24576) == 0) {
         dirty |= restartComposer.l(plannedDeparture) ? 16384 : 8192;
      }
      if ((defaults & 32) != 0) {
         dirty |= 196608;
      } else if ((changed & 196608) == 0) {
         dirty |= restartComposer.l(liveDeparture) ? 131072 : 65536;
      }
      int modifierDefault = defaults & 64;
      Modifier currentModifier = modifier;
      if (modifierDefault != 0) {
         dirty |= 1572864;
      } else if ((changed & 1572864) == 0) {
         dirty |= restartComposer.R(modifier) ? 1048576 : 524288;
      }
      int warningDefault = defaults & 128;
      if (warningDefault != 0) {
         dirty |= 12582912;
      } else if ((changed & 12582912) == 0) {
         dirty |= restartComposer.c(hasWarning) ? 8388608 : 4194304;
      }
      int cancelledDefault = defaults & 256;
      if (cancelledDefault != 0) {
         dirty |= 100663296;
      } else if ((changed & 100663296) == 0) {
         dirty |= restartComposer.c(isCancelled) ? 67108864 : 33554432;
      }
      boolean cancelled;
      // 38347923 covers the force bit and the changed bits of all nine parameters; equality with
      // 38347922 means nothing changed.
      if ((dirty & 38347923) == 38347922 && restartComposer.v()) {
         restartComposer.B();
         cancelled = isCancelled;
      } else {
         if (modifierDefault != 0) {
            currentModifier = Modifier.Companion;
         }
         // Omitted hasWarning and isCancelled arguments default to false.
         cancelled = false;
         if (warningDefault != 0) {
            hasWarning = false;
         }
         if (cancelledDefault == 0) {
            cancelled = isCancelled;
         }
         if (ComposerKt.G()) {
            ComposerKt.S(-971065092, dirty, -1, "at.mobility.monitor.departuresWidget.DepartureRow (DepartureRow.kt:67)");
         }
         final boolean showWarning = hasWarning;
         final boolean contentCancelled = cancelled;
         // The three slots passed in are the top line with the label and warning, the middle line
         // with the status and the bottom line with the direction.
         BasicThreeLinesKt.BasicThreeLines(currentModifier, null, ComposableLambdaKt.b(restartComposer, -1983840970, true, new Function3() {
            @Override
            public Object invoke(Object p1, Object p2, Object p3) {
               content((T_2) p1, (Composer) p2, ((Number) p3).intValue());
               return Unit.INSTANCE;
            }

            public final void content(T_2 scope, Composer $composer, int $changed) {
               Intrinsics.f(scope, "$this$BasicThreeLines");
               if (($changed & 17) == 16 && $composer.v()) {
                  $composer.B();
                  return;
               }
               if (ComposerKt.G()) {
                  ComposerKt.S(-1983840970, $changed, -1, "at.mobility.monitor.departuresWidget.DepartureRow.<anonymous> (DepartureRow.kt:72)");
               }
               // With an icon the line is drawn as a chip; without one, only the line name is
               // shown in one line.
               if (icon != null) {
                  $composer.e(-760211121);
                  UtilComposeKt.ContentContainer(null, null, false, ComposableLambdaKt.b($composer, -859151780, true, new DepartureRowLabel(label, lineName, icon)), $composer, 3072, 7);
                  $composer.N();
               } else {
                  $composer.e(-759896161);
                  TextKt.redactableTextBody(TextViewKt.plainText(lineName), null, false, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, null, null, null, false, $composer, 0, 24576, 507902);
                  $composer.N();
               }
               if (showWarning) {
                  ImageComposables.Image(ImageExtensionsKt.fromResource$default(DrawableIds.tertiary_info_warning_info, 0, null, 3, null), null, null, null, null, 0.0f, ColorFilter.Companion.b(ColorFilter.Companion, Color.Companion.a(), 0, 2, null), false, $composer, 1572864, 190);
               }
               if (ComposerKt.G()) {
                  ComposerKt.R();
               }
            }
         }), ComposableLambdaKt.b(restartComposer, -255780995, true, new Function2() {
            public static final OffsetDateTime invoke$lambda$1$lambda$0() {
               return OffsetDateTime.now();
            }

            public static final OffsetDateTime invoke$lambda$2(State state) {
               return (OffsetDateTime) state.getValue();
            }

            @Override
            public Object invoke(Object p1, Object p2) {
               content((Composer) p1, ((Number) p2).intValue());
               return Unit.INSTANCE;
            }

            public final void content(Composer $composer, int $changed) {
               if (($changed & 3) == 2 && $composer.v()) {
                  $composer.B();
                  return;
               }
               if (ComposerKt.G()) {
                  ComposerKt.S(-255780995, $changed, -1, "at.mobility.monitor.departuresWidget.DepartureRow.<anonymous> (DepartureRow.kt:89)");
               }
               Duration.Companion durationCompanion = Duration.Companion;
               // The current time is refreshed every five seconds
               long interval = DurationKt.s(5, DurationUnit.SECONDS);
               $composer.e(-1687070676);
               // The supplier of the current time is remembered once, so the periodic value keeps
               // the same source across recompositions.
               Object remembered = $composer.f();
               if (remembered == Composer.Companion.a()) {
                  remembered = (Function0) () -> invoke$lambda$1$lambda$0();
                  $composer.I(remembered);
               }
               $composer.N();
               // DepartureInfo gets defaults 16, so its modifier falls back to the default.
               DepartureRowKt.DepartureInfo(plannedDeparture, liveDeparture, invoke$lambda$2(UtilComposeKt.rememberPeriodicValue(interval, null, (Function0) remembered, $composer, 384, 2)), contentCancelled, null, $composer, 0, 16);
               if (ComposerKt.G()) {
                  ComposerKt.R();
               }
            }
         }), ComposableLambdaKt.b(restartComposer, 1837890676, true, new Function3() {
            @Override
            public Object invoke(Object p1, Object p2, Object p3) {
               content((T_2) p1, (Composer) p2, ((Number) p3).intValue());
               return Unit.INSTANCE;
            }

            public final void content(T_2 scope, Composer $composer, int $changed) {
               Intrinsics.f(scope, "$this$BasicThreeLines");
               if (($changed & 17) == 16 && $composer.v()) {
                  $composer.B();
                  return;
               }
               if (ComposerKt.G()) {
                  ComposerKt.S(1837890676, $changed, -1, "at.mobility.monitor.departuresWidget.DepartureRow.<anonymous> (DepartureRow.kt:99)");
               }
               TextKt.redactableTextBody(TextViewKt.plainText(directionName), null, false, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, null, null, null, false, $composer, 0, 24576, 507902);
               if (ComposerKt.G()) {
                  ComposerKt.R();
               }
            }
         }), null, restartComposer, ((dirty >> 18) & 14) | 224688, 0);
         if (ComposerKt.G()) {
            ComposerKt.R();
         }
      }
      ScopeUpdateScope scope = restartComposer.y();
      if (scope != null) {
         final Modifier scopeModifier = currentModifier;
         final boolean scopeWarning = hasWarning;
         final boolean scopeCancelled = cancelled;
         scope.a(new Function2() {
            @Override
            public final Object invoke(Object p1, Object p2) {
               return DepartureRowKt.DepartureRowContentWrapper(icon, label, lineName, directionName, plannedDeparture, liveDeparture, scopeModifier, scopeWarning, scopeCancelled, changed, defaults, (Composer) p1, ((Integer) p2).intValue());
            }
         });
      }
   }

   public static final Unit DepartureRowContentWrapper(UIImage icon, String label, String lineName, String directionName, OffsetDateTime plannedDeparture, OffsetDateTime liveDeparture, Modifier modifier, boolean hasWarning, boolean isCancelled, int changed, int defaults, Composer composer, int force) {
      DepartureRowContent(icon, label, lineName, directionName, plannedDeparture, liveDeparture, modifier, hasWarning, isCancelled, composer, RecomposeScopeImplKt.a(changed | 1), defaults);
      return Unit.INSTANCE;
   }
}
