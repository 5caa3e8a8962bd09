/*
 * Supplies content for an animated-visibility scope: an icon button whose icon is the shared error
 * content from MaskedInputSingletons. invoke unboxes scope, composer and changed mask into
 * content. content remembers a click lambda once per slot and passes it with the error content to
 * IconButton.
 */
package ui.compose.input;

import kotlin.Unit;
import androidx.compose.animation.AnimatedVisibilityScope;
import kotlin.jvm.functions.Function3;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;

public final class MaskedVisibilityContent implements Function3 {
    public static final MaskedVisibilityContent INSTANCE = new MaskedVisibilityContent();

    // Click handler of the error icon button; does nothing.
    private static final Unit noOp() {
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        content((AnimatedVisibilityScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    public final void content(AnimatedVisibilityScope $this$AnimatedVisibility, Composer composer, int changed) {
        // A null scope throws here before anything is drawn. There is no skip check as in the icon
        // drawers, so each call draws the button again.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-951959424, changed, -1, "at.mobility.ui.compose.input.ComposableSingletons$MaskedInputKt.lambda-3.<anonymous> (MaskedInput.kt:134)");
        }
        composer.startReplaceableGroup(-211343439);
        Object remembered = composer.rememberedValue();
        // The lambda is built only when the slot is still empty, then reused, so the button gets
        // the same click instance on every recomposition.
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = (kotlin.jvm.functions.Function0) () -> noOp();
            composer.updateRememberedValue(remembered);
        }
        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
        composer.endReplaceableGroup();
        // The error icon is fetched from the singleton holder, not built here, so its look is
        // defined once in MaskedErrorText.
        IconButtonKt.IconButton(onClick, null, false, null, null, null, MaskedInputSingletons.INSTANCE.getErrorContent(), composer, 1572870, 62);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
    }
}
