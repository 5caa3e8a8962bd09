/*
 * Header composable for the sheet. It renders an ActionHeader with a back icon, the ticketing
 * summary title from a string resource, and horizontal padding. Its extra slot is lambda1, which
 * draws nothing.
 */
package ticketing.loading.ui;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.foundation.layout.PaddingKt;

import app.ticketing.ImageExtensionsKt;
import app.ticketing.Text;

import app.ui.compose.ActionHeader;

import kotlin.jvm.functions.Function2;

import app.resources2.DrawableIds;
import app.resources2.StringResourceIds;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;

public final class TopBarLambda2 implements Function2 {

    public static final TopBarLambda2 INSTANCE = new TopBarLambda2();

    @Override
    public Object invoke(Object composer, Object num) {
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(361740635, i, -1, "at.mobility.ticketing_flow.steps.loading.ComposableSingletons$LoadingPlaceholderScreenKt.lambda-2.<anonymous> (LoadingPlaceholderScreen.kt:42)");
        }
        // Passes 16 dp for start and end and 0 for top and bottom, so only the sides are inset.
        Modifier paddedModifier = app.compose.bridge.PaddingKtBridge.padding$default(Modifier.Companion, DpKt.getDp(16), 0.0f, DpKt.getDp(16), 0.0f, 10, null);
        // The title is a ResourceTitle, so the text comes from a string resource id rather than a
        // literal. The trailing slot is read through the singleton getter, so every recomposition
        // passes the same instance.
        ActionHeader.render(ImageExtensionsKt.imageResource(DrawableIds.back, 0, null, 3, null), new Text.ResourceTitle(StringResourceIds.ticketing_flow_summary_title, null, 2, null), paddedModifier, null, null, ComposableSingletons.INSTANCE.getLambda1(), composer, 224640, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
