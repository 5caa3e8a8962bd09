package app.ui.compose;

import Rg.H_2;

import fh.p_2;

import ticketing.Text;

public final class AdditionalInfoBody implements p_2 {

	public final Text text;
	public final boolean showWarning;
	
	public AdditionalInfoBody(Text text, boolean showWarning) {
		this.text = text;
		this.showWarning = showWarning;
	}
	
	public final void renderBody(v0.k_2 composer, int changed) {
		if ((changed & 3) == 2 && composer.v()) {
			composer.B();
		} else {
			if (v0.n_2.G()) {
				v0.n_2.S(1252224158, changed, -1, "at.mobility.ui.compose.additionalInfo.<anonymous>.<anonymous> (AdditionalInfo.kt:33)");
			}
			// Default mask 4 marks the modifier as omitted, so the plain default modifier is used
			// and the null passed here is ignored.
			AdditionalInfo.renderAdditionalInfo(this.text, this.showWarning, null, composer, 0, 4);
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
