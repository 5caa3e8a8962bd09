/*
 * Draws the score selector inside the NPS rating step. It reads the current selection from the
 * view model and passes it to the shared rating selector component. It also hands the component a
 * remembered handler that writes each picked score back through the view model's static setter.
 * The handler is rebuilt only when the view model instance changes.
 */
package app.ratings.nps;

import androidx.compose.runtime.ComposerKt;

import ratings.ui.RatingSelectorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NpsRatingSelector implements Function2 {
    public final NPSViewModel viewModel;

    public NpsRatingSelector(NPSViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public final void renderSelector(androidx.compose.runtime.Composer composer, int changed) {
        // Skips recomposition when no input changed and the composer allows it.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-954142436, changed, -1, "at.mobility.ratings.screen.NPSViewModel.buildModels.<anonymous>.<anonymous> (NPSViewModel.kt:167)");
        }
        Integer currentSelection = NPSViewModel.getSelectionStatic(viewModel);
        composer.startReplaceableGroup(-2095451473);
        boolean invalidation = composer.changedInstance(viewModel);
        NPSViewModel captured = viewModel;
        Object cached = composer.rememberedValue();
        // Reuse the remembered handler unless the view model changed
        if (invalidation || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            Function1 handler = (returnValue) -> selectRating(captured, (Integer) returnValue);
            composer.updateRememberedValue(handler);
            cached = handler;
        }
        Function1 handler = (Function1) cached;
        composer.endReplaceableGroup();
        // The selection is null until a score has been picked.
        RatingSelectorKt.ratingSelector(currentSelection, null, handler, composer, 0, 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object a, Object b) {
        renderSelector((androidx.compose.runtime.Composer) a, ((Number) b).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The Integer from the selector is unboxed on the way in, so the selector must report a
     * non-null score.
     */
    public static final Unit selectRating(NPSViewModel instance, int value) {
        NPSViewModel.setSelectionStatic(instance, value);
        return Unit.INSTANCE;
    }
}
