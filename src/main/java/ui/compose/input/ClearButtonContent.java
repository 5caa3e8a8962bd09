/*
 * Draws the clear button used inside an animated-visibility block. invoke unpacks the scope, the
 * composer and the flags and passes them to content. content remembers a click action and draws an
 * icon button whose click sends an empty string to the stored text callback.
 */
package ui.compose.input;

import kotlin.Unit;

import androidx.compose.animation.AnimatedVisibilityScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material3.IconButtonKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class ClearButtonContent implements Function3 {
    public final Function1 onTextChange;

    public ClearButtonContent(Function1 onTextChange) {
        this.onTextChange = onTextChange;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The third argument arrives boxed, so it is unboxed through Number before the flags reach
        // content.
        content((AnimatedVisibilityScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void content(AnimatedVisibilityScope this_AnimatedVisibility, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(this_AnimatedVisibility, "$this$AnimatedVisibility");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(494710409, i, -1, "at.mobility.ui.compose.input.MaskedInput.<anonymous>.<anonymous> (MaskedInput.kt:121)");
        }
        composer.startReplaceableGroup(1446837631);
        // The remembered click action is rebuilt when onTextChange differs from the last
        // composition or nothing is stored yet, so a replaced callback is never missed.
        boolean it = composer.changed(this.onTextChange);
        Function1 function1 = this.onTextChange;
        Object it2 = composer.rememberedValue();
        if (it || it2 == Composer.Companion.getEmpty()) {
            it2 = (Function0) () -> clearText(function1);
            composer.updateRememberedValue(it2);
        }
        Function0 clickAction = (Function0) it2;
        composer.endReplaceableGroup();
        IconButtonKt.IconButton(clickAction, null, false, null, null, null, MaskedInputSingletons.INSTANCE.getCloseButtonContent(), composer, 1572864, 62);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    /**
     * Clearing is sent as a change to the empty string, so whatever holds the text state applies
     * it like any other edit.
     */
    private static final Unit clearText(Function1 onTextChange) {
        onTextChange.invoke("");
        return Unit.INSTANCE;
    }
}
