/*
 * Wraps composable content in a MaterialTheme whose ColorScheme is a copy of the scheme currently
 * in effect, with some slots replaced. AppTheme fills four slots from Colors.instance.
 * DisableTonalElevation makes transparent the one slot that AppTheme fills from getSurfaceTint().
 * Both follow the same sequence: record whether content changed, skip the body when allowed,
 * otherwise build the scheme and call MaterialTheme, then register a lambda that reruns the
 * function.
 */
package app.ui.compose;

import kotlin.Unit;

import ui.style.Colors;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.MaterialThemeKt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.graphics.Color;

public abstract class AppThemeKt {

    public static final void AppTheme(Function2 content, Composer composer, int changed) {
        int changedBits = changed;
        Intrinsics.checkNotNullParameter(content, "content");
        Composer restartComposer = composer.startRestartGroup(781151565);
        // If the caller left bits 1-2 unset, changedInstance decides them: 4 when content is a
        // different instance from last time, 2 when it is the same.
        if ((changed & 6) == 0) {
            changedBits = (restartComposer.changedInstance(content) ? 4 : 2) | changed;
        }
        // Skipping needs bit 1 set and bit 0 clear, so a recorded 2 or a caller-supplied 6
        // qualifies, while 4 or a set bit 0 runs the body.
        if ((changedBits & 3) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(781151565, changedBits, -1, "at.mobility.ui.compose.WegfinderTheme (WegfinderTheme.kt:8)");
            }
            ColorScheme theme = MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable);
            Colors colors = Colors.instance;
            // The cleared bits of -557090 are 0, 5, 15 and 19. These are the positions of the four
            // non-zero color arguments in the copy call below.
            long unspecified = colors.getUnspecified();
            // the mask marks which color slots are overridden
            ColorScheme themedScheme = app.compose.bridge.ColorSchemeBridge.copy(theme, colors.getSecondary(), 0L, 0L, 0L, 0L, colors.getOnPrimary(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, unspecified, 0L, 0L, 0L, colors.getSurfaceTint(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -557090, 15, null);
            // (changedBits << 9) & 7168 moves content's bits 1-3 to bits 10-12, the slot of
            // MaterialTheme's fourth argument. The final 6 marks the two null arguments as
            // defaulted.
            MaterialThemeKt.MaterialTheme(themedScheme, null, null, content, restartComposer, (changedBits << 9) & 7168, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, nextChanged) -> AppTheme$lambda$0(content, changed, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    public static final Unit AppTheme$lambda$0(Function2 content, int changed, Composer $composer, int $changed) {
        // Reruns with the original flags ORed with 1, not with the rerun's own $changed.
        AppTheme(content, $composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public static final void DisableTonalElevation(Function2 content, Composer composer, int changed) {
        int changedBits = changed;
        Intrinsics.checkNotNullParameter(content, "content");
        Composer restartComposer = composer.startRestartGroup(-244569396);
        if ((changed & 6) == 0) {
            changedBits = (restartComposer.changedInstance(content) ? 4 : 2) | changed;
        }
        if ((changedBits & 3) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-244569396, changedBits, -1, "at.mobility.ui.compose.DisableTonalElevation (WegfinderTheme.kt:27)");
            }
            // Reads the scheme in effect here, so overrides from an enclosing AppTheme carry
            // through, apart from the slot replaced below.
            ColorScheme theme = MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable);
            // -524289 has only bit 19 clear, so only the twentieth color argument, the transparent
            // one, replaces the existing color.
            ColorScheme themedScheme = app.compose.bridge.ColorSchemeBridge.copy(theme, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, app.compose.bridge.ColorBridge.getTransparent(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -524289, 15, null);
            MaterialThemeKt.MaterialTheme(themedScheme, null, null, content, restartComposer, (changedBits << 9) & 7168, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, nextChanged) -> DisableTonalElevation$lambda$1(content, changed, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    public static final Unit DisableTonalElevation$lambda$1(Function2 content, int changed, Composer $composer, int $changed) {
        DisableTonalElevation(content, $composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
