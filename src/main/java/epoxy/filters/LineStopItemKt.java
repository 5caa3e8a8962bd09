package epoxy.filters;

import D0.ComposableLambdaKt;
import I0.Alignment;
import I0.Modifier;
import N0.Offset;
import N0.OffsetKt;
import N0.Size;
import O0.Color;
import Q0.DrawScope;
import Q0.Stroke;
import Rg.Unit;
import Z.CanvasKt;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.SizeKt;
import app.departures3.ReservationAction;
import app.device.util.DateUtilsKt;
import app.line.data.LineStop;
import app.station2.Live;
import app.ui.compose.AppThemeKt;
import app.ui.compose.UtilComposeKt;
import b1.LayoutKt;
import b1.MeasurePolicy;
import com.airbnb.epoxy.K_2;
import d0.Arrangement;
import d0.ColumnKt;
import d0.ColumnScope;
import d0.ColumnScopeInstance;
import d0.IntrinsicSize;
import d0.RowKt;
import d0.RowScope;
import d0.RowScopeInstance;
import d0.SpacerKt;
import d1.ComposeUiNode;
import fh.Function0;
import fh.Function1;
import fh.Function2;
import fh.Function3;
import gh.Intrinsics;
import java.time.OffsetDateTime;
import l1.TextStyle;
import q1.FontWeight;
import s0.RippleKt;
import t0.MaterialTheme;
import t0.TextKt;
import ui.style.Colors;
import v0.Applier;
import v0.ComposablesKt;
import v0.Composer;
import v0.ComposerKt;
import v0.CompositionLocalMap;
import v0.RecomposeScopeImplKt;
import v0.ScopeUpdateScope;
import v0.SkippableUpdater;
import v0.Updater;
import w1.TextDecoration;
import x1.Dp;
import x1.TextUnitKt;

/**
 * Row for one stop on a line: arrival time column, a drawn track segment, then the station name.
 * Tapping the row calls onClick through a debounced clickable.
 */
public abstract class LineStopItemKt {
  public static final void LineStopItem(final ReservationAction model, Modifier modifier, final Function0 onClick, Composer $composer, final int $changed, final int $default) {
    // Each parameter takes two bits in $dirty. For model that is 2 (unchanged) or 4 (changed), for
    // modifier 16 or 32, for onClick 128 or 256.
    int $dirty = $changed;
    Intrinsics.f(model, "model");
    Intrinsics.f(onClick, "onClick");
    Composer $composer2 = $composer.r(1792568006);
    // Bit 1 of $default means model was left at its default. It is then marked static (6) so it is
    // never compared.
    if (($default & 1) != 0) {
      $dirty |= 6;
    } else if (($changed & 6) == 0) {
      $dirty |= $composer2.l(model) ? 4 : 2;
    }
    if (($default & 2) != 0) {
      $dirty |= 48;
    } else if (($changed & 48) == 0) {
      $dirty |= $composer2.R(modifier) ? 32 : 16;
    }
    if (($default & 4) != 0) {
      $dirty |= 384;
    } else if (($changed & 384) == 0) {
      $dirty |= $composer2.l(onClick) ? 256 : 128;
    }
    // The mask 147 covers the low force bit and the "changed" bit of each of the three parameters.
    // A result of 146 means all are unchanged, so the body may be skipped when the composer allows
    // it.
    if (($dirty & 147) != 146 || !$composer2.v()) {
      // Bit 2 of $default means no modifier was given, so the plain Modifier is used.
      if (($default & 2) != 0) {
        modifier = Modifier.a_5;
      }
      if (ComposerKt.G()) {
        ComposerKt.S(1792568006, $dirty, -1, "at.mobility.monitor.epoxy.LineStopItem (LineStopItem.kt:65)");
      }
      LineStop stop = model.getStop();
      Live live = stop.getLive();
      // A stop without live data counts as having no delay.
      OffsetDateTime delay = live != null ? live.getArrivalTime() : null;
      // The live time is only shown when it is later than the scheduled arrival.
      if (delay == null || !DateUtilsKt.toDate(delay).after(DateUtilsKt.toDate(stop.getArrival()))) {
        delay = null;
      }
      boolean hasDelay = delay != null;
      // The row fills the width and is sized to its minimum intrinsic height, but is at least 56dp
      // tall. Intrinsic sizing lets the canvas use fillMaxHeight without the row growing
      // unbounded.
      Modifier modifierPlatform = UtilComposeKt.debounceClickableWithDefaults(SizeKt.n(IntrinsicKt.a(SizeKt.h(modifier, 0.0f, 1, null), IntrinsicSize.Min), Dp.l(56), 0.0f, 2, null), 0L, false, null, null, RippleKt.e(false, 0.0f, 0L, $composer2, 0, 7), null, onClick, 47, null);
      Alignment.Companion alignment = Alignment.a;
      Alignment.Vertical rowAlignment = alignment.i();
      // Each layout group opened with e(...) here must be closed by the matching N()/O() calls
      // further down. Reordering either side corrupts the slot table.
      $composer2.e(693286680);
      Arrangement arrangement = Arrangement.a;
      MeasurePolicy measurePolicy = RowKt.a(arrangement.f(), rowAlignment, $composer2, 48);
      $composer2.e(-1323940314);
      int hash$iv = ComposablesKt.a($composer2, 0);
      CompositionLocalMap currentCompositionLocalMap$iv = $composer2.F();
      ComposeUiNode.Companion node = ComposeUiNode.n;
      Function0 factory$iv = node.a();
      Function3 skippableUpdate$iv = LayoutKt.b(modifierPlatform);
      if (!($composer2.w() instanceof Applier)) {
        ComposablesKt.c();
      }
      $composer2.u();
      // A node is created only on first composition. Later passes reuse the existing one.
      if ($composer2.n()) {
        $composer2.t(factory$iv);
      } else {
        $composer2.H();
      }
      Composer $composer$iv = Updater.a($composer2);
      Updater.c($composer$iv, measurePolicy, node.c());
      Updater.c($composer$iv, currentCompositionLocalMap$iv, node.e());
      Function2 setCompositeKeyHash$iv = node.b();
      // The key hash is written again only when it is new or has changed, which avoids a needless
      // node update.
      if ($composer$iv.n() || !Intrinsics.a($composer$iv.f(), Integer.valueOf(hash$iv))) {
        $composer$iv.I(Integer.valueOf(hash$iv));
        $composer$iv.h(Integer.valueOf(hash$iv), setCompositeKeyHash$iv);
      }
      skippableUpdate$iv.g(SkippableUpdater.a(SkippableUpdater.b($composer2)), $composer2, 0);
      $composer2.e(2058660585);
      RowScopeInstance rowScope = RowScopeInstance.a;
      $composer2.e(1424301925);
      // A cancelled stop gets a line-through style for the times and the name. Otherwise the
      // ambient text style is used.
      TextStyle lineThroughLabelText = !stop.isCancelled() ? (TextStyle) $composer2.m(TextKt.d()) : new TextStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, TextDecoration.b.b(), null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16773119, null);
      $composer2.N();
      Modifier.Companion companion = Modifier.a_5;
      // Weights 2 and 8 split the row 20% / 80% between the time column and the track-plus-name
      // row.
      Modifier columnModifier = RowScope.c(rowScope, companion, 2.0f, false, 2, null);
      Alignment.Horizontal columnAlignment = alignment.j();
      Arrangement.f_2 columnArrangement = arrangement.b();
      $composer2.e(-483455358);
      MeasurePolicy measurePolicy2 = ColumnKt.a(columnArrangement, columnAlignment, $composer2, 54);
      $composer2.e(-1323940314);
      int hash$iv2 = ComposablesKt.a($composer2, 0);
      CompositionLocalMap currentCompositionLocalMap$iv2 = $composer2.F();
      Function0 factory$iv2 = node.a();
      Function3 skippableUpdate$iv2 = LayoutKt.b(columnModifier);
      if (!($composer2.w() instanceof Applier)) {
        ComposablesKt.c();
      }
      $composer2.u();
      if ($composer2.n()) {
        $composer2.t(factory$iv2);
      } else {
        $composer2.H();
      }
      Composer $composer$iv2 = Updater.a($composer2);
      Updater.c($composer$iv2, measurePolicy2, node.c());
      Updater.c($composer$iv2, currentCompositionLocalMap$iv2, node.e());
      Function2 setCompositeKeyHash$iv2 = node.b();
      if ($composer$iv2.n() || !Intrinsics.a($composer$iv2.f(), Integer.valueOf(hash$iv2))) {
        $composer$iv2.I(Integer.valueOf(hash$iv2));
        $composer$iv2.h(Integer.valueOf(hash$iv2), setCompositeKeyHash$iv2);
      }
      skippableUpdate$iv2.g(SkippableUpdater.a(SkippableUpdater.b($composer2)), $composer2, 0);
      $composer2.e(2058660585);
      ColumnScopeInstance columnScope = ColumnScopeInstance.a;
      String timeString = DateUtilsKt.timeString(DateUtilsKt.toDate(stop.getArrival()));
      // With a delay, the scheduled time and the live time stack in equal-weight slots, with a
      // weighted spacer above. Without one, only the scheduled time is shown.
      if (hasDelay) {
        $composer2.e(1025399358);
        SpacerKt.a(ColumnScope.c(columnScope, companion, 1.0f, false, 2, null), $composer2, 0);
        // Asserts timeString is non-null. It is computed before the branch and used only here.
        Intrinsics.c(timeString);
        long fontSize = TextUnitKt.g(16);
        long scheduledColor = Colors.INSTANCE.getSecondaryText();
        FontWeight.Companion fontWeight = FontWeight.v;
        // Scheduled time, struck through
        TextKt.b(timeString, null, scheduledColor, fontSize, null, fontWeight.c(), null, 0L, TextDecoration.b.b(), null, 0L, 0, false, 0, 0, null, null, $composer2, 100862976, 0, 130770);
        String delayedTimeString = DateUtilsKt.timeString(DateUtilsKt.toDate(delay));
        Intrinsics.e(delayedTimeString, "timeString(...)");
        Modifier delayedModifier = ColumnScope.c(columnScope, companion, 1.0f, false, 2, null);
        long delayedFontSize = TextUnitKt.g(16);
        FontWeight delayedWeight = fontWeight.b();
        // The live time is bold in the theme colour and still struck through when the stop is
        // cancelled.
        TextKt.b(delayedTimeString, delayedModifier, MaterialTheme.a.a($composer2, MaterialTheme.b).H(), delayedFontSize, null, delayedWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, lineThroughLabelText, $composer2, 199680, 0, 65488);
        $composer2.N();
      } else {
        $composer2.e(1026114962);
        String scheduledTimeString = DateUtilsKt.timeString(DateUtilsKt.toDate(stop.getArrival()));
        Intrinsics.e(scheduledTimeString, "timeString(...)");
        long fontSize = TextUnitKt.g(16);
        TextKt.b(scheduledTimeString, null, MaterialTheme.a.a($composer2, MaterialTheme.b).H(), fontSize, null, FontWeight.v.a(), null, 0L, null, null, 0L, 0, false, 0, 0, null, lineThroughLabelText, $composer2, 199680, 0, 65490);
        $composer2.N();
      }
      $composer2.N();
      $composer2.O();
      $composer2.N();
      $composer2.N();
      // Read during composition because the draw lambda runs outside composition and cannot read
      // the theme itself.
      final long color = MaterialTheme.a.a($composer2, MaterialTheme.b).H();
      Modifier lineModifier = SizeKt.d(RowScope.c(rowScope, companion, 8.0f, false, 2, null), 0.0f, 1, null);
      Alignment.Vertical lineAlignment = alignment.i();
      $composer2.e(693286680);
      MeasurePolicy measurePolicy3 = RowKt.a(arrangement.f(), lineAlignment, $composer2, 48);
      $composer2.e(-1323940314);
      int hash$iv3 = ComposablesKt.a($composer2, 0);
      CompositionLocalMap currentCompositionLocalMap$iv3 = $composer2.F();
      Function0 factory$iv3 = node.a();
      Function3 skippableUpdate$iv3 = LayoutKt.b(lineModifier);
      if (!($composer2.w() instanceof Applier)) {
        ComposablesKt.c();
      }
      $composer2.u();
      if ($composer2.n()) {
        $composer2.t(factory$iv3);
      } else {
        $composer2.H();
      }
      Composer $composer$iv3 = Updater.a($composer2);
      Updater.c($composer$iv3, measurePolicy3, node.c());
      Updater.c($composer$iv3, currentCompositionLocalMap$iv3, node.e());
      Function2 setCompositeKeyHash$iv3 = node.b();
      if ($composer$iv3.n() || !Intrinsics.a($composer$iv3.f(), Integer.valueOf(hash$iv3))) {
        $composer$iv3.I(Integer.valueOf(hash$iv3));
        $composer$iv3.h(Integer.valueOf(hash$iv3), setCompositeKeyHash$iv3);
      }
      skippableUpdate$iv3.g(SkippableUpdater.a(SkippableUpdater.b($composer2)), $composer2, 0);
      $composer2.e(2058660585);
      // The track is 32dp wide and as tall as the row.
      Modifier canvasModifier = SizeKt.d(SizeKt.q(companion, Dp.l(32)), 0.0f, 1, null);
      $composer2.e(1557145493);
      // The cached draw lambda is rebuilt only when model or colour changes. Otherwise the
      // remembered instance is reused, so the Canvas does not redraw for no reason.
      boolean invalid = $composer2.l(model) | $composer2.j(color);
      Object it$iv = $composer2.f();
      if (invalid || it$iv == Composer.a.a()) {
        Function1 function1 = new Function1() {
          public final Object h(Object obj) {
            return LineStopItemKt.drawLineStopCanvas(model, color, (DrawScope) obj);
          }
        };
        it$iv = function1;
        $composer2.I(function1);
      }
      Function1 drawLineStopCanvas = (Function1) it$iv;
      $composer2.N();
      CanvasKt.a(canvasModifier, drawLineStopCanvas, $composer2, 6);
      String location = model.getStop().getStation().getName();
      TextKt.b(location, null, 0L, TextUnitKt.g(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, lineThroughLabelText, $composer2, 3072, 0, 65526);
      $composer2.N();
      $composer2.O();
      $composer2.N();
      $composer2.N();
      $composer2.N();
      $composer2.O();
      $composer2.N();
      $composer2.N();
      if (ComposerKt.G()) {
        ComposerKt.R();
      }
    } else {
      // Nothing changed, so the previous output is kept.
      $composer2.B();
    }
    ScopeUpdateScope scopeUpdateScope = $composer2.y();
    if (scopeUpdateScope != null) {
      final Modifier modifier2 = modifier;
      // Registers how to recompose this scope later with the same arguments.
      scopeUpdateScope.a(new Function2() {
        @Override
        public Object r(Object obj, Object obj2) {
          return LineStopItemKt.updateLineStopItem(model, modifier2, onClick, $changed, $default, (Composer) obj, ((Integer) obj2).intValue());
        }
      });
    }
  }

  /**
   * Draws the vertical track for one stop. A circle of radius 8dp sits at the centre, with gray
   * 2dp connectors above and below it that stop 8dp short of the centre. For example, on a
   * 56dp-high canvas the upper connector runs from y=0 to y=20dp and the lower one from y=36dp to
   * the bottom.
   */
  public static final Unit drawLineStopCanvas(ReservationAction model, long lineColor, DrawScope $this$Canvas) {
    Intrinsics.f($this$Canvas, "$this$Canvas");
    float strokeWidth = $this$Canvas.H0(Dp.l(2));
    float padding = $this$Canvas.H0(Dp.l(8));
    float topStartY = Offset.p($this$Canvas.f1()) - padding;
    float bottomStartY = Offset.p($this$Canvas.f1()) + padding;
    // Connector above the stop marker
    if (!model.isFirst() && model.getState() != ReservationAction.State.CURRENT) {
      DrawScope.P0($this$Canvas, Color.b.a(), OffsetKt.a(Offset.o($this$Canvas.f1()), 0.0f), OffsetKt.a(Offset.o($this$Canvas.f1()), topStartY), strokeWidth, 0, null, 0.0f, null, 0, 496, null);
    }
    // Connector below the stop marker
    if (!model.isLast()) {
      DrawScope.P0($this$Canvas, Color.b.a(), OffsetKt.a(Offset.o($this$Canvas.f1()), bottomStartY), OffsetKt.a(Offset.o($this$Canvas.f1()), Size.i($this$Canvas.d())), strokeWidth, 0, null, 0.0f, null, 0, 496, null);
    }
    // Outlined marker, or a filled one in the line colour
    if (!model.isFirst() && model.getState() != ReservationAction.State.CURRENT) {
      DrawScope.e1($this$Canvas, Color.b.a(), padding, $this$Canvas.f1(), 0.0f, new Stroke(strokeWidth, 0.0f, 0, 0, null, 30, null), null, 0, 104, null);
    } else {
      DrawScope.e1($this$Canvas, lineColor, padding, $this$Canvas.f1(), 0.0f, null, null, 0, 120, null);
    }
    return Unit.a;
  }

  public static final Unit updateLineStopItem(ReservationAction model, Modifier modifier, Function0 onClick, int changed, int defaults, Composer composer, int force) {
    // OR-ing in 1 sets the force bit, so the restarted call never skips the body.
    LineStopItem(model, modifier, onClick, composer, RecomposeScopeImplKt.a(changed | 1), defaults);
    return Unit.a;
  }

  /**
   * Adds the composable LineStopItem to an Epoxy model list under id. The model is passed as the
   * key object, so the view rebinds when it changes. The item is wrapped in AppTheme so theme
   * colours resolve inside the interop view.
   */
  public static final void lineStop(K_2 collector, String id, final ReservationAction model, final Function0 onClick) {
    Intrinsics.f(collector, "<this>");
    Intrinsics.f(id, "id");
    Intrinsics.f(model, "model");
    Intrinsics.f(onClick, "onClick");
    UtilComposeKt.composableInteropWithDefaults(collector, id, new Object[]{model}, null, ComposableLambdaKt.c(-485484776, true, new Function2() {
      public final void invoke(Composer $composer, int $changed) {
        if (($changed & 3) != 2 || !$composer.v()) {
          if (ComposerKt.G()) {
            ComposerKt.S(-485484776, $changed, -1, "at.mobility.monitor.epoxy.lineStop.<anonymous> (LineStopItem.kt:54)");
          }
          AppThemeKt.AppTheme(ComposableLambdaKt.b($composer, -1937613841, true, new Function2() {
            public final void invoke(Composer $composer, int $changed) {
              if (($changed & 3) != 2 || !$composer.v()) {
                if (ComposerKt.G()) {
                  ComposerKt.S(-1937613841, $changed, -1, "at.mobility.monitor.epoxy.lineStop.<anonymous>.<anonymous> (LineStopItem.kt:55)");
                }
                // Default bit 2 lets LineStopItem fall back to the plain Modifier.
                LineStopItemKt.LineStopItem(model, null, onClick, $composer, 0, 2);
                if (ComposerKt.G()) {
                  ComposerKt.R();
                }
              } else {
                $composer.B();
              }
            }

            @Override
            public Object r(Object obj, Object obj2) {
              invoke((Composer) obj, ((Number) obj2).intValue());
              return Unit.a;
            }
          }), $composer, 6);
          if (ComposerKt.G()) {
            ComposerKt.R();
          }
        } else {
          $composer.B();
        }
      }

      @Override
      public Object r(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.a;
      }
    }), 4, null);
  }
}
