package app.settings.compose;

import app.ticketing.Text;
import app.ticketing.UIImage;

import coroutines.Unit;

import app.ui.compose.BooleanSettingKt;
import app.ui.compose.ImageComposables;

import androidx.compose.foundation.layout.f_2;

import layout.ContentScope;

import lambda.ComposableLambda;
import lambda.ComposeLambdas;

import functions.Function1;
import functions.ComposableFunction3;

import jvm.Intrinsics;

import ui.Modifier;

import text.TextStyleSpec;

import runtime.BitmaskUtil;
import runtime.RecomposeScope;
import runtime.Composer;
import runtime.ComposerTrace;

import unit.Dp;

import ui.style.Colors;
import ui.style.TextStylesKt;

/**
 * Composable settings row with a caller-supplied image, a title and a switch, on a
 * surfaceBrightAlt background.
 */
public abstract class TransportFilterToggleKt {
    /**
     * Uses the same slot layout as transportFilterGroupToggleContent: title bits 1-3, isToggled
     * 4-6, image 7-9, onCheckedChange 10-12, modifier 13-15, textStyleSpec 16-18.
     */
    public static final void transportFilterToggleContent(final Text title, final boolean isToggled, final UIImage image, final Function1 onCheckedChange, Modifier modifier, TextStyleSpec textStyleSpec, Composer composer, final int i, final int i2) {
        int i3;
        Modifier modifier2;
        TextStyleSpec textStyleSpec2;
        Intrinsics.f(title, "title");
        Intrinsics.f(image, "image");
        Intrinsics.f(onCheckedChange, "onCheckedChange");
        Composer r = composer.r(-1970895061);
        // Bitmask of changed and defaulted parameters
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = i | (r.R(title) ? 4 : 2);
        } else {
            i3 = i;
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= r.c(isToggled) ? 32 : 16;
        }
        if ((i2 & 4) != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= r.R(image) ? 256 : 128;
        }
        if ((i2 & 8) != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= r.l(onCheckedChange) ? 2048 : 1024;
        }
        if ((i2 & 16) != 0) {
            i3 |= 24576;
            modifier2 = modifier;
        } else if ((i & 24576) == 0) {
            modifier2 = modifier;
            i3 |= r.R(modifier2) ? 16384 : 8192;
        } else {
            modifier2 = modifier;
        }
        textStyleSpec2 = textStyleSpec;
        if ((i & 196608) == 0) {
            i3 |= (i2 & 32) == 0 ? r.R(textStyleSpec2) ? 131072 : 65536 : 65536;
        }
        // 74898 is 0x12492, a 2 in each of the six slots. Bit 0 must also be clear for the body to
        // be skipped.
        if ((74899 & i3) == 74898 && r.v()) {
            r.B();
        } else {
            r.q();
            if ((i & 1) == 0 || r.G()) {
                if ((i2 & 16) != 0) {
                    modifier2 = Modifier.a_5;
                }
                if ((i2 & 32) != 0) {
                    textStyleSpec2 = TextStylesKt.displayTextStyle(TextStyleSpec.d);
                    // -458753 clears bits 16-18, the slot of the defaulted textStyleSpec.
                    i3 &= -458753;
                }
            } else {
                r.B();
                if ((i2 & 32) != 0) {
                    i3 &= -458753;
                }
            }
            r.P();
            if (ComposerTrace.G()) {
                ComposerTrace.S(-1970895061, i3, -1, "at.mobility.settings.compose.TransportFilterToggle (TransportFilterToggle.kt:29)");
            }
            // The caller's modifier is appended after the background rather than replacing it, so
            // the row always keeps the background colour.
            Modifier f = androidx.compose.foundation.c_2.d(Modifier.a_5, Colors.INSTANCE.getSurfaceBrightAlt(), null, 2, null).f(modifier2);
            ComposableLambda b = ComposeLambdas.b(r, 1972738719, true, new ComposableFunction3() {
                @Override
                public Object g(Object obj, Object obj2, Object obj3) {
                    content((ContentScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.a;
                }

                public final void content(ContentScope BaseBooleanSetting, Composer composer2, int i5) {
                    Intrinsics.f(BaseBooleanSetting, "$this$BaseBooleanSetting");
                    if ((i5 & 17) == 16 && composer2.v()) {
                        composer2.B();
                        return;
                    }
                    if (ComposerTrace.G()) {
                        ComposerTrace.S(1972738719, i5, -1, "at.mobility.settings.compose.TransportFilterToggle.<anonymous> (TransportFilterToggle.kt:39)");
                    }
                    // Fixed 20 dp image, matching the icon slot of the group toggle.
                    ImageComposables.Image(image, f_2.t(Modifier.a_5, Dp.l(20)), null, null, null, 0.0f, null, false, composer2, 48, 252);
                    if (ComposerTrace.G()) {
                        ComposerTrace.R();
                    }
                }
            });
            int i4 = i3 >> 6;
            // onCheckedChange moves from 10-12 to 4-6, isToggled from 4-6 to 13-15, and
            // textStyleSpec stays at 16-18. The new modifier f has no slot, and 8 marks the fourth
            // argument as defaulted, matching the null passed there.
            BooleanSettingKt.baseBooleanSetting(title, onCheckedChange, f, null, isToggled, textStyleSpec2, b, r, (i3 & 14) | 1572864 | (i4 & 112) | ((i3 << 9) & 57344) | (i3 & 458752), 8);
            if (ComposerTrace.G()) {
                ComposerTrace.R();
            }
        }
        final Modifier modifier3 = modifier2;
        final TextStyleSpec textStyleSpec3 = textStyleSpec2;
        RecomposeScope y = r.y();
        if (y != null) {
            y.a((composer2, changed) -> transportFilterToggleRestart(title, isToggled, image, onCheckedChange, modifier3, textStyleSpec3, i, i2, (Composer) composer2, (Integer) changed));
        }
    }

    /**
     * i | 1 sets bit 0, so defaults are resolved again only when r.G() holds.
     */
    public static final Unit transportFilterToggleRestart(Text text, boolean z, UIImage uIImage, Function1 function1, Modifier modifier, TextStyleSpec textStyleSpec, int i, int i2, Composer composer, int i3) {
        transportFilterToggleContent(text, z, uIImage, function1, modifier, textStyleSpec, composer, BitmaskUtil.a(i | 1), i2);
        return Unit.a;
    }
}
