package app.ui.compose;

import D0.ComposableLambda;
import D0.ComposableLambdaKt;

import I0.Alignment;
import I0.Modifier;

import N0.Offset;

import Rg.Unit;

import Z.h_2;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;

import b1.LayoutCoordinates;
import b1.LayoutCoordinatesKt;
import b1.LayoutKt;
import b1.MeasurePolicy;

import c0.InteractionSourceKt;
import c0.MutableInteractionSource;

import d0.Arrangement;
import d0.BoxKt;
import d0.ColumnScope;
import d0.RowKt;
import d0.RowScopeInstance;

import d1.ComposeUiNode;

import fh.Function0;
import fh.Function1;
import fh.Function2;
import fh.Function3;

import gh.Intrinsics;

import ih.MathKt;

import k0.CornerSizeKt;

import t0.CardDefaults;
import t0.CardElevation;
import t0.MaterialTheme;

import v0.Applier;
import v0.ComposablesKt;
import v0.Composer;
import v0.ComposerKt;
import v0.CompositionLocalMap;
import v0.MutableState;
import v0.RecomposeScopeImplKt;
import v0.ScopeUpdateScope;
import v0.SkippableUpdater;
import v0.SnapshotStateKt;
import v0.Updater;

import x1.Dp;
import x1.IntOffset;
import x1.IntOffsetKt;
import x1.IntSize;

/**
 * Card with a header row, a divider row and content. The card shape has "ears" whose horizontal
 * position follows the measured center of the divider.
 */
public abstract class TicketShapeCardKt {
    public static Unit TicketShapeCardRecompose(Function0 onClick, Function3 header, Function3 content, Modifier modifier, long containerColor, boolean shuffleSide, h_2 focusRequester, CardElevation elevation, MutableInteractionSource commandSink, float earSize, Function2 dividerContent, int changed, int changed1, int defaultBits, Composer composer, int restartChanged) {
        return TicketShapeCardUpdate(onClick, header, content, modifier, containerColor, shuffleSide, focusRequester, elevation, commandSink, earSize, dividerContent, changed, changed1, defaultBits, composer, restartChanged);
    }

    public static final Integer readStateValue(MutableState state) {
        return (Integer) state.getValue();
    }

    public static final void TicketShapeCard(Function0 onClick, final Function3 header, final Function3 content, Modifier modifier, long containerColor, boolean shuffleSide, h_2 focusRequester, CardElevation elevation, MutableInteractionSource commandSink, float earSize, Function2 dividerContent, Composer composer, int changed, int changed1, final int defaultBits) {
        int mask0;
        Modifier modifier2;
        h_2 focusRequester2;
        CardElevation elevation2;
        MutableInteractionSource commandSink2;
        Function2 dividerContent2;
        Intrinsics.f(onClick, "onClick");
        Intrinsics.f(header, "header");
        Intrinsics.f(content, "content");
        Composer composerImpl = composer.r(-1374640931);
        if ((defaultBits & 1) != 0) {
            mask0 = changed | 6;
        } else if ((changed & 6) == 0) {
            mask0 = changed | (composerImpl.l(onClick) ? 4 : 2);
        } else {
            mask0 = changed;
        }
        if ((defaultBits & 2) != 0) {
            mask0 |= 48;
        } else if ((changed & 48) == 0) {
            mask0 |= composerImpl.l(header) ? 32 : 16;
        }
        if ((defaultBits & 4) != 0) {
            mask0 |= 384;
        } else if ((changed & 384) == 0) {
            mask0 |= composerImpl.l(content) ? 256 : 128;
        }
        if ((defaultBits & 8) != 0) {
            mask0 |= 3072;
        } else if ((changed & 3072) == 0) {
            mask0 |= composerImpl.R(modifier) ? 2048 : 1024;
        }
        // containerColor and elevation have defaults computed during composition. Their slots are
        // therefore marked changed (8192 / 4194304) whenever the default is in use, not forced to
        // "static".
        if ((changed & 24576) == 0) {
            mask0 |= (defaultBits & 16) == 0 && composerImpl.j(containerColor) ? 16384 : 8192;
        }
        if ((defaultBits & 32) != 0) {
            mask0 |= 196608;
        } else if ((196608 & changed) == 0) {
            mask0 |= composerImpl.c(shuffleSide) ? 131072 : 65536;
        }
        if ((defaultBits & 64) != 0) {
            mask0 |= 1572864;
        } else if ((changed & 1572864) == 0) {
            mask0 |= composerImpl.R(focusRequester) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            mask0 |= (defaultBits & 128) == 0 && composerImpl.R(elevation) ? 8388608 : 4194304;
        }
        if ((defaultBits & 256) != 0) {
            mask0 |= 100663296;
        } else if ((changed & 100663296) == 0) {
            mask0 |= composerImpl.R(commandSink) ? 67108864 : 33554432;
        }
        if ((defaultBits & 512) != 0) {
            mask0 |= 805306368;
        } else if ((changed & 805306368) == 0) {
            mask0 |= composerImpl.g(earSize) ? 536870912 : 268435456;
        }
        int mask1 = changed1;
        if ((defaultBits & 1024) != 0) {
            mask1 |= 6;
        } else if ((changed1 & 6) == 0) {
            mask1 |= composerImpl.l(dividerContent) ? 4 : 2;
        }
        // 306783379/306783378 apply the same skip test as in FavoriteButton across all ten slots
        // of mask0, and mask1 covers dividerContent.
        if ((306783379 & mask0) == 306783378 && (mask1 & 3) == 2 && composerImpl.v()) {
            composerImpl.B();
            modifier2 = modifier;
            focusRequester2 = focusRequester;
            dividerContent2 = dividerContent;
            elevation2 = elevation;
            commandSink2 = commandSink;
        } else {
            composerImpl.q();
            // When re-entering with default-changed set and not inserting, the defaults computed
            // earlier are kept. The color and elevation slot bits are cleared (-57345, -29360129)
            // so they count as unknown.
            if ((changed & 1) != 0 && !composerImpl.G()) {
                composerImpl.B();
                if ((defaultBits & 16) != 0) {
                    mask0 &= -57345;
                }
                if ((defaultBits & 128) != 0) {
                    mask0 &= -29360129;
                }
                modifier2 = modifier;
                focusRequester2 = focusRequester;
                elevation2 = elevation;
                commandSink2 = commandSink;
                dividerContent2 = dividerContent;
            } else {
                modifier2 = (defaultBits & 8) != 0 ? Modifier.a_5 : modifier;
                if ((defaultBits & 16) != 0) {
                    containerColor = MaterialTheme.a.a(composerImpl, MaterialTheme.b).M();
                    mask0 &= -57345;
                }
                if ((defaultBits & 32) != 0) {
                    shuffleSide = true;
                }
                if ((defaultBits & 64) != 0) {
                    focusRequester2 = null;
                } else {
                    focusRequester2 = focusRequester;
                }
                if ((defaultBits & 128) != 0) {
                    elevation2 = UtilComposeKt.cardElevation(CardDefaults.a, Dp.l(0), composerImpl, CardDefaults.b | 48);
                    mask0 &= -29360129;
                } else {
                    elevation2 = elevation;
                }
                if ((defaultBits & 256) != 0) {
                    composerImpl.e(-528968802);
                    Object value = composerImpl.f();
                    if (value == Composer.a.a()) {
                        value = InteractionSourceKt.a();
                        composerImpl.I(value);
                    }
                    commandSink2 = (MutableInteractionSource) value;
                    composerImpl.N();
                } else {
                    commandSink2 = commandSink;
                }
                if ((defaultBits & 512) != 0) {
                    earSize = Dp.l(10);
                }
                if ((defaultBits & 1024) != 0) {
                    dividerContent2 = TicketShapeCardSingletons.instance.getDividerContent();
                } else {
                    dividerContent2 = dividerContent;
                }
            }
            composerImpl.P();
            if (ComposerKt.G()) {
                ComposerKt.S(-1374640931, mask0, mask1, "at.mobility.ui.compose.TicketShapeCard (TicketShapeCard.kt:58)");
            }
            // Holds the divider's horizontal center. It starts as null until the first layout, so
            // the first frame is drawn with a null ear position.
            composerImpl.e(-528959656);
            Object value = composerImpl.f();
            if (value == Composer.a.a()) {
                value = SnapshotStateKt.j(null, null, 2, null);
                composerImpl.I(value);
            }
            final MutableState measuredWidth = (MutableState) value;
            composerImpl.N();
            // The shape reads the state here, so each new measurement recomposes the card with the
            // ears moved. The corners are fixed at 10dp and the ears use earSize.
            EaredShape earedShape = new EaredShape(CornerSizeKt.b(Dp.l(10)), CornerSizeKt.b(earSize), readStateValue(measuredWidth));
            final Function2 divider = dividerContent2;
            ComposableLambda cardContent = ComposableLambdaKt.b(composerImpl, 1389815819, true, new Function3() {
                // Stores the horizontal center of the divider row, in root coordinates.
                public static final Unit onDividerPositioned(MutableState measuredWidthState, LayoutCoordinates coordinates) {
                    Intrinsics.f(coordinates, "it");
                    long position = LayoutCoordinatesKt.e(coordinates);
                    // Example: a divider at root x=40 with a width of 200 gives 40 + 100 = 140.
                    // The value is rounded to whole pixels and is only meaningful in root
                    // coordinates.
                    TicketShapeCardKt.updateStateValue(measuredWidthState, IntOffset.k(IntOffsetKt.a(MathKt.e(Offset.o(position)), MathKt.e(Offset.p(position)))) + IntSize.f(coordinates.a()) / 2);
                    return Unit.a;
                }

                public final void composeContent(ColumnScope $this$DefaultCard, Composer composer, int changed) {
                    Intrinsics.f($this$DefaultCard, "$this$DefaultCard");
                    if ((changed & 6) == 0) {
                        changed |= composer.R($this$DefaultCard) ? 4 : 2;
                    }
                    if ((changed & 19) == 18 && composer.v()) {
                        composer.B();
                    } else {
                        if (ComposerKt.G()) {
                            ComposerKt.S(1389815819, changed, -1, "at.mobility.ui.compose.TicketShapeCard.<anonymous> (TicketShapeCard.kt:75)");
                        }
                        composer.e(693286680);
                        Modifier.Companion modifierCompanion = Modifier.a_5;
                        Arrangement.Horizontal horizontalArrangement = Arrangement.a.f();
                        Alignment.Companion alignment = Alignment.a;
                        MeasurePolicy rowMeasurePolicy = RowKt.a(horizontalArrangement, alignment.l(), composer, 0);
                        composer.e(-1323940314);
                        int compoundKey = ComposablesKt.a(composer, 0);
                        CompositionLocalMap localMap = composer.F();
                        ComposeUiNode.Companion layoutNodeInit = ComposeUiNode.n;
                        Function0 factory = layoutNodeInit.a();
                        Function3 materializerOf = LayoutKt.b(modifierCompanion);
                        if (!(composer.w() instanceof Applier)) {
                            ComposablesKt.c();
                        }
                        composer.u();
                        if (composer.n()) {
                            composer.t(factory);
                        } else {
                            composer.H();
                        }
                        Composer actualComposer = Updater.a(composer);
                        Updater.c(actualComposer, rowMeasurePolicy, layoutNodeInit.c());
                        Updater.c(actualComposer, localMap, layoutNodeInit.e());
                        Function2 it = layoutNodeInit.b();
                        if (actualComposer.n() || !Intrinsics.a(actualComposer.f(), compoundKey)) {
                            actualComposer.I(compoundKey);
                            actualComposer.h(compoundKey, it);
                        }
                        materializerOf.g(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
                        composer.e(2058660585);
                        header.g(RowScopeInstance.a, composer, 6);
                        composer.N();
                        composer.O();
                        composer.N();
                        composer.N();
                        // The divider row is 16dp tall and fills the card width, so its center is
                        // the card's horizontal midpoint in root space.
                        Modifier dividerModifier = SizeKt.h(SizeKt.l(modifierCompanion, Dp.l(16)), 0.0f, 1, null);
                        composer.e(231641352);
                        // The positioning callback is remembered once; since it captures the same
                        // state object, re-creating it would not change its behavior.
                        Object callback = composer.f();
                        if (callback == Composer.a.a()) {
                            callback = (Function1) coordinates -> onDividerPositioned(measuredWidth, (LayoutCoordinates) coordinates);
                            composer.I(callback);
                        }
                        Function1 onPositioned = (Function1) callback;
                        composer.N();
                        Modifier positionedModifier = OnGloballyPositionedModifierKt.a(dividerModifier, onPositioned);
                        Alignment center = alignment.e();
                        composer.e(733328855);
                        MeasurePolicy boxMeasurePolicy = BoxKt.g(center, false, composer, 6);
                        composer.e(-1323940314);
                        int compoundKey2 = ComposablesKt.a(composer, 0);
                        CompositionLocalMap localMap2 = composer.F();
                        Function0 factory2 = layoutNodeInit.a();
                        Function3 materializerOf2 = LayoutKt.b(positionedModifier);
                        if (!(composer.w() instanceof Applier)) {
                            ComposablesKt.c();
                        }
                        composer.u();
                        if (composer.n()) {
                            composer.t(factory2);
                        } else {
                            composer.H();
                        }
                        Composer boxComposer = Updater.a(composer);
                        Updater.c(boxComposer, boxMeasurePolicy, layoutNodeInit.c());
                        Updater.c(boxComposer, localMap2, layoutNodeInit.e());
                        Function2 setCompositeKeyHash = layoutNodeInit.b();
                        if (boxComposer.n() || !Intrinsics.a(boxComposer.f(), compoundKey2)) {
                            boxComposer.I(compoundKey2);
                            boxComposer.h(compoundKey2, setCompositeKeyHash);
                        }
                        materializerOf2.g(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
                        composer.e(2058660585);
                        BoxScopeInstance boxScope = BoxScopeInstance.a;
                        divider.r(composer, 0);
                        composer.N();
                        composer.O();
                        composer.N();
                        composer.N();
                        // Only the ColumnScope slot (bits 1-3) of changed is passed on, matching
                        // content's single receiver parameter.
                        content.g($this$DefaultCard, composer, changed & 14);
                        if (ComposerKt.G()) {
                            ComposerKt.R();
                        }
                    }
                }

                @Override
                public Object g(Object scope, Object composer, Object changed) {
                    composeContent((ColumnScope) scope, (Composer) composer, ((Number) changed).intValue());
                    return Unit.a;
                }
            });
            // Remaps slots from this function's parameter order to DefaultCard's order. 100663296
            // marks the freshly built cardContent lambda as static. Reordering either signature
            // requires updating these shifts.
            int shifted = mask0 >> 6;
            DefaultCardKt.DefaultCard(onClick, modifier2, containerColor, shuffleSide, elevation2, earedShape, focusRequester2, commandSink2, cardContent, composerImpl,
                    mask0 & 14 | 100663296 | shifted & 112 | shifted & 896 | shifted & 7168 | mask0 >> 9 & 57344 | 3670016 & mask0
                    | mask0 >> 3 & 29360128, 0);
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        }
        ScopeUpdateScope endRestartGroup = composerImpl.y();
        if (endRestartGroup != null) {
            endRestartGroup.a(new TicketShapeCardRecomposeLambda(onClick, header, content, modifier2, containerColor, shuffleSide, focusRequester2, elevation2, commandSink2, earSize, dividerContent2, changed, changed1, defaultBits));
        }
    }

    public static final void writeStateValue(MutableState state, Integer value) {
        state.setValue(value);
    }

    public static final Unit TicketShapeCardUpdate(Function0 onClick, Function3 header, Function3 content, Modifier modifier, long containerColor, boolean shuffleSide, h_2 focusRequester, CardElevation elevation, MutableInteractionSource commandSink, float earSize, Function2 dividerContent, int changed, int changed1, int defaultBits, Composer composer, int restartChanged) {
        TicketShapeCard(onClick, header, content, modifier, containerColor, shuffleSide, focusRequester, elevation, commandSink, earSize, dividerContent, composer, RecomposeScopeImplKt.a(changed | 1), RecomposeScopeImplKt.a(changed1), defaultBits);
        return Unit.a;
    }

    public static final void updateStateValue(MutableState state, Integer width) {
        TicketShapeCardKt.writeStateValue(state, width);
    }

}
