/*
 * Wraps one service row in the app theme: buildModels creates this per service, and Content
 * composes ProviderItemContent, with the same service, flag and model, as the theme's content.
 */
package app.flow.provider;

import app.area.AreaService;

import app.ui.compose.AppThemeKt;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public record ProviderListContent(AreaService area, boolean selected, ElroNexViewModel viewModel)
        implements Function2 {
    public void Content(Composer composer, int i) {
        // Returns early without drawing when nothing changed and skipping is allowed.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1643426365, i, -1,
                    "at.mobility.shared_screens.screens.providers.ElroNexViewModel.buildModels.<anonymous>.<anonymous> (ElroNexViewModel.kt:77)");
        }
        // The key given to composableLambda matches the one ProviderItemContent uses for its
        // trace, and the true argument marks the lambda as tracked.
        AppThemeKt.AppTheme(
            ComposableLambdaKt.composableLambda(composer, 1371658068, true,
                new ProviderItemContent(area, selected, viewModel)),
            composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object p1, Object p2) {
        Content((Composer) p1, ((Number) p2).intValue());

        return Unit.INSTANCE;
    }
}
