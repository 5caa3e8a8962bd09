package app.ui.compose;

import app.ticketing.Text;

import app.ticketing.UIImage;

import app.ticketing.ImageExtensionsKt;

import app.resources2.DrawableIds;

import ui.style.TextStylesKt;

import Rg.H_2;

import Y.K_2;

import androidx.compose.foundation.layout.e_2;
import androidx.compose.ui.graphics.c_2;

import d0.S_2;
import d0.T_2;
import d0.U_2;
import d0.j_2;

import fh.a_2;
import fh.l_2;
import fh.p_2;
import fh.q_2;

import gh.t_2;

import k0.f_2;

import l1.J_2;

import v0.E0_2;
import v0.O0_2;
import v0.i_2;
import v0.v_2;

import x1.h_2;

/**
 * Epoxy builder helpers and the Compose banner button they host, a row with a title column on the
 * left and a spinner or icon on the right.
 */
public abstract class BannerButtonKt {

    public static final void bannerButton(
            com.airbnb.epoxy.K_2 controller,
            String id,
            Text title,
            long titleColor,
            long backgroundColor,
            UIImage icon,
            Text subtitle,
            boolean isLoading,
            boolean enabled,
            a_2 onClick) {

        t_2.f(controller, "$this$bannerButton");
        t_2.f(id, "id");
        t_2.f(title, "title");
        t_2.f(onClick, "onClick");

        // The key array feeds interop change detection, so every input that affects drawing must
        // be listed. A null icon or subtitle is swapped for H_2.a so the array holds no nulls, and
        // onClick is not part of the key.
        UtilComposeKt.composableInteropWithDefaults(
                controller,
                id,
                new Object[]{
                        O0.r0_2.h(titleColor),
                        O0.r0_2.h(backgroundColor),
                        title,
                        icon == null ? H_2.a : icon,
                        subtitle == null ? H_2.a : subtitle,
                        Boolean.valueOf(isLoading),
                        Boolean.valueOf(enabled)
                },
                null,
                D0.c_2.c(-819223697, true, new p_2() {
                    public final void content(v0.k_2 composer, int changed) {
                        // Bits 0-1 of changed equal to 2 means nothing changed and no forced pass
                        // was asked, so the lambda may skip when the composer allows it.
                        if ((changed & 3) == 2 && composer.v()) {
                            composer.B();
                            return;
                        }
                        if (v0.n_2.G()) {
                            v0.n_2.S(-819223697, changed, -1, "at.mobility.ui.compose.bannerButton.<anonymous> (BannerButton.kt:144)");
                        }

                        // Outer padding comes first, so the banner is inset 16 horizontally and 4
                        // vertically inside the Epoxy cell.
                        I0.g_2 modifier = e_2.j(I0.g_2.a_5, h_2.l(16), h_2.l(4));
                        BannerButton(
                                title,
                                titleColor,
                                backgroundColor,
                                modifier,
                                icon,
                                subtitle,
                                isLoading,
                                enabled,
                                onClick,
                                composer,
                                3072,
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
                }),
                4,
                null
        );
    }

    public static void bannerButtonDefaults(
            com.airbnb.epoxy.K_2 controller,
            String id,
            Text title,
            long titleColor,
            long backgroundColor,
            UIImage icon,
            Text subtitle,
            boolean isLoading,
            boolean enabled,
            a_2 onClick,
            int i,
            Object obj) {

        // Bits 16, 32, 64 and 128 of i mark icon, subtitle, isLoading and enabled as omitted.
        // Their defaults are null, null, false and true. For example, i = 48 drops both icon and
        // subtitle.
        bannerButton(
                controller,
                id,
                title,
                titleColor,
                backgroundColor,
                (i & 16) != 0 ? null : icon,
                (i & 32) != 0 ? null : subtitle,
                (i & 64) != 0 ? false : isLoading,
                (i & 128) != 0 ? true : enabled,
                onClick
        );
    }

    public static final void bannerButtonWithStyle(
            com.airbnb.epoxy.K_2 controller,
            String id,
            ButtonStyle style,
            Text title,
            UIImage icon,
            Text subtitle,
            boolean isLoading,
            boolean enabled,
            a_2 onClick) {

        t_2.f(controller, "<this>");
        t_2.f(id, "id");
        t_2.f(style, "style");
        t_2.f(title, "title");
        t_2.f(onClick, "onClick");

        O0.r0_2 contentColor = style.getContentColor();
        // The content color is forced to alpha 1.0. The value 14 marks red, green and blue as
        // defaulted, so only alpha is replaced. With no content color, the fallback from O0.r0_2.b
        // is used.
        long titleColor =
                contentColor != null
                        ? O0.r0_2.p(contentColor.z(), 1.0F, 0.0F, 0.0F, 0.0F, 14, null)
                        : O0.r0_2.b.a();

        bannerButton(
                controller,
                id,
                title,
                titleColor,
                style.getContainerColor(),
                icon,
                subtitle,
                isLoading,
                enabled,
                onClick
        );
    }

    public static void bannerButtonWithStyleDefaults(
            com.airbnb.epoxy.K_2 controller,
            String id,
            ButtonStyle style,
            Text title,
            UIImage icon,
            Text subtitle,
            boolean isLoading,
            boolean enabled,
            a_2 onClick,
            int i,
            Object obj) {

        bannerButtonWithStyle(
                controller,
                id,
                style,
                title,
                (i & 8) != 0 ? null : icon,
                (i & 16) != 0 ? null : subtitle,
                (i & 32) != 0 ? false : isLoading,
                (i & 64) != 0 ? true : enabled,
                onClick
        );
    }

    /* --- composable entry-point --- */
    public static final void BannerButton(
            Text title,
            long titleColor,
            long backgroundColor,
            I0.g_2 modifier,
            UIImage icon,
            Text subtitle,
            boolean isLoading,
            boolean enabled,
            a_2 onClick,
            v0.k_2 composer,
            int changed,
            int defaults) {

        int iChanged = changed;
        t_2.f(title, "title");
        t_2.f(onClick, "onClick");

        v0.k_2 composer2 = composer.r(649481782);

        // Each parameter owns three bits of the changed mask.
        if ((defaults & 1) != 0) {
            iChanged |= 6;
        } else if ((changed & 6) == 0) {
            iChanged |= composer2.R(title) ? 4 : 2;
        }

        if ((defaults & 2) != 0) {
            iChanged |= 48;
        } else if ((changed & 48) == 0) {
            iChanged |= composer2.j(titleColor) ? 32 : 16;
        }

        if ((defaults & 4) != 0) {
            iChanged |= 384;
        } else if ((changed & 384) == 0) {
            iChanged |= composer2.j(backgroundColor) ? 256 : 128;
        }

        if ((defaults & 8) != 0) {
            iChanged |= 3072;
        } else if ((changed & 3072) == 0) {
            iChanged |= composer2.R(modifier) ? 2048 : 1024;
        }

        if ((defaults & 16) != 0) {
            iChanged |= 24576;
        } else if ((changed & 24576) == 0) {
            iChanged |= composer2.R(icon) ? 16384 : 8192;
        }

        if ((defaults & 32) != 0) {
            iChanged |= 196608;
        } else if ((changed & 196608) == 0) {
            iChanged |= composer2.R(subtitle) ? 131072 : 65536;
        }

        if ((defaults & 64) != 0) {
            iChanged |= 1572864;
        } else if ((changed & 1572864) == 0) {
            iChanged |= composer2.c(isLoading) ? 1048576 : 524288;
        }

        if ((defaults & 128) != 0) {
            iChanged |= 12582912;
        } else if ((changed & 12582912) == 0) {
            iChanged |= composer2.c(enabled) ? 8388608 : 4194304;
        }

        if ((defaults & 256) != 0) {
            iChanged |= 100663296;
        } else if ((changed & 100663296) == 0) {
            iChanged |= composer2.l(onClick) ? 67108864 : 33554432;
        }

        I0.g_2 modifier2 = modifier;
        UIImage icon2 = icon;
        Text subtitle2 = subtitle;
        boolean isLoading2 = isLoading;
        boolean enabled2 = enabled;

        // 38347923 keeps the low bit plus the lower bit of each of the nine parameter slots. Equal
        // to 38347922 means every slot is "same" and no forced recompose was asked, so the body
        // can be skipped when the composer allows it.
        if ((iChanged & 38347923) == 38347922 && composer2.v()) {
            composer2.B();
        } else {
            // Defaults are resolved only on a real composition. On a skip, the caller's raw values
            // flow into the restart lambda unchanged.
            if ((defaults & 8) != 0) {
                modifier2 = I0.g_2.a_5;
            }
            if ((defaults & 16) != 0) {
                icon2 = null;
            }
            if ((defaults & 32) != 0) {
                subtitle2 = null;
            }
            if ((defaults & 64) != 0) {
                isLoading2 = false;
            }
            if ((defaults & 128) != 0) {
                enabled2 = true;
            }

            if (v0.n_2.G()) {
                v0.n_2.S(649481782, iChanged, -1, "at.mobility.ui.compose.BannerButton (BannerButton.kt:43)");
            }

            // The same rounded shape is used for the background and the clip, so the ripple stays
            // inside the rounded corners.
            f_2 roundedFill = k0.g_2.c(h_2.l(10));

            // Order matters: background, then a min height of 55, then clip, then clickable, then
            // padding, so the padding sits inside the touch area. Clicks are off while loading or
            // disabled, and the disabled look depends only on enabled.
            I0.g_2 loadedModifier = ModifierExtensionsKt.disabledWithDefaults(
                    androidx.compose.foundation.layout.f_2.h(
                            e_2.j(
                                    UtilComposeKt.clickableWithDefaults(
                                            L0.f_2.a(
                                                    androidx.compose.foundation.layout.f_2.k(
                                                            androidx.compose.foundation.c_2.c(
                                                                    modifier2,
                                                                    backgroundColor,
                                                                    roundedFill
                                                            ),
                                                            h_2.l(55),
                                                            0.0F,
                                                            2,
                                                            null
                                                    ),
                                                    roundedFill
                                            ),
                                            0L,
                                            enabled2 && !isLoading2,
                                            null,
                                            null,
                                            null,
                                            onClick,
                                            29,
                                            null
                                    ),
                                    h_2.l(16),
                                    h_2.l(14)
                            ),
                            0.0F,
                            1,
                            null
                    ),
                    !enabled2,
                    false,
                    2,
                    null
            );

            I0.b_2.a_2 alignment = I0.b_2.a;
            I0.b_2.c_2 verticalAlignment = alignment.i();
            // The start and end group calls below must stay balanced. Each e(...) or u() is closed
            // by the matching N() or O() further down, in reverse order.
            composer2.e(693286680);
            d0.b_2 arrangement = d0.b_2.a;
            b1.D_2 rowMeasurePolicy = S_2.a(arrangement.f(), verticalAlignment, composer2, 48);
            composer2.e(-1323940314);
            int rowKeyHash = i_2.a(composer2, 0);
            v_2 currentCompositionLocalMap = composer2.F();
            d1.g_2.a_2 companion = d1.g_2.n;
            a_2 factory = companion.a();
            q_2 rowContent = b1.v_2.b(loadedModifier);

            if (!(composer2.w() instanceof v0.e_2)) {
                i_2.c();
            }
            composer2.u();
            if (composer2.n()) {
                composer2.t(factory);
            } else {
                composer2.H();
            }

            v0.k_2 rowUpdater = v0.u1_2.a(composer2);
            v0.u1_2.c(rowUpdater, rowMeasurePolicy, companion.c());
            v0.u1_2.c(rowUpdater, currentCompositionLocalMap, companion.e());
            p_2 setCompositeKeyHash = companion.b();
            // The key hash is written again only for a new node or when it differs from the stored
            // one.
            if (rowUpdater.n() || !t_2.a(rowUpdater.f(), rowKeyHash)) {
                rowUpdater.I(rowKeyHash);
                rowUpdater.h(rowKeyHash, setCompositeKeyHash);
            }

            rowContent.g(v0.Q0_2.a(v0.Q0_2.b(composer2)), composer2, 0);
            composer2.e(2058660585);

            U_2 rowScope = U_2.a;
            I0.g_2.a_2 modifierCompanion = I0.g_2.a_5;
            // The text column has weight 1, so it fills the space and pushes the trailing icon to
            // the end of the row.
            I0.g_2 weightModifier = T_2.c(rowScope, modifierCompanion, 1.0F, false, 2, null);
            composer2.e(-483455358);

            b1.D_2 measurePolicy = d0.h_2.a(arrangement.g(), alignment.k(), composer2, 0);
            composer2.e(-1323940314);

            int columnKeyHash = i_2.a(composer2, 0);
            v_2 currentCompositionLocalMap2 = composer2.F();
            a_2 columnFactory = companion.a();
            q_2 columnContent = b1.v_2.b(weightModifier);

            if (!(composer2.w() instanceof v0.e_2)) {
                i_2.c();
            }
            composer2.u();

            if (composer2.n()) {
                composer2.t(columnFactory);
            } else {
                composer2.H();
            }

            v0.k_2 composer3 = v0.u1_2.a(composer2);
            v0.u1_2.c(composer3, measurePolicy, companion.c());
            v0.u1_2.c(composer3, currentCompositionLocalMap2, companion.e());
            p_2 setColumnKeyHash = companion.b();
            if (composer3.n() || !t_2.a(composer3.f(), columnKeyHash)) {
                composer3.I(columnKeyHash);
                composer3.h(columnKeyHash, setColumnKeyHash);
            }

            columnContent.g(v0.Q0_2.a(v0.Q0_2.b(composer2)), composer2, 0);
            composer2.e(2058660585);

            j_2 columnScope = j_2.a;
            J_2 style = TextStylesKt.titleStyle(J_2.d);
            // Moves the titleColor bits to the color slot of the text composable.
            int titleColorFlags = (iChanged << 6) & 7168;

            TextKt.text(
                    title,
                    null,
                    false,
                    titleColor,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    null,
                    null,
                    style,
                    false,
                    composer2,
                    (iChanged & 14) | titleColorFlags,
                    0,
                    393206
            );

            // This group wraps the optional subtitle, so the slot table stays aligned whether or
            // not it is shown.
            composer2.e(1368112925);
            if (subtitle2 != null) {
                TextKt.text(
                        subtitle2,
                        null,
                        false,
                        titleColor,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        null,
                        null,
                        null,
                        false,
                        composer2,
                        ((iChanged >> 15) & 14) | titleColorFlags,
                        0,
                        524278
                );
            }
            composer2.N();

            composer2.N();
            composer2.O();
            composer2.N();
            composer2.N();

            // Each of the three branches opens its own group with a distinct key. This keeps the
            // spinner's remembered state from colliding with the icon's.
            if (isLoading2) {
                composer2.e(1069096910);

                // An infinite 0 to 360 degree rotation with a 1000 ms period. Its value is read
                // only inside the graphics layer, so frames cause no recomposition.
                v0.p1_2 rotation = Y.V_2.a(
                        Y.V_2.c("Loading", composer2, 6, 0),
                        0.0F,
                        360.0F,
                        Y.j_2.d(
                                Y.j_2.k(1000, 0, K_2.d(), 2, null),
                                null,
                                0L,
                                6,
                                null
                        ),
                        "",
                        composer2,
                        Y.U_2.f | 0x61b0 | (Y.T_2.d << 9),
                        0
                );

                UIImage icon3 = ImageExtensionsKt.tintedResourceImageWithDefaults(DrawableIds.summary_upselling_loading, 0, null, 3, null);
                O0.s0_2 colorFilter = O0.s0_2.a_2.b(O0.s0_2.b, titleColor, 0, 2, null);

                composer2.e(-1073873116);
                boolean changedRotation = composer2.R(rotation);
                Object rememberRotationModifier = composer2.f();

                // The layer block is rebuilt only when the rotation state object changes or
                // nothing is stored yet.
                if (changedRotation || rememberRotationModifier == v0.k_2.a.a()) {
                    rememberRotationModifier = (l_2) layerScope -> applyRotation(rotation, (c_2) layerScope);
                    composer2.I(rememberRotationModifier);
                }
                l_2 rotationBlock = (l_2) rememberRotationModifier;

                composer2.N();

                ImageComposables.Image(
                        icon3,
                        androidx.compose.ui.graphics.b_2.a(modifierCompanion, rotationBlock),
                        null,
                        null,
                        null,
                        0.0F,
                        colorFilter,
                        false,
                        composer2,
                        0,
                        188
                );

                composer2.N();

            } else if (icon2 != null) {
                composer2.e(1069779406);

                O0.s0_2 colorFilter2 = O0.s0_2.a_2.b(O0.s0_2.b, titleColor, 0, 2, null);

                ImageComposables.Image(
                        icon2,
                        null,
                        null,
                        null,
                        null,
                        0.0F,
                        colorFilter2,
                        false,
                        composer2,
                        (iChanged >> 12) & 14,
                        190
                );

                composer2.N();

            } else {
                composer2.e(1069911063);
                composer2.N();
            }

            composer2.N();
            composer2.O();
            composer2.N();
            composer2.N();

            if (v0.n_2.G()) {
                v0.n_2.R();
            }
        }

        // Null means nothing was read that can trigger a recompose, so no restart lambda is
        // registered.
        O0_2 endRestartGroup = composer2.y();
        if (endRestartGroup == null) {
            return;
        }

        I0.g_2 restartModifier = modifier2;
        UIImage restartIcon = icon2;
        Text restartSubtitle = subtitle2;
        boolean restartIsLoading = isLoading2;
        boolean restartEnabled = enabled2;
        // A restart passes the caller's original changed and defaults, not iChanged, so the bits
        // are recomputed on each rerun.
        endRestartGroup.a((scopeComposer, scopeChanged) -> restartBannerButton(
                title,
                titleColor,
                backgroundColor,
                restartModifier,
                restartIcon,
                restartSubtitle,
                restartIsLoading,
                restartEnabled,
                onClick,
                changed,
                defaults,
                (v0.k_2) scopeComposer,
                (Integer) scopeChanged
        ));
    }

    public static final float readAnimatedValue(v0.p1_2 rotation) {
        return ((Number) rotation.getValue()).floatValue();
    }

    /**
     * Sets the layer's rotation to the current animated angle.
     */
    public static final H_2 applyRotation(v0.p1_2 rotation, c_2 $this$graphicsLayer) {
        t_2.f($this$graphicsLayer, "$this$graphicsLayer");
        $this$graphicsLayer.g(readAnimatedValue(rotation));
        return H_2.a;
    }

    public static final H_2 restartBannerButton(
            Text title,
            long titleColor,
            long backgroundColor,
            I0.g_2 modifier,
            UIImage icon,
            Text subtitle,
            boolean isLoading,
            boolean enabled,
            a_2 onClick,
            int changed,
            int defaults,
            v0.k_2 composer,
            int scopeChanged) {
        // Setting bit 0 forces the rerun to recompose instead of skipping.
        BannerButton(title, titleColor, backgroundColor, modifier, icon, subtitle, isLoading, enabled, onClick, composer,
                E0_2.a(changed | 1), defaults);
        return H_2.a;
    }
}
