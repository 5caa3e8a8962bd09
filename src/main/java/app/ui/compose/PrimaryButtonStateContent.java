/*
 * Chooses what the filled button shows for each DialogState, as the AnimatedContent content that
 * PrimaryButtonLayout installs. DEFAULT and ERROR render the caller's content lambda in the
 * button's RowScope, both stored in the final fields at construction. IN_PROGRESS loops the
 * loading Lottie animation, and SUCCESS plays the saved animation from the raw resources; both
 * keep the colors stored in their files. invoke unpacks the untyped AnimatedContent call into
 * render.
 */
package app.ui.compose;

import app.resources.RawResources;

import app.ticketing.DialogState;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import androidx.compose.foundation.layout.RowScope;

import com.airbnb.lottie.LottieComposition;

import com.airbnb.lottie.compose.LottieAnimationKt;
import com.airbnb.lottie.compose.LottieCompositionResult;
import com.airbnb.lottie.compose.LottieCompositionSpec;
import com.airbnb.lottie.compose.RememberLottieCompositionKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.animation.AnimatedContentScope;

public final class PrimaryButtonStateContent implements Function4 {
        /**
         * The caller's label lambda and the button row it is drawn in, captured when the Button
         * content lambda runs.
         */
        public final Function3 content;
        public final RowScope scope;

        public PrimaryButtonStateContent(Function3 content, RowScope scope) {
                this.content = content;
                this.scope = scope;
        }

        /**
         * The result's value may be null while the file is still loading; LottieAnimation takes a
         * nullable composition.
         */
        public static final LottieComposition unwrapComposition$lambda$0(LottieCompositionResult result) {
                return (LottieComposition) result.getValue();
        }

        public static final LottieComposition unwrapSavedComposition$lambda$1(LottieCompositionResult result) {
                return (LottieComposition) result.getValue();
        }

        public final void render(AnimatedContentScope $this$AnimatedContent, DialogState state, Composer composer, int changed) {
                Intrinsics.checkNotNullParameter($this$AnimatedContent, "$this$AnimatedContent");
                Intrinsics.checkNotNullParameter(state, "state");
                if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1656702965, changed, -1, "at.mobility.ui.compose.PrimaryButton.<anonymous>.<anonymous>.<anonymous> (ActionButton.kt:121)");
                }
                // Each branch has its own replaceable group key, so a change of state replaces the
                // previous branch's slots instead of reading them as its own. The default branch,
                // reached only by an enum value not listed here, still opens and closes a group
                // before it throws.
                switch (state) {
                        case DEFAULT:
                        case ERROR:
                                {
                                        composer.startReplaceableGroup(-1698949396);
                                        this.content.invoke(this.scope, composer, 0);
                                        composer.endReplaceableGroup();
                                        break;
                                }
                        case IN_PROGRESS:
                                composer.startReplaceableGroup(-1127749849);
                                // Integer.MAX_VALUE iterations keep the loading animation looping
                                // for as long as the state stays IN_PROGRESS, and 1572864 flags
                                // that count static. The defaults mask leaves every argument
                                // except the composition and iterations at the library default.
                                LottieAnimationKt.LottieAnimation(unwrapComposition$lambda$0(RememberLottieCompositionKt.rememberLottieComposition(app.compose.bridge.LottieCompositionSpecBridge.rawRes(RawResources.fancy_loading_button), null, null, null, null, null, composer, 0, 62)), null, false, false, null, 0.0F, Integer.MAX_VALUE, false, false, false, false, null, false, false, null, null, null, false, false, null, false, null, composer, 1572864, 0, 0, 4194238);
                                composer.endReplaceableGroup();
                                break;
                        case SUCCESS:
                                composer.startReplaceableGroup(-1127268915);
                                // Only the composition is supplied here, since mask 4194302 clears
                                // bit 0 alone. The iteration placeholder 0 is therefore replaced
                                // by the library default, and the animation does not loop forever.
                                LottieAnimationKt.LottieAnimation(unwrapSavedComposition$lambda$1(RememberLottieCompositionKt.rememberLottieComposition(app.compose.bridge.LottieCompositionSpecBridge.rawRes(RawResources.fancy_loading_button_saved), null, null, null, null, null, composer, 0, 62)), null, false, false, null, 0.0F, 0, false, false, false, false, null, false, false, null, null, null, false, false, null, false, null, composer, 0, 0, 0, 4194302);
                                composer.endReplaceableGroup();
                                break;
                        default:
                                composer.startReplaceableGroup(-1698951038);
                                composer.endReplaceableGroup();
                                throw new NoWhenBranchMatchedException();
                }
                if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                }
        }

        @Override
        public Object invoke(Object receiver, Object stateArg, Object composerArg, Object changedArg) {
                render((AnimatedContentScope) receiver, (DialogState) stateArg, (Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
        }
}
