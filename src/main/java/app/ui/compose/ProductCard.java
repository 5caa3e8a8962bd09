/*
 * Composes a product entry from a title, price, logo, optional modifier and subtitle, and a click
 * callback. It first folds the caller's change flags i and the default mask i2 into iA to decide
 * whether the body may be skipped. When the body runs, clickAction goes into the outer modifier
 * through ClickableOps.clickable. The content lambda remembers a Measurer, a ConstraintLayoutScope
 * and a Boolean state, turns them into a MeasurePolicy and a Function0, and hands the scope and
 * that Function0 to ProductRowContent, which places the four children. A restart lambda re-enters
 * the function with the resolved arguments.
 */
package app.ui.compose;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.constraintlayout.compose.ConstraintLayoutKt;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;

import androidx.compose.ui.Modifier;

import app.ticketing.Text;
import at.mobility.resources.util.UIImage;

import kotlin.Pair;
import kotlin.Unit;

import ui.style.Colors;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.ColumnScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.semantics.SemanticsModifierKt;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.material.ripple.RippleKt;

import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;

public abstract class ProductCard {
    /**
     * i carries the caller's per-parameter change bits; in i2, bit 8 means modifier was omitted
     * and bit 16 means the subtitle was omitted.
     */
    public static final void ProductCardContent(final Text title, final Text price, final
    UIImage providerLogo, Modifier modifier, Text text, final Function0 clickAction, Composer
                                                        composer, final int i, final int i2) {
        final Text text2;
        final Modifier companion;
        final Text subtitleText;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.f(providerLogo, "providerLogo");
        Intrinsics.checkNotNullParameter(clickAction, "onClick");
        Composer composerR = composer.startRestartGroup(-2131814077);
        // Each parameter gets a group of bits telling whether it is static, unchanged or changed.
        int iA = i;
        // A set bit in i2 marks that parameter's group static (6 for title), so it is never
        // compared; otherwise it is compared only when the caller left its group at 0.
        if ((i2 & 1) != 0) {
            iA = i | 6;
        } else if ((i & 6) == 0) {
            // Changed gives 4 and unchanged gives 2 in title's group; each later group uses the
            // same values shifted left 3 bits, for example 32 or 16 for price.
            iA = (composerR.changed(title) ? 4 : 2) | i;
        }
        if ((i2 & 2) != 0) {
            iA |= 48;
        } else if ((i & 48) == 0) {
            iA |= composerR.changed(price) ? 32 : 16;
        }
        if ((i2 & 4) != 0) {
            iA |= 384;
        } else if ((i & 384) == 0) {
            iA |= composerR.R(providerLogo) ? 256 : 128;
        }
        int i4 = i2 & 8;
        if (i4 != 0) {
            iA |= 3072;
            companion = modifier;
        } else {
            companion = modifier;
            if ((i & 3072) == 0) {
                iA |= composerR.changed(companion) ? 2048 : 1024;
            }
        }
        int i5 = i2 & 16;
        if (i5 != 0) {
            iA |= 24576;
            subtitleText = text;
        } else {
            subtitleText = text;
            if ((i & 24576) == 0) {
                iA |= composerR.changed(subtitleText) ? 16384 : 8192;
            }
        }
        if ((i2 & 32) != 0) {
            iA |= 196608;
        } else if ((i & 196608) == 0) {
            // The lambda is compared by identity, so a new but equivalent lambda instance still
            // counts as changed.
            iA |= composerR.changedInstance(clickAction) ? 131072 : 65536;
        }
        // 74899 keeps bit 0 plus the lower bit of each of the six groups. With i = 0, i2 = 0 and
        // nothing changed, iA is 2+16+128+1024+8192+65536 = 74898, so the body may be skipped. A
        // changed title puts 4 in its group, iA & 74899 becomes 74896, and the body runs.
        if ((iA & 74899) != 74898 || !composerR.getSkipping()) {
            // Defaults are resolved only here: an omitted modifier becomes Modifier.Companion, and
            // an omitted subtitle becomes null, which ProductRowContent later swaps for a Text
            // from TextViewKt.textOf.
            Modifier modifier3 = i4 != 0 ? Modifier.Companion : companion;
            final Text text3 = i5 != 0 ? null : subtitleText;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2131814077, iA, -1, "at.mobility.ui.compose.ProductCard (ProductCard.kt:39)");
            }
            CardElevation cardElevation = CardDefaults.INSTANCE.c(DpKt.getDp(4), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, composerR, (CardDefaults.$stable << 18) | 6, 62);
            // clickAction is used only in this outer chain; the Function0 later given to
            // ProductRowContent is a different one.
            CardKt.a(ClickableOps.clickable(SizeKt.B(SizeKt.h(PaddingKt.j(modifier3, DpKt.getDp(16), DpKt.getDp(5)), 0.0f, 1, null), null, false, 3, null), 0L, false, null, null, RippleKt.e(false, 0.0f, 0L, composerR, 0, 7), null, clickAction, 47, null), RoundedCornerShapeKt.c(DpKt.getDp(10)), null, cardElevation, null, ComposableLambdaKt.composableLambda(composerR, -1284824523, true, new Function3() {
                public final void content(ColumnScope $this$Card, Composer composer3, int i6) {
                    Intrinsics.checkNotNullParameter($this$Card, "$this$Card");
                    // The content skips only when bit 16 is set and bit 0 is clear: i6 = 16 may
                    // skip, while i6 = 17 always runs.
                    if ((i6 & 17) == 16 && composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1284824523, i6, -1, "at.mobility.ui.compose.ProductCard.<anonymous> (ProductCard.kt:49)");
                        }
                        // This inner modifier starts from Modifier.Companion rather than modifier3
                        // and feeds in Colors.instance.getCardBackground().
                        Modifier modifier5 = SizeKt.h(SizeKt.B(PaddingKt.k(BackgroundKt.d(Modifier.Companion, Colors.instance.getCardBackground(), null, 2, null), 0.0f, DpKt.getDp(8), 1, null), null, false, 3, null), 0.0f, 1, null);
                        composer3.startReplaceableGroup(-270267587);
                        // The three remember blocks must keep this order, because rememberedValue
                        // reads the slot at the current position; swapping them would return
                        // another block's object and fail at the cast.
                        composer3.startReplaceableGroup(-3687241);
                        Object measurerObj = composer3.rememberedValue();
                        Composer.Companion empty = Composer.Companion;
                        // A new Measurer is created only when the slot still holds Composer's
                        // empty marker, that is on first composition; recompositions reuse the
                        // stored one.
                        if (measurerObj == empty.getEmpty()) {
                            measurerObj = new Measurer();
                            composer3.updateRememberedValue(measurerObj);
                        }
                        composer3.endReplaceableGroup();
                        Measurer measurer = (Measurer) measurerObj;
                        composer3.startReplaceableGroup(-3687241);
                        Object scopeObj = composer3.rememberedValue();
                        if (scopeObj == empty.getEmpty()) {
                            scopeObj = new ConstraintLayoutScope();
                            composer3.updateRememberedValue(scopeObj);
                        }
                        composer3.endReplaceableGroup();
                        ConstraintLayoutScope scope = (ConstraintLayoutScope) scopeObj;
                        composer3.startReplaceableGroup(-3687241);
                        Object stateObj = composer3.rememberedValue();
                        if (stateObj == empty.getEmpty()) {
                            stateObj = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
                            composer3.updateRememberedValue(stateObj);
                        }
                        composer3.endReplaceableGroup();
                        // The same scope instance later reaches ProductRowContent, and the same
                        // Measurer reaches SemanticsBlock, so the measure policy, the row content
                        // and the semantics block share these objects.
                        Pair pair = ConstraintLayoutKt.f(257, scope, (MutableState) stateObj, measurer, composer3, 4544);
                        MeasurePolicy measurePolicy = (MeasurePolicy) pair.component1();
                        Function0 onHelpersChanged = (Function0) pair.component2();
                        // The second value of the pair goes to ProductRowContent in its
                        // clickAction slot; the caller's clickAction is not passed on.
                        LayoutKt.a(SemanticsModifierKt.semantics$default(modifier5, false, new SemanticsBlock(measurer), 1, null),
                                ComposableLambdaKt.composableLambda(composer3, -819894182, true, new ProductRowContent(scope, 6, onHelpersChanged, title, text3, providerLogo, price)), measurePolicy,
                                composer3, 48, 0);
                        composer3.endReplaceableGroup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    content((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }
            }), composerR, 196608, 20);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // The resolved modifier and subtitle are kept for the restart lambda; the skip branch
            // keeps the raw arguments instead.
            modifier = modifier3;
            text2 = text3;
        } else {
            composerR.skipToGroupEnd();
            text2 = subtitleText;
            modifier = companion;
        }
        // When endRestartGroup returns null, no restart lambda is registered.
        final ScopeUpdateScope up = composerR.endRestartGroup();
        if (up != null) {
            final Modifier modifier4 = modifier;
            up.updateScope((composer3, changed) -> restartProductCard(title, price, providerLogo, modifier4, text2, clickAction, i, i2, (Composer) composer3, (Integer) changed));
        }
    }

    public static final Unit restartProductCard(Text title, Text price, UIImage providerLogo, Modifier modifier, Text text, Function0 clickAction, int i, int i2, Composer composer, int changed) {
        // i | 1 sets bit 0, the bit the skip test keeps in its mask even when every group reads
        // unchanged.
        ProductCardContent(title, price, providerLogo, modifier, text, clickAction, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }
}
