/*
 * Holds the values captured by addSummaryActionHeader. When invoked as a composable lambda, it
 * draws the action header with 16dp side padding and hands trailingIcon and trailingText to an
 * ActionHeaderRow that fills the trailing slot.
 */
package app.ui.compose;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import androidx.compose.foundation.layout.PaddingKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ticketing.Text;
import app.ticketing.UIImage;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;

public final class ActionHeaderBody implements Function2 {
	
	public final UIImage icon;
	public final Text pageTitle;
	public final Function0 leadingClick;
	public final Function0 trailingClick;
	public final UIImage trailingIcon;
	public final Text trailingText;
	
	public ActionHeaderBody(UIImage icon, Text pageTitle, Function0 leadingClick, Function0 trailingClick, UIImage trailingIcon, Text trailingText) {
		this.icon = icon;
		this.pageTitle = pageTitle;
		this.leadingClick = leadingClick;
		this.trailingClick = trailingClick;
		this.trailingIcon = trailingIcon;
		this.trailingText = trailingText;
	}

	public final void renderBody(androidx.compose.runtime.Composer composer, int changed) {
		// Skips only when bit 1 is set, the force bit is clear and the composer allows skipping.
		if ((changed & 3) == 2 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
				androidx.compose.runtime.ComposerKt.traceEventStart(-1451402777, changed, -1, "at.mobility.ui.compose.summaryActionHeader.<anonymous>.<anonymous> (ActionHeader.kt:44)");
			}
			androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
			float f = 16;
			// Mask 10 leaves top and bottom at their defaults, so only start and end get 16dp.
			androidx.compose.ui.Modifier padding = app.compose.bridge.PaddingKtBridge.padding$default(companion, DpKt.getDp(f), 0.0f, DpKt.getDp(f), 0.0f, 10, null);
			// 196992 = 196608 + 384 marks the padding and the trailing lambda static and leaves
			// the other arguments for renderActionHeader to compare; default0 of 0 means every
			// argument is used as given.
			ActionHeader.renderActionHeader(this.icon, this.pageTitle, padding, this.leadingClick, this.trailingClick, ComposableLambdaKt.composableLambda(composer, -756193403, true, new ActionHeaderRow(this.trailingIcon, this.trailingText)), composer, 196992, 0);
			if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
				androidx.compose.runtime.ComposerKt.traceEventEnd();
			}
		}
	}
	
	@Override
	public Object invoke(Object obj, Object changed) {
		renderBody((androidx.compose.runtime.Composer) obj, ((Number) changed).intValue());
		return Unit.INSTANCE;
	}
}
