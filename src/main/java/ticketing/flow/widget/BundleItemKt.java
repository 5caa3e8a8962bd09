package ticketing.flow.widget;

import I0.b_2;
import I0.g_2;

import L0.m_2;

import O0.s0_2;

import Rg.H_2;

import Z.C_2;

import app.model2.Feature;

import app.resources2.DrawableIds;
import app.resources2.StringResourceIds;

import app.ticketing.ImageExtensionsKt;
import app.ticketing.Text;
import app.ticketing.TextViewKt;

import app.ui.compose.BooleanSettingKt;
import app.ui.compose.DefaultCardKt;
import app.ui.compose.ImageComposables;
import app.ui.compose.TextKt;
import app.ui.compose.UtilComposeKt;

import b1.D_2;

import d0.S_2;
import d0.T_2;
import d0.U_2;
import d0.X_2;
import d0.i_2;

import fh.a_2;
import fh.l_2;
import fh.p_2;
import fh.q_2;

import gh.t_2;

import java.util.Collection;

import k0.f_2;

import l1.J_2;

import elronex.ElroNexItemKt;

import ui.style.Colors;
import ui.style.TextStylesKt;

import v0.E0_2;
import v0.O0_2;
import v0.Q0_2;
import v0.k_2;
import v0.n_2;
import v0.u1_2;
import v0.v_2;

import x1.h_2;

public abstract class BundleItemKt {
    /**
     * Entry point used by the restart scope, forwarding the saved arguments unchanged.
     */
    public static H_2 restartBundleItem(Text title, Text subtitle, boolean selected, sh.c_2 features, sh.c_2 details,
            a_2 onClick, l_2 onDetailsClick, g_2 modifier, boolean enabled, int changed, int defaults, k_2 composer,
            int scopeChanged) {
        return BundleItem(title, subtitle, selected, features, details, onClick, onDetailsClick, modifier, enabled,
                changed, defaults, composer, scopeChanged);
    }

    /**
     * Draws a selectable card with title, subtitle and features, plus a details row when details
     * is non-empty.
     */
    public static final void BundleItemContent(Text title, Text subtitle, boolean selected, sh.c_2 features,
            sh.c_2 details, a_2 onClick, l_2 onDetailsClick, g_2 modifier, boolean enabled, k_2 composer, int changed,
            int defaults) {
        // Every parameter takes two bits here, 2 for unchanged and 4 for changed, or both bits set
        // when a default is used.
        int dirty = changed;
        t_2.f(title, "title");
        t_2.f(features, "features");
        t_2.f(onClick, "onClick");
        t_2.f(onDetailsClick, "onDetailsClick");
        k_2 restartComposer = composer.r(2025665319);
        // change flags for each parameter
        if ((defaults & 1) != 0) {
            // A defaulted title is marked as static (6) so it never forces recomposition.
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.R(title) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.R(subtitle) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restartComposer.c(selected) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            // Bit 0x1000 tells whether features is known stable; stable values are compared with
            // R, others by identity with l.
            dirty |= ((changed & 0x1000) == 0 ? restartComposer.R(features) : restartComposer.l(features)) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.l(details) ? 16384 : 8192;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= restartComposer.l(onClick) ? 131072 : 65536;
        }
        if ((defaults & 0x40) != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= restartComposer.l(onDetailsClick) ? 1048576 : 524288;
        }
        // The defaults mask is kept separately because later code must know whether to substitute
        // a default modifier.
        int modifierDefault = defaults & 0x80;
        if (modifierDefault != 0) {
            dirty |= 0xc00000;
        } else if ((0xc00000 & changed) == 0) {
            dirty |= restartComposer.R(modifier) ? 8388608 : 4194304;
        }
        int enabledDefault = defaults & 0x100;
        if (enabledDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= restartComposer.c(enabled) ? 67108864 : 33554432;
        }
        g_2 actualModifier;
        // 38347922 is the value when every masked parameter reports unchanged (binary 10 in each
        // slot); only then, and only if the composer permits, is the body skipped.
        if ((dirty & 0x2492493) == 38347922 && restartComposer.v()) {
            restartComposer.B();
            // The passed modifier is kept on skip so the restart lambda reuses it instead of the
            // default.
            actualModifier = modifier;
        } else {
            if (modifierDefault != 0) {
                actualModifier = g_2.a_5;
            } else {
                actualModifier = modifier;
            }
            if (enabledDefault != 0) {
                // A defaulted enabled means the card is enabled.
                enabled = true;
            }
            if (n_2.G()) {
                n_2.S(2025665319, dirty, -1, "at.mobility.ticketing_flow.widget.BundleItem (BundleModel.kt:55)");
            }
            // Shifts onClick's change bits into the slot rememberDebounced expects for its second
            // parameter.
            a_2 debouncedClick = UtilComposeKt.rememberDebounced(0L, onClick, restartComposer, dirty >> 12 & 0x70, 1);
            f_2 cardShape = k0.g_2.c(h_2.l(10));
            // Copied into a local so the card lambda captures the resolved value, not a defaulted
            // parameter.
            boolean cardEnabled = enabled;
            // The card content lambda is keyed so the composer can restart it on its own.
            DefaultCardKt.DefaultCard(debouncedClick, actualModifier, 0L, enabled, null, cardShape, null, null, D0.c_2.b(restartComposer, 2029866169, true, new q_2() {
                // Passes the full details list to the handler when the details row is tapped.
                public static final H_2 openDetails(l_2 handler, sh.c_2 items) {
                    handler.h(items);
                    return H_2.a;
                }

                public final void content(i_2 $this$DefaultCard, k_2 cardComposer, int cardChanged) {
                    t_2.f($this$DefaultCard, "$this$DefaultCard");
                    if ((cardChanged & 0x11) == 16 && cardComposer.v()) {
                        cardComposer.B();
                    } else {
                        if (n_2.G()) {
                            n_2.S(2029866169, cardChanged, -1,
                                    "at.mobility.ticketing_flow.widget.BundleItem.<anonymous> (BundleModel.kt:62)");
                        }
                        g_2.a_2 companion = g_2.a_5;
                        float largeSpacing = 16;
                        g_2 paddedModifier = androidx.compose.foundation.layout.e_2.k(companion, h_2.l(largeSpacing), 0.0F, 2, null);
                        float smallSpacing = 10;
                        // no bottom padding when features follow
                        g_2 itemModifier = BooleanSettingKt.disabled(androidx.compose.foundation.layout.e_2.m(paddedModifier, 0.0F, h_2.l(smallSpacing), 0.0F,
                                h_2.l(!features.isEmpty() ? 0 : smallSpacing), 5, null), !cardEnabled, false, 2, null);
                        // The check lambda is remembered under its own key and gets selected as
                        // captured state.
                        ElroNexItemKt.ElroNexItem(title, subtitle, D0.c_2.b(cardComposer, -1386464684, true, new BundleItemCheckLambda(selected)), features, itemModifier, null, cardComposer,
                                Feature.$stable << 9 | 0x180, 32);
                        Collection detailsCollection = details;
                        // A null or empty details list hides the row and its click handler
                        // altogether.
                        if (detailsCollection != null && !detailsCollection.isEmpty()) {
                            b_2.c_2 verticalAlignment = b_2.a.i();
                            C_2 ripple = s0.n_2.e(false, 0.0F, 0L, cardComposer, 0, 7);
                            cardComposer.e(1020571581);
                            // The click lambda is rebuilt only when the handler or the list
                            // changes; otherwise the cached one is reused.
                            boolean invalid = cardComposer.R(onDetailsClick) | cardComposer.l(details);
                            l_2 detailsHandler = onDetailsClick;
                            sh.c_2 detailsList = details;
                            Object cached = cardComposer.f();
                            // An empty slot also forces creation on the first composition.
                            if (invalid || cached == k_2.a.a()) {
                                cached = (a_2) () -> openDetails(detailsHandler, detailsList);
                                cardComposer.I(cached);
                            }
                            a_2 detailsClick = (a_2) cached;
                            cardComposer.N();
                            g_2 rowModifier = androidx.compose.foundation.layout.f_2.h(androidx.compose.foundation.layout.e_2.k(androidx.compose.foundation.layout.e_2.m(UtilComposeKt.debouncedClickable(companion,
                                    0L, false, null, null, ripple, null, detailsClick, 47, null), 0.0F, h_2.l(largeSpacing), 0.0F, h_2.l(20),
                                    5, null), h_2.l(largeSpacing), 0.0F, 2, null), 0.0F, 1, null);
                            // inlined Row with the details link and arrow
                            cardComposer.e(693286680);
                            // The row uses a horizontal arrangement and centred vertical
                            // alignment, with flag 48 marking alignment as static.
                            D_2 measurePolicy = S_2.a(d0.b_2.a.f(), verticalAlignment, cardComposer, 48);
                            cardComposer.e(-1323940314);
                            int compositeKeyHash = v0.i_2.a(cardComposer, 0);
                            v_2 localMap = cardComposer.F();
                            d1.g_2.a_2 uiNode = d1.g_2.n;
                            a_2 nodeConstructor = uiNode.a();
                            q_2 materializer = b1.v_2.b(rowModifier);
                            // The row must be placed inside a compatible applier, otherwise
                            // v0.i_2.c reports an error.
                            if (!(cardComposer.w() instanceof v0.e_2)) {
                                v0.i_2.c();
                            }
                            cardComposer.u();
                            // A new node is created only while inserting; otherwise the existing
                            // node is reused.
                            if (cardComposer.n()) {
                                cardComposer.t(nodeConstructor);
                            } else {
                                cardComposer.H();
                            }
                            k_2 updater = u1_2.a(cardComposer);
                            u1_2.c(updater, measurePolicy, uiNode.c());
                            u1_2.c(updater, localMap, uiNode.e());
                            p_2 setCompositeKeyHash = uiNode.b();
                            // The key hash is written only when inserting or when it differs from
                            // the stored one, avoiding needless updates.
                            if (updater.n() || !t_2.a(updater.f(), compositeKeyHash)) {
                                updater.I(compositeKeyHash);
                                updater.h(compositeKeyHash, setCompositeKeyHash);
                            }
                            materializer.g(Q0_2.a(Q0_2.b(cardComposer)), cardComposer, 0);
                            cardComposer.e(2058660585);
                            // A weighted spacer pushes the link text and arrow to the right edge.
                            X_2.a(T_2.c(U_2.a, companion, 1.0F, false, 2, null), cardComposer, 0);
                            TextKt.Text(TextViewKt.resourceText(StringResourceIds.ticketing_flow_details_link), null, false, 0L, 0L, null, null, null,
                                    0L, null, null, 0L, 0, false, 0, null, null,
                                    J_2.c(TextStylesKt.baseStyle(J_2.d), 0L, 0L, q1.p_2.v.b(), null, null, null, null, 0L, null, null,
                                    null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777211, null),
                                    false, cardComposer, 0, 0, 393214);
                            // The back icon is turned 180 degrees so that it points forward, like
                            // a chevron.
                            ImageComposables.Image(ImageExtensionsKt.resourceImage(DrawableIds.back, 0, null, 3, null),
                                    m_2.a(androidx.compose.foundation.layout.f_2.o(companion, h_2.l(largeSpacing)), 180.0F), null, null,
                                    null, 0.0F, s0_2.a_2.b(s0_2.b, Colors.INSTANCE.getIconColor(), 0, 2, null), false, cardComposer, 48, 188);
                            // Each group start needs a matching end in reverse order; a missing N
                            // or O corrupts the slot table.
                            cardComposer.N();
                            cardComposer.O();
                            cardComposer.N();
                            cardComposer.N();
                        }
                        if (n_2.G()) {
                            n_2.R();
                        }
                    }
                }

                @Override
                public Object g(Object scopeArg, Object composerArg, Object changedArg) {
                    content((i_2) scopeArg, (k_2) composerArg, ((Number) changedArg).intValue());
                    return H_2.a;
                }
            }), restartComposer, dirty >> 18 & 0x70 | 0x6000000 | dirty >> 15 & 0x1c00, 212);
            if (n_2.G()) {
                n_2.R();
            }
        }
        // The scope is null when the composer needs no restart, and then nothing is registered.
        O0_2 scope = restartComposer.y();
        if (scope != null) {
            g_2 finalModifier = actualModifier;
            boolean finalEnabled = enabled;
            // The restart passes the original changed and defaults, not dirty, so flags are
            // recomputed from scratch.
            scope.a((scopeComposer, scopeChanged) -> restartBundleItem(title, subtitle, selected, features, details,
                    onClick, onDetailsClick, finalModifier, finalEnabled, changed, defaults, (k_2) scopeComposer,
                    (Integer) scopeChanged));
        }
    }

    /**
     * Sets bit 0 of changed to force the restarted call to recompose instead of skipping.
     */
    public static final H_2 BundleItem(Text title, Text subtitle, boolean selected, sh.c_2 features, sh.c_2 details,
            a_2 onClick, l_2 onDetailsClick, g_2 modifier, boolean enabled, int changed, int defaults, k_2 composer,
            int scopeChanged) {
        BundleItemContent(title, subtitle, selected, features, details, onClick, onDetailsClick, modifier, enabled,
                composer, E0_2.a(changed | 1), defaults);
        return H_2.a;
    }
}
