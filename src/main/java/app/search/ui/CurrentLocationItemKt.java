package app.search.ui;

import I0.Alignment;
import I0.Modifier;

import Rg.Unit;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import app.resources2.DrawableIds;
import app.resources2.StringResourceIds;

import app.ticketing.Text;
import app.ticketing.TextViewKt;

import app.ui.compose.TextKt;
import app.ui.compose.UtilComposeKt;

import b1.LayoutKt;
import b1.MeasurePolicy;

import d0.Arrangement;
import d0.RowKt;
import d0.RowScopeInstance;

import d1.ComposeUiNode;

import fh.Function0;
import fh.Function2;
import fh.Function3;

import gh.Intrinsics;

import app.shopproducts.resources.PainterResources_androidKt;

import l1.TextStyle;

import s0.RippleKt;

import t0.IconKt;

import ui.style.TextStylesKt;

import v0.Applier;
import v0.ComposablesKt;
import v0.Composer;
import v0.ComposerKt;
import v0.CompositionLocalMap;
import v0.RecomposeScopeImplKt;
import v0.ScopeUpdateScope;
import v0.SkippableUpdater;
import v0.Updater;

import x1.Dp;

/**
 * Compose row offering "use current location", with a GPS icon, a text and a debounced click.
 */
public abstract class CurrentLocationItemKt {
    /**
     * Parameter i carries the caller's changed flags and i2 marks defaulted parameters; bit 1 is
     * the text, bit 2 the modifier, bit 4 the click action.
     */
    public static final void CurrentLocationItem(
            Text text,
            Modifier modifier,
            Function0 clickAction,
            Composer composer,
            int i,
            int i2
    ) {
        Modifier modifier2;
        int i3 = i;

        Intrinsics.f(clickAction, "onClick");
        Composer restartComposer = composer.r(1358022873);
        // A defaulted or already known parameter is marked static (6); otherwise the composer's
        // equality check decides between changed (4) and unchanged (2).
        if ((i2 & 1) != 0) {
            i3 |= 6;
        } else if ((i & 6) == 0) {
            i3 |= restartComposer.R(text) ? 4 : 2;
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
            modifier2 = modifier;
        } else if ((i & 48) == 0) {
            modifier2 = modifier;
            i3 |= restartComposer.R(modifier2) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        if ((i2 & 4) != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= restartComposer.l(clickAction) ? 256 : 128;
        }
        // The body is skipped only when every parameter is unchanged and the composer allows
        // skipping.
        if ((i3 & 147) != 146 || !restartComposer.v()) {
            if ((i2 & 2) != 0) {
                // The modifier defaults to the empty Modifier when the caller left it out.
                modifier2 = Modifier.a_5;
            }
            if (ComposerKt.G()) {
                ComposerKt.S(1358022873, i3, -1, "at.mobility.locationsearch.ui.CurrentLocationItem (CurrentLocationItem.kt:30)");
            }
            // The row fills the width and keeps a fixed 48 dp height, with a ripple and a
            // debounced click.
            Modifier modifierClickable = UtilComposeKt.debounceClickableWithDefaults(SizeKt.i(SizeKt.h(modifier2, 0.0f, 1, null), Dp.l(48)), 0L, false, null, null,
                    RippleKt.e(false, 0.0f, 0L, restartComposer, 0, 7), null, clickAction, 47, null);
            Alignment.Vertical verticalAlignment = Alignment.a.i();
            restartComposer.e(693286680);
            MeasurePolicy measurePolicy = RowKt.a(Arrangement.a.f(), verticalAlignment, restartComposer, 48);
            restartComposer.e(-1323940314);
            int compositeKeyHash = ComposablesKt.a(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.F();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.n;
            Function0 nodeFactory = nodeCompanion.a();
            Function3 materializer = LayoutKt.b(modifierClickable);
            // Node emission requires an Applier; otherwise an error is raised before any node is
            // written.
            if (!(restartComposer.w() instanceof Applier)) {
                ComposablesKt.c();
            }
            restartComposer.u();
            if (restartComposer.n()) {
                restartComposer.t(nodeFactory);
            } else {
                restartComposer.H();
            }
            Composer nodeComposer = Updater.a(restartComposer);
            Updater.c(nodeComposer, measurePolicy, nodeCompanion.c());
            Updater.c(nodeComposer, localMap, nodeCompanion.e());
            Function2 setCompositeKeyHash = nodeCompanion.b();
            // The key hash is rewritten only on insert or when it differs from the stored value,
            // so unchanged rows avoid the update.
            if (nodeComposer.n() || !Intrinsics.a(nodeComposer.f(), compositeKeyHash)) {
                nodeComposer.I(compositeKeyHash);
                nodeComposer.h(compositeKeyHash, setCompositeKeyHash);
            }
            materializer.g(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.e(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.a;
            IconKt.a(PainterResources_androidKt.d(DrawableIds.map_action_gps, restartComposer, 0), "",
                    SizeKt.t(PaddingKt.k(Modifier.a_5, Dp.l(16), 0.0f, 2, null), Dp.l(20)), 0L,
                    restartComposer, 432, 8);
            // A null text falls back to the "use current location" resource string.
            TextKt.text(text == null ? TextViewKt.resourceText(StringResourceIds.action_use_current_location) : text, null, false, 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, null, null,
                    TextStyle.c(TextStylesKt.displayTextStyle(TextStyle.d), 0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                            null, 0, 0, 0L, null, null, null, w1.f_2.b.a(), 0, null, 14680063, null), false, restartComposer, 0, 0, 393214);
            // These end calls close the groups in reverse order of the start calls above; the
            // counts must stay matched.
            restartComposer.N();
            restartComposer.O();
            restartComposer.N();
            restartComposer.N();
            SizeKt.h(modifier2, 0.0f, 1, null);

            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        } else {
            restartComposer.B();
        }
        ScopeUpdateScope scopeUpdateScope = restartComposer.y();
        if (scopeUpdateScope != null) {
            Modifier modifier3 = modifier2;
            // On recomposition the item is rebuilt with the same arguments, using the lambda's own
            // changed flags.
            scopeUpdateScope.a((nextComposer, changed) -> renderCurrentLocationItem(text, modifier3, clickAction, i, i2, (Composer) nextComposer, (Integer) changed));
        }
    }

    public static final Unit renderCurrentLocationItem(Text text, Modifier modifier, Function0 clickAction, int i, int i2, Composer composer, int i3) {
        // Setting bit 1 forces the recomposition to run instead of being skipped.
        CurrentLocationItem(text, modifier, clickAction, composer, RecomposeScopeImplKt.a(i | 1), i2);
        return Unit.a;
    }

}
