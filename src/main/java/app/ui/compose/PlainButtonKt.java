/*
 * Renders clickable text as a plain button at least 56dp tall, with a ripple whose radius follows
 * the button's measured height. The height is kept in remembered Dp state: an onSizeChanged
 * callback converts the measured height to dp and stores it, which recomposes PlainButton with a
 * ripple of half that height. getStoredHeight and setStoredHeight box and unbox that state, while
 * the small static lambdas supply the default no-op click and the restart path.
 */
package app.ui.compose;

import app.ticketing.Text;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import kotlin.Unit;

import androidx.compose.ui.layout.OnRemeasuredModifierKt;

import androidx.compose.ui.platform.CompositionLocalsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.text.TextStyle;

import ui.style.Colors;
import ui.style.TextStylesKt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;

public abstract class PlainButtonKt {
    /**
     * Composable. defaultMask bits 2, 4 and 8 mark the modifier, color and click action as left
     * out; these default to Modifier.Companion, the theme background color and a remembered no-op.
     * Bit 1 only marks the text as not compared, and the text must not be null.
     */
    public static final void PlainButton(Text text, androidx.compose.ui.Modifier modifier, long color, Function0 clickAction, androidx.compose.runtime.Composer composer,
            int changed, int defaultMask) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(text, "text");
        androidx.compose.runtime.Composer composerStartRestartGroup = composer.startRestartGroup(-1382228213);
        if ((defaultMask & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composerStartRestartGroup.changed(text) ? 4 : 2) | changed;
        }
        int modifierDefault = defaultMask & 2;
        androidx.compose.ui.Modifier modifier2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifier2 = modifier;
        } else if ((changed & 0x30) == 0) {
            modifier2 = modifier;
            dirty |= composerStartRestartGroup.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        int colorDefault = defaultMask & 4;
        if (colorDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerStartRestartGroup.changed(color) ? 256 : 128;
        }
        int clickActionDefault = defaultMask & 8;
        Function0 clickAction2;
        if (clickActionDefault != 0) {
            dirty |= 0xc00;
            clickAction2 = clickAction;
        } else if ((changed & 0xc00) == 0) {
            clickAction2 = clickAction;
            dirty |= composerStartRestartGroup.changedInstance(clickAction) ? 2048 : 1024;
        } else {
            clickAction2 = clickAction;
        }
        // Skip when no argument changed since the last composition
        if ((dirty & 0x493) == 1170 && composerStartRestartGroup.getSkipping()) {
            // Equality with 1170 holds only when each of the four slots reads same and the force
            // bit is clear.
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier2 = androidx.compose.ui.Modifier.Companion;
            }
            if (colorDefault != 0) {
                color = Colors.instance.getBackground();
            }
            if (clickActionDefault != 0) {
                // The default no-op is kept with remember, so the same instance returns on each
                // recomposition and the click action's identity stays stable.
                composerStartRestartGroup.startReplaceableGroup(845889424);
                Object objRememberedValue = composerStartRestartGroup.rememberedValue();
                if (objRememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    objRememberedValue = (Function0) () -> PlainButton$lambda$1$lambda$0();
                    composerStartRestartGroup.updateRememberedValue(objRememberedValue);
                }
                clickAction2 = (Function0) objRememberedValue;
                composerStartRestartGroup.endReplaceableGroup();
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-1382228213, dirty, -1, "at.mobility.ui.compose.PlainButton (PlainButton.kt:26)");
            }
            composerStartRestartGroup.startReplaceableGroup(845890511);
            Object objRememberedValue2 = composerStartRestartGroup.rememberedValue();
            androidx.compose.runtime.Composer.Companion composerCompanion = androidx.compose.runtime.Composer.Companion;
            if (objRememberedValue2 == composerCompanion.getEmpty()) {
                // The height state starts at 0dp, so the first composition has a ripple radius of
                // 0 until a size is reported.
                objRememberedValue2 = app.compose.bridge.SnapshotStateKtBridge.mutableStateOf$default(app.compose.bridge.DpBridge.box(DpKt.getDp(0)), null, 2, null);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue2);
            }
            MutableState mutableState = (MutableState) objRememberedValue2;
            composerStartRestartGroup.endReplaceableGroup();
            Density density = (Density) composerStartRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
            TextStyle captionTextStyle = TextStylesKt.captionTextStyle(TextStyle.Companion);
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // Ripple radius follows half of the measured button height
            float rippleRadius = DpKt.getDp(getStoredHeight(mutableState) / 2);
            androidx.compose.ui.Modifier modifierDebounceClickable = app.compose.bridge.UtilComposeKtBridge.debounceClickable$default(companion, 0L, false, null, null,
                    app.compose.bridge.RippleKtBridge.rememberRipple(true, rippleRadius, 0L, composerStartRestartGroup, 6, 4), null, clickAction2, 47, null);
            composerStartRestartGroup.startReplaceableGroup(845905027);
            // The size callback captures the density, so it is rebuilt whenever the density
            // changes and reused otherwise.
            boolean zChanged = composerStartRestartGroup.changed(density);
            Object objRememberedValue3 = composerStartRestartGroup.rememberedValue();
            if (zChanged || objRememberedValue3 == composerCompanion.getEmpty()) {
                objRememberedValue3 = (Function1) obj -> PlainButton$lambda$7$lambda$6(density, mutableState, (androidx.compose.ui.unit.IntSize) obj);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue3);
            }
            Function1 onSizeChanged = (Function1) objRememberedValue3;
            composerStartRestartGroup.endReplaceableGroup();
            // onSizeChanged writes the height into the state, and heightIn sets a 56dp minimum
            // with the maximum left at its default (mask 2). For example, a measured height of
            // 56dp is stored as 56, and the next pass uses a 28dp ripple radius.
            androidx.compose.ui.Modifier modifierS = app.compose.bridge.SizeKtBridge.heightIn$default(OnRemeasuredModifierKt.onSizeChanged(modifierDebounceClickable, onSizeChanged), DpKt.getDp(56), 0.0F, 2, null);
            float padding = 16;
            // The first padding gives 16dp horizontally and the second 16dp vertically; the
            // caller's modifier is chained after the clickable, size and padding modifiers.
            // Changed flags forward the text's slot and shift the color's slot (0x380) left by 3
            // onto the text call's fourth slot (0x1c00).
            TextKt.text(text, app.compose.bridge.PaddingKtBridge.padding$default(app.compose.bridge.PaddingKtBridge.padding$default(modifierS, DpKt.getDp(padding), 0.0F, 2, null), 0.0F, DpKt.getDp(padding), 1, null)
                    .then(modifier2), false, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null,
                    captionTextStyle, false, composerStartRestartGroup, dirty & 0xe | dirty << 3 & 0x1c00, 0, 393204);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = composerStartRestartGroup.endRestartGroup();
        // Reruns PlainButton with the resolved modifier, color and click action when the scope is
        // invalidated.
        if (endRestartGroup != null) {
            androidx.compose.ui.Modifier modifier3 = modifier2;
            long color2 = color;
            Function0 clickAction3 = clickAction2;
            endRestartGroup.updateScope((obj, obj2) -> PlainButton$lambda$8(text, modifier3, color2, clickAction3, changed,
                    defaultMask, (androidx.compose.runtime.Composer) obj, (Integer) obj2));
        }
    }

    /**
     * Default click action; it does nothing.
     */
    public static final Unit PlainButton$lambda$1$lambda$0() {
        return Unit.INSTANCE;
    }

    /**
     * Unboxes the stored Dp into its float dp value, which the ripple radius is derived from.
     */
    public static final float getStoredHeight(MutableState mutableState) {
        return app.compose.bridge.DpBridge.unbox((Dp) mutableState.getValue());
    }

    public static final void setStoredHeight(MutableState mutableState, float f) {
        mutableState.setValue(app.compose.bridge.DpBridge.box(f));
    }

    /**
     * Converts the measured height to dp with the captured density and stores it, which recomposes
     * whatever read the state.
     */
    public static final Unit PlainButton$lambda$7$lambda$6(Density density, MutableState mutableState, androidx.compose.ui.unit.IntSize intSize) {
        setStoredHeight(mutableState, app.compose.bridge.DensityBridge.heightToDp(density, intSize));
        return Unit.INSTANCE;
    }

    public static final Unit PlainButton$lambda$8(Text text, androidx.compose.ui.Modifier modifier, long color, Function0 clickAction, int changed,
            int defaultMask, androidx.compose.runtime.Composer composer, int changed2) {
        // OR-ing 1 forces the rerun past the skip check.
        PlainButton(text, modifier, color, clickAction, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultMask);
        return Unit.INSTANCE;
    }
}
