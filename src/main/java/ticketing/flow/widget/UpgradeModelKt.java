package ticketing.flow.widget;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.ticketing.Text;
import app.ticketing.TextViewKt;

import kotlin.Unit;

import app.ui.compose.AppThemeKt;
import app.ui.compose.BooleanSettingKt;
import app.ui.compose.DefaultCardKt;
import app.ui.compose.SecondaryButtonKt;
import app.ui.compose.UtilComposeKt;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.AnimatedVisibilityScope;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import com.airbnb.epoxy.K_2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.node.ComposeUiNode;

import elronex.SelectableItemWithFeaturesKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import app.model2.Feature;

import features.FeatureList;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import t0.D_2;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.unit.Dp;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class UpgradeModelKt {
    public static Unit UpgradeItem(Text name, Text subtitle, FeatureList features, Text actionText, boolean isEnabled, boolean isSelected, boolean isHighlighted, boolean isLoading, Function0 onActionClick, Function0 onClick, Modifier modifier, int changed, int changed1, int defaults, Composer composer, int recomposeChanged) {
        return UpgradeItemWithChanges(name, subtitle, features, actionText, isEnabled, isSelected, isHighlighted, isLoading, onActionClick, onClick, modifier, changed, changed1, defaults, composer, recomposeChanged);
    }

    public static final void UpgradeItemContent(final Text name, final Text subtitle, final FeatureList features, final Text actionText, final boolean isEnabled, final boolean isSelected, final boolean isHighlighted, final boolean isLoading, final Function0 onActionClick, final Function0 onClick, final Modifier modifier, Composer composer, final int changed, final int changed1, final int defaults) {
        int dirty;
        int dirty1;
        Modifier modifier2;
        Intrinsics.f(name, "name");
        Intrinsics.f(features, "features");
        Intrinsics.f(onActionClick, "onActionClick");
        Intrinsics.f(onClick, "onClick");
        Composer restarted = composer.r(-627637249);
        // Change-tracking flags for each parameter
        if ((defaults & 1) != 0) {
            // Each parameter owns a 3-bit slot in the change mask: 4 marks changed, 2 marks
            // unchanged, and a defaulted parameter is forced to 6 so it is treated as known and
            // never compared.
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (restarted.R(name) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restarted.R(subtitle) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            // Bit 512 in the caller's mask selects identity comparison for the feature list
            // instead of equality; either result still fills the 256/128 slot.
            dirty |= ((changed & 512) == 0 ? restarted.R(features) : restarted.l(features)) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= restarted.R(actionText) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= restarted.c(isEnabled) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= restarted.c(isSelected) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= restarted.c(isHighlighted) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirty |= restarted.c(isLoading) ? 8388608 : 4194304;
        }
        if ((defaults & 256) != 0) {
            dirty |= 100663296;
        } else if ((changed & 100663296) == 0) {
            // Callbacks are compared by identity, so passing a fresh lambda on every call always
            // marks this slot changed and defeats skipping.
            dirty |= restarted.l(onActionClick) ? 67108864 : 33554432;
        }
        if ((defaults & 512) != 0) {
            dirty |= 805306368;
        } else if ((changed & 805306368) == 0) {
            dirty |= restarted.l(onClick) ? 536870912 : 268435456;
        }
        if ((defaults & 1024) != 0) {
            // The eleventh parameter overflows into a second mask because one int holds only ten
            // 3-bit slots (30 bits).
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (restarted.R(modifier) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        // Skip only when every parameter's two-bit slot reads "same" (low bit of each 3-bit group
        // set, high bit clear), the modifier slot also reads "same", and the composer allows
        // skipping; otherwise any changed input forces the body to run.
        if ((dirty & 306783379) == 306783378 && (dirty1 & 3) == 2 && restarted.v()) {
            restarted.B();
            modifier2 = modifier;
        } else {
            // Bit 1024 of the defaults mask means the caller omitted the modifier, so the empty
            // companion modifier is used instead.
            Modifier modifier3 = (defaults & 1024) != 0 ? Modifier.a_5 : modifier;
            if (ComposerKt.G()) {
                ComposerKt.S(-627637249, dirty, dirty1, "at.mobility.ticketing_flow.widget.UpgradeItem (UpgradeModel.kt:43)");
            }
            // The click handler is wrapped in a debounced remember with zero delay; shifting the
            // mask right by 24 and keeping bits 112 moves the onClick slot into the position that
            // call expects.
            DefaultCardKt.DefaultCard(UtilComposeKt.rememberDebounced(0L, onClick, restarted, (dirty >> 24) & 112, 1), modifier3, 0L, isLoading, null, RoundedCornerShapeKt.c(Dp.l(10)), null, null, ComposableLambdaKt.b(restarted, -288515283, true, new Function3() {
                public final void content(ColumnScope columnScope, Composer composer2, int changed2) {
                    Intrinsics.f(columnScope, "$this$DefaultCard");
                    if ((changed2 & 17) == 16 && composer2.v()) {
                        composer2.B();
                    } else {
                        if (ComposerKt.G()) {
                            ComposerKt.S(-288515283, changed2, -1, "at.mobility.ticketing_flow.widget.UpgradeItem.<anonymous> (UpgradeModel.kt:50)");
                        }
                        Modifier.Companion companion = Modifier.a_5;
                        // The body is grayscaled unless the item is loading or highlighted, so
                        // only those two states show full colour.
                        Modifier grayscaled = BooleanSettingKt.grayscaleIfWithDefaults(companion, !isLoading && !isHighlighted, false, 2, null);
                        // Column layout node
                        composer2.e(-483455358);
                        MeasurePolicy measurePolicy = ColumnKt.a(Arrangement.a.g(), Alignment.a.k(), composer2, 0);
                        composer2.e(-1323940314);
                        int compositeKeyHash = ComposablesKt.a(composer2, 0);
                        CompositionLocalMap localMap = composer2.F();
                        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.n;
                        Function0 constructor = nodeCompanion.a();
                        Function3 materializer = LayoutKt.b(grayscaled);
                        // Layout nodes can only be emitted under a real applier; otherwise the
                        // runtime reports an invalid applier before any node is created.
                        if (!(composer2.w() instanceof Applier)) {
                            ComposablesKt.c();
                        }
                        composer2.u();
                        // While inserting, a new node is constructed; during recomposition the
                        // existing node is reused and only its properties are updated.
                        if (composer2.n()) {
                            composer2.t(constructor);
                        } else {
                            composer2.H();
                        }
                        Composer updater = Updater.a(composer2);
                        Updater.c(updater, measurePolicy, nodeCompanion.c());
                        Updater.c(updater, localMap, nodeCompanion.e());
                        Function2 setCompositeKeyHash = nodeCompanion.b();
                        // The composite key hash is written only on insertion or when it differs
                        // from the stored value, avoiding redundant node updates.
                        if (updater.n() || !Intrinsics.a(updater.f(), Integer.valueOf(compositeKeyHash))) {
                            updater.I(Integer.valueOf(compositeKeyHash));
                            updater.h(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                        }
                        materializer.g(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
                        composer2.e(2058660585);
                        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.a;
                        // Horizontal padding of 16 dp applies to both sides, then 10 dp is added
                        // on top only (flag 13 leaves start, end and bottom at zero).
                        Modifier itemModifier = PaddingKt.m(PaddingKt.k(companion, Dp.l(16), 0.0f, 2, null), 0.0f, Dp.l(10), 0.0f, 0.0f, 13, null);
                        SelectableItemWithFeaturesKt.SelectableItemWithFeatures(name, subtitle, ComposableLambdaKt.b(composer2, 107438588, true, new Function2() {
                            public final void content(Composer composer3, int changed3) {
                                if ((changed3 & 3) == 2 && composer3.v()) {
                                    composer3.B();
                                } else {
                                    if (ComposerKt.G()) {
                                        ComposerKt.S(107438588, changed3, -1, "at.mobility.ticketing_flow.widget.UpgradeItem.<anonymous>.<anonymous>.<anonymous> (UpgradeModel.kt:60)");
                                    }
                                    // The check mark is grayscaled when highlighted, the opposite
                                    // of the card body, which keeps colour when highlighted.
                                    Modifier checkModifier = BooleanSettingKt.grayscaleIfWithDefaults(Modifier.a_5, isHighlighted, false, 2, null);
                                    D_2.a(isSelected, null, checkModifier, false, null, null, composer3, 48, 56);
                                    if (ComposerKt.G()) {
                                        ComposerKt.R();
                                    }
                                }
                            }

                            @Override
                            public Object r(Object obj, Object obj2) {
                                content((Composer) obj, ((Number) obj2).intValue());
                                return Unit.a;
                            }
                        }), features, itemModifier, null, composer2, (Feature.stableCount << 9) | 24960, 32);
                        // The action button appears and disappears with an animation driven only
                        // by isEnabled.
                        AnimatedVisibilityKt.d(columnScopeInstance, isEnabled, null, null, null, null, ComposableLambdaKt.b(composer2, 882027295, true, new Function3() {
                            public final void content(AnimatedVisibilityScope animatedVisibilityScope, Composer composer3, int changed3) {
                                Intrinsics.f(animatedVisibilityScope, "$this$AnimatedVisibility");
                                if (ComposerKt.G()) {
                                    ComposerKt.S(882027295, changed3, -1, "at.mobility.ticketing_flow.widget.UpgradeItem.<anonymous>.<anonymous>.<anonymous> (UpgradeModel.kt:70)");
                                }
                                Modifier.Companion buttonCompanion = Modifier.a_5;
                                float horizontalPadding = 16;
                                // Flag 10 leaves top and bottom at their default of zero, so only
                                // start and end receive 16 dp.
                                Modifier buttonModifier = PaddingKt.m(buttonCompanion, Dp.l(horizontalPadding), 0.0f, Dp.l(horizontalPadding), 0.0f, 10, null);
                                // The button is enabled only while loading or highlighted,
                                // independent of isEnabled, which controls visibility alone.
                                boolean enabled = isLoading || isHighlighted;
                                SecondaryButtonKt.SecondaryButton(TextViewKt.orEmpty(actionText), buttonModifier, enabled, null, null, UtilComposeKt.rememberDebounced(0L, onActionClick, composer3, 0, 1), composer3, 48, 24);
                                SpacerKt.a(SizeKt.l(buttonCompanion, Dp.l(8)), composer3, 6);
                                if (ComposerKt.G()) {
                                    ComposerKt.R();
                                }
                            }

                            @Override
                            public Object g(Object obj, Object obj2, Object obj3) {
                                content((AnimatedVisibilityScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                                return Unit.a;
                            }
                        }), composer2, 1572870, 30);
                        SpacerKt.a(SizeKt.l(companion, Dp.l(8)), composer2, 6);
                        composer2.N();
                        composer2.O();
                        composer2.N();
                        composer2.N();
                        if (ComposerKt.G()) {
                            ComposerKt.R();
                        }
                    }
                }

                @Override
                public Object g(Object obj, Object obj2, Object obj3) {
                    content((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.a;
                }
            }), restarted, ((dirty1 << 3) & 112) | 100663296 | ((dirty >> 12) & 7168), 212);
            modifier2 = modifier3;
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        }
        // A restart scope exists only if this call read state; registering the lambda lets the
        // runtime re-run the item with the same arguments and the resolved modifier.
        ScopeUpdateScope scope = restarted.y();
        if (scope != null) {
            scope.a(new Function2() {
                @Override
                public Object r(Object obj, Object obj2) {
                    return UpgradeItem(name, subtitle, features, actionText, isEnabled, isSelected, isHighlighted, isLoading, onActionClick, onClick, modifier2, changed, changed1, defaults, (Composer) obj, ((Number) obj2).intValue());
                }
            });
        }
    }

    public static final Unit UpgradeItemWithChanges(Text name, Text subtitle, FeatureList features, Text actionText, boolean isEnabled, boolean isSelected, boolean isHighlighted, boolean isLoading, Function0 onActionClick, Function0 onClick, Modifier modifier, int changed, int changed1, int defaults, Composer composer, int recomposeChanged) {
        // The low bit of the change mask is forced on so the restart is treated as forced, and
        // both masks are normalised before re-entering the content function.
        UpgradeItemContent(name, subtitle, features, actionText, isEnabled, isSelected, isHighlighted, isLoading, onActionClick, onClick, modifier, composer, RecomposeScopeImplKt.a(changed | 1), RecomposeScopeImplKt.a(changed1), defaults);
        return Unit.a;
    }

    /**
     * Adds one interop item keyed by id; the argument array is used to decide whether the item
     * must be rebuilt, with null subtitle and action text replaced by empty text so they compare
     * consistently.
     */
    public static final void addUpgradeItems(K_2 collector, String id, final Text name, final Text subtitle, final FeatureList features, final Text actionText, final boolean isEnabled, final boolean isSelected, final boolean isHighlighted, final boolean isLoading, final Function0 onActionClick, final Function0 onClick) {
        Intrinsics.f(collector, "<this>");
        Intrinsics.f(id, "id");
        Intrinsics.f(name, "name");
        Intrinsics.f(features, "features");
        Intrinsics.f(onActionClick, "onActionClick");
        Intrinsics.f(onClick, "onClick");
        UtilComposeKt.composableInteropWithDefaults$default(collector, id, new Object[]{name, TextViewKt.orEmpty(subtitle), features, TextViewKt.orEmpty(actionText), Boolean.valueOf(isEnabled), Boolean.valueOf(isSelected), Boolean.valueOf(isHighlighted), Boolean.valueOf(isLoading), onActionClick, onClick}, null, ComposableLambdaKt.c(925069099, true, new Function2() {
            public final void content(Composer composer, int changed) {
                if ((changed & 3) == 2 && composer.v()) {
                    composer.B();
                } else {
                    if (ComposerKt.G()) {
                        ComposerKt.S(925069099, changed, -1, "at.mobility.ticketing_flow.widget.upgrade.<anonymous> (UpgradeModel.kt:109)");
                    }
                    AppThemeKt.AppTheme(ComposableLambdaKt.b(composer, -1334599102, true, new Function2() {
                        public final void content(Composer composer2, int changed2) {
                            if ((changed2 & 3) == 2 && composer2.v()) {
                                composer2.B();
                            } else {
                                if (ComposerKt.G()) {
                                    ComposerKt.S(-1334599102, changed2, -1, "at.mobility.ticketing_flow.widget.upgrade.<anonymous>.<anonymous> (UpgradeModel.kt:110)");
                                }
                                // Each list row gets 16 dp horizontal and 8 dp vertical outer
                                // padding, passed as an explicit modifier so the defaults mask
                                // stays zero.
                                Modifier itemModifier = PaddingKt.j(Modifier.a_5, Dp.l(16), Dp.l(8));
                                // Mask value 6 in the second change mask declares the modifier
                                // slot already known, skipping its comparison.
                                UpgradeModelKt.UpgradeItemContent(name, subtitle, features, actionText, isEnabled, isSelected, isHighlighted, isLoading, onActionClick, onClick, itemModifier, composer2, Feature.stableCount << 6, 6, 0);
                                if (ComposerKt.G()) {
                                    ComposerKt.R();
                                }
                            }
                        }

                        @Override
                        public Object r(Object obj, Object obj2) {
                            content((Composer) obj, ((Number) obj2).intValue());
                            return Unit.a;
                        }
                    }), composer, 6);
                    if (ComposerKt.G()) {
                        ComposerKt.R();
                    }
                }
            }

            @Override
            public Object r(Object obj, Object obj2) {
                content((Composer) obj, ((Number) obj2).intValue());
                return Unit.a;
            }
        }), 4, null);
    }
}
