/*
 * Shows a placeholder sheet layout from SheetContentPlaceholderBinding, both as a composable and
 * as an entry in a model collector. sheetContentSkeleton registers a composable under an id
 * through EpoxyInteropKt.composableInterop and wraps it in ThemeKt.AppTheme, where
 * SheetSkeletonContent calls SheetContentSkeleton. SheetContentSkeleton passes
 * PlaceholderInflater.INSTANCE and a callback that gives bindSheetContent the current expanded and
 * showButton values. Both flags default to true on every path that applies defaults.
 */
package app.ui.compose;

import B1.AndroidViewBindingKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import com.airbnb.epoxy.ModelCollector;

import app.ui.binding2.SheetContentPlaceholderBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KFunction;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class SheetContentSkeletonKt {

    /**
     * defaults bits 1, 2 and 4 mark modifier, expanded and showButton as omitted. changed holds
     * three flag bits per parameter, and an omitted parameter's slot gets its static pattern: 6,
     * 48 or 384.
     */
    public static final void SheetContentSkeleton(androidx.compose.ui.Modifier modifier, boolean expanded, boolean showButton, Composer composer, int changed, int defaults) {
        androidx.compose.ui.Modifier modifier2;
        Composer $composer = composer.startRestartGroup(1946032137);
        int $dirty2;
        if ((defaults & 1) != 0) {
            $dirty2 = changed | 6;
        } else if ((changed & 6) == 0) {
            $dirty2 = ($composer.R(modifier) ? 4 : 2) | changed;
        } else {
            $dirty2 = changed;
        }
        if ((defaults & 2) != 0) {
            $dirty2 |= 48;
        } else if ((changed & 48) == 0) {
            $dirty2 |= $composer.c(expanded) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            $dirty2 |= 384;
        } else if ((changed & 384) == 0) {
            $dirty2 |= $composer.c(showButton) ? 256 : 128;
        }
        // The body runs unless all three slots read 2, 16 and 128 with bit 0 clear and v() returns
        // true. For example, expanded stored as 32 gives a masked value of 162, not 146, so the
        // body runs.
        if ((($dirty2 & 147) ^ 146) != 0 || !$composer.v()) {
            // Omitted values are filled in only when the body runs: Modifier.Companion, expanded
            // true and showButton true.
            if ((defaults & 1) != 0) {
                modifier2 = androidx.compose.ui.Modifier.Companion;
            } else {
                modifier2 = modifier;
            }
            if ((defaults & 2) != 0) {
                expanded = true;
            }
            if ((defaults & 4) != 0) {
                showButton = true;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1946032137, $dirty2, -1, "at.mobility.ui.compose.SheetContentSkeleton (SheetContentSkeleton.kt:33)");
            }
            $composer.e(-2074264542);
            Object placeholderBinder$iv$iv = $composer.f();
            Composer.Companion empty = Composer.Companion;
            // Only when the composer returns its empty marker is PlaceholderInflater.INSTANCE
            // handed to it; the singleton holds no state, so it is never replaced.
            if (placeholderBinder$iv$iv == empty.getEmpty()) {
                placeholderBinder$iv$iv = PlaceholderInflater.INSTANCE;
                $composer.I(placeholderBinder$iv$iv);
            }
            KFunction placeholderFunction = (KFunction) placeholderBinder$iv$iv;
            $composer.N();
            Function3 placeholderBinder = (Function3) placeholderFunction;
            $composer.e(-2074262676);
            // The callback is rebuilt when expanded's slot is exactly 32 or showButton's is
            // exactly 256, the values stored when their checks return true. Otherwise the stored
            // callback, with its captured values, is kept.
            boolean invalid$iv$iv = (($dirty2 & 112) == 32) | (($dirty2 & 896) == 256);
            Object bind$iv$iv = $composer.f();
            if (invalid$iv$iv || bind$iv$iv == empty.getEmpty()) {
                final boolean $showButton = showButton;
                final boolean $expanded = expanded;
                // The callback captures the resolved flags and passes them, with the binding, to
                // bindSheetContent.
                bind$iv$iv = (Function1) binding -> bindSheetContent($showButton, $expanded, (SheetContentPlaceholderBinding) binding);
                $composer.I(bind$iv$iv);
            }
            Function1 function1 = (Function1) bind$iv$iv;
            $composer.N();
            // (($dirty2 << 3) & 112) moves modifier's flags into the second slot; for example, 4
            // becomes 32. The first slot, the inflater, is marked 6.
            AndroidViewBindingKt.b(placeholderBinder, modifier2, function1, $composer, (($dirty2 << 3) & 112) | 6, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.B();
            modifier2 = modifier;
        }
        final androidx.compose.ui.Modifier $modifier = modifier2;
        final boolean $expanded = expanded;
        final boolean $showButton = showButton;
        ScopeUpdateScope updateScope$iv = $composer.y();
        if (updateScope$iv == null) {
            return;
        }
        // The lambda calls SheetContentSkeleton again through SheetContentSkeletonImpl with the
        // resolved values and the original changed and defaults masks.
        updateScope$iv.a((composer2, changed2) -> SheetContentSkeletonImpl($modifier, $expanded, $showButton, changed, defaults, (Composer) composer2, (Integer) changed2));
    }

    /**
     * expanded picks which of the two root calls runs: c() when true, d() when false.
     */
    public static final Unit bindSheetContent(boolean $showButton, boolean $expanded, SheetContentPlaceholderBinding $this$AndroidViewBinding) {
        Intrinsics.f($this$AndroidViewBinding, "$this$AndroidViewBinding");
        if ($expanded) {
            $this$AndroidViewBinding.getRoot().c();
        } else {
            $this$AndroidViewBinding.getRoot().d();
        }
        // The placeholder button is shown with VISIBLE (0) when showButton is set and removed with GONE (8)
        // otherwise, so it takes no space.
        $this$AndroidViewBinding.buttonPlaceholder.getRoot().setVisibility($showButton ? 0 : 8);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry: sets bit 0 in the caller's flags before updateChangedFlags, so the skip test
     * in SheetContentSkeleton fails and the body runs again.
     */
    public static final Unit SheetContentSkeletonImpl(androidx.compose.ui.Modifier $modifier, boolean $expanded, boolean $showButton, int $$changed, int $$default, Composer $composer, int i) {
        SheetContentSkeleton($modifier, $expanded, $showButton, $composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1), $$default);
        return Unit.INSTANCE;
    }

    /**
     * Adds an entry under id with an empty key array; its content is the skeleton inside AppTheme,
     * built from the expanded, showButton and modifier captured here.
     */
    public static final void sheetContentSkeleton(ModelCollector collector, final String id, boolean expanded, boolean showButton, androidx.compose.ui.Modifier modifier) {
        Intrinsics.checkNotNullParameter(collector, "<this>");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        EpoxyInteropKt.composableInterop(collector, id, new Object[0], null, ComposableLambdaKt.composableLambdaInstance(1535702049, true, new Function2() {
            @Override
            public Object invoke(Object obj, Object obj2) {
                a((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }

            public final void a(Composer composer, int i) {
                // The body is skipped only when the low two flag bits read 2 and the composer
                // allows skipping.
                if (((i & 3) ^ 2) != 0 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1535702049, i, -1, "at.mobility.ui.compose.sheetContentSkeleton.<anonymous> (SheetContentSkeleton.kt:18)");
                    }
                    ThemeKt.AppTheme(ComposableLambdaKt.composableLambda(composer, 1425700024, true, new SheetSkeletonContent(modifier, expanded, showButton)), composer, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        return;
                    }
                    return;
                }
                composer.skipToGroupEnd();
            }
        }), 4, null);
    }

    /**
     * Applies the defaults mask before delegating: bit 2 sets expanded true, bit 4 sets showButton
     * true and bit 8 sets modifier to Modifier.Companion. For example, mask 6 makes both flags
     * true and keeps the given modifier.
     */
    public static void SheetContentSkeletonWithDefaults(ModelCollector collector, String id, boolean expanded, boolean showButton, androidx.compose.ui.Modifier modifier, int mask, Object marker) {
        if ((mask & 2) != 0) {
            expanded = true;
        }
        if ((mask & 4) != 0) {
            showButton = true;
        }
        if ((mask & 8) != 0) {
            modifier = androidx.compose.ui.Modifier.Companion;
        }
        sheetContentSkeleton(collector, id, expanded, showButton, modifier);
    }
}
