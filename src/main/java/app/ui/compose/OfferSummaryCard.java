package app.ui.compose;

import I0.b_2;

import app.features.OfferFeature;
import app.resources2.DrawableIds;
import app.ticketing.DimensionsKt;
import app.ticketing.ImageExtensionsKt;
import app.ticketing.Text;
import app.ticketing.UIImage;

import at.mobility.ui.widget.FeatureRowKt;

import N0.f_2;

import Rg.H_2;

import ui.style.Colors;
import ui.style.TextStylesKt;

import com.airbnb.epoxy.K_2;

import d0.S_2;
import d0.T_2;
import d0.U_2;
import d0.e_2;
import d0.j_2;

import fh.a_2;
import fh.l_2;
import fh.p_2;
import fh.q_2;

import gh.t_2;

import java.util.Iterator;
import java.util.List;

import l1.J_2;

import sh.c_2;

import t0.y_2;

import v0.E0_2;
import v0.O0_2;
import v0.i_2;
import v0.k0_2;
import v0.v_2;

import x1.h_2;

public abstract class OfferSummaryCard {
    private static final String composableKey = "ticket_options";

    /**
     * This forwards to recomposeOfferSummaryCard with identical arguments.
     */
    public static H_2 restartOfferSummaryCard(Text title, Text price, Text subtitle, c_2 features, Text providerLogo, UIImage image, boolean isSelected, a_2 onClick, a_2 onLongClick, a_2 onDismiss, c_2 providerLogos, I0.g_2 modifier, int $changed, int $changed1, int $default, v0.k_2 $composer, int $force) {
        return recomposeOfferSummaryCard(title, price, subtitle, features, providerLogo, image, isSelected, onClick, onLongClick, onDismiss, providerLogos, modifier, $changed, $changed1, $default, $composer, $force);
    }

    public static void addOfferSummaryCardToModelWithDefaults(K_2 model, Text title, Text price, Text subtitle, List<OfferFeature> features, Text providerLogo, UIImage image, boolean isSelected, boolean showDivider, a_2 onClick, a_2 onLongClick, a_2 onDismiss, List<UIImage> providerLogos, int i, Object obj) {
        // Bit 128 of the mask marks showDivider as not supplied. In that case it defaults to
        // false. The other parameters have no defaults here.
        if ((i & 128) != 0) {
            showDivider = false;
        }
        addOfferSummaryCardToModel(model, title, price, subtitle, features, providerLogo, image, isSelected, showDivider, onClick, onLongClick, onDismiss, providerLogos);
    }

    public static final void addOfferSummaryCardToModel(K_2 $this$addOfferSummaryCardToModel, final Text title, final Text price, final Text subtitle, final List<OfferFeature> features, final Text providerLogo, final UIImage image, final boolean isSelected, final boolean showDivider, final a_2 onClick, final a_2 onLongClick, final a_2 onDismiss, final List<UIImage> providerLogos) {
        // The non-null arguments are checked here. subtitle, providerLogo, image and all callbacks
        // may be null.
        t_2.f($this$addOfferSummaryCardToModel, "<this>");
        t_2.f(title, "title");
        t_2.f(price, "price");
        t_2.f(features, "features");
        t_2.f(providerLogos, "providerLogos");
        // Each nullable argument is replaced by an empty string in the key array. This makes a
        // null value and a present value compare as different keys, and it keeps the array free of
        // nulls.
        UtilComposeKt.composableInteropWithDefaults($this$addOfferSummaryCardToModel, composableKey, new Object[]{title, price, subtitle == null ? "" : subtitle, features, providerLogo == null ? "" : providerLogo, image == null ? "" : image, Boolean.valueOf(isSelected), Boolean.valueOf(showDivider), onClick == null ? "" : onClick, onLongClick == null ? "" : onLongClick, onDismiss != null ? onDismiss : "", providerLogos}, null, D0.c_2.c(112742950, true, new p_2() {
            public final void a(v0.k_2 $composer, int $changed) {
                if (($changed & 3) == 2 && $composer.v()) {
                    $composer.B();
                } else {
                    if (v0.n_2.G()) {
                        v0.n_2.S(112742950, $changed, -1, "at.mobility.ui.compose.offerSummaryCard.<anonymous> (OfferSummaryCard.kt:70)");
                    }
                    // The showDivider flag is passed as the redaction switch for the whole card
                    // content.
                    RedactableComposables.ProvideRedaction(showDivider, D0.c_2.b($composer, -1955477539, true, new p_2() {
                        public final void a(v0.k_2 $composer2, int $changed2) {
                            if (($changed2 & 3) == 2 && $composer2.v()) {
                                $composer2.B();
                            } else {
                                if (v0.n_2.G()) {
                                    v0.n_2.S(-1955477539, $changed2, -1, "at.mobility.ui.compose.offerSummaryCard.<anonymous>.<anonymous> (OfferSummaryCard.kt:71)");
                                }
                                // The lists are converted through sh.a_2.g before being handed to
                                // the composable, which takes c_2 rather than List.
                                composeOfferSummaryCard(title, price, subtitle, sh.a_2.g((Iterable) features), providerLogo, image, isSelected, onClick, onLongClick, onDismiss, sh.a_2.g((Iterable) providerLogos), I0.g_2.a_5, $composer2, OfferFeature.$stable << 9, 48, 0);
                                if (v0.n_2.G()) {
                                    v0.n_2.R();
                                }
                            }
                        }

                        @Override
                        public Object r(Object value_1, Object value_2) {
                            a((v0.k_2) value_1, ((Number) value_2).intValue());
                            return H_2.a;
                        }
                    }), $composer, 48);
                    if (v0.n_2.G()) {
                        v0.n_2.R();
                    }
                }
            }

            @Override
            public Object r(Object value, Object value_2) {
                a((v0.k_2) value, ((Number) value_2).intValue());
                return H_2.a;
            }
        }), 4, null);
    }

    public static final void composeOfferSummaryCard(final Text title, final Text price, final Text subtitle, final c_2 features, final Text providerLogo, final UIImage image, final boolean isSelected, final a_2 onClick, final a_2 onLongClick, final a_2 onDismiss, final c_2 providerLogos, I0.g_2 modifier, v0.k_2 $composer, final int $changed, final int $changed1, final int $default) {
        int $dirty;
        int $dirty1;
        a_2 dismissAction = onDismiss;
        // title, price, features and providerLogos must not be null. The remaining arguments are
        // optional.
        t_2.f(title, "title");
        t_2.f(price, "price");
        t_2.f(features, "features");
        t_2.f(providerLogos, "providerLogos");
        v0.k_2 $composer1 = $composer.r(1676252380);
        // Bit 1 of $default means title was defaulted. It is then marked as "static" (6) and is
        // never compared.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ($composer1.R(title) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= $composer1.R(price) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= $composer1.R(subtitle) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            // When bit 4096 of $changed is set, features is compared by identity. Otherwise it is
            // compared by equality.
            $dirty |= (($changed & 4096) == 0 ? $composer1.R(features) : $composer1.l(features)) ? 2048 : 1024;
        }
        if (($default & 16) != 0) {
            $dirty |= 24576;
        } else if (($changed & 24576) == 0) {
            $dirty |= $composer1.R(providerLogo) ? 16384 : 8192;
        }
        if (($default & 32) != 0) {
            $dirty |= 196608;
        } else if (($changed & 196608) == 0) {
            $dirty |= $composer1.R(image) ? 131072 : 65536;
        }
        if (($default & 64) != 0) {
            $dirty |= 1572864;
        } else if (($changed & 1572864) == 0) {
            $dirty |= $composer1.c(isSelected) ? 1048576 : 524288;
        }
        if (($default & 128) != 0) {
            $dirty |= 12582912;
        } else if (($changed & 12582912) == 0) {
            $dirty |= $composer1.l(onClick) ? 8388608 : 4194304;
        }
        if (($default & 256) != 0) {
            $dirty |= 100663296;
        } else if (($changed & 100663296) == 0) {
            $dirty |= $composer1.l(onLongClick) ? 67108864 : 33554432;
        }
        if (($default & 512) != 0) {
            $dirty |= 805306368;
        } else if (($changed & 805306368) == 0) {
            $dirty |= $composer1.l(onDismiss) ? 536870912 : 268435456;
        }
        if (($default & 1024) != 0) {
            $dirty1 = $changed1 | 6;
        } else if (($changed1 & 6) == 0) {
            $dirty1 = $changed1 | ($composer1.R(providerLogos) ? 4 : 2);
        } else {
            $dirty1 = $changed1;
        }
        int modifierDefault = $default & 2048;
        if (modifierDefault != 0) {
            $dirty1 |= 48;
        } else if (($changed1 & 48) == 0) {
            $dirty1 |= $composer1.R(modifier) ? 32 : 16;
        }
        I0.g_2 modifier2;
        // Each parameter takes a two- or three-bit group in $dirty or $dirty1. Masking with
        // 306783379 and comparing with 306783378 checks that every group reports "unchanged" in
        // $dirty, and 19 against 18 does the same for $dirty1. Only then, and only if the composer
        // allows skipping, is the whole body skipped.
        if (($dirty & 306783379) == 306783378 && ($dirty1 & 19) == 18 && $composer1.v()) {
            $composer1.B();
            // When the body is skipped, the caller's modifier is kept as passed, even if it is
            // flagged as defaulted. The restart lambda below then receives that same value.
            modifier2 = modifier;
        } else {
            // Bit 2048 of $default marks the modifier as not supplied. In that case the empty
            // modifier companion is used instead.
            if (modifierDefault != 0) {
                modifier2 = I0.g_2.a_5;
            } else {
                modifier2 = modifier;
            }
            if (v0.n_2.G()) {
                v0.n_2.S(1676252380, $dirty, $dirty1, "at.mobility.ui.compose.OfferSummaryCard (OfferSummaryCard.kt:103)");
            }
            // Measured size of the card, used to place the tag at its bottom edge
            $composer1.e(-1795557680);
            Object it$iv = $composer1.f();
            v0.k_2.a_2 composerCompanion = v0.k_2.a;
            if (it$iv == composerCompanion.a()) {
                // The size is held in a remembered mutable state so it survives recomposition. It
                // is created only on the first composition, when the slot still holds the empty
                // marker.
                it$iv = v0.f1_2.j(f_2.d(f_2.b.c()), null, 2, null);
                $composer1.I(it$iv);
            }
            final k0_2 stateDp = (k0_2) it$iv;
            $composer1.N();
            $composer1.e(733328855);
            b_2.a_2 this_$iv$iv = b_2.a;
            b1.D_2 measurePolicy = e_2.g(this_$iv$iv.o(), false, $composer1, 0);
            $composer1.e(-1323940314);
            int compoundKeyHash = i_2.a($composer1, 0);
            v_2 localMap = $composer1.F();
            d1.g_2.a_2 companion = d1.g_2.n;
            a_2 factory$iv$iv = companion.a();
            q_2 modifierMaterializerOf = b1.v_2.b(modifier2);
            if (!($composer1.w() instanceof v0.e_2)) {
                i_2.c();
            }
            $composer1.u();
            if ($composer1.n()) {
                $composer1.t(factory$iv$iv);
            } else {
                $composer1.H();
            }
            v0.k_2 composerImpl = v0.u1_2.a($composer1);
            v0.u1_2.c(composerImpl, measurePolicy, companion.c());
            v0.u1_2.c(composerImpl, localMap, companion.e());
            p_2 compoundKeySet = companion.b();
            if (composerImpl.n() || !t_2.a(composerImpl.f(), Integer.valueOf(compoundKeyHash))) {
                composerImpl.I(Integer.valueOf(compoundKeyHash));
                composerImpl.h(Integer.valueOf(compoundKeyHash), compoundKeySet);
            }
            modifierMaterializerOf.g(v0.Q0_2.a(v0.Q0_2.b($composer1)), $composer1, 0);
            $composer1.e(2058660585);
            d0.g_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            I0.g_2.a_2 modifierCompanion = I0.g_2.a_5;
            I0.g_2 cardTop$iv = androidx.compose.foundation.layout.e_2.i(modifierCompanion, h_2.l(16));
            $composer1.e(1887535546);
            // With no dismiss handler, a remembered no-op action is passed to the card, because
            // the card needs a non-null action. canDismiss still carries the fact that the card
            // cannot actually be dismissed.
            if (onDismiss == null) {
                // Without a dismiss handler the card still gets a remembered no-op action
                $composer1.e(1887536073);
                Object it$iv2 = $composer1.f();
                if (it$iv2 == composerCompanion.a()) {
                    it$iv2 = (a_2) () -> noop();
                    $composer1.I(it$iv2);
                }
                dismissAction = (a_2) it$iv2;
                $composer1.N();
            }
            $composer1.N();
            // This is computed from the original onDismiss, not from dismissAction, so
            // substituting the no-op above does not make the card dismissable.
            boolean canDismiss = onDismiss != null;
            float borderWidth = 1;
            Z.h_2 border = Z.i_2.a(h_2.l(borderWidth), Colors.INSTANCE.getBorderColor());
            y_2 elevation = UtilComposeKt.cardElevation(t0.x_2.a, h_2.l(borderWidth), $composer1, t0.x_2.b | 48);
            float floatingSpace = h_2.l(5);
            q_2 ticketTop = new q_2() {
                public final void a(T_2 $this$TicketShapeCard, v0.k_2 $composer2, int $changed2) {
                    t_2.f($this$TicketShapeCard, "$this$TicketShapeCard");
                    if (($changed2 & 17) == 16 && $composer2.v()) {
                        $composer2.B();
                    } else {
                        if (v0.n_2.G()) {
                            v0.n_2.S(-1639744507, $changed2, -1, "at.mobility.ui.compose.OfferSummaryCard.<anonymous>.<anonymous> (OfferSummaryCard.kt:115)");
                        }
                        I0.g_2.a_2 modifierCompanion2 = I0.g_2.a_5;
                        I0.g_2 sized$iv = androidx.compose.foundation.layout.f_2.k(modifierCompanion2, h_2.l(60), 0.0F, 2, null);
                        float padding = 8;
                        I0.g_2 background$iv = androidx.compose.foundation.layout.e_2.k(androidx.compose.foundation.layout.e_2.m(sized$iv, 0.0F, h_2.l(padding), 0.0F, h_2.l(padding), 5, null), h_2.l(padding), 0.0F, 2, null);
                        b_2.a_2 this_$iv$iv2 = b_2.a;
                        b_2.c_2 alignment$iv = this_$iv$iv2.i();
                        final Text text = title;
                        final a_2 clickAction = onClick;
                        final Text text2 = price;
                        final Text text3 = subtitle;
                        $composer2.e(693286680);
                        d0.b_2 arrangement = d0.b_2.a;
                        b1.D_2 measurePolicy2 = S_2.a(arrangement.f(), alignment$iv, $composer2, 48);
                        $composer2.e(-1323940314);
                        int compoundKeyHash2 = i_2.a($composer2, 0);
                        v_2 localMap2 = $composer2.F();
                        d1.g_2.a_2 companion2 = d1.g_2.n;
                        a_2 factory$iv = companion2.a();
                        q_2 modifierMaterializerOf2 = b1.v_2.b(background$iv);
                        if (!($composer2.w() instanceof v0.e_2)) {
                            i_2.c();
                        }
                        $composer2.u();
                        if ($composer2.n()) {
                            $composer2.t(factory$iv);
                        } else {
                            $composer2.H();
                        }
                        v0.k_2 composerImpl2 = v0.u1_2.a($composer2);
                        v0.u1_2.c(composerImpl2, measurePolicy2, companion2.c());
                        v0.u1_2.c(composerImpl2, localMap2, companion2.e());
                        p_2 compoundKeySet2 = companion2.b();
                        if (composerImpl2.n() || !t_2.a(composerImpl2.f(), Integer.valueOf(compoundKeyHash2))) {
                            composerImpl2.I(Integer.valueOf(compoundKeyHash2));
                            composerImpl2.h(Integer.valueOf(compoundKeyHash2), compoundKeySet2);
                        }
                        modifierMaterializerOf2.g(v0.Q0_2.a(v0.Q0_2.b($composer2)), $composer2, 0);
                        $composer2.e(2058660585);
                        U_2 row = U_2.a;
                        J_2.a_2 textStyleCompanion = J_2.d;
                        J_2 titleStyle = TextStylesKt.getTitleStyle(textStyleCompanion);
                        RedactableComposables.RedactableText(text, T_2.c(row, androidx.compose.foundation.layout.e_2.m(modifierCompanion2, h_2.l(padding), 0.0F, 0.0F, 0.0F, 14, null), 1.0F, false, 2, null), false, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, titleStyle, false, $composer2, 0, 0, 393212);
                        b_2.b_3 centerVertically = this_$iv$iv2.j();
                        // Only the price column is clickable, and it triggers onClick. The title
                        // area is outside this clickable region.
                        I0.g_2 modifier$iv$iv2 = androidx.compose.foundation.layout.e_2.j(UtilComposeKt.clickableWithIndication(modifierCompanion2, 0L, false, null, null, s0.n_2.e(false, h_2.l(30), 0L, $composer2, 48, 5), null, clickAction, 47, null), h_2.l(padding), h_2.l(4));
                        $composer2.e(-483455358);
                        b1.D_2 measurePolicy3 = d0.h_2.a(arrangement.g(), centerVertically, $composer2, 48);
                        $composer2.e(-1323940314);
                        int compoundKeyHash3 = i_2.a($composer2, 0);
                        v_2 localMap3 = $composer2.F();
                        a_2 factory$iv2 = companion2.a();
                        q_2 modifierMaterializerOf3 = b1.v_2.b(modifier$iv$iv2);
                        if (!($composer2.w() instanceof v0.e_2)) {
                            i_2.c();
                        }
                        $composer2.u();
                        if ($composer2.n()) {
                            $composer2.t(factory$iv2);
                        } else {
                            $composer2.H();
                        }
                        v0.k_2 composerImpl3 = v0.u1_2.a($composer2);
                        v0.u1_2.c(composerImpl3, measurePolicy3, companion2.c());
                        v0.u1_2.c(composerImpl3, localMap3, companion2.e());
                        p_2 compoundKeySet3 = companion2.b();
                        if (composerImpl3.n() || !t_2.a(composerImpl3.f(), Integer.valueOf(compoundKeyHash3))) {
                            composerImpl3.I(Integer.valueOf(compoundKeyHash3));
                            composerImpl3.h(Integer.valueOf(compoundKeyHash3), compoundKeySet3);
                        }
                        modifierMaterializerOf3.g(v0.Q0_2.a(v0.Q0_2.b($composer2)), $composer2, 0);
                        $composer2.e(2058660585);
                        j_2 column2 = j_2.a;
                        RedactableComposables.RedactableText(text2, null, false, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, TextStylesKt.getTitleStyle(textStyleCompanion), false, $composer2, 0, 0, 393214);
                        $composer2.e(297233737);
                        // The subtitle line is omitted entirely when subtitle is null. The price
                        // then sits alone in the clickable column.
                        if (text3 != null) {
                            RedactableComposables.RedactableText(text3, null, false, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, TextStylesKt.getSubtitleStyle(textStyleCompanion), false, $composer2, 0, 0, 393214);
                        }
                        $composer2.N();
                        $composer2.N();
                        $composer2.O();
                        $composer2.N();
                        $composer2.N();
                        $composer2.N();
                        $composer2.O();
                        $composer2.N();
                        $composer2.N();
                        if (v0.n_2.G()) {
                            v0.n_2.R();
                        }
                    }
                }

                @Override
                public Object g(Object value, Object value_2, Object value_3) {
                    a((T_2) value, (v0.k_2) value_2, ((Number) value_3).intValue());
                    return H_2.a;
                }
            };
            q_2 ticketBottom = new q_2() {
                public final void a(d0.i_2 $this$TicketShapeCard, v0.k_2 $composer2, int $changed2) {
                    t_2.f($this$TicketShapeCard, "$this$TicketShapeCard");
                    if (($changed2 & 17) == 16 && $composer2.v()) {
                        $composer2.B();
                    } else {
                        if (v0.n_2.G()) {
                            v0.n_2.S(-1657241618, $changed2, -1, "at.mobility.ui.compose.OfferSummaryCard.<anonymous>.<anonymous> (OfferSummaryCard.kt:157)");
                        }
                        final UIImage cardImage = image;
                        final Iterable featuresVal = features;
                        final boolean showArrow = isSelected;
                        final c_2 logos = providerLogos;
                        final a_2 clickAction = onLongClick;
                        $composer2.e(-483455358);
                        I0.g_2.a_2 modifier = I0.g_2.a_5;
                        d0.b_2 this_$iv = d0.b_2.a;
                        d0.b_2.m_2 top = this_$iv.g();
                        b_2.a_2 this_$iv$iv = b_2.a;
                        b1.D_2 measurePolicy = d0.h_2.a(top, this_$iv$iv.k(), $composer2, 0);
                        $composer2.e(-1323940314);
                        int compoundKeyHash = i_2.a($composer2, 0);
                        v_2 localMap = $composer2.F();
                        d1.g_2.a_2 companion = d1.g_2.n;
                        a_2 factory$iv$iv = companion.a();
                        q_2 modifierMaterializerOf = b1.v_2.b(modifier);
                        if (!($composer2.w() instanceof v0.e_2)) {
                            i_2.c();
                        }
                        $composer2.u();
                        if ($composer2.n()) {
                            $composer2.t(factory$iv$iv);
                        } else {
                            $composer2.H();
                        }
                        v0.k_2 composerImpl = v0.u1_2.a($composer2);
                        v0.u1_2.c(composerImpl, measurePolicy, companion.c());
                        v0.u1_2.c(composerImpl, localMap, companion.e());
                        p_2 compoundKeySet = companion.b();
                        if (composerImpl.n() || !t_2.a(composerImpl.f(), Integer.valueOf(compoundKeyHash))) {
                            composerImpl.I(Integer.valueOf(compoundKeyHash));
                            composerImpl.h(Integer.valueOf(compoundKeyHash), compoundKeySet);
                        }
                        modifierMaterializerOf.g(v0.Q0_2.a(v0.Q0_2.b($composer2)), $composer2, 0);
                        $composer2.e(2058660585);
                        j_2 column = j_2.a;
                        float padding = 16;
                        I0.g_2 paddingStart$iv = androidx.compose.foundation.layout.e_2.k(modifier, h_2.l(padding), 0.0F, 2, null);
                        I0.g_2 paddingTop$iv = androidx.compose.foundation.layout.e_2.m(paddingStart$iv, 0.0F, h_2.l(padding), 0.0F, 0.0F, 13, null);
                        $composer2.e(693286680);
                        b1.D_2 measurePolicy2 = S_2.a(this_$iv.f(), this_$iv$iv.l(), $composer2, 0);
                        $composer2.e(-1323940314);
                        int compoundKeyHash2 = i_2.a($composer2, 0);
                        v_2 localMap2 = $composer2.F();
                        a_2 factory$iv$iv2 = companion.a();
                        q_2 modifierMaterializerOf2 = b1.v_2.b(paddingTop$iv);
                        if (!($composer2.w() instanceof v0.e_2)) {
                            i_2.c();
                        }
                        $composer2.u();
                        if ($composer2.n()) {
                            $composer2.t(factory$iv$iv2);
                        } else {
                            $composer2.H();
                        }
                        v0.k_2 composerImpl2 = v0.u1_2.a($composer2);
                        v0.u1_2.c(composerImpl2, measurePolicy2, companion.c());
                        v0.u1_2.c(composerImpl2, localMap2, companion.e());
                        p_2 compoundKeySet2 = companion.b();
                        if (composerImpl2.n() || !t_2.a(composerImpl2.f(), Integer.valueOf(compoundKeyHash2))) {
                            composerImpl2.I(Integer.valueOf(compoundKeyHash2));
                            composerImpl2.h(Integer.valueOf(compoundKeyHash2), compoundKeySet2);
                        }
                        modifierMaterializerOf2.g(v0.Q0_2.a(v0.Q0_2.b($composer2)), $composer2, 0);
                        $composer2.e(2058660585);
                        I0.g_2 modifier$iv2 = T_2.c(U_2.a, modifier, 1.0F, false, 2, null);
                        $composer2.e(-483455358);
                        b1.D_2 measurePolicy3 = d0.h_2.a(this_$iv.g(), this_$iv$iv.k(), $composer2, 0);
                        $composer2.e(-1323940314);
                        int compoundKeyHash3 = i_2.a($composer2, 0);
                        v_2 localMap3 = $composer2.F();
                        a_2 factory$iv$iv3 = companion.a();
                        q_2 modifierMaterializerOf3 = b1.v_2.b(modifier$iv2);
                        if (!($composer2.w() instanceof v0.e_2)) {
                            i_2.c();
                        }
                        $composer2.u();
                        if ($composer2.n()) {
                            $composer2.t(factory$iv$iv3);
                        } else {
                            $composer2.H();
                        }
                        v0.k_2 composerImpl3 = v0.u1_2.a($composer2);
                        v0.u1_2.c(composerImpl3, measurePolicy3, companion.c());
                        v0.u1_2.c(composerImpl3, localMap3, companion.e());
                        p_2 compoundKeySet3 = companion.b();
                        if (composerImpl3.n() || !t_2.a(composerImpl3.f(), Integer.valueOf(compoundKeyHash3))) {
                            composerImpl3.I(Integer.valueOf(compoundKeyHash3));
                            composerImpl3.h(Integer.valueOf(compoundKeyHash3), compoundKeySet3);
                        }
                        modifierMaterializerOf3.g(v0.Q0_2.a(v0.Q0_2.b($composer2)), $composer2, 0);
                        $composer2.e(2058660585);
                        $composer2.e(-1867399079);
                        // One FeatureRow is emitted per feature, in list order. An empty list
                        // leaves this column empty, while the image next to it still renders if
                        // present.
                        for (OfferFeature element$iv : (Iterable<OfferFeature>) featuresVal) {
                            FeatureRowKt.FeatureRow(element$iv, null, null, $composer2, OfferFeature.$stable, 6);
                        }
                        $composer2.N();
                        $composer2.N();
                        $composer2.O();
                        $composer2.N();
                        $composer2.N();
                        $composer2.e(297269643);
                        // The image is drawn only when one is given. It fills 35% of the row
                        // width.
                        if (cardImage != null) {
                            ImageComposables.RedactableImage(cardImage, androidx.compose.foundation.layout.f_2.g(I0.g_2.a_5, 0.35F), null, null, null, 0.0F, null, false, $composer2, 48, 252);
                        }
                        $composer2.N();
                        $composer2.N();
                        $composer2.O();
                        $composer2.N();
                        $composer2.N();
                        I0.g_2 cardTop$iv2 = androidx.compose.foundation.layout.e_2.k(modifier, h_2.l(padding), 0.0F, 2, null);
                        float spacing = 8;
                        I0.g_2 cardBottom$iv = androidx.compose.foundation.layout.e_2.m(cardTop$iv2, 0.0F, h_2.l(spacing), 0.0F, h_2.l(padding), 5, null);
                        b_2.a_2 this_$iv$iv2 = b_2.a;
                        b_2.c_2 alignment$iv = this_$iv$iv2.i();
                        d0.b_2 this_$iv2 = d0.b_2.a;
                        d0.b_2.f_2 horizontalArrangement$iv = this_$iv2.n(h_2.l(spacing));
                        $composer2.e(693286680);
                        b1.D_2 measurePolicy4 = S_2.a(horizontalArrangement$iv, alignment$iv, $composer2, 54);
                        $composer2.e(-1323940314);
                        int compoundKeyHash4 = i_2.a($composer2, 0);
                        v_2 localMap4 = $composer2.F();
                        d1.g_2.a_2 companion2 = d1.g_2.n;
                        a_2 factory$iv = companion2.a();
                        q_2 modifierMaterializerOf4 = b1.v_2.b(cardBottom$iv);
                        if (!($composer2.w() instanceof v0.e_2)) {
                            i_2.c();
                        }
                        $composer2.u();
                        if ($composer2.n()) {
                            $composer2.t(factory$iv);
                        } else {
                            $composer2.H();
                        }
                        v0.k_2 composerImpl4 = v0.u1_2.a($composer2);
                        v0.u1_2.c(composerImpl4, measurePolicy4, companion2.c());
                        v0.u1_2.c(composerImpl4, localMap4, companion2.e());
                        p_2 compoundKeySet4 = companion2.b();
                        if (composerImpl4.n() || !t_2.a(composerImpl4.f(), Integer.valueOf(compoundKeyHash4))) {
                            composerImpl4.I(Integer.valueOf(compoundKeyHash4));
                            composerImpl4.h(Integer.valueOf(compoundKeyHash4), compoundKeySet4);
                        }
                        modifierMaterializerOf4.g(v0.Q0_2.a(v0.Q0_2.b($composer2)), $composer2, 0);
                        $composer2.e(2058660585);
                        I0.g_2 modifier$iv3 = T_2.c(U_2.a, modifier, 1.0F, false, 2, null);
                        d0.b_2.f_2 horizontalArrangement$iv2 = this_$iv2.n(h_2.l(spacing));
                        $composer2.e(693286680);
                        b1.D_2 measurePolicy5 = S_2.a(horizontalArrangement$iv2, this_$iv$iv2.l(), $composer2, 6);
                        $composer2.e(-1323940314);
                        int compoundKeyHash5 = i_2.a($composer2, 0);
                        v_2 localMap5 = $composer2.F();
                        a_2 factory$iv2 = companion2.a();
                        q_2 modifierMaterializerOf5 = b1.v_2.b(modifier$iv3);
                        if (!($composer2.w() instanceof v0.e_2)) {
                            i_2.c();
                        }
                        $composer2.u();
                        if ($composer2.n()) {
                            $composer2.t(factory$iv2);
                        } else {
                            $composer2.H();
                        }
                        v0.k_2 composerImpl5 = v0.u1_2.a($composer2);
                        v0.u1_2.c(composerImpl5, measurePolicy5, companion2.c());
                        v0.u1_2.c(composerImpl5, localMap5, companion2.e());
                        p_2 compoundKeySet5 = companion2.b();
                        if (composerImpl5.n() || !t_2.a(composerImpl5.f(), Integer.valueOf(compoundKeyHash5))) {
                            composerImpl5.I(Integer.valueOf(compoundKeyHash5));
                            composerImpl5.h(Integer.valueOf(compoundKeyHash5), compoundKeySet5);
                        }
                        modifierMaterializerOf5.g(v0.Q0_2.a(v0.Q0_2.b($composer2)), $composer2, 0);
                        $composer2.e(2058660585);
                        $composer2.e(-1867367695);
                        // At most two provider logos are shown
                        Iterator logoIterator = logos.subList(0, mh.k_2.h(logos.size(), 2)).iterator();
                        while (logoIterator.hasNext()) {
                            ImageComposables.RedactableImage((UIImage) logoIterator.next(), androidx.compose.foundation.layout.f_2.i(I0.g_2.a_5, h_2.l(25)), null, null, b1.f_2.a.c(), 0.0F, null, false, $composer2, 24624, 236);
                        }
                        $composer2.N();
                        $composer2.N();
                        $composer2.O();
                        $composer2.N();
                        $composer2.N();
                        $composer2.e(297303476);
                        // The accessory arrow appears only for a selected card. Its click runs
                        // onLongClick, not onClick.
                        if (showArrow) {
                            UtilComposeKt.redactable(I0.g_2.a_5, null, false, D0.c_2.b($composer2, 221740517, true, new p_2() {
                                public final void a(v0.k_2 $composer3, int $changed3) {
                                    if (($changed3 & 3) == 2 && $composer3.v()) {
                                        $composer3.B();
                                    } else {
                                        if (v0.n_2.G()) {
                                            v0.n_2.S(221740517, $changed3, -1, "at.mobility.ui.compose.OfferSummaryCard.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (OfferSummaryCard.kt:189)");
                                        }
                                        UIImage rightImage = ImageExtensionsKt.fromDrawable(DrawableIds.accessory_arrow, 0, null, 3, null);
                                        I0.g_2 modifier2 = UtilComposeKt.clickableWithIndication(I0.g_2.a_5, 0L, false, null, null, s0.n_2.e(false, h_2.l(30), 0L, $composer3, 48, 5), null, clickAction, 47, null);
                                        DrawableWrapperKt.DrawableWrapper(androidx.compose.foundation.layout.e_2.i(modifier2, h_2.l(5)), null, null, null, rightImage, 0.0F, OfferSummaryCardSingletons.INSTANCE.getLambda1(), $composer3, 1572864, 46);
                                        if (v0.n_2.G()) {
                                            v0.n_2.R();
                                        }
                                    }
                                }

                                @Override
                                public Object r(Object value, Object value_2) {
                                    a((v0.k_2) value, ((Number) value_2).intValue());
                                    return H_2.a;
                                }
                            }), $composer2, 3078, 6);
                        }
                        $composer2.N();
                        $composer2.N();
                        $composer2.O();
                        $composer2.N();
                        $composer2.N();
                        $composer2.N();
                        $composer2.O();
                        $composer2.N();
                        $composer2.N();
                        if (v0.n_2.G()) {
                            v0.n_2.R();
                        }
                    }
                }

                @Override
                public Object g(Object value, Object value_2, Object value_3) {
                    a((d0.i_2) value, (v0.k_2) value_2, ((Number) value_3).intValue());
                    return H_2.a;
                }
            };
            TicketShapeCardKt.RedactableTicketShapeCard(dismissAction, D0.c_2.b($composer1, -1639744507, true, ticketTop), D0.c_2.b($composer1, -1657241618, true, ticketBottom), cardTop$iv, 0L, canDismiss, border, elevation, null, floatingSpace, D0.c_2.b($composer1, -245727053, true, new p_2() {
                public final void c(v0.k_2 $composer2, int $changed2) {
                    if (($changed2 & 3) == 2 && $composer2.v()) {
                        $composer2.B();
                    } else {
                        if (v0.n_2.G()) {
                            v0.n_2.S(-245727053, $changed2, -1, "at.mobility.ui.compose.OfferSummaryCard.<anonymous>.<anonymous> (OfferSummaryCard.kt:146)");
                        }
                        I0.g_2 modifier = androidx.compose.foundation.layout.f_2.h(I0.g_2.a_5, 0.0F, 1, null);
                        $composer2.e(-1341796453);
                        // The positioned callback is remembered once per slot and only reads
                        // stateDp, which is itself remembered. Because the callback is never
                        // recreated, the same state object always receives the updates.
                        Object it$iv = $composer2.f();
                        if (it$iv == v0.k_2.a.a()) {
                            it$iv = (l_2) coordinates -> {
                                t_2.f(coordinates, "coordinates");
                                // This runs on every layout pass of the dotted line and writes
                                // that line's measured size into the remembered state. That write
                                // makes the tag offset below recompose whenever the width changes.
                                OfferSummaryCard.updateStateDp(stateDp, b1.r_2.f((b1.q_2) coordinates));
                                return H_2.a;
                            };
                            $composer2.I(it$iv);
                        }
                        l_2 onPositioned = (l_2) it$iv;
                        $composer2.N();
                        I0.g_2 modifier$iv = androidx.compose.ui.layout.c_2.a(modifier, onPositioned);
                        DottedLineKt.DottedLine(h_2.l(4), Colors.INSTANCE.getDividerColor(), modifier$iv, 0.0F, 0.0F, $composer2, 438, 24);
                        if (v0.n_2.G()) {
                            v0.n_2.R();
                        }
                    }
                }

                @Override
                public Object r(Object value, Object value_2) {
                    c((v0.k_2) value, ((Number) value_2).intValue());
                    return H_2.a;
                }
            }), $composer1, 806882736, 6, 272);
            $composer1.e(1887679545);
            // The tag is drawn only when providerLogo is non-null. It is aligned within the outer
            // box and raised by 13dp.
            if (providerLogo != null) {
                I0.g_2 safeModifier$iv = boxScope.b(modifierCompanion, this_$iv$iv.n());
                // The tag's end offset is the measured width of the dotted line, converted from
                // pixels to dp, minus 10dp. For example, a 300px-wide line on a 2x-density screen
                // gives 150dp, so the offset is 140dp. On the first composition stateDp still
                // holds its initial size, so the offset is only correct after the line has
                // reported its size and a recomposition has followed.
                float safeEndPadding$iv = h_2.l(h_2.l(DimensionsKt.pxToDp((int) f_2.p(getStateDp(stateDp)))) - h_2.l(10));
                // $dirty >> 12 & 14 passes along the change bits for providerLogo, shifted from
                // parameter slot 4 into slot 0.
                OfferSummaryTagKt.OfferSummaryTagContent(providerLogo, androidx.compose.foundation.layout.d_2.b(safeModifier$iv, h_2.l(-13), safeEndPadding$iv), $composer1, $dirty >> 12 & 14, 0);
            }
            $composer1.N();
            $composer1.N();
            $composer1.O();
            $composer1.N();
            $composer1.N();
            if (v0.n_2.G()) {
                v0.n_2.R();
            }
        }
        // A restart scope is registered, after the body has or has not run, so that this card can
        // be recomposed alone. It is given the resolved modifier2 and the original change and
        // default masks.
        O0_2 scopeUpdate$iv = $composer1.y();
        if (scopeUpdate$iv != null) {
            scopeUpdate$iv.a(new OfferSummaryCardRecompose(title, price, subtitle, features, providerLogo, image, isSelected, onClick, onLongClick, onDismiss, providerLogos, modifier2, $changed, $changed1, $default));
        }
    }

    /**
     * This reads the stored size and returns its packed long value, via x().
     */
    public static final long getStateDp(k0_2 stateDp) {
        return ((f_2) stateDp.getValue()).x();
    }

    /**
     * The size is wrapped into a new value before it is stored, so every call writes to the state.
     */
    public static final void setStateDp(k0_2 stateDp, long size) {
        stateDp.setValue(f_2.d(size));
    }

    public static final H_2 noop() {
        return H_2.a;
    }

    public static final H_2 recomposeOfferSummaryCard(Text title, Text price, Text subtitle, c_2 features, Text providerLogo, UIImage image, boolean isSelected, a_2 onClick, a_2 onLongClick, a_2 onDismiss, c_2 providerLogos, I0.g_2 modifier, int $changed, int $changed1, int $default, v0.k_2 $composer, int $force) {
        // The value 1 is OR-ed into $changed to force recomposition of the body when it is
        // restarted.
        composeOfferSummaryCard(title, price, subtitle, features, providerLogo, image, isSelected, onClick, onLongClick, onDismiss, providerLogos, modifier, $composer, E0_2.a($changed | 1), E0_2.a($changed1), $default);
        return H_2.a;
    }

    public static final void updateStateDp(k0_2 stateDp, long size) {
        setStateDp(stateDp, size);
    }
}
