/*
 * Renders one stop of a line as a Compose row and registers it as an Epoxy model. lineStop adds a
 * model under the caller's id whose content wraps LineStopItem in AppTheme. LineStopItem reads the
 * stop from the ReservationAction and lays out a time column beside a row that holds a drawn track
 * segment and the station name. The drawing goes to drawLineStopCanvas through a remembered
 * lambda. When the composer reruns the item on its own, updateLineStopItem calls LineStopItem
 * again with the same arguments. The groups and nodes LineStopItem opens must close in reverse
 * order for the composer's slot table to stay consistent.
 */
package epoxy.filters;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import app.compose.bridge.CanvasDrawBridge;
import androidx.compose.ui.unit.DpKt;
import app.compose.bridge.SizeKtBridge;
import app.compose.bridge.UtilComposeKtBridge;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import app.compose.bridge.TextStyleBridge;
import kotlin.Unit;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.SizeKt;
import app.departures3.ReservationAction;
import app.device.util.DateUtilsKt;
import app.line.data.LineStop;
import app.station2.Live;
import app.ui.compose.AppThemeKt;
import app.ui.compose.UtilComposeKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import com.airbnb.epoxy.ModelCollector;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import app.compose.bridge.Material3TextKtBridge;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.RowKt;
import app.compose.bridge.ColorSchemeBridge;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import java.time.OffsetDateTime;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import app.compose.bridge.RippleKtBridge;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import ui.style.Colors;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import app.compose.bridge.SkippableUpdaterBridge;
import app.compose.bridge.UpdaterBridge;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * Holds only static functions and is never instantiated.
 */
public abstract class LineStopItemKt {
  /**
   * Whole-row composable for one stop: a tap anywhere on the row calls onClick. Bit value 2 of
   * $default means modifier was omitted; lineStop passes 2, so the plain Modifier is used.
   */
  public static final void LineStopItem(final ReservationAction model, Modifier modifier, final Function0 onClick, Composer $composer, final int $changed, final int $default) {
    int $dirty = $changed;
    Intrinsics.checkNotNullParameter(model, "model");
    Intrinsics.checkNotNullParameter(onClick, "onClick");
    Composer $composer2 = $composer.startRestartGroup(1792568006);
    // Each parameter owns two bits of $dirty. For model the mask is 6: it gets 4 when the composer
    // reports a different instance and 2 when it is the same. A defaulted parameter, or one the
    // caller already flagged, is not checked again.
    if (($default & 1) != 0) {
      $dirty |= 6;
    } else if (($changed & 6) == 0) {
      $dirty |= $composer2.changedInstance(model) ? 4 : 2;
    }
    // For modifier the mask is 48, with 32 for changed and 16 for same, compared by equality
    // rather than by instance.
    if (($default & 2) != 0) {
      $dirty |= 48;
    } else if (($changed & 48) == 0) {
      $dirty |= $composer2.changed(modifier) ? 32 : 16;
    }
    // For onClick the mask is 384, with 256 for changed and 128 for same, compared by instance.
    if (($default & 4) != 0) {
      $dirty |= 384;
    } else if (($changed & 384) == 0) {
      $dirty |= $composer2.changedInstance(onClick) ? 256 : 128;
    }
    // Mask 147 keeps the low bit plus each parameter's "same" bit. The result equals 146
    // (2+16+128) only when all three are unchanged and the low bit is clear. Any of 4, 32 or 256,
    // or a set low bit, runs the body, and skipping also needs the composer to allow it.
    if (($dirty & 147) != 146 || !$composer2.getSkipping()) {
      // Defaulting happens only on the executing branch, so a skipped run never reassigns
      // modifier.
      if (($default & 2) != 0) {
        modifier = Modifier.Companion;
      }
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(1792568006, $dirty, -1, "at.mobility.monitor.epoxy.LineStopItem (LineStopItem.kt:65)");
      }
      LineStop stop = model.getStop();
      Live live = stop.getLive();
      // A stop without live data has no delay.
      OffsetDateTime delay = live != null ? live.getArrivalTime() : null;
      // The live time is only shown when it is later than the scheduled arrival.
      if (delay == null || !DateUtilsKt.toDate(delay).after(DateUtilsKt.toDate(stop.getArrival()))) {
        // Example: scheduled 10:00 with live 10:05 keeps the live time, while live 10:00 or 09:58
        // clears it, so on-time and early runs show only the schedule.
        delay = null;
      }
      boolean hasDelay = delay != null;
      // The row fills the width and takes its children's minimum intrinsic height, but at least
      // 56dp. Taps go to onClick with a ripple. The intrinsic height gives the inner row and
      // canvas below a definite height to fill.
      Modifier modifierPlatform = UtilComposeKtBridge.debounceClickable$default(SizeKtBridge.heightIn$default(IntrinsicKt.height(SizeKtBridge.fillMaxWidth$default(modifier, 0.0f, 1, null), IntrinsicSize.Min), DpKt.getDp(56), 0.0f, 2, null), 0L, false, null, null, RippleKtBridge.rememberRipple(false, 0.0f, 0L, $composer2, 0, 7), null, onClick, 47, null);
      Alignment.Companion alignment = Alignment.Companion;
      Alignment.Vertical rowAlignment = alignment.getCenterVertically();
      // Opens the outer Row. The block that follows resolves a measure policy, then creates the
      // layout node on first composition or reuses the existing one. It applies the policy, the
      // composition locals and the key hash, and then materializes the modifier.
      $composer2.startReplaceableGroup(693286680);
      Arrangement arrangement = Arrangement.INSTANCE;
      MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), rowAlignment, $composer2, 48);
      $composer2.startReplaceableGroup(-1323940314);
      int hash$iv = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
      CompositionLocalMap currentCompositionLocalMap$iv = $composer2.getCurrentCompositionLocalMap();
      ComposeUiNode.Companion node = ComposeUiNode.Companion;
      Function0 factory$iv = node.getConstructor();
      Function3 skippableUpdate$iv = LayoutKt.modifierMaterializerOf(modifierPlatform);
      if (!($composer2.getApplier() instanceof Applier)) {
        ComposablesKt.invalidApplier();
      }
      $composer2.startReusableNode();
      if ($composer2.getInserting()) {
        $composer2.createNode(factory$iv);
      } else {
        $composer2.useNode();
      }
      Composer $composer$iv = UpdaterBridge.constructorImpl($composer2);
      UpdaterBridge.set($composer$iv, measurePolicy, node.getSetMeasurePolicy());
      UpdaterBridge.set($composer$iv, currentCompositionLocalMap$iv, node.getSetResolvedCompositionLocals());
      Function2 setCompositeKeyHash$iv = node.getSetCompositeKeyHash();
      // The key hash goes to the node only on insertion or when it differs from the remembered
      // value, so an unchanged hash costs no node update.
      if ($composer$iv.getInserting() || !Intrinsics.areEqual($composer$iv.rememberedValue(), Integer.valueOf(hash$iv))) {
        $composer$iv.updateRememberedValue(Integer.valueOf(hash$iv));
        $composer$iv.apply(Integer.valueOf(hash$iv), setCompositeKeyHash$iv);
      }
      skippableUpdate$iv.invoke(SkippableUpdaterBridge.boxImpl($composer2), $composer2, 0);
      $composer2.startReplaceableGroup(2058660585);
      RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
      $composer2.startReplaceableGroup(1424301925);
      // Cancelled stops get a style whose only setting is a line-through decoration, while other
      // stops use the ambient LocalTextStyle. This one style is passed to the live time, the
      // undelayed time and the station name.
      TextStyle lineThroughLabelText = !stop.isCancelled() ? (TextStyle) $composer2.consume(TextKt.getLocalTextStyle()) : TextStyleBridge.create(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, TextDecoration.Companion.getLineThrough(), null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16773119, null);
      $composer2.endReplaceableGroup();
      Modifier.Companion companion = Modifier.Companion;
      // Weights 2 here and 8 on the track row split the row 2:8. For example, a 400dp row gives
      // the time column 80dp and leaves 320dp for track and name.
      Modifier columnModifier = rowScope.weight(companion, 2.0f, true);
      // The time column is end-aligned and vertically centred.
      Alignment.Horizontal columnAlignment = alignment.getEnd();
      Arrangement.HorizontalOrVertical columnArrangement = arrangement.getCenter();
      $composer2.startReplaceableGroup(-483455358);
      MeasurePolicy measurePolicy2 = ColumnKt.columnMeasurePolicy(columnArrangement, columnAlignment, $composer2, 54);
      $composer2.startReplaceableGroup(-1323940314);
      int hash$iv2 = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
      CompositionLocalMap currentCompositionLocalMap$iv2 = $composer2.getCurrentCompositionLocalMap();
      Function0 factory$iv2 = node.getConstructor();
      Function3 skippableUpdate$iv2 = LayoutKt.modifierMaterializerOf(columnModifier);
      if (!($composer2.getApplier() instanceof Applier)) {
        ComposablesKt.invalidApplier();
      }
      $composer2.startReusableNode();
      if ($composer2.getInserting()) {
        $composer2.createNode(factory$iv2);
      } else {
        $composer2.useNode();
      }
      Composer $composer$iv2 = UpdaterBridge.constructorImpl($composer2);
      UpdaterBridge.set($composer$iv2, measurePolicy2, node.getSetMeasurePolicy());
      UpdaterBridge.set($composer$iv2, currentCompositionLocalMap$iv2, node.getSetResolvedCompositionLocals());
      Function2 setCompositeKeyHash$iv2 = node.getSetCompositeKeyHash();
      if ($composer$iv2.getInserting() || !Intrinsics.areEqual($composer$iv2.rememberedValue(), Integer.valueOf(hash$iv2))) {
        $composer$iv2.updateRememberedValue(Integer.valueOf(hash$iv2));
        $composer$iv2.apply(Integer.valueOf(hash$iv2), setCompositeKeyHash$iv2);
      }
      skippableUpdate$iv2.invoke(SkippableUpdaterBridge.boxImpl($composer2), $composer2, 0);
      $composer2.startReplaceableGroup(2058660585);
      ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
      String timeString = DateUtilsKt.timeString(DateUtilsKt.toDate(stop.getArrival()));
      // With a delay the column shows the struck-through schedule above the live time; without one
      // it shows only the schedule, in bold.
      if (hasDelay) {
        $composer2.startReplaceableGroup(1025399358);
        // This weighted spacer and the weighted live-time text share the free height equally,
        // which places the scheduled time between them near the vertical middle.
        SpacerKt.Spacer(columnScope.weight(companion, 1.0f, true), $composer2, 0);
        Intrinsics.checkNotNull(timeString);
        long fontSize = TextUnitKt.getSp(16);
        long scheduledColor = Colors.instance.getOnSurfaceVariant();
        FontWeight.Companion fontWeight = FontWeight.Companion;
        // Scheduled time, struck through
        Material3TextKtBridge.Text(timeString, null, scheduledColor, fontSize, null, fontWeight.getNormal(), null, 0L, TextDecoration.Companion.getLineThrough(), null, 0L, 0, false, 0, 0, null, null, $composer2, 100862976, 0, 130770);
        String delayedTimeString = DateUtilsKt.timeString(DateUtilsKt.toDate(delay));
        Intrinsics.checkNotNullExpressionValue(delayedTimeString, "timeString(...)");
        Modifier delayedModifier = columnScope.weight(companion, 1.0f, true);
        long delayedFontSize = TextUnitKt.getSp(16);
        FontWeight delayedWeight = fontWeight.getMedium();
        // Live time in medium weight and the theme's primary colour; for cancelled stops it also
        // gets the line-through from lineThroughLabelText.
        Material3TextKtBridge.Text(delayedTimeString, delayedModifier, ColorSchemeBridge.getPrimary(MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable)), delayedFontSize, null, delayedWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, lineThroughLabelText, $composer2, 199680, 0, 65488);
        $composer2.endReplaceableGroup();
      } else {
        $composer2.startReplaceableGroup(1026114962);
        String scheduledTimeString = DateUtilsKt.timeString(DateUtilsKt.toDate(stop.getArrival()));
        Intrinsics.checkNotNullExpressionValue(scheduledTimeString, "timeString(...)");
        long fontSize = TextUnitKt.getSp(16);
        // Without a later live time, the schedule alone is shown in bold and the primary colour.
        Material3TextKtBridge.Text(scheduledTimeString, null, ColorSchemeBridge.getPrimary(MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable)), fontSize, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, lineThroughLabelText, $composer2, 199680, 0, 65490);
        $composer2.endReplaceableGroup();
      }
      // Closes the column's groups and node in reverse order of opening; dropping or reordering
      // any of these end calls desynchronizes the composer.
      $composer2.endReplaceableGroup();
      $composer2.endNode();
      $composer2.endReplaceableGroup();
      $composer2.endReplaceableGroup();
      // The primary colour is read once here and captured by the draw lambda, which is why it is
      // also a remember key below.
      final long color = ColorSchemeBridge.getPrimary(MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable));
      // Takes the remaining weight and fills the row's full height so the canvas inside can span
      // it top to bottom.
      Modifier lineModifier = SizeKtBridge.fillMaxHeight$default(rowScope.weight(companion, 8.0f, true), 0.0f, 1, null);
      Alignment.Vertical lineAlignment = alignment.getCenterVertically();
      $composer2.startReplaceableGroup(693286680);
      MeasurePolicy measurePolicy3 = RowKt.rowMeasurePolicy(arrangement.getStart(), lineAlignment, $composer2, 48);
      $composer2.startReplaceableGroup(-1323940314);
      int hash$iv3 = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
      CompositionLocalMap currentCompositionLocalMap$iv3 = $composer2.getCurrentCompositionLocalMap();
      Function0 factory$iv3 = node.getConstructor();
      Function3 skippableUpdate$iv3 = LayoutKt.modifierMaterializerOf(lineModifier);
      if (!($composer2.getApplier() instanceof Applier)) {
        ComposablesKt.invalidApplier();
      }
      $composer2.startReusableNode();
      if ($composer2.getInserting()) {
        $composer2.createNode(factory$iv3);
      } else {
        $composer2.useNode();
      }
      Composer $composer$iv3 = UpdaterBridge.constructorImpl($composer2);
      UpdaterBridge.set($composer$iv3, measurePolicy3, node.getSetMeasurePolicy());
      UpdaterBridge.set($composer$iv3, currentCompositionLocalMap$iv3, node.getSetResolvedCompositionLocals());
      Function2 setCompositeKeyHash$iv3 = node.getSetCompositeKeyHash();
      if ($composer$iv3.getInserting() || !Intrinsics.areEqual($composer$iv3.rememberedValue(), Integer.valueOf(hash$iv3))) {
        $composer$iv3.updateRememberedValue(Integer.valueOf(hash$iv3));
        $composer$iv3.apply(Integer.valueOf(hash$iv3), setCompositeKeyHash$iv3);
      }
      skippableUpdate$iv3.invoke(SkippableUpdaterBridge.boxImpl($composer2), $composer2, 0);
      $composer2.startReplaceableGroup(2058660585);
      // A 32dp-wide track column at full height; the drawing is centred within it.
      Modifier canvasModifier = SizeKtBridge.fillMaxHeight$default(SizeKtBridge.width(companion, DpKt.getDp(32)), 0.0f, 1, null);
      $composer2.startReplaceableGroup(1557145493);
      // The draw lambda is rebuilt only when the model instance or the colour changes, or when
      // nothing is remembered yet; otherwise Canvas gets the same lambda instance again.
      boolean invalid = $composer2.changedInstance(model) | $composer2.changed(color);
      Object it$iv = $composer2.rememberedValue();
      if (invalid || it$iv == Composer.Companion.getEmpty()) {
        Function1 function1 = new Function1() {
          public final Object invoke(Object obj) {
            return LineStopItemKt.drawLineStopCanvas(model, color, (DrawScope) obj);
          }
        };
        it$iv = function1;
        $composer2.updateRememberedValue(function1);
      }
      Function1 drawLineStopCanvas = (Function1) it$iv;
      $composer2.endReplaceableGroup();
      CanvasKt.Canvas(canvasModifier, drawLineStopCanvas, $composer2, 6);
      // Station name at 16sp in the ambient colour, struck through when the stop is cancelled.
      String location = model.getStop().getStation().getStationName();
      Material3TextKtBridge.Text(location, null, 0L, TextUnitKt.getSp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, lineThroughLabelText, $composer2, 3072, 0, 65526);
      $composer2.endReplaceableGroup();
      $composer2.endNode();
      $composer2.endReplaceableGroup();
      $composer2.endReplaceableGroup();
      // Together with the next three calls, closes the outer Row's groups and node, matching the
      // opening sequence in reverse.
      $composer2.endReplaceableGroup();
      $composer2.endNode();
      $composer2.endReplaceableGroup();
      $composer2.endReplaceableGroup();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      // Nothing changed and skipping is allowed, so the composer keeps the previous output.
      $composer2.skipToGroupEnd();
    }
    // A non-null scope means the composer may rerun this call on its own; the lambda stored here
    // re-enters through updateLineStopItem.
    ScopeUpdateScope scopeUpdateScope = $composer2.endRestartGroup();
    if (scopeUpdateScope != null) {
      // Captures modifier after defaulting, so a rerun passes the resolved Modifier while still
      // handing back the original $default bits.
      final Modifier modifier2 = modifier;
      scopeUpdateScope.updateScope(new Function2() {
        @Override
        public Object invoke(Object obj, Object obj2) {
          return LineStopItemKt.updateLineStopItem(model, modifier2, onClick, $changed, $default, (Composer) obj, ((Integer) obj2).intValue());
        }
      });
    }
  }

  /**
   * Draws the track for one stop with a 2dp stroke and an 8dp marker radius. For example, a
   * 56px-tall canvas at density 1 has its centre at y 28: the upper connector spans 0–20, the
   * lower spans 36–56, and the marker is a radius-8 circle at the centre. Returns Unit so it can
   * serve as the Canvas draw lambda.
   */
  public static final Unit drawLineStopCanvas(ReservationAction model, long lineColor, DrawScope $this$Canvas) {
    Intrinsics.checkNotNullParameter($this$Canvas, "$this$Canvas");
    float strokeWidth = CanvasDrawBridge.toPx($this$Canvas, DpKt.getDp(2));
    float padding = CanvasDrawBridge.toPx($this$Canvas, DpKt.getDp(8));
    // Both connectors stop one radius from the centre, at the circle's edge, so no line crosses
    // the marker.
    float topStartY = CanvasDrawBridge.getY(CanvasDrawBridge.getCenter($this$Canvas)) - padding;
    float bottomStartY = CanvasDrawBridge.getY(CanvasDrawBridge.getCenter($this$Canvas)) + padding;
    // Connector above the stop marker
    if (!model.isFirst() && model.getState() != ReservationAction.State.CURRENT) {
      // Skipped for the first stop and for the CURRENT state, leaving nothing above the marker.
      CanvasDrawBridge.drawLine$default($this$Canvas, CanvasDrawBridge.getBlack(), CanvasDrawBridge.Offset(CanvasDrawBridge.getX(CanvasDrawBridge.getCenter($this$Canvas)), 0.0f), CanvasDrawBridge.Offset(CanvasDrawBridge.getX(CanvasDrawBridge.getCenter($this$Canvas)), topStartY), strokeWidth, 0, null, 0.0f, null, 0, 496, null);
    }
    // Connector below the stop marker
    if (!model.isLast()) {
      // Runs to the canvas bottom for every stop except the last.
      CanvasDrawBridge.drawLine$default($this$Canvas, CanvasDrawBridge.getBlack(), CanvasDrawBridge.Offset(CanvasDrawBridge.getX(CanvasDrawBridge.getCenter($this$Canvas)), bottomStartY), CanvasDrawBridge.Offset(CanvasDrawBridge.getX(CanvasDrawBridge.getCenter($this$Canvas)), CanvasDrawBridge.getHeight($this$Canvas)), strokeWidth, 0, null, 0.0f, null, 0, 496, null);
    }
    // Outlined marker, or a filled one in the line colour
    if (!model.isFirst() && model.getState() != ReservationAction.State.CURRENT) {
      // The stroke style draws only the outline, at the same width as the connectors.
      CanvasDrawBridge.drawCircle$default($this$Canvas, CanvasDrawBridge.getBlack(), padding, CanvasDrawBridge.getCenter($this$Canvas), 0.0f, CanvasDrawBridge.stroke(strokeWidth), null, 0, 104, null);
    } else {
      // Filled in lineColor for the first stop or the CURRENT state, the same condition that drops
      // the upper connector.
      CanvasDrawBridge.drawCircle$default($this$Canvas, lineColor, padding, CanvasDrawBridge.getCenter($this$Canvas), 0.0f, null, null, 0, 120, null);
    }
    return Unit.INSTANCE;
  }

  /**
   * Calls LineStopItem again with the captured arguments and the composer it is given. It passes
   * changed with its low bit set, through updateChangedFlags, and the original defaults.
   */
  public static final Unit updateLineStopItem(ReservationAction model, Modifier modifier, Function0 onClick, int changed, int defaults, Composer composer, int force) {
    LineStopItem(model, modifier, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
    return Unit.INSTANCE;
  }

  /**
   * Adds one Epoxy model to collector under id, with model as the only key object and the content
   * as a composable lambda; onClick is forwarded unchanged. Each nested lambda checks ($changed &
   * 3) != 2 to decide between running and skipping, the same scheme as LineStopItem with a single
   * bit pair.
   */
  public static final void lineStop(ModelCollector collector, String id, final ReservationAction model, final Function0 onClick) {
    Intrinsics.checkNotNullParameter(collector, "<this>");
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(model, "model");
    Intrinsics.checkNotNullParameter(onClick, "onClick");
    UtilComposeKtBridge.composableInterop$default(collector, id, new Object[]{model}, null, ComposableLambdaKt.composableLambdaInstance(-485484776, true, new Function2() {
      public final void invoke(Composer $composer, int $changed) {
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-485484776, $changed, -1, "at.mobility.monitor.epoxy.lineStop.<anonymous> (LineStopItem.kt:54)");
          }
          // Wraps the item in the app theme before composing it.
          AppThemeKt.AppTheme(ComposableLambdaKt.composableLambda($composer, -1937613841, true, new Function2() {
            public final void invoke(Composer $composer, int $changed) {
              if (($changed & 3) != 2 || !$composer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-1937613841, $changed, -1, "at.mobility.monitor.epoxy.lineStop.<anonymous>.<anonymous> (LineStopItem.kt:55)");
                }
                // Changed flags 0 and default mask 2: model and onClick go through their own
                // change checks, and modifier falls back to Modifier.Companion.
                LineStopItemKt.LineStopItem(model, null, onClick, $composer, 0, 2);
                if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
                }
              } else {
                $composer.skipToGroupEnd();
              }
            }

            // The untyped entry point the runtime calls; it unboxes the flags and delegates to the
            // typed invoke.
            @Override
            public Object invoke(Object obj, Object obj2) {
              invoke((Composer) obj, ((Number) obj2).intValue());
              return Unit.INSTANCE;
            }
          }), $composer, 6);
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
          }
        } else {
          $composer.skipToGroupEnd();
        }
      }

      @Override
      public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
      }
    }), 4, null);
  }
}
