/*
 * Draws a full-width card with an image, a title and a description side by side, plus an optional
 * trailing arrow and tap handling when a click action is given. SimpleCard builds a changed-bit
 * word from its arguments and may skip the body when nothing changed. Otherwise it applies
 * defaults, wraps the click action in a remembered handler, and passes shape, colors, elevation
 * and a composable body to CardKt.a. The body lays out a row holding the image, a weighted column
 * of the two texts, and the arrow. On recomposition the scope calls restartSimpleCard, which goes
 * through recomposeSimpleCard back into SimpleCard with the same n2, so defaults resolve again.
 */
package app.ui.compose;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.ticketing.ImageExtensionsKt;
import model.LocalizedText;
import app.ticketing.UIImage;

import app.resources2.DrawableIds;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import kotlin.Unit;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import text.TextStyleSpec;

import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardElevation;
import androidx.compose.material.CardKt;
import androidx.compose.material.ContentColorKt;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.Shape;

import androidx.compose.ui.graphics.Color;

import ui.style.Colors;
import ui.style.TextStylesKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.LayoutNode;

import typography.TextAlignment;

import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;

public abstract class SimpleCardKt {

    /**
     * Entry point that the restart lambda calls; it passes changed along, but recomposeSimpleCard
     * does not read it.
     */
    public static Unit restartSimpleCard(UIImage uIImage, LocalizedText localizedText, LocalizedText localizedText2,
            Modifier modifier, Function0 clickAction, int n, int n2, Composer composer, int changed) {
        return recomposeSimpleCard(uIImage, localizedText, localizedText2, modifier, clickAction, n, n2, composer, changed);
    }

    /**
     * n holds the caller's changed bits as one three-bit slot per parameter above bit 0, in
     * argument order; n2 flags which trailing parameters were omitted so their defaults apply.
     */
    public static final void SimpleCard(UIImage uIImage, LocalizedText localizedText, LocalizedText localizedText2, Modifier modifier, Function0 clickAction, Composer composer, int n, int n2) {
        int i3 = n;
        Intrinsics.f(uIImage, "image");
        Intrinsics.f(localizedText, "title");
        Intrinsics.f(localizedText2, "description");
        Composer $composer = composer.startRestartGroup(-1398544080);
        // Collects the changed bits of each parameter; n2 marks the parameters left at their defaults
        if ((n2 & 1) != 0) {
            // Image slot: an omitted image gets both slot bits (6). If the caller left the slot at
            // 0, it becomes 4 or 2 depending on $composer.R. A nonzero caller slot is kept as is.
            i3 = n | 6;
        } else if ((n & 6) == 0) {
            i3 = ($composer.R(uIImage) ? 4 : 2) | n;
        }
        // Title, description and modifier follow the same scheme at slot masks 48, 384 and 3072,
        // each eight times the previous slot.
        if ((n2 & 2) != 0) {
            i3 |= 48;
        } else if ((n & 48) == 0) {
            i3 |= $composer.R(localizedText) ? 32 : 16;
        }
        if ((n2 & 4) != 0) {
            i3 |= 384;
        } else if ((n & 384) == 0) {
            i3 |= $composer.R(localizedText2) ? 256 : 128;
        }
        int i4 = n2 & 8;
        Modifier modifier1 = modifier;
        if (i4 != 0) {
            i3 |= 3072;
        } else if ((n & 3072) == 0) {
            i3 |= $composer.R(modifier) ? 2048 : 1024;
        }
        int i5 = n2 & 16;
        Function0 clickAction1 = clickAction;
        if (i5 != 0) {
            i3 |= 24576;
        } else if ((n & 24576) == 0) {
            // The click slot asks $composer.l instead of R and gets 16384 or 8192.
            i3 |= $composer.l(clickAction) ? 16384 : 8192;
        }
        // 9363 keeps bit 0 plus the low bit of each slot (1+2+16+128+1024+8192), and a match with
        // 9362 needs bit 0 clear and every low bit set. Example: all five slots at their low code
        // give 9362 and may skip, but a title slot of 32 drops the 16 bit and leaves 9346, so the
        // card is drawn. Omitted parameters carry both slot bits, so they never block the skip.
        if ((i3 & 9363) == 9362 && $composer.v()) {
            $composer.B();
        } else {
            // Defaults are resolved only on this path; on the skip path modifier1 and clickAction1
            // keep the passed values, and those are what the restart lambda captures.
            if (i4 != 0) {
                modifier1 = Modifier.Companion;
            }
            if (i5 != 0) {
                clickAction1 = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1398544080, i3, -1, "at.mobility.ui.compose.SimpleCard (SimpleCard.kt:39)");
            }
            $composer.e(297345947);
            // fillMaxWidth comes first, so the click wrapper and the later dp values build on a
            // full-width base.
            Modifier f = SizeKt.fillMaxWidth$default(modifier1, 0.0F, 1, null);
            $composer.e(297346646);
            if (clickAction1 != null) {
                $composer.e(-475260925);
                // 57344 isolates the click slot (8192, 16384, 32768); only a slot of exactly 16384
                // forces a new handler, while 8192 or 24576 reuse the stored one.
                boolean z = (i3 & 57344) == 16384;
                Object obj20 = $composer.f();
                // Reuses the remembered click handler unless onClick changed
                if (z || obj20 == Composer.Companion.getEmpty()) {
                    Function0 onClick = clickAction1;
                    // Captures a local copy because clickAction1 is reassigned, and Java lambdas
                    // need an effectively final variable; the handler delegates to
                    // SimpleCard$lambda$4$lambda$3.
                    obj20 = (Function0) () -> SimpleCard$lambda$4$lambda$3(onClick);
                    $composer.I(obj20);
                }
                Function0 bVar2 = (Function0) obj20;
                $composer.N();
                // The clickable modifier replaces f, so the whole card reacts to taps.
                f = UtilComposeKt.withClick(f, 0L, false, null, null, null, bVar2, 31, null);
            }
            $composer.N();
            $composer.N();
            // modifier2 is built from f with 16 dp and 4 dp, each passed twice in alternation.
            float z2 = 16;
            float l = DpKt.getDp(z2);
            float l2 = DpKt.getDp(z2);
            float z3 = 4;
            Modifier modifier2 = PaddingKt.l(f, l, DpKt.getDp(z3), l2, DpKt.getDp(z3));
            CardDefaults cardDefaults = CardDefaults.INSTANCE;
            float obj23 = DpKt.getDp(5);
            int i27 = CardDefaults.$stable;
            CardElevation cardElevation = cardDefaults.c(obj23, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, $composer, i27 << 18 | 6, 62);
            Shape shapeC = RoundedCornerShapeKt.c(DpKt.getDp(10));
            Color.Companion companion = Color.Companion;
            CardColors cardColorsB = cardDefaults.b(companion.g(), 0L, companion.g(), ContentColorKt.c(companion.g(), $composer, 6), $composer, i27 << 12 | 390, 2);
            // Final copy for the anonymous body, since clickAction1 is not effectively final; the
            // body reads it only to decide on the arrow.
            final Function0 clickAction2 = clickAction1;
            ComposableLambda composableLambdaB = ComposableLambdaKt.composableLambda($composer, 460761086, true, new Function3() {
                public final void invoke(ColumnScope $this$Card, Composer $composer2, int flags) {
                    Intrinsics.checkNotNullParameter($this$Card, "$this$Card");
                    // 17 tests bit 0 and bit 4 of the body's flags: only a value of 16 (bit 4 set,
                    // bit 0 clear) allows skipping, and only when $composer2.v() is also true; 0,
                    // 1 or 17 always draw.
                    if ((flags & 17) == 16 && $composer2.v()) {
                        $composer2.B();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(460761086, flags, -1,
                                    "at.mobility.ui.compose.SimpleCard.<anonymous> (SimpleCard.kt:64)");
                        }
                        Modifier.Companion companion1 = Modifier.Companion;
                        Modifier background = BackgroundKt.d(companion1, Colors.instance.getCardBackground(), null, 2, null);
                        float f8 = 8;
                        Modifier rowModifier = PaddingKt.m(background, DpKt.getDp(f8), 0.0F, DpKt.getDp(f8), 0.0F, 10, null);
                        Alignment.Companion alignment = Alignment.Companion;
                        Alignment.Vertical centerVertically = alignment.getCenterVertically();
                        Arrangement arrangement = Arrangement.INSTANCE;
                        Arrangement.HorizontalOrVertical spacing = arrangement.n(DpKt.getDp(f8));
                        UIImage image = uIImage;
                        Function0 onClick = clickAction2;
                        LocalizedText title = localizedText;
                        LocalizedText description = localizedText2;
                        $composer2.e(693286680);
                        MeasurePolicy rowPolicy = RowMeasurePolicy.a(spacing, centerVertically, $composer2, 54);
                        $composer2.e(-1323940314);
                        // The row's composite key hash is read here and stored on the node below
                        // only when the node is new or the hash differs.
                        int rowHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
                        CompositionLocalMap rowLocals = $composer2.F();
                        LayoutNode.Companion node = LayoutNode.n;
                        Function0 rowFactory = node.a();
                        Function3 rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
                        // Layout nodes can be emitted only under an Applier; otherwise
                        // invalidApplier is called.
                        if (!($composer2.w() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        $composer2.u();
                        if ($composer2.n()) {
                            $composer2.t(rowFactory);
                        } else {
                            $composer2.H();
                        }
                        Composer rowUpdater = Updater.a($composer2);
                        Updater.c(rowUpdater, rowPolicy, node.c());
                        Updater.c(rowUpdater, rowLocals, node.e());
                        Function2 setRowHash = node.b();
                        // A new node always gets the hash; an existing node gets it again only
                        // when the remembered value differs from rowHash.
                        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowHash)) {
                            rowUpdater.updateRememberedValue(rowHash);
                            rowUpdater.apply(rowHash, setRowHash);
                        }
                        rowContent.invoke(SkippableUpdater.a(SkippableUpdater.b($composer2)), $composer2, 0);
                        $composer2.e(2058660585);
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        ImageViewsKt.uiImage(image, SizeKt.t(PaddingKt.k(companion1, 0.0F, DpKt.getDp(f8), 1, null), DpKt.getDp(70)), null, null, null, 0.0F,
                                null, false, $composer2, 48, 252);
                        Arrangement.HorizontalOrVertical columnArrangement = arrangement.getCenter();
                        // Weight 1 lets the text column take all the row width the image and arrow
                        // leave, so the arrow stays at the end.
                        Modifier columnModifier = RowScope.weight$default(rowScope, companion1, 1.0F, false, 2, null);
                        $composer2.e(-483455358);
                        // The column centers its children vertically and aligns them to the start.
                        MeasurePolicy columnPolicy = ColumnMeasurePolicy.populateMainAxisPositions(columnArrangement, alignment.getStart(), $composer2, 6);
                        $composer2.e(-1323940314);
                        // Same node setup as the row, repeated for the column with its own hash,
                        // locals and factory.
                        int columnHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
                        CompositionLocalMap columnLocals = $composer2.F();
                        Function0 columnFactory = node.a();
                        Function3 columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
                        if (!($composer2.w() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        $composer2.u();
                        if ($composer2.n()) {
                            $composer2.t(columnFactory);
                        } else {
                            $composer2.H();
                        }
                        Composer columnUpdater = Updater.a($composer2);
                        Updater.c(columnUpdater, columnPolicy, node.c());
                        Updater.c(columnUpdater, columnLocals, node.e());
                        Function2 setColumnHash = node.b();
                        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
                            columnUpdater.updateRememberedValue(columnHash);
                            columnUpdater.apply(columnHash, setColumnHash);
                        }
                        columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b($composer2)), $composer2, 0);
                        $composer2.e(2058660585);
                        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                        Modifier titleWidth = SizeKt.fillMaxWidth$default(companion1, 0.0F, 1, null);
                        float f12 = 12;
                        float l4 = DpKt.getDp(f12);
                        float f2 = 2;
                        // The title takes 12 and 2 dp, and the description below takes 2 and 12,
                        // so the two paddings mirror each other around the text pair.
                        Modifier titleModifier = PaddingKt.m(titleWidth, 0.0F, l4, 0.0F, DpKt.getDp(f2), 5, null);
                        TextStyleSpec.Companion textStyles = TextStyleSpec.d;
                        TextStyleSpec titleStyle = TextStylesKt.getTitleStyle(textStyles);
                        // The title is 14 sp and the description 12 sp, and both use
                        // textAlignment.b().
                        long titleSize = TextUnitKt.getSp(14);
                        TextAlignment.Companion textAlignment = TextAlignment.a;
                        TextViewsKt.localizedText(title, titleModifier, false, 0L, titleSize, null, null, null, 0L, null, null, 0L, textAlignment.b(), false, 0, null,
                                null, titleStyle, false, $composer2, 24624, 384, 389100);
                        Modifier descriptionModifier = PaddingKt.m(SizeKt.fillMaxWidth$default(companion1, 0.0F, 1, null), 0.0F, DpKt.getDp(f2), 0.0F, DpKt.getDp(f12), 5, null);
                        TextStyleSpec descriptionStyle = TextStylesKt.getDescriptionStyle(textStyles);
                        TextViewsKt.localizedText(description, descriptionModifier, false, 0L, TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, textAlignment.b(), false,
                                0, null, null, descriptionStyle, false, $composer2, 24624, 384, 389100);
                        $composer2.N();
                        $composer2.O();
                        $composer2.N();
                        $composer2.N();
                        $composer2.e(806217398);
                        // Clickable cards show a trailing arrow
                        if (onClick != null) {
                            // Uses the same null test as the withClick wrap, so the 24 dp arrow
                            // appears exactly when taps are handled.
                            ImageViewsKt.uiImage(ImageExtensionsKt.fromDrawable(DrawableIds.accessory_arrow, 0, null, 3, null), SizeKt.t(companion1, DpKt.getDp(24)), null,
                                    null, null, 0.0F, null, false, $composer2, 48, 252);
                        }
                        $composer2.N();
                        $composer2.N();
                        $composer2.O();
                        $composer2.N();
                        $composer2.N();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    invoke((ColumnScope) o, (Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            });
            // Puts the same value back into clickAction1, so the restart lambda sees the click
            // action the card used.
            clickAction1 = clickAction2;
            CardKt.a(modifier2, shapeC, cardColorsB, cardElevation, null, composableLambdaB, $composer, 196608, 16);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope receives a lambda holding the resolved modifier and click action plus
        // the original n and n2, so a restart runs the same default checks again.
        ScopeUpdateScope scope = $composer.y();
        if (scope != null) {
            Modifier modifier3 = modifier1;
            Function0 clickAction3 = clickAction1;
            scope.updateScope((composer1, changed) -> restartSimpleCard(uIImage, localizedText, localizedText2, modifier3, clickAction3, n, n2, (Composer) composer1, (Integer) changed));
        }
    }

    /**
     * Has no null check of its own; it is only built inside the clickAction1 != null branch.
     */
    public static final Unit SimpleCard$lambda$4$lambda$3(Function0 $onClick) {
        $onClick.invoke();
        return Unit.INSTANCE;
    }

    public static final Unit recomposeSimpleCard(UIImage uIImage, LocalizedText localizedText, LocalizedText localizedText2,
            Modifier modifier, Function0 clickAction, int n, int n2, Composer composer, int changed) {
        // n | 1 sets bit 0 before updateChangedFlags, and n2 passes through unchanged so omitted
        // parameters are defaulted again.
        SimpleCard(uIImage, localizedText, localizedText2, modifier, clickAction, composer, RecomposeScopeImplKt.updateChangedFlags(n | 1), n2);
        return Unit.INSTANCE;
    }
}
