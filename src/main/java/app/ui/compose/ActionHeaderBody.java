package app.ui.compose;

import D0.c_2;

import Rg.H_2;

import androidx.compose.foundation.layout.e_2;

import fh.a_2;
import fh.p_2;

import ticketing.Text;
import app.ticketing.UIImage;

import x1.h_2;

public final class ActionHeaderBody implements p_2 {
	
	public final UIImage icon;
	public final Text pageTitle;
	public final a_2 leadingClick;
	public final a_2 trailingClick;
	public final UIImage trailingIcon;
	public final Text trailingText;
	
	public ActionHeaderBody(UIImage icon, Text pageTitle, a_2 leadingClick, a_2 trailingClick, UIImage trailingIcon, Text trailingText) {
		this.icon = icon;
		this.pageTitle = pageTitle;
		this.leadingClick = leadingClick;
		this.trailingClick = trailingClick;
		this.trailingIcon = trailingIcon;
		this.trailingText = trailingText;
	}

	/**
	 * Applies 16dp horizontal padding and passes the trailing icon and text as the header's
	 * trailing slot.
	 */
	public final void renderBody(v0.k_2 composer, int changed) {
		if ((changed & 3) == 2 && composer.v()) {
			composer.B();
		} else {
			if (v0.n_2.G()) {
				v0.n_2.S(-1451402777, changed, -1, "at.mobility.ui.compose.summaryActionHeader.<anonymous>.<anonymous> (ActionHeader.kt:44)");
			}
			I0.g_2.a_2 companion = I0.g_2.a_5;
			float f = 16;
			I0.g_2 padding = e_2.m(companion, h_2.l(f), 0.0f, h_2.l(f), 0.0f, 10, null);
			// 196992 marks the modifier (384) and trailing slot (196608) as decided by the caller.
			// Default mask 0 means every argument is used as passed.
			ActionHeader.renderActionHeader(this.icon, this.pageTitle, padding, this.leadingClick, this.trailingClick, c_2.b(composer, -756193403, true, new ActionHeaderRow(this.trailingIcon, this.trailingText)), composer, 196992, 0);
			if (v0.n_2.G()) {
				v0.n_2.R();
			}
		}
	}
	
	@Override
	public Object r(Object obj, Object changed) {
		renderBody((v0.k_2) obj, ((Number) changed).intValue());
		return H_2.a;
	}
}
