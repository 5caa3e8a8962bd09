/*
 * Draws the top bar of the ids screen with the about_my_ids_top_bar text and default options.
 * MyIdsSingletons wraps the single instance as a composable lambda, and the runtime calls invoke
 * with the composer and change flags.
 */
package app.about.myids;

import app.resources2.StringResourceIds;
import app.ticketing.TextViewKt;
import app.ui.compose.TopBarKt;

import Rg.Unit;

import fh.Function2;

import v0.Composer;
import v0.ComposerKt;

public final class MyIdsTopBar implements Function2 {

    public static final MyIdsTopBar INSTANCE = new MyIdsTopBar();

    public final void RenderTopBar(Composer composer, int i) {
        // The body is skipped when the change flags report no changed input and the composer
        // permits skipping.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-248513180, i, -1, "at.mobility.settings.about.myIds.ComposableSingletons$MyIdsScreenKt.lambda-1.<anonymous> (MyIdsScreen.kt:45)");
        }
        TopBarKt.TopBar(TextViewKt.resourceText(StringResourceIds.about_my_ids_top_bar), null, null, false, false, composer, 384, 26);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override // fh.Function2
    public Object invoke(Object obj, Object obj2) {
        RenderTopBar((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
