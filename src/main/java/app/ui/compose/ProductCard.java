package app.ui.compose;

import D0.ComposableLambdaKt;

import E1.ConstraintLayoutKt;
import E1.ConstraintLayoutScope;
import E1.Measurer;

import I0.Modifier;

import K7.Text;
import K7.UIImage;

import Rg.Pair;
import Rg.Unit;

import Ua.Colors;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import b1.LayoutKt;
import b1.MeasurePolicy;

import d0.i_2;

import fh.Function0;
import fh.Function3;

import gh.Intrinsics;

import j1.SemanticsModifierKt;

import k0.RoundedCornerShapeKt;

import s0.RippleKt;

import t0.CardDefaults;
import t0.CardElevation;
import t0.CardKt;

import v0.Composer;
import v0.ComposerKt;
import v0.MutableState;
import v0.RecomposeScopeImplKt;
import v0.ScopeUpdateScope;
import v0.SnapshotStateKt;

import x1.Dp;

/**
 * Card showing a title, optional subtitle, provider logo and price in a constraint layout; the
 * whole card invokes clickAction when tapped.
 */
public abstract class ProductCard {
    public static final void ProductCardContent(final Text title, final Text price, final
    UIImage providerLogo, Modifier modifier, Text text, final Function0 clickAction, Composer
                                                        composer, final int i, final int i2) {
        final Text text2;
        final Modifier companion;
        final Text subtitleText;
        Intrinsics.f(title, "title");
        Intrinsics.f(price, "price");
        Intrinsics.f(providerLogo, "providerLogo");
        Intrinsics.f(clickAction, "onClick");
        Composer composerR = composer.r(-2131814077);
        // Each parameter gets a group of bits telling whether it is static, unchanged or changed.
        int iA = i;
        // Bit 1 of i2 marks a parameter as defaulted, so its change bits are forced to the static
        // value 6 instead of comparing it.
        if ((i2 & 1) != 0) {
            iA = i | 6;
        } else if ((i & 6) == 0) {
            iA = (composerR.R(title) ? 4 : 2) | i;
        }
        if ((i2 & 2) != 0) {
            iA |= 48;
        } else if ((i & 48) == 0) {
            iA |= composerR.R(price) ? 32 : 16;
        }
        if ((i2 & 4) != 0) {
            iA |= 384;
        } else if ((i & 384) == 0) {
            iA |= composerR.R(providerLogo) ? 256 : 128;
        }
        // i4 and i5 are kept because modifier and subtitle need real defaults substituted below,
        // not just their change bits.
        int i4 = i2 & 8;
        if (i4 != 0) {
            iA |= 3072;
            companion = modifier;
        } else {
            companion = modifier;
            if ((i & 3072) == 0) {
                iA |= composerR.R(companion) ? 2048 : 1024;
            }
        }
        int i5 = i2 & 16;
        if (i5 != 0) {
            iA |= 24576;
            subtitleText = text;
        } else {
            subtitleText = text;
            if ((i & 24576) == 0) {
                iA |= composerR.R(subtitleText) ? 16384 : 8192;
            }
        }
        if ((i2 & 32) != 0) {
            iA |= 196608;
        } else if ((i & 196608) == 0) {
            // The click lambda is compared by identity with l() rather than by equality with R().
            iA |= composerR.l(clickAction) ? 131072 : 65536;
        }
        // Mask 74899 covers the six parameter groups; 74898 means every one reported unchanged, so
        // the body is skipped only when nothing changed and the composer allows skipping.
        if ((iA & 74899) != 74898 || !composerR.v()) {
            Modifier modifier3 = i4 != 0 ? Modifier.a_5 : companion;
            // A defaulted subtitle becomes null, which ProductRowContent later renders as empty
            // text.
            final Text text3 = i5 != 0 ? null : subtitleText;
            if (ComposerKt.G()) {
                ComposerKt.S(-2131814077, iA, -1, "at.mobility.ui.compose.ProductCard (ProductCard.kt:39)");
            }
            // Only the default elevation is set, to 4 dp; the other states keep their defaults.
            CardElevation cardElevation = CardDefaults.a.c(Dp.l(4), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, composerR, (CardDefaults.b << 18) | 6, 62);
            // The padding of 16 dp horizontal and 5 dp vertical sits outside the clickable area,
            // so taps in the margin do nothing.
            CardKt.a(ClickableOps.clickable(SizeKt.B(SizeKt.h(PaddingKt.j(modifier3, Dp.l(16), Dp.l(5)), 0.0f, 1, null), null, false, 3, null), 0L, false, null, null, RippleKt.e(false, 0.0f, 0L, composerR, 0, 7), null, clickAction, 47, null), RoundedCornerShapeKt.c(Dp.l(10)), null, cardElevation, null, ComposableLambdaKt.b(composerR, -1284824523, true, new Function3() {
                public final void content(i_2 $this$Card, Composer composer3, int i6) {
                    Intrinsics.f($this$Card, "$this$Card");
                    // Mask 17 checks the changed bit and the force bit; value 16 with a skippable
                    // composer means the card content can be skipped.
                    if ((i6 & 17) == 16 && composer3.v()) {
                        composer3.B();
                    } else {
                        if (ComposerKt.G()) {
                            ComposerKt.S(-1284824523, i6, -1, "at.mobility.ui.compose.ProductCard.<anonymous> (ProductCard.kt:49)");
                        }
                        Modifier modifier5 = SizeKt.h(SizeKt.B(PaddingKt.k(BackgroundKt.d(Modifier.a_5, Colors.instance.getCardBackground(), null, 2, null), 0.0f, Dp.l(8), 1, null), null, false, 3, null), 0.0f, 1, null);
                        composer3.e(-270267587);
                        composer3.e(-3687241);
                        // Measurer, scope and the Boolean state are each remembered in their own
                        // group so they survive recomposition; recreating them would discard
                        // layout state.
                        Object measurerObj = composer3.f();
                        Composer.a_2 empty = Composer.a;
                        if (measurerObj == empty.a()) {
                            measurerObj = new Measurer();
                            composer3.I(measurerObj);
                        }
                        composer3.N();
                        Measurer measurer = (Measurer) measurerObj;
                        composer3.e(-3687241);
                        Object scopeObj = composer3.f();
                        if (scopeObj == empty.a()) {
                            scopeObj = new ConstraintLayoutScope();
                            composer3.I(scopeObj);
                        }
                        composer3.N();
                        ConstraintLayoutScope scope = (ConstraintLayoutScope) scopeObj;
                        composer3.e(-3687241);
                        Object stateObj = composer3.f();
                        if (stateObj == empty.a()) {
                            stateObj = SnapshotStateKt.j(Boolean.FALSE, null, 2, null);
                            composer3.I(stateObj);
                        }
                        composer3.N();
                        // Returns the measure policy plus a callback that must run when constraint
                        // helpers change.
                        Pair pair = ConstraintLayoutKt.f(257, scope, (MutableState) stateObj, measurer, composer3, 4544);
                        MeasurePolicy measurePolicy = (MeasurePolicy) pair.a();
                        // This callback is handed to ProductRowContent as its onClick, so there it
                        // triggers remeasurement, not the card click.
                        Function0 onHelpersChanged = (Function0) pair.b();
                        LayoutKt.a(SemanticsModifierKt.d(modifier5, false, new SemanticsBlock(measurer), 1, null),
                                ComposableLambdaKt.b(composer3, -819894182, true, new ProductRowContent(scope, 6, onHelpersChanged, title, text3, providerLogo, price)), measurePolicy,
                                composer3, 48, 0);
                        composer3.N();
                        if (ComposerKt.G()) {
                            ComposerKt.R();
                        }
                    }
                }

                @Override
                public Object g(Object obj, Object obj2, Object obj3) {
                    content((i_2) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.a;
                }
            }), composerR, 196608, 20);
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
            // Resolved defaults are written back so the restart lambda passes the same values on
            // recomposition.
            modifier = modifier3;
            text2 = text3;
        } else {
            composerR.B();
            text2 = subtitleText;
            modifier = companion;
        }
        // A null scope means nothing was read that could invalidate this call, so no restart is
        // registered.
        final ScopeUpdateScope up = composerR.y();
        if (up != null) {
            final Modifier modifier4 = modifier;
            up.a((composer3, changed) -> restartProductCard(title, price, providerLogo, modifier4, text2, clickAction, i, i2, (Composer) composer3, (Integer) changed));
        }
    }

    /**
     * Re-enters the card with bit 1 set in the changed flags so the restarted call is treated as
     * forced.
     */
    public static final Unit restartProductCard(Text title, Text price, UIImage providerLogo, Modifier modifier, Text text, Function0 clickAction, int i, int i2, Composer composer, int changed) {
        ProductCardContent(title, price, providerLogo, modifier, text, clickAction, composer, RecomposeScopeImplKt.a(i | 1), i2);
        return Unit.a;
    }
}
