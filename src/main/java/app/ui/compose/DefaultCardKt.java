package app.ui.compose;

import D0.c_2;

import O0.Z0_2;

import Rg.H_2;

import Z.h_2;

import c0.l_2;

import fh.a_2;
import fh.p_2;
import fh.q_2;

import gh.t_2;

import t0.w_2;
import t0.y_2;
import t0.z_2;

import v0.E0_2;
import v0.O0_2;

/**
 * A Material card wrapper that fills in theme-based defaults, debounces clicks and turns off tonal
 * elevation for its content.
 */
public abstract class DefaultCardKt {

    public static final void DefaultCard(
            a_2 onClick,
            I0.g_2 modifier,
            long containerColor,
            boolean enabled,
            y_2 elevation,
            Z0_2 shape,
            h_2 border,
            c0.m_2 interactionSource,
            q_2 content,
            v0.k_2 composer,
            int changed,
            int defaults) {

        t_2.f(onClick, "onClick");
        t_2.f(content, "content");

        v0.k_2 composer2 = composer.r(2085308391);
        int localChanged = changed;
        if ((defaults & 1) != 0) {
            localChanged |= 6;
        } else if ((changed & 6) == 0) {
            localChanged |= composer2.l(onClick) ? 4 : 2;
        }

        if ((defaults & 2) != 0) {
            localChanged |= 48;
        } else if ((changed & 48) == 0) {
            localChanged |= composer2.R(modifier) ? 32 : 16;
        }

        // Color, elevation and shape have defaults computed from the theme. An omitted value is
        // therefore never marked static, only "uncertain" (the low bit).
        if ((changed & 384) == 0) {
            localChanged |= (defaults & 4) == 0 && composer2.j(containerColor) ? 256 : 128;
        }

        if ((defaults & 8) != 0) {
            localChanged |= 3072;
        } else if ((changed & 3072) == 0) {
            localChanged |= composer2.c(enabled) ? 2048 : 1024;
        }

        if ((changed & 24576) == 0) {
            localChanged |= (defaults & 16) == 0 && composer2.R(elevation) ? 16384 : 8192;
        }

        if ((changed & 196608) == 0) {
            localChanged |= (defaults & 32) == 0 && composer2.R(shape) ? 131072 : 65536;
        }

        if ((defaults & 64) != 0) {
            localChanged |= 1572864;
        } else if ((changed & 1572864) == 0) {
            localChanged |= composer2.R(border) ? 1048576 : 524288;
        }

        if ((defaults & 128) != 0) {
            localChanged |= 12582912;
        } else if ((changed & 12582912) == 0) {
            localChanged |= composer2.R(interactionSource) ? 8388608 : 4194304;
        }

        if ((defaults & 256) != 0) {
            localChanged |= 100663296;
        } else if ((changed & 100663296) == 0) {
            localChanged |= composer2.l(content) ? 67108864 : 33554432;
        }

        I0.g_2 local_modifier;
        h_2 local_border;
        c0.m_2 local_interactionSource;
        // When every slot is "same" and skipping is allowed, the caller's values are kept, and the
        // restart lambda receives the undefaulted parameters.
        if ((38347923 & localChanged) == 38347922 && composer2.v()) {
            composer2.B();
            local_modifier = modifier;
            local_border = border;
            local_interactionSource = interactionSource;
        } else {
            composer2.q();
            // During a forced rerun that reuses the remembered defaults, the defaults are not
            // computed again. Their changed bits are cleared, so children compare the values
            // themselves.
            if ((changed & 1) != 0 && !composer2.G()) {
                composer2.B();

                // Defaults computed from the theme lose their "changed" bits.
                if ((defaults & 4) != 0) {
                    // 896 clears bits 7-9 (container color), 57344 clears bits 13-15 (elevation)
                    // and 458752 clears bits 16-18 (shape).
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
                local_modifier = (defaults & 2) != 0 ? I0.g_2.a_5 : modifier;

                if ((defaults & 4) != 0) {
                    // The default color and elevation are read from the theme, so they may change
                    // between compositions. That is why their changed bits are cleared.
                    containerColor = t0.s0_2.a.a(composer2, t0.s0_2.b).M();
                    localChanged &= ~896;
                }

                if ((defaults & 8) != 0) {
                    enabled = true;
                }

                if ((defaults & 16) != 0) {
                    elevation = UtilComposeKt.cardElevation(t0.x_2.a, x1.h_2.l(5), composer2, t0.x_2.b | 48);
                    localChanged &= ~57344;
                }

                if ((defaults & 32) != 0) {
                    shape = k0.g_2.c(x1.h_2.l(10));
                    localChanged &= ~458752;
                }

                local_border = (defaults & 64) != 0 ? null : border;

                if ((defaults & 128) != 0) {
                    // When no interaction source is passed, one is remembered so that press state
                    // survives recomposition.
                    composer2.e(-1546021654);

                    Object rememberedInteractionSource = composer2.f();
                    if (rememberedInteractionSource == v0.k_2.a.a()) {
                        rememberedInteractionSource = l_2.a();
                        composer2.I(rememberedInteractionSource);
                    }

                    local_interactionSource = (c0.m_2) rememberedInteractionSource;
                    composer2.N();
                } else {
                    local_interactionSource = interactionSource;
                }
            }

            final long local_containerColor = containerColor;
            final boolean local_enabled = enabled;
            final y_2 local_elevation = elevation;
            final Z0_2 local_shape = shape;
            final I0.g_2 card_modifier = local_modifier;
            final h_2 card_border = local_border;
            final c0.m_2 card_interactionSource = local_interactionSource;

            // This closes the defaults block opened by q() above. It must run on both branches
            // before the content is emitted.
            composer2.P();

            if (v0.n_2.G()) {
                v0.n_2.S(2085308391, localChanged, -1, "at.mobility.ui.compose.DefaultCard (DefaultCard.kt:27)");
            }

            ThemeKt.DisableTonalElevation(
                    c_2.b(
                            composer2,
                            1366422603,
                            true,
                            new p_2() {
                                public final void content(v0.k_2 cardComposer, int cardChanged) {
                                    if ((cardChanged & 3) == 2 && cardComposer.v()) {
                                        cardComposer.B();
                                        return;
                                    }

                                    if (v0.n_2.G()) {
                                        v0.n_2.S(1366422603, cardChanged, -1, "at.mobility.ui.compose.DefaultCard.<anonymous> (DefaultCard.kt:29)");
                                    }

                                    t0.x_2 cardDefaults = t0.x_2.a;
                                    // The same color serves as both the enabled and the disabled
                                    // container color, so a disabled card keeps its background. 10
                                    // marks the two content color slots as defaulted.
                                    w_2 colors = cardDefaults.b(
                                            local_containerColor,
                                            0L,
                                            local_containerColor,
                                            0L,
                                            cardComposer,
                                            t0.x_2.b << 12,
                                            10
                                    );

                                    // The click is debounced with the default interval, so quick
                                    // repeated taps do not fire onClick twice.
                                    a_2 rememberedOnClick = UtilComposeKt.rememberDebounced(
                                            0L,
                                            onClick,
                                            cardComposer,
                                            0,
                                            1
                                    );

                                    z_2.b(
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

                                    if (v0.n_2.G()) {
                                        v0.n_2.R();
                                    }
                                }

                                @Override
                                public Object r(Object o, Object o1) {
                                    content((v0.k_2) o, ((Number) o1).intValue());
                                    return H_2.a;
                                }
                            }
                    ),
                    composer2,
                    6
            );

            if (v0.n_2.G()) {
                v0.n_2.R();
            }
        }

        O0_2 endRestartGroup = composer2.y();
        if (endRestartGroup == null) {
            return;
        }

        final I0.g_2 restartModifier = local_modifier;
        final long restartContainerColor = containerColor;
        final boolean restartEnabled = enabled;
        final y_2 restartElevation = elevation;
        final Z0_2 restartShape = shape;
        final h_2 restartBorder = local_border;
        final c0.m_2 restartInteractionSource = local_interactionSource;
        // Both forwarding helpers end in DefaultCard with bit 0 of changed set, which forces the
        // restarted scope to recompose.
        endRestartGroup.a((scopeComposer, scopeChanged) -> defaultCardOuter(onClick, restartModifier,
                restartContainerColor, restartEnabled, restartElevation, restartShape, restartBorder,
                restartInteractionSource, content, changed, defaults, (v0.k_2) scopeComposer, (Integer) scopeChanged));
    }

    public static H_2 defaultCardOuter(
            a_2 onClick,
            I0.g_2 modifier,
            long containerColor,
            boolean enabled,
            y_2 elevation,
            Z0_2 shape,
            h_2 border,
            c0.m_2 interactionSource,
            q_2 content,
            int changed,
            int defaults,
            v0.k_2 composer,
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

    public static final H_2 defaultCardUpdate(
            a_2 onClick,
            I0.g_2 modifier,
            long containerColor,
            boolean enabled,
            y_2 elevation,
            Z0_2 shape,
            h_2 border,
            c0.m_2 interactionSource,
            q_2 content,
            int changed,
            int defaults,
            v0.k_2 composer,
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
                E0_2.a(changed | 1),
                defaults
        );

        return H_2.a;
    }
}
