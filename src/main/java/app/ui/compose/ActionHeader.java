/*
 * Draws a Compose header row and registers it as an Epoxy model. The row is 60dp high and full
 * width, with an optional tappable icon, a title that takes the remaining width, and a
 * caller-supplied trailing slot that receives a click modifier. renderActionHeader first folds
 * each argument's change state into dirty. It skips the body when nothing changed and the composer
 * allows it; otherwise it builds the row node by hand. addSummaryActionHeader reaches it through
 * AppTheme, ActionHeaderBody and ActionHeaderRow, and the restart scope registered at the end
 * re-enters it through renderActionHeaderChanged.
 */
package app.ui.compose;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import androidx.compose.foundation.layout.SizeKt;

import com.airbnb.epoxy.ModelCollector;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.Arrangement;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.text.TextStyle;

import ui.style.Colors;
import ui.style.TextStylesKt;

import app.ticketing.Text;
import app.ticketing.UIImage;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.unit.TextUnitKt;

public abstract class ActionHeader {
	
	/**
	 * changed holds one 3-bit slot per argument starting at bit 1, with bit 0 as the force bit.
	 * default0 has one bit per argument, bit 0 for icon up to bit 5 for trailingAction, set when
	 * the default is wanted. pageTitle and trailingAction must not be null; icon and both
	 * callbacks may be null.
	 */
	public static final void renderActionHeader(UIImage icon, Text pageTitle, androidx.compose.ui.Modifier modifier, Function0 leadingClick, Function0 trailingClick, Function3 trailingAction, androidx.compose.runtime.Composer composer, int changed, int default0) {
		// dirty starts as the caller's flags; for each argument it gains both low bits of the slot
		// when the default is used, or, if the caller left the slot clear, the high bit when the
		// composer sees a change and the low bit when it does not.
		int dirty = changed;
		Intrinsics.checkNotNullParameter(pageTitle, "pageTitle");
		Intrinsics.checkNotNullParameter(trailingAction, "trailingAction");
		androidx.compose.runtime.Composer startedComposer = composer.startRestartGroup(2128071569);
		// Example for icon: default bit set gives 6; otherwise, with bits 1 and 2 clear in
		// changed, a changed icon gives 4 and an unchanged one 2; bits the caller already set stay
		// as given.
		if ((default0 & 1) != 0) {
			dirty = changed | 6;
		} else if ((changed & 6) == 0) {
			dirty = (startedComposer.changed(icon) ? 4 : 2) | changed;
		}
		if ((default0 & 2) != 0) {
			dirty |= 48;
		} else if ((changed & 48) == 0) {
			dirty |= startedComposer.changed(pageTitle) ? 32 : 16;
		}
		int modifierDefault = default0 & 4;
		androidx.compose.ui.Modifier currentModifier;
		// The modifier and callbacks keep their passed values here and are replaced by defaults
		// only further down, on the path that draws.
		if (modifierDefault != 0) {
			dirty |= 384;
			currentModifier = modifier;
		} else if ((changed & 384) == 0) {
			currentModifier = modifier;
			dirty |= startedComposer.changed(modifier) ? 256 : 128;
		} else {
			currentModifier = modifier;
		}
		int leadingDefault = default0 & 8;
		Function0 currentLeadingClick;
		if (leadingDefault != 0) {
			dirty |= 3072;
			currentLeadingClick = leadingClick;
		} else if ((changed & 3072) == 0) {
			currentLeadingClick = leadingClick;
			// Lambdas are checked with changedInstance, so they are compared as instances rather
			// than through equals.
			dirty |= startedComposer.changedInstance(leadingClick) ? 2048 : 1024;
		} else {
			currentLeadingClick = leadingClick;
		}
		int trailingDefault = default0 & 16;
		Function0 currentTrailingClick;
		if (trailingDefault != 0) {
			dirty |= 24576;
			currentTrailingClick = trailingClick;
		} else if ((changed & 24576) == 0) {
			currentTrailingClick = trailingClick;
			dirty |= startedComposer.changedInstance(trailingClick) ? 16384 : 8192;
		} else {
			currentTrailingClick = trailingClick;
		}
		if ((default0 & 32) != 0) {
			dirty |= 196608;
		} else if ((changed & 196608) == 0) {
			dirty |= startedComposer.changedInstance(trailingAction) ? 131072 : 65536;
		}
		// 74899 picks the low bit of every argument's slot plus the force bit, and 74898 is the
		// same without bit 0. The body is skipped only when every argument is unchanged or static,
		// no redraw is forced and the composer allows skipping. Example: a changed pageTitle sets
		// 32 but not 16, so the test fails.
		if ((dirty & 74899) == 74898 && startedComposer.getSkipping()) {
			startedComposer.skipToGroupEnd();
		} else {
			// Defaults are resolved here: no modifier means Modifier.Companion and no callback
			// means null, which the click wrappers below treat as a no-op.
			if (modifierDefault != 0) {
				currentModifier = androidx.compose.ui.Modifier.Companion;
			}
			if (leadingDefault != 0) {
				currentLeadingClick = null;
			}
			if (trailingDefault != 0) {
				currentTrailingClick = null;
			}
			if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
				androidx.compose.runtime.ComposerKt.traceEventStart(2128071569, dirty, -1, "at.mobility.ui.compose.ActionHeader (ActionHeader.kt:81)");
			}
			// Height 60dp and full width are added on top of the caller's modifier; children are
			// spaced 4dp apart and centred vertically.
			androidx.compose.ui.Modifier rowModifier = app.compose.bridge.SizeKtBridge.fillMaxWidth$default(app.compose.bridge.SizeKtBridge.height(currentModifier, DpKt.getDp(60)), 0.0f, 1, null);
			Arrangement.HorizontalOrVertical arrangement = app.compose.bridge.ArrangementBridge.spacedBy(Arrangement.INSTANCE, DpKt.getDp(4));
			androidx.compose.ui.Alignment.Vertical alignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
			// The row node is built directly: every group and node opened here is closed after the
			// children in reverse order, and a start or end call added or dropped on only one side
			// corrupts the composition's slot layout.
			startedComposer.startReplaceableGroup(693286680);
			androidx.compose.ui.layout.MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement, alignment, startedComposer, 54);
			startedComposer.startReplaceableGroup(-1323940314);
			int keyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
			CompositionLocalMap localMap = startedComposer.getCurrentCompositionLocalMap();
			androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
			Function0 factory = node.getConstructor();
			Function3 content = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(rowModifier);
			if (!(startedComposer.getApplier() instanceof Applier)) {
				ComposablesKt.invalidApplier();
			}
			startedComposer.startReusableNode();
			// A first composition creates the layout node; later ones reuse the node already at
			// this position.
			if (startedComposer.getInserting()) {
				startedComposer.createNode(factory);
			} else {
				startedComposer.useNode();
			}
			androidx.compose.runtime.Composer updater = app.compose.bridge.UpdaterBridge.constructorImpl(startedComposer);
			app.compose.bridge.UpdaterBridge.set(updater, measurePolicy, node.getSetMeasurePolicy());
			app.compose.bridge.UpdaterBridge.set(updater, localMap, node.getSetResolvedCompositionLocals());
			Function2 setKeyHash = node.getSetCompositeKeyHash();
			// The composite key hash is pushed into the node only when the node is new or the
			// remembered hash differs.
			if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
				updater.updateRememberedValue(keyHash);
				updater.apply(keyHash, setKeyHash);
			}
			content.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl(startedComposer), startedComposer, 0);
			startedComposer.startReplaceableGroup(2058660585);
			RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
			// The icon gets its own group so showing or hiding it does not shift the remembered
			// slots of the title and trailing action.
			startedComposer.startReplaceableGroup(-740664444);
			if (icon != null) {
				androidx.compose.ui.Modifier iconModifier = app.compose.bridge.SizeKtBridge.height(androidx.compose.ui.Modifier.Companion, DpKt.getDp(25));
				startedComposer.startReplaceableGroup(-740657773);
				// 7168 isolates leadingClick's slot, and only the pattern 2048, reported
				// different, rebuilds the wrapper. Static, unchanged or defaulted callbacks keep
				// the remembered lambda, which calls the callback captured when it was built.
				int leadingChanged = (dirty & 7168) == 2048 ? 1 : 0;
				Object remembered = startedComposer.rememberedValue();
				if (leadingChanged != 0 || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
					Function0 clickAction = currentLeadingClick;
					remembered = (Function0) () -> invokeLeading(clickAction);
					startedComposer.updateRememberedValue(remembered);
				}
				Function0 onLeadingClick = (Function0) remembered;
				startedComposer.endReplaceableGroup();
				// dirty & 14 hands the icon's own change bits to Image in its first slot.
				ImageComposables.Image(icon, app.compose.bridge.UtilComposeKtBridge.debounceClickable$default(iconModifier, 0L, false, null, null, null, null, onLeadingClick, 47, null), null, null, null, 0.0f, null, false, startedComposer, dirty & 14, 252);
			}
			startedComposer.endReplaceableGroup();
			Colors colors = Colors.instance;
			long surfaceTint = colors.getSurfaceTint();
			long fontSize = TextUnitKt.getSp(21);
			TextStyle textStyle = TextStylesKt.overlineTextStyle(TextStyle.Companion);
			androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
			// Weight 1 with fill true gives the title all the width left by the icon and trailing
			// slot, pushing the trailing slot to the row end. dirty >> 3 & 14 moves pageTitle's
			// bits from slot 1 to slot 0, and 27648 = 3072 + 24576 marks the tint and font size
			// slots static.
			TextKt.redactableTextBody(pageTitle, rowScope.weight(companion, 1.0f, true), false, surfaceTint, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, textStyle, false, startedComposer, dirty >> 3 & 14 | 27648, 0, 393188);
			startedComposer.startReplaceableGroup(-740645900);
			// Same rebuild rule as the leading click: 57344 isolates trailingClick's slot and only
			// 16384 counts as changed.
			int trailingChanged = (dirty & 57344) == 16384 ? 1 : 0;
			Object rememberedTrailing = startedComposer.rememberedValue();
			if (trailingChanged != 0 || rememberedTrailing == androidx.compose.runtime.Composer.Companion.getEmpty()) {
				Function0 clickAction2 = currentTrailingClick;
				rememberedTrailing = (Function0) () -> invokeTrailing(clickAction2);
				startedComposer.updateRememberedValue(rememberedTrailing);
			}
			Function0 onTrailingClick = (Function0) rememberedTrailing;
			startedComposer.endReplaceableGroup();
			// The trailing slot always receives a debounced clickable modifier; without
			// trailingClick a tap runs the null-safe wrapper and does nothing. (dirty >> 12) & 112
			// moves trailingAction's bits from slot 5 to slot 1, which ActionHeaderRow's skip test
			// reads; for example 196608 becomes 48.
			trailingAction.invoke(app.compose.bridge.UtilComposeKtBridge.debounceClickable$default(companion, 0L, false, null, null, null, null, onTrailingClick, 47, null), startedComposer, (dirty >> 12) & 112);
			startedComposer.endReplaceableGroup();
			startedComposer.endNode();
			startedComposer.endReplaceableGroup();
			startedComposer.endReplaceableGroup();
			if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
				androidx.compose.runtime.ComposerKt.traceEventEnd();
			}
		}
		ScopeUpdateScope scope = startedComposer.endRestartGroup();
		// When a scope is returned, it re-runs the call with the caller's original changed and
		// default0, so defaults are resolved again rather than taken from this run.
		if (scope != null) {
			androidx.compose.ui.Modifier finalModifier = currentModifier;
			Function0 finalLeadingClick = currentLeadingClick;
			Function0 finalTrailingClick = currentTrailingClick;
			// Recompose with the same arguments when the scope is invalidated
			scope.updateScope((composer2, changed10) -> renderActionHeaderChanged(icon, pageTitle, finalModifier, finalLeadingClick, finalTrailingClick, trailingAction, changed, default0, (androidx.compose.runtime.Composer) composer2, (Integer) changed10));
		}
	}
	
	/**
	 * Runs the callback only when present and always returns Unit, so it can back a Function0 even
	 * when no callback was passed.
	 */
	public static final Unit invokeLeading(Function0 leadingClick) {
		if (leadingClick != null) {
			leadingClick.invoke();
		}
		return Unit.INSTANCE;
	}

	public static final Unit invokeTrailing(Function0 trailingClick) {
		if (trailingClick != null) {
			trailingClick.invoke();
		}
		return Unit.INSTANCE;
	}

	/**
	 * Restart entry: sets bit 0 of changed, the force bit the skip test checks, before
	 * updateChangedFlags adjusts the flags for the re-run.
	 */
	public static final Unit renderActionHeaderChanged(UIImage icon, Text pageTitle, androidx.compose.ui.Modifier modifier, Function0 leadingClick, Function0 trailingClick, Function3 trailingAction, int changed, int default0, androidx.compose.runtime.Composer composer, int force) {
		renderActionHeader(icon, pageTitle, modifier, leadingClick, trailingClick, trailingAction, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), default0);
		return Unit.INSTANCE;
	}

	/**
	 * Adds the header as an Epoxy model. The key array lets the model tell when it is stale; null
	 * entries become "" because the array cannot hold nulls there. Subtitle is in the keys, so
	 * changing only the subtitle marks the model as changed.
	 */
	public static final void addSummaryActionHeader(ModelCollector defaultButtonModel, String id, UIImage icon, UIImage trailingIcon, Text subtitle, Function0 leadingClick, Function0 trailingClick, Text pageTitle) {
		// defaultButtonModel is the Epoxy collector the model is added to; it, id and pageTitle
		// must not be null.
		Intrinsics.checkNotNullParameter(defaultButtonModel, "<this>");
		Intrinsics.checkNotNullParameter(id, "id");
		Intrinsics.checkNotNullParameter(pageTitle, "pageTitle");
		// trailingIcon and subtitle are not drawn by the header itself; ActionHeaderBody passes
		// them to ActionHeaderRow, which draws them in the trailing slot.
		app.compose.bridge.UtilComposeKtBridge.composableInterop$default(defaultButtonModel, id, new Object[]{icon == null ? "" : icon, leadingClick == null ? "" : leadingClick, trailingClick == null ? "" : trailingClick, trailingIcon != null ? trailingIcon : "", pageTitle, subtitle == null ? "" : subtitle}, null, ComposableLambdaKt.composableLambdaInstance(786032464, true, new Function2() {
			public final void renderContent(androidx.compose.runtime.Composer composer, int changed) {
				// (changed & 3) == 2 means bit 1 set and the force bit clear; only then, and if
				// the composer allows it, is the themed body skipped.
				if ((changed & 3) == 2 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
						androidx.compose.runtime.ComposerKt.traceEventStart(786032464, changed, -1, "at.mobility.ui.compose.summaryActionHeader.<anonymous> (ActionHeader.kt:43)");
					}
					// 6 flags AppTheme's first argument, the body lambda, as static.
					AppThemeKt.AppTheme(ComposableLambdaKt.composableLambda(composer, -1451402777, true, new ActionHeaderBody(icon, pageTitle, leadingClick, trailingClick, trailingIcon, subtitle)), composer, 6);
					if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
						androidx.compose.runtime.ComposerKt.traceEventEnd();
					}
				}
			}

			@Override
			public Object invoke(Object composer, Object changed) {
				// Two-argument function entry; the flags arrive boxed and are read through Number.
				renderContent((androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
				return Unit.INSTANCE;
			}
		}), 4, null);
	}

	/** {@link #renderActionHeader} under the name the ticketing loading placeholder calls. */
	public static final void render(UIImage icon, Text pageTitle, androidx.compose.ui.Modifier modifier, Function0 leadingClick, Function0 trailingClick, Function3 trailingAction, androidx.compose.runtime.Composer composer, int changed, int default0) {
		// Flags pass through untouched; the restart scope set inside re-enters renderActionHeader,
		// not this method.
		renderActionHeader(icon, pageTitle, modifier, leadingClick, trailingClick, trailingAction, composer, changed, default0);
	}
}
