/*
 * Plays a Lottie animation loaded from a raw resource, by default the loading animation resource,
 * laid out by the given modifier. The resource id travels as an int wrapped by
 * LottieCompositionSpecRawResBridge and is boxed again for rememberLottieComposition. The loaded
 * composition is then handed to LottieAnimation. The composable follows the restart-group protocol
 * and re-runs itself through invokeWegfinderLoadingAnimation.
 */
package app.ui.compose;

import app.resources.RawResources;

import com.airbnb.lottie.compose.LottieAnimationKt;
import com.airbnb.lottie.compose.RememberLottieCompositionKt;
import app.compose.bridge.LottieCompositionSpecRawResBridge;
import androidx.compose.runtime.State;

import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public abstract class WegfinderLoadingAnimationKt {
    public static Unit lambda$made$0(Modifier modifier, int i, int i2, int i3, Composer composer, int i4) {
        return invokeWegfinderLoadingAnimation(modifier, i, i2, i3, composer, i4);
    }

    /**
     * i is the raw-resource spec value and i2 the changed bitmask, with slots at bits 1-3 for the
     * modifier and bits 4-6 for i. Bit 1 of i3 omits the modifier and bit 2 omits i.
     */
    public static final void WegfinderLoadingAnimation(Modifier modifier, int i, Composer composer, int i2, int i3) {
        int i4;
        Modifier modifier2;
        Composer startRestartGroup = composer.startRestartGroup(378087411);
        if ((i3 & 1) != 0) {
            i4 = i2 | 6;
            modifier2 = modifier;
        } else if ((i2 & 6) == 0) {
            modifier2 = modifier;
            i4 = i2 | (startRestartGroup.changed(modifier2) ? 4 : 2);
        } else {
            modifier2 = modifier;
            i4 = i2;
        }
        if ((i2 & 48) == 0) {
            // An omitted i counts as unchanged (16) because its default is resolved below;
            // otherwise a different value sets 32.
            i4 |= (i3 & 2) == 0 && startRestartGroup.changed(i) ? 32 : 16;
        }
        if ((i4 & 19) == 18 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            startRestartGroup.startDefaults();
            // Defaults are resolved on a first pass or when they are invalid; a restart call with
            // bit 0 set skips them and reuses the captured values. Masking with -113 clears bits
            // 4-6, so a defaulted i is no longer reported as unchanged to the calls below.
            if ((i2 & 1) == 0 || startRestartGroup.getDefaultsInvalid()) {
                if ((i3 & 1) != 0) {
                    modifier2 = Modifier.Companion;
                }
                if ((i3 & 2) != 0) {
                    i = LottieCompositionSpecRawResBridge.constructorImpl(RawResources.wegfinder_loading);
                    i4 &= -113;
                }
            } else {
                startRestartGroup.skipToGroupEnd();
                if ((i3 & 2) != 0) {
                    i4 &= -113;
                }
            }
            startRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(378087411, i4, -1, "at.mobility.ui.compose.WegfinderLoadingAnimation (WegfinderLoadingAnimation.kt:14)");
            }
            // rememberLottieComposition receives i's slot moved from bits 4-6 down to bits 1-3.
            // LottieAnimation receives the modifier's slot moved up to bits 4-6 for its second
            // argument. The composition from getValue() is null until loading finishes.
            LottieAnimationKt.LottieAnimation(RememberLottieCompositionKt.rememberLottieComposition(LottieCompositionSpecRawResBridge.boxImpl(i), null, null, null, null, null, startRestartGroup, (i4 >> 3) & 14, 62).getValue(), modifier2, false, false, null, 0.0f, Integer.MAX_VALUE, false, false, false, false, null, false, false, null, null, null, false, false, null, false, null, startRestartGroup, ((i4 << 3) & 112) | 1572864, 0, 0, 4194236);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier modifier3 = modifier2;
            // Captures the resolved resource spec, so a restart keeps the default chosen on this
            // pass.
            int resId = i;
            endRestartGroup.updateScope((given0, given1) -> lambda$made$0(modifier3, resId, i2, i3, (Composer) given0, (Integer) given1));
        }
    }

    /**
     * Casts the state's current value to a Painter; a non-null value of another type throws
     * ClassCastException.
     */
    public static final Painter unwrapPainter(State state) {
        return (Painter) state.getValue();
    }

    /**
     * Restart entry: sets bit 0 of the changed flags so the body runs again and skips default
     * resolution.
     */
    public static final Unit invokeWegfinderLoadingAnimation(Modifier modifier, int i, int i2, int i3, Composer composer, int i4) {
        WegfinderLoadingAnimation(modifier, i, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), i3);
        return Unit.INSTANCE;
    }
}
