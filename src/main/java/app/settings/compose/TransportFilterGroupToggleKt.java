/*
 * Renders a toggle row by passing the title, toggle state, both callbacks, modifier and text style
 * to baseBooleanSetting, plus a 20-size trailing slot that holds either an arrow turned by
 * isExpanded or an empty spacer. transportFilterGroupToggleContent builds a change mask from i and
 * i2 with three bits per parameter, and skips the row when the mask and the composer allow it.
 * Otherwise it resolves the modifier and text style defaults, builds the slot lambda and remaps
 * the mask to baseBooleanSetting's parameter order. It ends by registering
 * transportFilterGroupToggleRestart, which reruns it with the same arguments.
 */
package app.settings.compose;

import app.ticketing.Text;
import app.ticketing.ImageExtensionsKt;

import androidx.compose.ui.draw.RotateKt;

import kotlin.Unit;

import app.ui.compose.BooleanSettingKt;
import app.ui.compose.ImageComposables;

import app.compose.bridge.SizeKtBridge;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;
import ui.style.TextStylesKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

import androidx.compose.ui.unit.Dp;

import androidx.compose.animation.core.AnimateAsStateKt;

import app.resources.ColorRes;
import app.resources2.DrawableIds;

public abstract class TransportFilterGroupToggleKt {
    /**
     * i holds the caller's change flags: bit 0 forces a rerun, and each parameter has three bits
     * from bit 1 up, in declaration order. i2 has bit n set when parameter n takes its default,
     * and only modifier (64) and textStyleSpec (128) have defaults to compute here.
     */
    public static final void transportFilterGroupToggleContent(final Text title, final boolean isToggled, final boolean isExpanded, final boolean showArrow, final Function0 onClickListener, final Function1 onCheckedChange, Modifier modifier, TextStyle textStyleSpec, Composer composer, final int i, final int i2) {
        int i3;
        Modifier modifier2;
        TextStyle textStyleSpec2;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
        Intrinsics.checkNotNullParameter(onCheckedChange, "onCheckedChange");
        Composer r = composer.startRestartGroup(-1844706132);
        // Bitmask of changed and defaulted parameters
        if ((i2 & 1) != 0) {
            // A defaulted title gets 6 in its slot, which reads as static. If the caller left the
            // slot at 0, r.changed fills it with 4 (different) or 2 (same); a slot the caller
            // filled is copied as it is.
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = i | (r.changed(title) ? 4 : 2);
        } else {
            i3 = i;
        }
        if ((i2 & 2) != 0) {
            // Each later parameter follows the same rule in the next three bits: isToggled uses
            // 16, 32 and 48, isExpanded uses 128, 256 and 384, and so on up to textStyleSpec at
            // bits 22 to 24.
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= r.changed(isToggled) ? 32 : 16;
        }
        if ((i2 & 4) != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= r.changed(isExpanded) ? 256 : 128;
        }
        if ((i2 & 8) != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= r.changed(showArrow) ? 2048 : 1024;
        }
        if ((i2 & 16) != 0) {
            i3 |= 24576;
        } else if ((i & 24576) == 0) {
            i3 |= r.changedInstance(onClickListener) ? 16384 : 8192;
        }
        if ((i2 & 32) != 0) {
            i3 |= 196608;
        } else if ((i & 196608) == 0) {
            i3 |= r.changedInstance(onCheckedChange) ? 131072 : 65536;
        }
        if ((i2 & 64) != 0) {
            i3 |= 1572864;
            modifier2 = modifier;
        } else if ((i & 1572864) == 0) {
            modifier2 = modifier;
            i3 |= r.changed(modifier2) ? 1048576 : 524288;
        } else {
            modifier2 = modifier;
        }
        textStyleSpec2 = textStyleSpec;
        if ((i & 12582912) == 0) {
            // A defaulted textStyleSpec is marked same (4194304) rather than static, because
            // displayTextStyle builds its default at run time.
            i3 |= (i2 & 128) == 0 ? r.changed(textStyleSpec2) ? 8388608 : 4194304 : 4194304;
        }
        // 4793490 is 2 in each of the eight slots (0x492492). The mask also tests bit 0, so
        // skipping needs every argument unchanged, no forced bit, and r.getSkipping() to hold.
        if ((4793491 & i3) == 4793490 && r.getSkipping()) {
            r.skipToGroupEnd();
        } else {
            r.startDefaults();
            // Defaults are computed only when bit 0 of i is clear or r.getDefaultsInvalid() holds. Otherwise the
            // values passed in are kept.
            if ((i & 1) == 0 || r.getDefaultsInvalid()) {
                if ((i2 & 64) != 0) {
                    modifier2 = Modifier.Companion;
                }
                if ((i2 & 128) != 0) {
                    textStyleSpec2 = TextStylesKt.displayTextStyle(TextStyle.Companion);
                    // -29360129 clears bits 22 to 24. The text style slot drops to 0 (uncertain),
                    // so baseBooleanSetting compares the computed style itself.
                    i3 &= -29360129;
                }
            } else {
                // This branch runs when bit 0 of i is set, as the restart path sets it, and the
                // defaults are still valid. The defaults group is skipped and the modifier and
                // text style passed back from an earlier pass stand; a defaulted style's slot is
                // still cleared.
                r.skipToGroupEnd();
                if ((i2 & 128) != 0) {
                    i3 &= -29360129;
                }
            }
            r.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1844706132, i3, -1, "at.mobility.settings.compose.TransportFilterGroupToggle (TransportFilterGroupToggle.kt:32)");
            }
            // composableLambda keeps one holder under key 113517088 and swaps in this block on
            // each pass. That is how the row content sees the current showArrow and isExpanded,
            // since neither is passed to baseBooleanSetting.
            Function3 b = ComposableLambdaKt.composableLambda(r, 113517088, true, new Function3() {
                private static final float rotation(State state) {
                    return ((Number) state.getValue()).floatValue();
                }

                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    content((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }

                public final void content(RowScope BaseBooleanSetting, Composer composer2, int i5) {
                    Intrinsics.checkNotNullParameter(BaseBooleanSetting, "$this$BaseBooleanSetting");
                    if ((i5 & 17) == 16 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(113517088, i5, -1, "at.mobility.settings.compose.TransportFilterGroupToggle.<anonymous> (TransportFilterGroupToggle.kt:41)");
                    }
                    if (showArrow) {
                        composer2.startReplaceableGroup(-2078055197);
                        // The target is 90 degrees when expanded and 0 when collapsed;
                        // animateFloatAsState moves toward a new target instead of jumping to it.
                        float f = isExpanded ? 90.0f : 0.0f;
                        // The default mask 22 (bits 1, 2 and 4) leaves animationSpec,
                        // visibilityThreshold and finishedListener at their defaults. The flag
                        // 3072 marks the constant label as static.
                        State animateFloatAsState = AnimateAsStateKt.animateFloatAsState(f, null, 0.0f, "imageRotationAnimation", null, composer2, 3072, 22);
                        ImageComposables.Image(ImageExtensionsKt.resourceImage(DrawableIds.accessory_arrow, ColorRes.action_icon_color), RotateKt.rotate(SizeKtBridge.size(Modifier.Companion, 20.0f), rotation(animateFloatAsState)), null, null, null, 0.0f, null, false, composer2, 0, 252);
                        composer2.endReplaceableGroup();
                    } else {
                        composer2.startReplaceableGroup(-2077602442);
                        // The spacer takes the same 20 size as the arrow, so the slot keeps its
                        // width when showArrow is false. The flag 6 marks its modifier static.
                        SpacerKt.Spacer(SizeKtBridge.size(Modifier.Companion, 20.0f), composer2, 6);
                        composer2.endReplaceableGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            });
            int i4 = i3 >> 12;
            // baseBooleanSetting takes its parameters in another order, so each three-bit slot is
            // shifted into place. For example, a changed onCheckedChange sets 131072 in slot 5,
            // and (131072 >> 12) & 112 gives 32, which is slot 1 marked different. The lambda b
            // gets 1572864, static, in slot 6.
            BooleanSettingKt.baseBooleanSetting(title, onCheckedChange, modifier2, onClickListener, isToggled, textStyleSpec2, b, r, (i3 & 14) | 1572864 | (i4 & 112) | (i4 & 896) | ((i3 >> 3) & 7168) | (57344 & (i3 << 9)) | ((i3 >> 6) & 458752), 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // These final copies carry the resolved modifier and text style into the restart lambda,
        // which passes them back with the original i and i2.
        final Modifier modifier3 = modifier2;
        final TextStyle textStyleSpec3 = textStyleSpec2;
        ScopeUpdateScope y = r.endRestartGroup();
        if (y != null) {
            y.updateScope((composer2, changed) -> transportFilterGroupToggleRestart(title, isToggled, isExpanded, showArrow, onClickListener, onCheckedChange, modifier3, textStyleSpec3, i, i2, (Composer) composer2, (Integer) changed));
        }
    }

    /**
     * i | 1 sets bit 0, so on restart the default block runs only when r.getDefaultsInvalid() holds.
     */
    public static final Unit transportFilterGroupToggleRestart(Text title, boolean isToggled, boolean isExpanded, boolean showArrow, Function0 onClickListener, Function1 onCheckedChange, Modifier modifier, TextStyle textStyleSpec, int i, int i2, Composer composer, int i3) {
        transportFilterGroupToggleContent(title, isToggled, isExpanded, showArrow, onClickListener, onCheckedChange, modifier, textStyleSpec, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }
}
