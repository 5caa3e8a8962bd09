/*
 * Renders an error-styled banner inside the animated visibility block of the edit-name sheet,
 * using the view model's state holder as the banner text. The Function3 invoke bridge unpacks the
 * scope, composer and flags and forwards them to AnimatedContent. AnimatedContent caches the state
 * holder in the composition and hands it to Banner.
 */
package app.screen.editname;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.ticketing.Text;
import app.ui.compose.BannerKt;
import app.ui.compose.ButtonStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class AnimatedEditNameContent implements Function3 {
    public final NameEditorViewModel viewModel;

    public AnimatedEditNameContent(NameEditorViewModel nameEditorViewModel) {
        this.viewModel = nameEditorViewModel;
    }

    public final void AnimatedContent(AnimatedVisibilityScope AnimatedVisibility, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(AnimatedVisibility, "$this$AnimatedVisibility");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(282983070, i, -1, "at.mobility.shared_screens.screens.editName.GenericEditNameScreen.<anonymous>.<anonymous> (GenericEditNameScreen.kt:45)");
        }
        composer.startReplaceableGroup(-9447576);
        boolean zChanged = composer.changed(AnimatedVisibility);
        NameEditorViewModel nameEditorViewModel = this.viewModel;
        Object objRememberedValue = composer.rememberedValue();
        // The state holder is read only when the AnimatedVisibility scope instance changes or the
        // slot is still empty; otherwise the Text cached by an earlier composition is reused.
        if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
            objRememberedValue = nameEditorViewModel.getStateHolder();
            // The caller shows this content only while getStateHolder() is non-null, so the check
            // holds on the first read, and the cast below requires that holder to be a Text.
            Intrinsics.checkNotNull(objRememberedValue);
            composer.updateRememberedValue(objRememberedValue);
        }
        Text text = (Text) objRememberedValue;
        composer.endReplaceableGroup();
        // Default mask 26 (bits 1, 3 and 4) lets Banner fill the three null arguments, and the
        // error style's stability is shifted into the third parameter's flag bits.
        BannerKt.Banner(text, null, ButtonStyle.ButtonError.INSTANCE, null, null, composer, ButtonStyle.ButtonError.$stable << 6, 26);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        AnimatedContent((AnimatedVisibilityScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
