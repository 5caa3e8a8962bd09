/*
 * Supplies the outlined button's content for each DialogState, with the same branches as the
 * primary variant, except that both Lottie animations are recolored to the Material 3 theme's
 * primary color. Each color override is built with rememberLottieDynamicProperty for one layer key
 * path and gathered into a LottieDynamicProperties passed to LottieAnimation.
 * SecondaryButtonLayout constructs the object with the caller's content and the button's RowScope,
 * and AnimatedContent calls it through invoke with the current state.
 */
package app.ui.compose;

import app.resources.RawResources;

import app.ticketing.DialogState;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import androidx.compose.ui.graphics.ColorKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import androidx.compose.foundation.layout.RowScope;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieProperty;

import com.airbnb.lottie.compose.LottieAnimationKt;
import com.airbnb.lottie.compose.LottieCompositionResult;
import com.airbnb.lottie.compose.LottieCompositionSpec;
import com.airbnb.lottie.compose.LottieDynamicProperties;
import com.airbnb.lottie.compose.LottieDynamicPropertiesKt;
import com.airbnb.lottie.compose.LottieDynamicProperty;
import com.airbnb.lottie.compose.RememberLottieCompositionKt;

import androidx.compose.material3.MaterialTheme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.animation.AnimatedContentScope;

public final class SecondaryButtonStateContent implements Function4 {
        /**
         * Label lambda and button row supplied by SecondaryButtonLayout; DEFAULT and ERROR draw
         * the lambda in this row.
         */
        public final Function3 content;
        public final RowScope scope;

        public SecondaryButtonStateContent(Function3 content, RowScope scope) {
                this.content = content;
                this.scope = scope;
        }

        /**
         * Unwraps the loaded loading composition, which may be null until the file has loaded.
         */
        private static final LottieComposition unwrapComposition$lambda$0(LottieCompositionResult result) {
                return (LottieComposition) result.getValue();
        }

        /**
         * Unwraps the success composition in the same way.
         */
        private static final LottieComposition unwrapSavedComposition$lambda$1(LottieCompositionResult result) {
                return (LottieComposition) result.getValue();
        }

        public final void render(AnimatedContentScope $this$AnimatedContent, DialogState state, Composer composer, int changed) {
                Intrinsics.checkNotNullParameter($this$AnimatedContent, "$this$AnimatedContent");
                Intrinsics.checkNotNullParameter(state, "state");
                if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1050918729, changed, -1, "at.mobility.ui.compose.SecondaryButton.<anonymous>.<anonymous> (ActionButton.kt:206)");
                }
                // Every branch opens a group under its own key, so branches never share slots, and
                // the remembered dynamic properties of one state are not reused by another.
                switch (state) {
                        case DEFAULT:
                        case ERROR:
                                {
                                        composer.startReplaceableGroup(-1709277441);
                                        this.content.invoke(this.scope, composer, 0);
                                        composer.endReplaceableGroup();
                                        break;
                                }
                        case IN_PROGRESS:
                                {
                                        // The color is read from the current color scheme on every
                                        // composition, so a theme change recolors the stroke. It
                                        // is converted to an ARGB int because the COLOR property
                                        // takes an int, and the key path limits the override to
                                        // the layers it matches.
                                        composer.startReplaceableGroup(-1447910595);
                                        // Tints the loading animation's stroke with the theme color
                                        LottieDynamicProperties dynamicProperties = LottieDynamicPropertiesKt.rememberLottieDynamicProperties(new LottieDynamicProperty[]{LottieDynamicPropertiesKt.rememberLottieDynamicProperty(LottieProperty.COLOR, app.compose.bridge.ColorBridge.toArgb(app.compose.bridge.ColorSchemeBridge.getPrimary(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable))),
                                                        new String[]{"Path 2", "Path 2", "Stroke 1"}, composer, 6)}, composer, LottieDynamicProperty.$stable);
                                        // Matches the primary loading animation except for the
                                        // dynamic properties: mask 4177854 additionally clears bit
                                        // 14, so the dynamicProperties argument is used instead of
                                        // its default.
                                        LottieAnimationKt.LottieAnimation(unwrapComposition$lambda$0(RememberLottieCompositionKt.rememberLottieComposition(app.compose.bridge.LottieCompositionSpecBridge.rawRes(RawResources.fancy_loading_button), null, null, null, null, null, composer, 0, 62)), null, false, false, null, 0.0F, Integer.MAX_VALUE, false, false, false, false, null, false, false, dynamicProperties, null, null, false, false, null, false, null, composer, 1572864, LottieDynamicProperties.$stable << 12, 0, 4177854);
                                        composer.endReplaceableGroup();
                                        break;
                                }
                        case SUCCESS:
                                {
                                        composer.startReplaceableGroup(-1446893485);
                                        // Two overrides, one per key path, both set to the theme's
                                        // primary color, are gathered into one
                                        // LottieDynamicProperties because LottieAnimation takes a
                                        // single set.
                                        LottieDynamicProperty[] properties = new LottieDynamicProperty[2];
                                        Integer colorKey = LottieProperty.COLOR;
                                        MaterialTheme theme = MaterialTheme.INSTANCE;
                                        int themeStable = MaterialTheme.$stable;
                                        // Each rememberLottieDynamicProperty call owns its own
                                        // slot, so the number and order of these calls must stay
                                        // fixed within this branch.
                                        properties[0] = LottieDynamicPropertiesKt.rememberLottieDynamicProperty(colorKey, app.compose.bridge.ColorBridge.toArgb(app.compose.bridge.ColorSchemeBridge.getPrimary(theme.getColorScheme(composer, themeStable))), new String[]{"kreis", "Path", "Stroke 1"}, composer, 6);
                                        properties[1] = LottieDynamicPropertiesKt.rememberLottieDynamicProperty(colorKey, app.compose.bridge.ColorBridge.toArgb(app.compose.bridge.ColorSchemeBridge.getPrimary(theme.getColorScheme(composer, themeStable))), new String[]{"check", "Path 8", "Stroke 1"}, composer, 6);
                                        LottieDynamicProperties dynamicProperties = LottieDynamicPropertiesKt.rememberLottieDynamicProperties(properties, composer, LottieDynamicProperty.$stable);
                                        // The saved animation keeps its default iteration count,
                                        // as in the primary variant. Mask 4177918 clears only bits
                                        // 0 and 14, for the composition and the dynamic
                                        // properties.
                                        LottieAnimationKt.LottieAnimation(unwrapSavedComposition$lambda$1(RememberLottieCompositionKt.rememberLottieComposition(app.compose.bridge.LottieCompositionSpecBridge.rawRes(RawResources.fancy_loading_button_saved), null, null, null, null, null, composer, 0, 62)), null, false, false, null, 0.0F, 0, false, false, false, false, null, false, false, dynamicProperties, null, null, false, false, null, false, null, composer, 0, LottieDynamicProperties.$stable << 12, 0, 4177918);
                                        composer.endReplaceableGroup();
                                        break;
                                }
                        default:
                                // Reached only for a DialogState value without a branch; the group
                                // is closed before the exception so the group stack stays
                                // balanced.
                                composer.startReplaceableGroup(-1709277357);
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
