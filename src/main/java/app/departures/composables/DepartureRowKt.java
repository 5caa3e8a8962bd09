/*
 * Renders one departure as a three-line list row. DepartureRow reads the icon, names, planned and
 * live times, and the warning and cancel flags from a Departure and hands them to
 * DepartureRowContent. DepartureRowContent fills BasicThreeLines with a line label, a time column
 * and the direction. The time column is DepartureInfo, fed with a current time held in a periodic
 * remembered value; it shows a live badge, a relative status and, when live and planned times
 * differ by a minute or more, the struck-through planned time. Each composable opens a restart
 * group, packs per-parameter change bits into a dirty mask that decides whether its body may be
 * skipped, and registers a scope callback that re-enters through its Wrapper with the same
 * arguments, so group starts and ends must stay paired and in order.
 */
package app.departures.composables;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.ticketing.RentalActionKt;
import app.ticketing.Text;
import app.ticketing.TextViewKt;
import app.ticketing.UIImage;
import app.ticketing.ImageExtensionsKt;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorFilter;

import app.device.util.TimeFormatKt;

import kotlin.Unit;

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
import app.station2.Live;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.RowScope;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import java.time.OffsetDateTime;
import java.time.temporal.ChronoUnit;

import androidx.compose.ui.text.TextStyle;

import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.unit.Dp;

import app.compose.bridge.UpdaterBridge;
import app.compose.bridge.SkippableUpdaterBridge;
import app.compose.bridge.ArrangementBridge;
import androidx.compose.ui.unit.DpKt;

import androidx.compose.ui.text.style.TextDecoration;
import app.compose.bridge.ColorFilterBridge;
import app.compose.bridge.ColorBridge;

public abstract class DepartureRowKt {
   /**
    * Draws the right-hand time column from the planned time, an optional live time, a reference
    * "now", the cancel flag and a modifier. Bits 1, 2, 4, 8 and 16 of defaults mark those
    * arguments as defaulted, but only the modifier (bit 16) is given a default value.
    */
   public static final void DepartureInfo(OffsetDateTime departureDateTime, OffsetDateTime liveDepartureTime, OffsetDateTime now, boolean isCancelled, Modifier modifier, Composer composer, int changed, int defaults) {
      // Collects the change flags of every parameter; the body is skipped when nothing changed.
      int dirty;
      // The group key identifies this call site in the slot table; endRestartGroup below closes it
      // and must run on both the skipping and the composing path.
      Composer restartComposer = composer.startRestartGroup(-1452838808);
      // Each parameter owns a three-bit slot starting at bit 1: departureDateTime 2–8,
      // liveDepartureTime 16–64, now 128–512, isCancelled 1024–4096, modifier 8192–32768. A
      // defaulted argument sets both low bits. If the caller reports no state, the composer
      // compares the argument with its remembered value, setting the higher bit when it changed
      // and the lower bit when it did not.
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         dirty = (restartComposer.changedInstance(departureDateTime) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((defaults & 2) != 0) {
         dirty |= 48;
      } else if ((changed & 48) == 0) {
         dirty |= restartComposer.changedInstance(liveDepartureTime) ? 32 : 16;
      }
      if ((defaults & 4) != 0) {
         dirty |= 384;
      } else if ((changed & 384) == 0) {
         dirty |= restartComposer.changedInstance(now) ? 256 : 128;
      }
      if ((defaults & 8) != 0) {
         dirty |= 3072;
      } else if ((changed & 3072) == 0) {
         dirty |= restartComposer.changed(isCancelled) ? 2048 : 1024;
      }
      int modifierDefault = defaults & 16;
      Modifier currentModifier = modifier;
      if (modifierDefault != 0) {
         dirty |= 24576;
      } else if ((changed & 24576) == 0) {
         dirty |= restartComposer.changed(modifier) ? 16384 : 8192;
      }
      // The mask keeps bit 0 plus the lower bit of each slot. With nothing changed that gives
      // 2|16|128|1024|8192 = 9362 and the body may be skipped. If only now changed, its slot holds
      // 256 instead of 128, the masked value is 9234, and the body runs.
      if ((dirty & 9363) != 9362 || !restartComposer.getSkipping()) {
         if (modifierDefault != 0) {
            // The modifier default is applied only on this path; on the skip path currentModifier
            // keeps the passed value, which the restart lambda then captures.
            currentModifier = Modifier.Companion;
         }
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1452838808, dirty, -1, "at.mobility.monitor.departuresWidget.DepartureInfo (DepartureRow.kt:112)");
         }
         // A final copy lets the content lambda capture the resolved modifier.
         final Modifier contentModifier = currentModifier;
         UtilComposeKt.ContentContainer(null, null, false, ComposableLambdaKt.composableLambda(restartComposer, -1794295619, true, new Function2() {
            public final void content(Composer $composer, int $changed) {
               // The body runs unless bit 0 is clear, bit 1 is set and the composer allows
               // skipping.
               if (($changed & 3) == 2 && $composer.getSkipping()) {
                  $composer.skipToGroupEnd();
                  return;
               }
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-1794295619, $changed, -1, "at.mobility.monitor.departuresWidget.DepartureInfo.<anonymous> (DepartureRow.kt:114)");
               }
               Alignment.Companion alignment = Alignment.Companion;
               Alignment.Horizontal horizontalAlignment = alignment.getEnd();
               Arrangement arrangement = Arrangement.INSTANCE;
               // Column items sit 4 dp apart and are end-aligned, so the planned time lines up
               // under the right edge of the status row.
               Arrangement.HorizontalOrVertical columnSpacing = ArrangementBridge.spacedBy(arrangement, DpKt.getDp(4));
               Modifier columnModifier = contentModifier;
               OffsetDateTime liveTime = liveDepartureTime;
               OffsetDateTime plannedTime = departureDateTime;
               boolean cancelled = isCancelled;
               OffsetDateTime currentTime = now;
               // Column holding the status row and the planned time
               $composer.startReplaceableGroup(-483455358);
               MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnSpacing, horizontalAlignment, $composer, 54);
               $composer.startReplaceableGroup(-1323940314);
               int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
               CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
               ComposeUiNode.Companion node = ComposeUiNode.Companion;
               Function0 columnFactory = node.getConstructor();
               Function3 columnMaterializer = LayoutKt.modifierMaterializerOf(columnModifier);
               // Checks that the composer's applier is an Applier before touching layout nodes;
               // otherwise invalidApplier is called.
               if (!($composer.getApplier() instanceof Applier)) {
                  ComposablesKt.invalidApplier();
               }
               $composer.startReusableNode();
               // A new node is created only while inserting, that is, on the first composition at
               // this position; on recomposition the existing node is reused.
               if ($composer.getInserting()) {
                  $composer.createNode(columnFactory);
               } else {
                  $composer.useNode();
               }
               Composer columnUpdater = UpdaterBridge.constructorImpl($composer);
               UpdaterBridge.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
               UpdaterBridge.set(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
               Function2 columnSetKeyHash = node.getSetCompositeKeyHash();
               // The composite key hash is pushed to the node only on insertion or when it differs
               // from the remembered one, so an unchanged key is not reapplied on every
               // recomposition.
               if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                  columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
                  columnUpdater.apply(Integer.valueOf(columnKeyHash), columnSetKeyHash);
               }
               // Applies the column modifier through the materializer; this must follow node
               // creation or reuse.
               columnMaterializer.invoke(SkippableUpdaterBridge.boxImpl($composer), $composer, 0);
               $composer.startReplaceableGroup(2058660585);
               ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
               // Row children sit 8 dp apart and are vertically centred.
               Arrangement.HorizontalOrVertical rowSpacing = ArrangementBridge.spacedBy(arrangement, DpKt.getDp(8));
               Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
               // Row with the live badge and the departure status
               $composer.startReplaceableGroup(693286680);
               Modifier.Companion rowModifier = Modifier.Companion;
               MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowSpacing, verticalAlignment, $composer, 54);
               $composer.startReplaceableGroup(-1323940314);
               int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
               CompositionLocalMap rowLocals = $composer.getCurrentCompositionLocalMap();
               Function0 rowFactory = node.getConstructor();
               Function3 rowMaterializer = LayoutKt.modifierMaterializerOf(rowModifier);
               if (!($composer.getApplier() instanceof Applier)) {
                  ComposablesKt.invalidApplier();
               }
               $composer.startReusableNode();
               if ($composer.getInserting()) {
                  $composer.createNode(rowFactory);
               } else {
                  $composer.useNode();
               }
               Composer rowUpdater = UpdaterBridge.constructorImpl($composer);
               UpdaterBridge.set(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
               UpdaterBridge.set(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
               Function2 rowSetKeyHash = node.getSetCompositeKeyHash();
               if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                  rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
                  rowUpdater.apply(Integer.valueOf(rowKeyHash), rowSetKeyHash);
               }
               rowMaterializer.invoke(SkippableUpdaterBridge.boxImpl($composer), $composer, 0);
               $composer.startReplaceableGroup(2058660585);
               RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
               // This replaceable group wraps the optional badge, so the slots after it line up
               // the same way whether or not the badge is emitted.
               $composer.startReplaceableGroup(2039754949);
               // The badge appears only with live data; its status is derived from the planned
               // time, the live time and the cancel flag together.
               if (liveTime != null) {
                  LiveBadgeKt.LiveBadge(ArrivalStatus.factory.of(plannedTime, liveTime, cancelled), null, null, $composer, ArrivalStatus.ZERO, 6);
               }
               $composer.endReplaceableGroup();
               // The status is measured against currentTime using the live time when known, else
               // the planned time. Example: with planned 10:00 and live 10:03, the status is
               // computed from 10:03.
               TextKt.text(TimeFormatKt.departureStatus(liveTime != null ? liveTime : plannedTime, currentTime), null, false, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, null, false, $composer, 0, 0, 524286);
               // These closings end the row's content group, its node and its layout groups, in
               // reverse order of their starts. The planned-time text that follows therefore lands
               // in the column below the row, not inside it.
               $composer.endReplaceableGroup();
               $composer.endNode();
               $composer.endReplaceableGroup();
               $composer.endReplaceableGroup();
               $composer.startReplaceableGroup(1479523390);
               // Shows the planned time as well when the live time differs by at least a minute
               if (liveTime != null && Math.abs(plannedTime.until(liveTime, ChronoUnit.SECONDS)) >= 60L) {
                  // Example: planned 10:00:00 and live 10:00:45 give 45 s, which is under 60, so
                  // nothing extra is shown. Live 10:01:30 gives 90 s and shows 10:00 struck
                  // through. An early live time of 09:58:00 gives −120, abs 120, so early changes
                  // also show it.
                  Text plannedText = TextViewKt.plainText(TimeFormatKt.formatHourMinute(plannedTime));
                  TextStyle plannedStyle = TextStylesKt.secondaryStyle(TextStyle.Companion);
                  // The line-through decoration and the secondary style mark the planned time as
                  // superseded by the live one.
                  TextKt.text(plannedText, null, false, 0L, 0L, null, null, null, 0L, TextDecoration.Companion.getLineThrough(), null, 0L, 0, false, 0, null, null, plannedStyle, false, $composer, 805306368, 0, 392702);
               }
               // Ends the planned-time group, then the column's content group, node and layout
               // groups, mirroring their starts.
               $composer.endReplaceableGroup();
               $composer.endReplaceableGroup();
               $composer.endNode();
               $composer.endReplaceableGroup();
               $composer.endReplaceableGroup();
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }

            @Override
            public Object invoke(Object p1, Object p2) {
               // Adapts the generic Function2 call to content by unboxing the composer and the
               // flags.
               content((Composer) p1, ((Number) p2).intValue());
               return Unit.INSTANCE;
            }
         }), restartComposer, 3072, 7);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // Skipping leaves the previously emitted column untouched.
         restartComposer.skipToGroupEnd();
      }
      // A non-null scope means this call can be recomposed on its own; the registered lambda then
      // calls DepartureInfoWrapper with the same arguments and the composer it receives.
      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         final Modifier scopeModifier = currentModifier;
         scope.updateScope(new Function2() {
            @Override
            public final Object invoke(Object p1, Object p2) {
               return DepartureRowKt.DepartureInfoWrapper(departureDateTime, liveDepartureTime, now, isCancelled, scopeModifier, changed, defaults, (Composer) p1, ((Integer) p2).intValue());
            }
         });
      }
   }

   /**
    * Re-entry point for recomposition. It sets bit 0 of the original changed flags and lets
    * updateChangedFlags adjust them before calling DepartureInfo again; force is not used.
    */
   public static final Unit DepartureInfoWrapper(OffsetDateTime departureDateTime, OffsetDateTime liveDepartureTime, OffsetDateTime now, boolean isCancelled, Modifier modifier, int changed, int defaults, Composer composer, int force) {
      DepartureInfo(departureDateTime, liveDepartureTime, now, isCancelled, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
      return Unit.INSTANCE;
   }

   /**
    * Maps a Departure to row content. The departure uses slot bits 2–8 and the modifier bits
    * 16–64, and defaults bit 2 gives the default modifier.
    */
   public static final void DepartureRow(Departure departure, Modifier modifier, Composer composer, int changed, int defaults) {
      int dirty;
      Composer restartComposer = composer.startRestartGroup(2013264170);
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         // If the caller's bit 8 for departure is clear, the departure is compared with changed;
         // otherwise changedInstance is used.
         dirty = (((changed & 8) == 0 ? restartComposer.changed(departure) : restartComposer.changedInstance(departure)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      int modifierDefault = defaults & 2;
      Modifier currentModifier = modifier;
      if (modifierDefault != 0) {
         dirty |= 48;
      } else if ((changed & 48) == 0) {
         dirty |= restartComposer.changed(modifier) ? 32 : 16;
      }
      // The body is skippable only when bit 0 is clear and both lower slot bits are set: 2|16 =
      // 18.
      if ((dirty & 19) != 18 || !restartComposer.getSkipping()) {
         if (modifierDefault != 0) {
            currentModifier = Modifier.Companion;
         }
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2013264170, dirty, -1, "at.mobility.monitor.departuresWidget.DepartureRow (DepartureRow.kt:42)");
         }
         // The icon depends on the colour resources of the context read from LocalContext and on
         // the line's transport types.
         UIImage icon = ImageExtensionsKt.asImage(TransportIcons.routingIconForTypes(RentalActionKt.getColorResources((Context) restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext())), departure.getLine().getTransportationTypes()));
         String label = departure.getLine().getShortName();
         String lineName = departure.getLine().getName();
         String directionName = departure.getDirectionName();
         OffsetDateTime plannedDeparture = departure.getDepartureDateTime();
         // Missing live data passes a null live time, so DepartureInfo shows no badge and bases
         // the status on the planned time.
         Live liveData = departure.getLiveData();
         // Shifting by 15 moves the modifier slot (bits 4–6) to bits 19–21, the modifier slot of
         // DepartureRowContent. Every other argument gets a zero state and is therefore compared
         // there. A defaults value of 0 means hasWarning and isCancelled are used exactly as
         // passed.
         DepartureRowContent(icon, label, lineName, directionName, plannedDeparture, liveData != null ? liveData.getDepartureTime() : null, currentModifier, departure.getHasWarning(), departure.isCancelled(), restartComposer, (dirty << 15) & 3670016, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         restartComposer.skipToGroupEnd();
      }
      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         final Modifier scopeModifier = currentModifier;
         scope.updateScope(new Function2() {
            @Override
            public final Object invoke(Object p1, Object p2) {
               return DepartureRowKt.DepartureRowWrapper(departure, scopeModifier, changed, defaults, (Composer) p1, ((Integer) p2).intValue());
            }
         });
      }
   }

   public static final Unit DepartureRowWrapper(Departure departure, Modifier modifier, int changed, int defaults, Composer composer, int force) {
      DepartureRow(departure, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
      return Unit.INSTANCE;
   }

   /**
    * Fills BasicThreeLines with three composable lambdas: a line label with an optional warning
    * icon, the time column, and the direction text. lineName, directionName and plannedDeparture
    * are null-checked before anything else, while icon, label and liveDeparture may be null.
    */
   public static final void DepartureRowContent(final UIImage icon, final String label, final String lineName, final String directionName, final OffsetDateTime plannedDeparture, final OffsetDateTime liveDeparture, Modifier modifier, boolean hasWarning, boolean isCancelled, Composer composer, int changed, int defaults) {
      int dirty;
      Intrinsics.checkNotNullParameter(lineName, "lineName");
      Intrinsics.checkNotNullParameter(directionName, "directionName");
      Intrinsics.checkNotNullParameter(plannedDeparture, "plannedDeparture");
      Composer restartComposer = composer.startRestartGroup(-971065092);
      // Nine three-bit slots from bit 1, in order: icon, label, lineName, directionName,
      // plannedDeparture, liveDeparture, modifier (bits 19–21), hasWarning (22–24) and isCancelled
      // (25–27). Defaults bits 1 through 256 mark the same arguments in the same order.
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         dirty = (restartComposer.changed(icon) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((defaults & 2) != 0) {
         dirty |= 48;
      } else if ((changed & 48) == 0) {
         dirty |= restartComposer.changed(label) ? 32 : 16;
      }
      if ((defaults & 4) != 0) {
         dirty |= 384;
      } else if ((changed & 384) == 0) {
         dirty |= restartComposer.changed(lineName) ? 256 : 128;
      }
      if ((defaults & 8) != 0) {
         dirty |= 3072;
      } else if ((changed & 3072) == 0) {
         dirty |= restartComposer.changed(directionName) ? 2048 : 1024;
      }
      if ((defaults & 16) != 0) {
         dirty |= 24576;
      } else if ((changed & 24576) == 0) {
         dirty |= restartComposer.changedInstance(plannedDeparture) ? 16384 : 8192;
      }
      if ((defaults & 32) != 0) {
         dirty |= 196608;
      } else if ((changed & 196608) == 0) {
         dirty |= restartComposer.changedInstance(liveDeparture) ? 131072 : 65536;
      }
      int modifierDefault = defaults & 64;
      Modifier currentModifier = modifier;
      if (modifierDefault != 0) {
         dirty |= 1572864;
      } else if ((changed & 1572864) == 0) {
         dirty |= restartComposer.changed(modifier) ? 1048576 : 524288;
      }
      int warningDefault = defaults & 128;
      if (warningDefault != 0) {
         dirty |= 12582912;
      } else if ((changed & 12582912) == 0) {
         dirty |= restartComposer.changed(hasWarning) ? 8388608 : 4194304;
      }
      int cancelledDefault = defaults & 256;
      if (cancelledDefault != 0) {
         dirty |= 100663296;
      } else if ((changed & 100663296) == 0) {
         dirty |= restartComposer.changed(isCancelled) ? 67108864 : 33554432;
      }
      boolean cancelled;
      // 38347922 is the sum of the lower bit of every slot, and the mask adds bit 0 to it. A
      // forced run or any changed parameter therefore prevents skipping.
      if ((dirty & 38347923) == 38347922 && restartComposer.getSkipping()) {
         restartComposer.skipToGroupEnd();
         // On the skip path the flags keep their passed values, so the restart lambda captures the
         // same arguments.
         cancelled = isCancelled;
      } else {
         if (modifierDefault != 0) {
            currentModifier = Modifier.Companion;
         }
         // Defaults are resolved here: modifier becomes Modifier.Companion, and hasWarning and
         // isCancelled become false when their defaults bits (128 and 256) are set.
         cancelled = false;
         if (warningDefault != 0) {
            hasWarning = false;
         }
         if (cancelledDefault == 0) {
            cancelled = isCancelled;
         }
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-971065092, dirty, -1, "at.mobility.monitor.departuresWidget.DepartureRow (DepartureRow.kt:67)");
         }
         // Final copies let the lambdas see the values after defaults were applied.
         final boolean showWarning = hasWarning;
         final boolean contentCancelled = cancelled;
         BasicThreeLinesKt.BasicThreeLines(currentModifier, null, ComposableLambdaKt.composableLambda(restartComposer, -1983840970, true, new Function3() {
            @Override
            public Object invoke(Object p1, Object p2, Object p3) {
               content((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
               return Unit.INSTANCE;
            }

            public final void content(RowScope scope, Composer $composer, int $changed) {
               Intrinsics.checkNotNullParameter(scope, "$this$BasicThreeLines");
               // The mask 17 tests bit 0 and bit 4; the body is skipped only when bit 0 is clear,
               // bit 4 is set and skipping is allowed.
               if (($changed & 17) == 16 && $composer.getSkipping()) {
                  $composer.skipToGroupEnd();
                  return;
               }
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-1983840970, $changed, -1, "at.mobility.monitor.departuresWidget.DepartureRow.<anonymous> (DepartureRow.kt:72)");
               }
               // With an icon, the label is a line chip built by DepartureRowLabel; without one,
               // only the line name is shown as body text. Each branch has its own group key, so
               // switching between them replaces the content rather than reusing mismatched slots.
               if (icon != null) {
                  $composer.startReplaceableGroup(-760211121);
                  UtilComposeKt.ContentContainer(null, null, false, ComposableLambdaKt.composableLambda($composer, -859151780, true, new DepartureRowLabel(label, lineName, icon)), $composer, 3072, 7);
                  $composer.endReplaceableGroup();
               } else {
                  $composer.startReplaceableGroup(-759896161);
                  TextKt.redactableTextBody(TextViewKt.plainText(lineName), null, false, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, null, null, null, false, $composer, 0, 24576, 507902);
                  $composer.endReplaceableGroup();
               }
               // A black-tinted warning icon follows the label when the departure has a warning.
               if (showWarning) {
                  ImageComposables.Image(ImageExtensionsKt.fromResource$default(DrawableIds.tertiary_info_warning_info, 0, null, 3, null), null, null, null, null, 0.0f, ColorFilterBridge.tint$default(ColorFilter.Companion, ColorBridge.getBlack(), 0, 2, null), false, $composer, 1572864, 190);
               }
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }
         }), ComposableLambdaKt.composableLambda(restartComposer, -255780995, true, new Function2() {
            // Supplies the wall-clock time as the source of the periodic value.
            public static final OffsetDateTime invoke$lambda$1$lambda$0() {
               return OffsetDateTime.now();
            }

            // Reads the State's value during composition, so this lambda observes its updates.
            public static final OffsetDateTime invoke$lambda$2(State state) {
               return (OffsetDateTime) state.getValue();
            }

            @Override
            public Object invoke(Object p1, Object p2) {
               content((Composer) p1, ((Number) p2).intValue());
               return Unit.INSTANCE;
            }

            public final void content(Composer $composer, int $changed) {
               if (($changed & 3) == 2 && $composer.getSkipping()) {
                  $composer.skipToGroupEnd();
                  return;
               }
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-255780995, $changed, -1, "at.mobility.monitor.departuresWidget.DepartureRow.<anonymous> (DepartureRow.kt:89)");
               }
               Duration.Companion durationCompanion = Duration.Companion;
               // The current time is refreshed every five seconds
               long interval = DurationKt.toDuration(5, DurationUnit.SECONDS);
               $composer.startReplaceableGroup(-1687070676);
               // The supplier is remembered, so rememberPeriodicValue receives the same Function0
               // instance on every recomposition instead of a fresh lambda.
               Object remembered = $composer.rememberedValue();
               if (remembered == Composer.Companion.getEmpty()) {
                  remembered = (Function0) () -> invoke$lambda$1$lambda$0();
                  $composer.updateRememberedValue(remembered);
               }
               $composer.endReplaceableGroup();
               // now comes from the periodic State. The modifier is null with defaults bit 16 set,
               // so DepartureInfo uses Modifier.Companion, and a changed value of 0 makes it
               // compare every argument.
               DepartureRowKt.DepartureInfo(plannedDeparture, liveDeparture, invoke$lambda$2(UtilComposeKt.rememberPeriodicValue(interval, null, (Function0) remembered, $composer, 384, 2)), contentCancelled, null, $composer, 0, 16);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }
         }), ComposableLambdaKt.composableLambda(restartComposer, 1837890676, true, new Function3() {
            @Override
            public Object invoke(Object p1, Object p2, Object p3) {
               content((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
               return Unit.INSTANCE;
            }

            public final void content(RowScope scope, Composer $composer, int $changed) {
               Intrinsics.checkNotNullParameter(scope, "$this$BasicThreeLines");
               if (($changed & 17) == 16 && $composer.getSkipping()) {
                  $composer.skipToGroupEnd();
                  return;
               }
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(1837890676, $changed, -1, "at.mobility.monitor.departuresWidget.DepartureRow.<anonymous> (DepartureRow.kt:99)");
               }
               // The third lambda shows the direction as redactable body text.
               TextKt.redactableTextBody(TextViewKt.plainText(directionName), null, false, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, null, null, null, false, $composer, 0, 24576, 507902);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }
         }), null, restartComposer, ((dirty >> 18) & 14) | 224688, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }
      // Same restart pattern as DepartureInfo; the lambda captures the resolved modifier, warning
      // and cancel values.
      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         final Modifier scopeModifier = currentModifier;
         final boolean scopeWarning = hasWarning;
         final boolean scopeCancelled = cancelled;
         scope.updateScope(new Function2() {
            @Override
            public final Object invoke(Object p1, Object p2) {
               return DepartureRowKt.DepartureRowContentWrapper(icon, label, lineName, directionName, plannedDeparture, liveDeparture, scopeModifier, scopeWarning, scopeCancelled, changed, defaults, (Composer) p1, ((Integer) p2).intValue());
            }
         });
      }
   }

   /**
    * Re-entry point for DepartureRowContent. It sets bit 0 and lets updateChangedFlags adjust the
    * original flags; force is not used.
    */
   public static final Unit DepartureRowContentWrapper(UIImage icon, String label, String lineName, String directionName, OffsetDateTime plannedDeparture, OffsetDateTime liveDeparture, Modifier modifier, boolean hasWarning, boolean isCancelled, int changed, int defaults, Composer composer, int force) {
      DepartureRowContent(icon, label, lineName, directionName, plannedDeparture, liveDeparture, modifier, hasWarning, isCancelled, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
      return Unit.INSTANCE;
   }
}
