/*
 * Renders a toggle row by handing the title, toggle state, check callback, text style and a
 * background-prefixed modifier to baseBooleanSetting, with image drawn at size 20 in its content
 * slot and no click listener. transportFilterToggleContent takes the same skip, defaults and
 * restart steps as transportFilterGroupToggleContent, over six parameters. It builds the change
 * mask, resolves the modifier and text style defaults, remaps the mask and registers
 * transportFilterToggleRestart so the composer can rerun it.
 */
package app.settings.compose;

import app.ticketing.Text;
import app.ticketing.UIImage;

import kotlin.Unit;

import app.ui.compose.BooleanSettingKt;
import app.ui.compose.ImageComposables;

import app.compose.bridge.SizeKtBridge;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.unit.Dp;

import ui.style.Colors;
import ui.style.TextStylesKt;

public abstract class TransportFilterToggleKt {
    /**
     * The slots in i, from bit 1, are title, isToggled, image, onCheckedChange, modifier and
     * textStyleSpec. In i2, bit 16 defaults the modifier and bit 32 defaults the text style.
     */
    public static final void transportFilterToggleContent(final Text title, final boolean isToggled, final UIImage image, final Function1 onCheckedChange, Modifier modifier, TextStyle textStyleSpec, Composer composer, final int i, final int i2) {
        int i3;
        Modifier modifier2;
        TextStyle textStyleSpec2;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(onCheckedChange, "onCheckedChange");
        Composer r = composer.startRestartGroup(-1970895061);
        // Bitmask of changed and defaulted parameters
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = i | (r.changed(title) ? 4 : 2);
        } else {
            i3 = i;
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= r.changed(isToggled) ? 32 : 16;
        }
        if ((i2 & 4) != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= r.changed(image) ? 256 : 128;
        }
        if ((i2 & 8) != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= r.changedInstance(onCheckedChange) ? 2048 : 1024;
        }
        if ((i2 & 16) != 0) {
            i3 |= 24576;
            modifier2 = modifier;
        } else if ((i & 24576) == 0) {
            modifier2 = modifier;
            i3 |= r.changed(modifier2) ? 16384 : 8192;
        } else {
            modifier2 = modifier;
        }
        textStyleSpec2 = textStyleSpec;
        if ((i & 196608) == 0) {
            // The text style flags sit at bits 16 to 18 (65536 same, 131072 different). A
            // defaulted style counts as same, not static, since displayTextStyle builds it.
            i3 |= (i2 & 32) == 0 ? r.changed(textStyleSpec2) ? 131072 : 65536 : 65536;
        }
        // 74898 needs bit 0 clear and the low bit of every slot set. A same (2) or static (6)
        // value has that bit and a changed (4) value lacks it. For example, a changed image puts
        // 256 in its slot, so the test fails and the row recomposes.
        if ((74899 & i3) == 74898 && r.getSkipping()) {
            r.skipToGroupEnd();
        } else {
            r.startDefaults();
            if ((i & 1) == 0 || r.getDefaultsInvalid()) {
                if ((i2 & 16) != 0) {
                    modifier2 = Modifier.Companion;
                }
                if ((i2 & 32) != 0) {
                    textStyleSpec2 = TextStylesKt.displayTextStyle(TextStyle.Companion);
                    // -458753 clears bits 16 to 18, so baseBooleanSetting compares the computed
                    // style itself.
                    i3 &= -458753;
                }
            } else {
                // This branch runs when bit 0 of i is set and defaults are still valid. The
                // defaults group is skipped and the values handed back by the restart lambda are
                // used.
                r.skipToGroupEnd();
                if ((i2 & 32) != 0) {
                    i3 &= -458753;
                }
            }
            r.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1970895061, i3, -1, "at.mobility.settings.compose.TransportFilterToggle (TransportFilterToggle.kt:29)");
            }
            // The surface color background comes first in the chain, so anything in the caller's
            // modifier, such as padding, sits inside the colored area.
            Modifier f = app.compose.bridge.BackgroundKtBridge.background$default(Modifier.Companion, Colors.instance.getSurfaceBrightAlt(), null, 2, null).then(modifier2);
            Function3 b = ComposableLambdaKt.composableLambda(r, 1972738719, true, new Function3() {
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
                        ComposerKt.traceEventStart(1972738719, i5, -1, "at.mobility.settings.compose.TransportFilterToggle.<anonymous> (TransportFilterToggle.kt:39)");
                    }
                    // The image has a fixed size of 20. The flag 48 marks that modifier static,
                    // and 252 leaves Image arguments two to seven at their defaults.
                    ImageComposables.Image(image, SizeKtBridge.size(Modifier.Companion, 20.0f), null, null, null, 0.0f, null, false, composer2, 48, 252);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            });
            int i4 = i3 >> 6;
            // The flags move to baseBooleanSetting's order: onCheckedChange goes from slot 3 to
            // slot 1 via (i3 >> 6) & 112, isToggled goes from slot 1 to slot 4 via (i3 << 9) &
            // 57344, and the text style stays in slot 5. The modifier f and the null listener get
            // 0 (uncertain), and default mask 8 leaves the fourth argument, the click listener, to
            // the callee's default.
            BooleanSettingKt.baseBooleanSetting(title, onCheckedChange, f, null, isToggled, textStyleSpec2, b, r, (i3 & 14) | 1572864 | (i4 & 112) | ((i3 << 9) & 57344) | (i3 & 458752), 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        final Modifier modifier3 = modifier2;
        final TextStyle textStyleSpec3 = textStyleSpec2;
        ScopeUpdateScope y = r.endRestartGroup();
        if (y != null) {
            // The restart lambda passes back the resolved modifier3 and textStyleSpec3 with the
            // original i and i2.
            y.updateScope((composer2, changed) -> transportFilterToggleRestart(title, isToggled, image, onCheckedChange, modifier3, textStyleSpec3, i, i2, (Composer) composer2, (Integer) changed));
        }
    }

    /**
     * i | 1 sets bit 0, so defaults are resolved again only when r.getDefaultsInvalid() holds.
     */
    public static final Unit transportFilterToggleRestart(Text text, boolean z, UIImage uIImage, Function1 function1, Modifier modifier, TextStyle textStyleSpec, int i, int i2, Composer composer, int i3) {
        transportFilterToggleContent(text, z, uIImage, function1, modifier, textStyleSpec, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }
}
