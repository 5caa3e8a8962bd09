/*
 * Holds the text and warning flag captured by addAdditionalInfo and, when invoked as a composable
 * lambda, draws renderAdditionalInfo with them inside the theme.
 */
package app.ui.compose;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.ticketing.Text;

public final class AdditionalInfoBody implements Function2 {

	public final Text text;
	public final boolean showWarning;
	
	public AdditionalInfoBody(Text text, boolean showWarning) {
		this.text = text;
		this.showWarning = showWarning;
	}
	
	public final void renderBody(androidx.compose.runtime.Composer composer, int changed) {
		if ((changed & 3) == 2 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
				androidx.compose.runtime.ComposerKt.traceEventStart(1252224158, changed, -1, "at.mobility.ui.compose.additionalInfo.<anonymous>.<anonymous> (AdditionalInfo.kt:33)");
			}
			// A null modifier with default0 4 makes renderAdditionalInfo use Modifier.Companion,
			// and changed 0 leaves both other arguments for it to compare.
			AdditionalInfo.renderAdditionalInfo(this.text, this.showWarning, null, composer, 0, 4);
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
