package app.ui.compose;

import Rg.H_2;

import androidx.compose.foundation.layout.f_2;

import d0.S_2;
import d0.U_2;
import d0.b_2;

import fh.a_2;
import fh.p_2;
import fh.q_2;

import gh.t_2;

import l1.J_2;

import ui.style.TextStylesKt;

import ticketing.Text;
import app.ticketing.UIImage;

import v0.e_2;
import v0.i_2;
import v0.v_2;

import x1.h_2;

public final class ActionHeaderRow implements q_2 {

	public final UIImage icon;
	public final Text text;
	
	public ActionHeaderRow(UIImage icon, Text text) {
		this.icon = icon;
		this.text = text;
	}
	
	/**
	 * Lays out an optional 20dp icon with 8dp end spacing, followed by optional text, in a row
	 * using the modifier given by the header.
	 */
	public final void renderContent(I0.g_2 it, v0.k_2 composer, int changed) {
		t_2.f(it, "it");
		// Only "it" is compared; icon and text are fixed fields of this instance.
		if ((changed & 6) == 0) {
			changed |= composer.R(it) ? 4 : 2;
		}
		// 19 covers "it"'s group and bit 0. 18 means it is unchanged and not forced.
		if ((changed & 19) == 18 && composer.v()) {
			composer.B();
		} else {
			if (v0.n_2.G()) {
				v0.n_2.S(-756193403, changed, -1, "at.mobility.ui.compose.summaryActionHeader.<anonymous>.<anonymous>.<anonymous> (ActionHeader.kt:52)");
			}
			UIImage uIImage = this.icon;
			Text text = this.text;
			composer.e(693286680);
			b1.D_2 measurePolicy = S_2.a(b_2.a.f(), I0.b_2.a.l(), composer, 0);
			composer.e(-1323940314);
			int keyHash = i_2.a(composer, 0);
			v_2 localMap = composer.F();
			d1.g_2.a_2 node = d1.g_2.n;
			a_2 factory = node.a();
			q_2 content = b1.v_2.b(it);
			if (!(composer.w() instanceof e_2)) {
				i_2.c();
			}
			composer.u();
			if (composer.n()) {
				composer.t(factory);
			} else {
				composer.H();
			}
			v0.k_2 updater = v0.u1_2.a(composer);
			v0.u1_2.c(updater, measurePolicy, node.c());
			v0.u1_2.c(updater, localMap, node.e());
			p_2 setKeyHash = node.b();
			if (updater.n() || !t_2.a(updater.f(), keyHash)) {
				updater.I(keyHash);
				updater.h(keyHash, setKeyHash);
			}
			content.g(v0.Q0_2.a(v0.Q0_2.b(composer)), composer, 0);
			composer.e(2058660585);
			U_2 rowScope = U_2.a;
			composer.e(-773666738);
			if (uIImage != null) {
				// The icon appears only when non-null; the text is handled the same way below.
				ImageComposables.Image(uIImage, f_2.t(androidx.compose.foundation.layout.e_2.m(I0.g_2.a_5, 0.0f, 0.0f, h_2.l(8), 0.0f, 11, null), h_2.l(20)), null, null, null, 0.0f, null, false, composer, 48, 252);
			}
			composer.N();
			composer.e(-773655155);
			if (text != null) {
				TextKt.text(text, null, false, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, TextStylesKt.displayTextStyle(J_2.d), false, composer, 0, 0, 393214);
			}
			composer.N();
			composer.N();
			composer.O();
			composer.N();
			composer.N();
			if (v0.n_2.G()) {
				v0.n_2.R();
			}
		}
	}
	
	@Override
	public Object g(Object obj, Object p2, Object p3) {
		renderContent((I0.g_2) obj, (v0.k_2) p2, ((Number) p3).intValue());
		return H_2.a;
	}
}
