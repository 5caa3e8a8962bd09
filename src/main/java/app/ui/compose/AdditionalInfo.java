package app.ui.compose;

import Rg.H_2;

import androidx.compose.foundation.c_2;
import androidx.compose.foundation.layout.e_2;
import androidx.compose.foundation.layout.f_2;

import com.airbnb.epoxy.K_2;

import d0.S_2;
import d0.U_2;
import d0.b_2;

import fh.a_2;
import fh.p_2;
import fh.q_2;

import gh.t_2;

import app.resources2.DrawableIds;

import ui.style.Colors;

import app.ticketing.ImageExtensionsKt;
import ticketing.Text;

import v0.E0_2;
import v0.O0_2;
import v0.i_2;
import v0.v_2;

import x1.h_2;
import x1.w_2;

public abstract class AdditionalInfo {
	
	/**
	 * Draws a full-width bar 56dp high with an optional 32dp warning icon and white 12sp text,
	 * 16sp line height, with 10dp gaps.
	 */
	public static final void renderAdditionalInfo(Text text, boolean showWarning, I0.g_2 modifier, v0.k_2 composer, int changed, int default0) {
		int dirty = changed;
		t_2.f(text, "text");
		v0.k_2 startedComposer = composer.r(-1493995140);
		if ((default0 & 1) != 0) {
			dirty = changed | 6;
		} else if ((changed & 6) == 0) {
			dirty = (startedComposer.R(text) ? 4 : 2) | changed;
		}
		if ((default0 & 2) != 0) {
			dirty |= 48;
		} else if ((changed & 48) == 0) {
			dirty |= startedComposer.c(showWarning) ? 32 : 16;
		}
		int modifierDefault = default0 & 4;
		I0.g_2 currentModifier;
		if (modifierDefault != 0) {
			dirty |= 384;
			currentModifier = modifier;
		} else if ((changed & 384) == 0) {
			currentModifier = modifier;
			dirty |= startedComposer.R(modifier) ? 256 : 128;
		} else {
			currentModifier = modifier;
		}
		// 147 covers the three parameter groups and bit 0. 146 means every group reports "same"
		// and the call was not forced, so it skips.
		if ((dirty & 147) == 146 && startedComposer.v()) {
			startedComposer.B();
		} else {
			if (modifierDefault != 0) {
				currentModifier = I0.g_2.a_5;
			}
			if (v0.n_2.G()) {
				v0.n_2.S(-1493995140, dirty, -1, "at.mobility.ui.compose.AdditionalInfo (AdditionalInfo.kt:46)");
			}
			Colors colors = Colors.instance;
			// The background is painted before the padding is added, so it extends under the 16dp
			// side insets.
			I0.g_2 background = f_2.h(f_2.i(c_2.d(currentModifier, colors.getOnPrimary(), null, 2, null), h_2.l(56)), 0.0f, 1, null);
			float f = 16;
			I0.g_2 padding = e_2.m(background, h_2.l(f), 0.0f, h_2.l(f), 0.0f, 10, null);
			b_2.f_2 arrangement = b_2.a.n(h_2.l(10));
			I0.b_2.c_2 alignment = I0.b_2.a.i();
			startedComposer.e(693286680);
			b1.D_2 measurePolicy = S_2.a(arrangement, alignment, startedComposer, 54);
			startedComposer.e(-1323940314);
			int keyHash = i_2.a(startedComposer, 0);
			v_2 localMap = startedComposer.F();
			d1.g_2.a_2 node = d1.g_2.n;
			a_2 factory = node.a();
			q_2 content = b1.v_2.b(padding);
			if (!(startedComposer.w() instanceof v0.e_2)) {
				i_2.c();
			}
			startedComposer.u();
			if (startedComposer.n()) {
				startedComposer.t(factory);
			} else {
				startedComposer.H();
			}
			v0.k_2 updater = v0.u1_2.a(startedComposer);
			v0.u1_2.c(updater, measurePolicy, node.c());
			v0.u1_2.c(updater, localMap, node.e());
			p_2 setKeyHash = node.b();
			if (updater.n() || !t_2.a(updater.f(), keyHash)) {
				updater.I(keyHash);
				updater.h(keyHash, setKeyHash);
			}
			content.g(v0.Q0_2.a(v0.Q0_2.b(startedComposer)), startedComposer, 0);
			startedComposer.e(2058660585);
			U_2 rowScope = U_2.a;
			startedComposer.e(465107636);
			if (showWarning) {
				ImageComposables.Image(ImageExtensionsKt.resourceImage(DrawableIds.tertiary_info_warning_info, 0), f_2.t(I0.g_2.a_5, h_2.l(32)), null, null, null, 0.0f, null, false, startedComposer, 48, 252);
			}
			startedComposer.N();
			long lineHeight = w_2.g(16);
			long fontSize = w_2.g(12);
			// dirty & 14 carries the text's change bits. 27648 marks color and font size as fixed.
			TextKt.text(text, null, false, colors.getWhite(), fontSize, null, null, null, 0L, null, null, lineHeight, 0, false, 0, null, null, null, false, startedComposer, dirty & 14 | 27648, 48, 522214);
			startedComposer.N();
			startedComposer.O();
			startedComposer.N();
			startedComposer.N();
			if (v0.n_2.G()) {
				v0.n_2.R();
			}
		}
		O0_2 scope = startedComposer.y();
		if (scope != null) {
			I0.g_2 finalModifier = currentModifier;
			// Recompose with the same arguments when the scope is invalidated
			scope.a((composer2, changed5) -> renderAdditionalInfoChanged(text, showWarning, finalModifier, changed, default0, (v0.k_2) composer2, (Integer) changed5));
		}
	}
	
	public static final H_2 renderAdditionalInfoChanged(Text text, boolean showWarning, I0.g_2 modifier, int changed, int default0, v0.k_2 composer, int force) {
		renderAdditionalInfo(text, showWarning, modifier, composer, E0_2.a(changed | 1), default0);
		return H_2.a;
	}

	/**
	 * The model key is the text and the warning flag, so changing either rebinds the view.
	 */
	public static final void addAdditionalInfo(K_2 dbm, String id, Text text, boolean showWarning) {
		t_2.f(dbm, "<this>");
		t_2.f(id, "id");
		t_2.f(text, "text");
		UtilComposeKt.composableInteropWithDefaults$default(dbm, id, new Object[]{text, Boolean.valueOf(showWarning)}, null, D0.c_2.c(-1552981817, true, new p_2() {
			public final void renderContent(v0.k_2 composer, int changed) {
				if ((changed & 3) == 2 && composer.v()) {
					composer.B();
				} else {
					if (v0.n_2.G()) {
						v0.n_2.S(-1552981817, changed, -1, "at.mobility.ui.compose.additionalInfo.<anonymous> (AdditionalInfo.kt:32)");
					}
					AppThemeKt.AppTheme(D0.c_2.b(composer, 1252224158, true, new AdditionalInfoBody(text, showWarning)), composer, 6);
					if (v0.n_2.G()) {
						v0.n_2.R();
					}
				}
			}

			@Override
			public Object r(Object composer, Object changed) {
				renderContent((v0.k_2) composer, ((Number) changed).intValue());
				return H_2.a;
			}
		}), 4, null);
	}
}
