/*
 * Wraps a Material3 Card with its own defaults: the theme's surface color, 5 dp elevation, 10 dp
 * rounded corners, no border and a remembered interaction source. DefaultCard fills in missing
 * arguments and skips when nothing changed. Otherwise it composes the Card inside
 * DisableTonalElevation, with onClick passed through rememberDebounced and one color for both
 * container states. On restart, defaultCardOuter forwards to defaultCardUpdate, which calls
 * DefaultCard again with the values resolved on the previous pass.
 */
package app.ui.compose;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.compose.bridge.CardDefaultsBridge;
import app.compose.bridge.ColorSchemeBridge;
import app.compose.bridge.RoundedCornerShapeKtBridge;
import app.compose.bridge.UtilComposeKtBridge;

import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;

import androidx.compose.foundation.BorderStroke;

import androidx.compose.foundation.interaction.InteractionSourceKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class DefaultCardKt {

    /**
     * content is the Card body lambda. A set bit in defaults replaces an argument: 2 modifier, 4
     * container color, 8 enabled, 16 elevation, 32 shape, 64 border, 128 interaction source.
     */
    public static final void DefaultCard(
            Function0 onClick,
            androidx.compose.ui.Modifier modifier,
            long containerColor,
            boolean enabled,
            CardElevation elevation,
            Shape shape,
            BorderStroke border,
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource,
            Function3 content,
            androidx.compose.runtime.Composer composer,
            int changed,
            int defaults) {

        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(content, "content");

        androidx.compose.runtime.Composer composer2 = composer.startRestartGroup(2085308391);
        int localChanged = changed;
        if ((defaults & 1) != 0) {
            localChanged |= 6;
        } else if ((changed & 6) == 0) {
            localChanged |= composer2.changedInstance(onClick) ? 4 : 2;
        }

        if ((defaults & 2) != 0) {
            localChanged |= 48;
        } else if ((changed & 48) == 0) {
            localChanged |= composer2.changed(modifier) ? 32 : 16;
        }

        // Container color, elevation and shape are handled unlike the other slots. When defaulted,
        // they are not marked settled (6) but written as same (128 here), because their defaults
        // are computed later, during composition. Example: with bit 4 in defaults, this slot
        // always gets 128, never 256.
        if ((changed & 384) == 0) {
            localChanged |= (defaults & 4) == 0 && composer2.changed(containerColor) ? 256 : 128;
        }

        if ((defaults & 8) != 0) {
            localChanged |= 3072;
        } else if ((changed & 3072) == 0) {
            localChanged |= composer2.changed(enabled) ? 2048 : 1024;
        }

        if ((changed & 24576) == 0) {
            localChanged |= (defaults & 16) == 0 && composer2.changed(elevation) ? 16384 : 8192;
        }

        if ((changed & 196608) == 0) {
            localChanged |= (defaults & 32) == 0 && composer2.changed(shape) ? 131072 : 65536;
        }

        if ((defaults & 64) != 0) {
            localChanged |= 1572864;
        } else if ((changed & 1572864) == 0) {
            localChanged |= composer2.changed(border) ? 1048576 : 524288;
        }

        if ((defaults & 128) != 0) {
            localChanged |= 12582912;
        } else if ((changed & 12582912) == 0) {
            localChanged |= composer2.changed(interactionSource) ? 8388608 : 4194304;
        }

        if ((defaults & 256) != 0) {
            localChanged |= 100663296;
        } else if ((changed & 100663296) == 0) {
            localChanged |= composer2.changedInstance(content) ? 67108864 : 33554432;
        }

        androidx.compose.ui.Modifier local_modifier;
        BorderStroke local_border;
        androidx.compose.foundation.interaction.MutableInteractionSource local_interactionSource;
        // Same skip test as in BannerButton: all nine slots must read 2 or 6 and bit 0 must be
        // clear.
        if ((38347923 & localChanged) == 38347922 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
            local_modifier = modifier;
            local_border = border;
            local_interactionSource = interactionSource;
        } else {
            // startDefaults opens a group for the default values. When bit 0 is set and the
            // defaults are still valid, that group is skipped. The passed values, already resolved
            // on the previous pass, are then used as they are.
            composer2.startDefaults();
            if ((changed & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();

                // Defaults computed from the theme lose their "changed" bits.
                if ((defaults & 4) != 0) {
                    // 896 covers bits 7 to 9, the container color slot. 57344 and 458752 below
                    // cover elevation and shape in the same way, leaving those slots at zero.
                    localChanged &= ~896;
                }
                if ((defaults & 16) != 0) {
                    localChanged &= ~57344;
                }
                if ((defaults & 32) != 0) {
                    localChanged &= ~458752;
                }
                local_modifier = modifier;
                local_border = border;
                local_interactionSource = interactionSource;
            } else {
                local_modifier = (defaults & 2) != 0 ? androidx.compose.ui.Modifier.Companion : modifier;

                if ((defaults & 4) != 0) {
                    // Reads the surface color from the current MaterialTheme color scheme.
                    containerColor = ColorSchemeBridge.getSurface(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer2, androidx.compose.material3.MaterialTheme.$stable));
                    localChanged &= ~896;
                }

                if ((defaults & 8) != 0) {
                    enabled = true;
                }

                if ((defaults & 16) != 0) {
                    // Elevation defaults to a 5 dp Material3 card elevation.
                    elevation = UtilComposeKtBridge.cardElevation(androidx.compose.material3.CardDefaults.INSTANCE, androidx.compose.ui.unit.DpKt.getDp(5), composer2, androidx.compose.material3.CardDefaults.$stable | 48);
                    localChanged &= ~57344;
                }

                if ((defaults & 32) != 0) {
                    shape = RoundedCornerShapeKtBridge.RoundedCornerShape(androidx.compose.ui.unit.DpKt.getDp(10));
                    localChanged &= ~458752;
                }

                local_border = (defaults & 64) != 0 ? null : border;

                // The default interaction source is remembered without keys, so it is created on
                // first composition and kept for as long as this slot stays in place.
                if ((defaults & 128) != 0) {
                    composer2.startReplaceableGroup(-1546021654);

                    Object rememberedInteractionSource = composer2.rememberedValue();
                    if (rememberedInteractionSource == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedInteractionSource = InteractionSourceKt.MutableInteractionSource();
                        composer2.updateRememberedValue(rememberedInteractionSource);
                    }

                    local_interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) rememberedInteractionSource;
                    composer2.endReplaceableGroup();
                } else {
                    local_interactionSource = interactionSource;
                }
            }

            // Final copies let the card lambda and the restart lambda capture the resolved values.
            final long local_containerColor = containerColor;
            final boolean local_enabled = enabled;
            final CardElevation local_elevation = elevation;
            final Shape local_shape = shape;
            final androidx.compose.ui.Modifier card_modifier = local_modifier;
            final BorderStroke card_border = local_border;
            final androidx.compose.foundation.interaction.MutableInteractionSource card_interactionSource = local_interactionSource;

            composer2.endDefaults();

            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(2085308391, localChanged, -1, "at.mobility.ui.compose.DefaultCard (DefaultCard.kt:27)");
            }

            // The card is drawn inside DisableTonalElevation. The value 6 sets both bits of its
            // first slot, so the wrapper does not compare the lambda.
            AppThemeKt.DisableTonalElevation(
                    ComposableLambdaKt.composableLambda(
                            composer2,
                            1366422603,
                            true,
                            new Function2() {
                                public final void content(androidx.compose.runtime.Composer cardComposer, int cardChanged) {
                                    if ((cardChanged & 3) == 2 && cardComposer.getSkipping()) {
                                        cardComposer.skipToGroupEnd();
                                        return;
                                    }

                                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                                        androidx.compose.runtime.ComposerKt.traceEventStart(1366422603, cardChanged, -1, "at.mobility.ui.compose.DefaultCard.<anonymous> (DefaultCard.kt:29)");
                                    }

                                    androidx.compose.material3.CardDefaults cardDefaults = androidx.compose.material3.CardDefaults.INSTANCE;
                                    // The container color fills the first and third slots, and
                                    // mask 10 (the second and fourth) leaves the 0L values to
                                    // their defaults.
                                    CardColors colors = CardDefaultsBridge.cardColors(
                                            local_containerColor,
                                            0L,
                                            local_containerColor,
                                            0L,
                                            cardComposer,
                                            androidx.compose.material3.CardDefaults.$stable << 12,
                                            10
                                    );

                                    // The Card gets the function returned by rememberDebounced
                                    // rather than onClick itself. Mask 1 leaves the first
                                    // argument, 0L, at its default.
                                    Function0 rememberedOnClick = UtilComposeKtBridge.rememberDebounced(
                                            0L,
                                            onClick,
                                            cardComposer,
                                            0,
                                            1
                                    );

                                    // Card receives changed 0, so it compares every argument
                                    // itself.
                                    CardKt.Card(
                                            rememberedOnClick,
                                            card_modifier,
                                            local_enabled,
                                            local_shape,
                                            colors,
                                            local_elevation,
                                            card_border,
                                            card_interactionSource,
                                            content,
                                            cardComposer,
                                            0,
                                            0
                                    );

                                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                                        androidx.compose.runtime.ComposerKt.traceEventEnd();
                                    }
                                }

                                @Override
                                public Object invoke(Object o, Object o1) {
                                    content((androidx.compose.runtime.Composer) o, ((Number) o1).intValue());
                                    return Unit.INSTANCE;
                                }
                            }
                    ),
                    composer2,
                    6
            );

            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }

        // Null means this scope cannot be recomposed on its own, and no restart lambda is kept.
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }

        // These are read after the defaults were applied. A rerun with bit 0 set can therefore
        // skip the defaults group and still carry the theme color, elevation, shape and
        // interaction source from this pass.
        final androidx.compose.ui.Modifier restartModifier = local_modifier;
        final long restartContainerColor = containerColor;
        final boolean restartEnabled = enabled;
        final CardElevation restartElevation = elevation;
        final Shape restartShape = shape;
        final BorderStroke restartBorder = local_border;
        final androidx.compose.foundation.interaction.MutableInteractionSource restartInteractionSource = local_interactionSource;
        endRestartGroup.updateScope((scopeComposer, scopeChanged) -> defaultCardOuter(onClick, restartModifier,
                restartContainerColor, restartEnabled, restartElevation, restartShape, restartBorder,
                restartInteractionSource, content, changed, defaults, (androidx.compose.runtime.Composer) scopeComposer, (Integer) scopeChanged));
    }

    /**
     * Restart entry: forwards every argument unchanged to defaultCardUpdate.
     */
    public static Unit defaultCardOuter(
            Function0 onClick,
            androidx.compose.ui.Modifier modifier,
            long containerColor,
            boolean enabled,
            CardElevation elevation,
            Shape shape,
            BorderStroke border,
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource,
            Function3 content,
            int changed,
            int defaults,
            androidx.compose.runtime.Composer composer,
            int scopeChanged) {

        return defaultCardUpdate(
                onClick,
                modifier,
                containerColor,
                enabled,
                elevation,
                shape,
                border,
                interactionSource,
                content,
                changed,
                defaults,
                composer,
                scopeChanged
        );
    }

    /**
     * changed | 1 sets bit 0. That sends DefaultCard down its defaults-skipping path and fails its
     * skip test, so the body recomposes with the stored values.
     */
    public static final Unit defaultCardUpdate(
            Function0 onClick,
            androidx.compose.ui.Modifier modifier,
            long containerColor,
            boolean enabled,
            CardElevation elevation,
            Shape shape,
            BorderStroke border,
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource,
            Function3 content,
            int changed,
            int defaults,
            androidx.compose.runtime.Composer composer,
            int scopeChanged) {

        DefaultCard(
                onClick,
                modifier,
                containerColor,
                enabled,
                elevation,
                shape,
                border,
                interactionSource,
                content,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                defaults
        );

        return Unit.INSTANCE;
    }
}
