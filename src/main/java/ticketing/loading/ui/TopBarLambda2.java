package ticketing.loading.ui;

import I0.g_2;

import Rg.H_2;

import androidx.compose.foundation.layout.PaddingKt;

import app.ticketing.ImageExtensionsKt;
import common.Text;

import app.ui.compose.ActionHeader;

import fh.p_2;

import app.resources2.DrawableIds;
import app.resources2.StringResourceIds;

import v0.k_2;
import v0.n_2;

import x1.h_2;

public final class TopBarLambda2 implements p_2 {

    public static final TopBarLambda2 INSTANCE = new TopBarLambda2();

    @Override
    public Object r(Object composer, Object num) {
        invoke((k_2) composer, ((Number) num).intValue());
        return H_2.a;
    }

    public final void invoke(k_2 composer, int i) {
        // Skips this header when nothing changed and the composer allows skipping.
        if ((i & 3) == 2 && composer.v()) {
            composer.B();
            return;
        }
        if (n_2.G()) {
            n_2.S(361740635, i, -1, "at.mobility.ticketing_flow.steps.loading.ComposableSingletons$LoadingPlaceholderScreenKt.lambda-2.<anonymous> (LoadingPlaceholderScreen.kt:42)");
        }
        // Horizontal padding of 16 on both sides only; vertical padding stays zero.
        g_2 paddedModifier = PaddingKt.m(g_2.a_5, h_2.l(16), 0.0f, h_2.l(16), 0.0f, 10, null);
        // The trailing slot reuses the shared empty placeholder lambda, so the header shows only
        // the back icon and title.
        ActionHeader.render(ImageExtensionsKt.imageResource(DrawableIds.back, 0, null, 3, null), new Text.ResourceTitle(StringResourceIds.ticketing_flow_summary_title, null, 2, null), paddedModifier, null, null, ComposableSingletons.INSTANCE.getLambda1(), composer, 224640, 0);
        if (n_2.G()) {
            n_2.R();
        }
    }
}
