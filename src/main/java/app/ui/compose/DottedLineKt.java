/*
 * Draws a horizontal dashed or dotted line as a composable canvas whose height equals the stroke
 * width. DottedLine records which arguments changed and fills in defaults for omitted ones. It
 * reuses a remembered draw block unless dash, stroke width, gap or color changed, and registers a
 * restart lambda that calls DottedLine again. The draw block strokes a round-capped line across
 * the vertical center using a dash path effect.
 */
package app.ui.compose;

import androidx.compose.foundation.layout.SizeKt;

import kotlin.Unit;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import androidx.compose.foundation.CanvasKt;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.geometry.Size;

import androidx.compose.ui.graphics.PathEffect;
import androidx.compose.ui.graphics.StrokeCap;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;

import app.compose.bridge.SizeKtBridge;

public abstract class DottedLineKt {
    /**
     * `i` carries the caller's change flags and `i2` marks omitted arguments: 1 strokeWidth, 2
     * color, 4 modifier, 8 gap, 16 dashDp. Each argument owns a three-bit slot in `$dirty`.
     */
    public static final void DottedLine(final float strokeWidth, final long color, Modifier modifier, float gap, float dashDp, Composer composer, final int i, final int i2) {
        Modifier modifier2 = modifier;
        Composer composer2 = composer.startRestartGroup(1727873200);
        int $dirty = i;
        // In each slot, an omitted argument or an already-known argument gets no new change check;
        // otherwise the slot gets the "changed" or the "same" bit.
        if ((i2 & 1) != 0) {
            $dirty |= 6;
        } else if ((i & 6) == 0) {
            $dirty |= composer2.changed(strokeWidth) ? 4 : 2;
        }
        if ((i2 & 2) != 0) {
            $dirty |= 48;
        } else if ((i & 48) == 0) {
            $dirty |= composer2.changed(color) ? 32 : 16;
        }
        if ((i2 & 4) != 0) {
            $dirty |= 384;
        } else if ((i & 384) == 0) {
            $dirty |= composer2.changed(modifier) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            // An omitted or unchanged gap is recorded as "same" (1024) so that it cannot force the
            // draw block to rebuild.
            $dirty |= ((i2 & 8) != 0 || !composer2.changed(gap)) ? 1024 : 2048;
        }
        if ((i2 & 16) != 0) {
            $dirty |= 24576;
        } else if ((i & 24576) == 0) {
            $dirty |= composer2.changed(dashDp) ? 16384 : 8192;
        }
        // Mask 9363 tests the force bit plus one bit per slot, and 9362 means every slot reads
        // "same" with force clear, so the whole body can be skipped.
        if (($dirty & 9363) == 9362 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            composer2.startDefaults();
            // On a restart call with valid defaults, the earlier values are kept; the gap slot is
            // still cleared (7168 covers its three bits).
            if ((i & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
                if ((i2 & 8) != 0) {
                    $dirty &= -7169;
                }
            } else {
                // Defaults: plain modifier, gap equal to the stroke width, zero-length dashes
                if ((i2 & 4) != 0) {
                    modifier2 = Modifier.Companion;
                }
                if ((i2 & 8) != 0) {
                    $dirty &= -7169;
                    // With gap omitted, a 2 dp stroke gets a 2 dp gap, which makes the off
                    // interval 4 dp.
                    gap = strokeWidth;
                }
                if ((i2 & 16) != 0) {
                    dashDp = DpKt.getDp(0);
                }
            }
            composer2.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1727873200, $dirty, -1, "at.mobility.ui.compose.DottedLine (DottedLine.kt:22)");
            }
            // The modifier is widened to full width and given a height of strokeWidth so that the
            // stroke fits.
            Modifier modifier3 = SizeKtBridge.height(SizeKtBridge.fillMaxWidth$default(modifier2, 0.0f, 1, null), strokeWidth);
            composer2.startReplaceableGroup(511454867);
            // The cached draw block is rebuilt when dash, stroke width, gap or color changed
            boolean invalid$iv = (($dirty & 57344) == 16384) | (($dirty & 14) == 4) | (((($dirty & 7168) ^ 3072) > 2048 && composer2.changed(gap)) || ($dirty & 3072) == 2048) | (($dirty & 112) == 32);
            Object value$iv = composer2.rememberedValue();
            // On first composition the slot holds the Empty sentinel, so a block is always built
            // then.
            if (invalid$iv || value$iv == Composer.Companion.getEmpty()) {
                // Effectively final copies are needed because `gap` and `dashDp` are reassigned
                // above and a lambda can only capture final values.
                float scDash = dashDp;
                float scGap = gap;
                Function1 block$iv = $this$Canvas -> DottedLineKt.drawDottedLine$lambda$3$lambda$2$lambda$1(scDash, strokeWidth, scGap, color, (DrawScope) $this$Canvas);
                composer2.updateRememberedValue(block$iv);
                value$iv = block$iv;
            }
            Function1 drawDottedLine2 = (Function1) value$iv;
            composer2.endReplaceableGroup();
            CanvasKt.Canvas(modifier3, drawDottedLine2, composer2, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A null scope means no restart is needed; otherwise the restart reuses the resolved
        // modifier, gap and dash.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            final Modifier modifier4 = modifier2;
            final float scGap3 = gap;
            final float scDash3 = dashDp;
            scope.updateScope((composer3, force) -> DottedLineKt.DottedLine$lambda$4(strokeWidth, color, modifier4, scGap3, scDash3, i, i2, (Composer) composer3, (Integer) force));
        }
    }

    public static final Unit DottedLine$lambda$4(float $strokeWidth, long $color, Modifier $modifier, float $gap, float dashDp3, int $changed, int $default, Composer $composer, int it) {
        // OR-ing 1 sets the force bit, so the restarted call cannot take the skip path.
        DottedLineKt.DottedLine($strokeWidth, $color, $modifier, $gap, dashDp3, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    public static final Unit drawDottedLine$lambda$3$lambda$2$lambda$1(float $dash, float $strokeWidth, float $gap, long $color, DrawScope $this$Canvas) {
        Intrinsics.checkNotNullParameter($this$Canvas, "$this$Canvas");
        // Dash interval, then a gap interval that also covers the stroke width
        float[] $this$drawLine_u2dNGM6Ib0_u24lambda_u242 = {app.compose.bridge.CanvasDrawBridge.toPx($this$Canvas, $dash), app.compose.bridge.CanvasDrawBridge.toPx($this$Canvas, DpKt.getDp($strokeWidth + $gap))};
        // The line runs from x 0 to the full width at center y; mask 448 leaves the trailing
        // 0/null arguments at their defaults.
        app.compose.bridge.CanvasDrawBridge.drawLine$default($this$Canvas, $color, app.compose.bridge.CanvasDrawBridge.Offset(0.0f, app.compose.bridge.CanvasDrawBridge.getY(app.compose.bridge.CanvasDrawBridge.getCenter($this$Canvas))), app.compose.bridge.CanvasDrawBridge.Offset(app.compose.bridge.SizeBridge.getWidth(app.compose.bridge.DrawScopeBridge.getSize($this$Canvas)), app.compose.bridge.CanvasDrawBridge.getY(app.compose.bridge.CanvasDrawBridge.getCenter($this$Canvas))), app.compose.bridge.CanvasDrawBridge.toPx($this$Canvas, $strokeWidth), app.compose.bridge.CanvasDrawBridge.getRoundCap(), PathEffect.Companion.dashPathEffect($this$drawLine_u2dNGM6Ib0_u24lambda_u242, 0.0f), 0.0f, null, 0, 448, null);
        return Unit.INSTANCE;
    }
}
