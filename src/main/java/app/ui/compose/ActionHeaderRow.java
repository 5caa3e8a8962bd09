/*
 * Draws the trailing part of the summary action header: a start-aligned, top-aligned row with an
 * optional 20dp icon followed by an optional display-style text. It lays out on the modifier
 * handed in by renderActionHeader, which carries the debounced trailing click, so a tap anywhere
 * on the row reaches that callback.
 */
package app.ui.compose;

import kotlin.Unit;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.Arrangement;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.text.TextStyle;

import ui.style.TextStylesKt;

import app.ticketing.Text;
import app.ticketing.UIImage;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;

public final class ActionHeaderRow implements Function3 {

	/**
	 * Both fields may be null; each missing one leaves its child out of the row.
	 */
	public final UIImage icon;
	public final Text text;
	
	public ActionHeaderRow(UIImage icon, Text text) {
		this.icon = icon;
		this.text = text;
	}
	
	/**
	 * it must not be null; its change bits are worked out here because renderActionHeader leaves
	 * slot 0 empty.
	 */
	public final void renderContent(androidx.compose.ui.Modifier it, androidx.compose.runtime.Composer composer, int changed) {
		Intrinsics.checkNotNullParameter(it, "it");
		// Example: with bits 1 and 2 clear, an unchanged modifier adds 2 and a changed one 4.
		if ((changed & 6) == 0) {
			changed |= composer.changed(it) ? 4 : 2;
		}
		// 19 covers the force bit, the modifier's low bit 2 and slot 1's low bit 16, filled from
		// trailingAction's flags. With ActionHeaderBody's static trailing lambda that slot holds
		// 48. The row then skips when the modifier is unchanged, no redraw is forced and the
		// composer allows it.
		if ((changed & 19) == 18 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
				androidx.compose.runtime.ComposerKt.traceEventStart(-756193403, changed, -1, "at.mobility.ui.compose.summaryActionHeader.<anonymous>.<anonymous>.<anonymous> (ActionHeader.kt:52)");
			}
			UIImage uIImage = this.icon;
			Text text = this.text;
			// Same hand-built row as the header: the groups and node opened here close in reverse
			// order after the children, so both sides must stay paired.
			composer.startReplaceableGroup(693286680);
			androidx.compose.ui.layout.MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), composer, 0);
			composer.startReplaceableGroup(-1323940314);
			int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
			CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
			androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
			Function0 factory = node.getConstructor();
			Function3 content = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(it);
			if (!(composer.getApplier() instanceof Applier)) {
				ComposablesKt.invalidApplier();
			}
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}
			androidx.compose.runtime.Composer updater = app.compose.bridge.UpdaterBridge.constructorImpl(composer);
			app.compose.bridge.UpdaterBridge.set(updater, measurePolicy, node.getSetMeasurePolicy());
			app.compose.bridge.UpdaterBridge.set(updater, localMap, node.getSetResolvedCompositionLocals());
			Function2 setKeyHash = node.getSetCompositeKeyHash();
			if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
				updater.updateRememberedValue(keyHash);
				updater.apply(keyHash, setKeyHash);
			}
			content.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl(composer), composer, 0);
			composer.startReplaceableGroup(2058660585);
			RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
			// Each optional child has its own group, so a missing icon does not shift the text's
			// slots.
			composer.startReplaceableGroup(-773666738);
			if (uIImage != null) {
				// Mask 11 keeps start, top and bottom at their defaults, so the icon gets only 8dp
				// end padding, then a 20dp square size; 48 marks the modifier argument static.
				ImageComposables.Image(uIImage, app.compose.bridge.SizeKtBridge.size(app.compose.bridge.PaddingKtBridge.padding$default(androidx.compose.ui.Modifier.Companion, 0.0f, 0.0f, DpKt.getDp(8), 0.0f, 11, null), DpKt.getDp(20)), null, null, null, 0.0f, null, false, composer, 48, 252);
			}
			composer.endReplaceableGroup();
			composer.startReplaceableGroup(-773655155);
			if (text != null) {
				// The text is passed with change flags 0, leaving the comparison to the text
				// composable.
				TextKt.text(text, null, false, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, TextStylesKt.displayTextStyle(TextStyle.Companion), false, composer, 0, 0, 393214);
			}
			composer.endReplaceableGroup();
			composer.endReplaceableGroup();
			composer.endNode();
			composer.endReplaceableGroup();
			composer.endReplaceableGroup();
			if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
				androidx.compose.runtime.ComposerKt.traceEventEnd();
			}
		}
	}
	
	@Override
	public Object invoke(Object obj, Object p2, Object p3) {
		// Three-argument function entry: modifier, composer, then boxed flags read through Number.
		renderContent((androidx.compose.ui.Modifier) obj, (androidx.compose.runtime.Composer) p2, ((Number) p3).intValue());
		return Unit.INSTANCE;
	}
}
