/*
 * Draws a full-width info bar, 56dp high, with an optional 32dp warning icon and white 12sp text,
 * and registers it as an Epoxy model keyed on the text and the warning flag. renderAdditionalInfo
 * folds argument change state into dirty, skips when possible, and otherwise builds the row node
 * by hand and registers a restart scope. addAdditionalInfo reaches it through AppTheme and
 * AdditionalInfoBody.
 */
package app.ui.compose;

import kotlin.Unit;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import com.airbnb.epoxy.ModelCollector;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.Arrangement;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import app.resources2.DrawableIds;

import ui.style.Colors;

import app.ticketing.ImageExtensionsKt;
import app.ticketing.Text;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.unit.TextUnitKt;

public abstract class AdditionalInfo {
	
	/**
	 * default0 bits are 1 for text, 2 for showWarning and 4 for modifier; only the modifier
	 * default changes a value, to Modifier.Companion, while the other two only set flags. text
	 * must not be null.
	 */
	public static final void renderAdditionalInfo(Text text, boolean showWarning, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed, int default0) {
		int dirty = changed;
		Intrinsics.checkNotNullParameter(text, "text");
		androidx.compose.runtime.Composer startedComposer = composer.startRestartGroup(-1493995140);
		// Per slot, a default gives both low bits (6, 48, 384), and otherwise an untouched slot
		// gets the high bit when changed and the low bit when not.
		if ((default0 & 1) != 0) {
			dirty = changed | 6;
		} else if ((changed & 6) == 0) {
			dirty = (startedComposer.changed(text) ? 4 : 2) | changed;
		}
		if ((default0 & 2) != 0) {
			dirty |= 48;
		} else if ((changed & 48) == 0) {
			dirty |= startedComposer.changed(showWarning) ? 32 : 16;
		}
		int modifierDefault = default0 & 4;
		androidx.compose.ui.Modifier currentModifier;
		if (modifierDefault != 0) {
			dirty |= 384;
			currentModifier = modifier;
		} else if ((changed & 384) == 0) {
			currentModifier = modifier;
			dirty |= startedComposer.changed(modifier) ? 256 : 128;
		} else {
			currentModifier = modifier;
		}
		// 147 = 128 + 16 + 2 + 1, the low bit of each slot plus the force bit. The body is skipped
		// only when all three arguments are unchanged or static, bit 0 is clear and the composer
		// allows it. Example: flipping showWarning sets 32 instead of 16, so the test fails.
		if ((dirty & 147) == 146 && startedComposer.getSkipping()) {
			startedComposer.skipToGroupEnd();
		} else {
			if (modifierDefault != 0) {
				currentModifier = androidx.compose.ui.Modifier.Companion;
			}
			if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
				androidx.compose.runtime.ComposerKt.traceEventStart(-1493995140, dirty, -1, "at.mobility.ui.compose.AdditionalInfo (AdditionalInfo.kt:46)");
			}
			Colors colors = Colors.instance;
			// The background comes first in the chain, so its colour fills the whole 56dp bar
			// including the side insets added later; mask 2 leaves the background shape at its
			// default.
			androidx.compose.ui.Modifier background = app.compose.bridge.SizeKtBridge.fillMaxWidth$default(app.compose.bridge.SizeKtBridge.height(app.compose.bridge.BackgroundKtBridge.background$default(currentModifier, colors.getOnPrimary(), null, 2, null), DpKt.getDp(56)), 0.0f, 1, null);
			float f = 16;
			// Mask 10 leaves top and bottom at their defaults, so only start and end get 16dp.
			androidx.compose.ui.Modifier padding = app.compose.bridge.PaddingKtBridge.padding$default(background, DpKt.getDp(f), 0.0f, DpKt.getDp(f), 0.0f, 10, null);
			// Icon and text are spaced 10dp apart and centred vertically.
			Arrangement.HorizontalOrVertical arrangement = app.compose.bridge.ArrangementBridge.spacedBy(Arrangement.INSTANCE, DpKt.getDp(10));
			androidx.compose.ui.Alignment.Vertical alignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
			// Hand-built row: each group and node opened here is closed after the children in
			// reverse order, and both sides must stay paired.
			startedComposer.startReplaceableGroup(693286680);
			androidx.compose.ui.layout.MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement, alignment, startedComposer, 54);
			startedComposer.startReplaceableGroup(-1323940314);
			int keyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
			CompositionLocalMap localMap = startedComposer.getCurrentCompositionLocalMap();
			androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
			Function0 factory = node.getConstructor();
			Function3 content = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(padding);
			if (!(startedComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
				ComposablesKt.invalidApplier();
			}
			startedComposer.startReusableNode();
			if (startedComposer.getInserting()) {
				startedComposer.createNode(factory);
			} else {
				startedComposer.useNode();
			}
			androidx.compose.runtime.Composer updater = app.compose.bridge.UpdaterBridge.constructorImpl(startedComposer);
			app.compose.bridge.UpdaterBridge.set(updater, measurePolicy, node.getSetMeasurePolicy());
			app.compose.bridge.UpdaterBridge.set(updater, localMap, node.getSetResolvedCompositionLocals());
			Function2 setKeyHash = node.getSetCompositeKeyHash();
			if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
				updater.updateRememberedValue(keyHash);
				updater.apply(keyHash, setKeyHash);
			}
			content.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl(startedComposer), startedComposer, 0);
			startedComposer.startReplaceableGroup(2058660585);
			RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
			// The warning icon has its own group so toggling showWarning does not shift the text's
			// slots.
			startedComposer.startReplaceableGroup(465107636);
			if (showWarning) {
				// 48 marks the 32dp size modifier as static.
				ImageComposables.Image(ImageExtensionsKt.resourceImage(DrawableIds.tertiary_info_warning_info, 0), app.compose.bridge.SizeKtBridge.size(androidx.compose.ui.Modifier.Companion, DpKt.getDp(32)), null, null, null, 0.0f, null, false, startedComposer, 48, 252);
			}
			startedComposer.endReplaceableGroup();
			long lineHeight = TextUnitKt.getSp(16);
			long fontSize = TextUnitKt.getSp(12);
			// dirty & 14 passes text's own bits in slot 0, and 27648 marks the colour and font
			// size slots static. In the second flag word, 48 marks lineHeight, the twelfth
			// argument, static.
			TextKt.text(text, null, false, colors.getWhite(), fontSize, null, null, null, 0L, null, null, lineHeight, 0, false, 0, null, null, null, false, startedComposer, dirty & 14 | 27648, 48, 522214);
			startedComposer.endReplaceableGroup();
			startedComposer.endNode();
			startedComposer.endReplaceableGroup();
			startedComposer.endReplaceableGroup();
			if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
				androidx.compose.runtime.ComposerKt.traceEventEnd();
			}
		}
		ScopeUpdateScope scope = startedComposer.endRestartGroup();
		// When a scope is returned, it re-runs the call with the original changed and default0, so
		// the modifier default is resolved again.
		if (scope != null) {
			androidx.compose.ui.Modifier finalModifier = currentModifier;
			// Recompose with the same arguments when the scope is invalidated
			scope.updateScope((composer2, changed5) -> renderAdditionalInfoChanged(text, showWarning, finalModifier, changed, default0, (androidx.compose.runtime.Composer) composer2, (Integer) changed5));
		}
	}
	
	/**
	 * Restart entry: sets the force bit 0 in changed before updateChangedFlags adjusts the flags.
	 */
	public static final Unit renderAdditionalInfoChanged(Text text, boolean showWarning, androidx.compose.ui.Modifier modifier, int changed, int default0, androidx.compose.runtime.Composer composer, int force) {
		renderAdditionalInfo(text, showWarning, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), default0);
		return Unit.INSTANCE;
	}

	/**
	 * dbm is the Epoxy collector and must not be null. The key array holds the text and the boxed
	 * showWarning, so changing either marks the model stale.
	 */
	public static final void addAdditionalInfo(ModelCollector dbm, String id, Text text, boolean showWarning) {
		Intrinsics.checkNotNullParameter(dbm, "<this>");
		Intrinsics.checkNotNullParameter(id, "id");
		Intrinsics.checkNotNullParameter(text, "text");
		app.compose.bridge.UtilComposeKtBridge.composableInterop$default(dbm, id, new Object[]{text, Boolean.valueOf(showWarning)}, null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1552981817, true, new Function2() {
			public final void renderContent(androidx.compose.runtime.Composer composer, int changed) {
				// Skips only when bit 1 is set, the force bit is clear and the composer allows
				// skipping.
				if ((changed & 3) == 2 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
						androidx.compose.runtime.ComposerKt.traceEventStart(-1552981817, changed, -1, "at.mobility.ui.compose.additionalInfo.<anonymous> (AdditionalInfo.kt:32)");
					}
					// 6 flags AppTheme's first argument, the body lambda, as static.
					AppThemeKt.AppTheme(androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, 1252224158, true, new AdditionalInfoBody(text, showWarning)), composer, 6);
					if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
						androidx.compose.runtime.ComposerKt.traceEventEnd();
					}
				}
			}

			@Override
			public Object invoke(Object composer, Object changed) {
				renderContent((androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
				return Unit.INSTANCE;
			}
		}), 4, null);
	}
}
