package app.ui.compose;

import D0.c_2;

import Rg.H_2;

import androidx.compose.foundation.layout.f_2;

import com.airbnb.epoxy.K_2;

import d0.S_2;
import d0.T_2;
import d0.U_2;
import d0.b_2;

import fh.a_2;
import fh.p_2;
import fh.q_2;

import gh.t_2;

import l1.J_2;

import ui.style.Colors;
import ui.style.TextStylesKt;

import ticketing.Text;
import app.ticketing.UIImage;

import v0.E0_2;
import v0.O0_2;
import v0.e_2;
import v0.i_2;
import v0.v_2;

import x1.h_2;
import x1.w_2;

public abstract class ActionHeader {
	
	/**
	 * Draws a 60dp-high, full-width row: optional clickable icon, the title filling the remaining
	 * width, then the caller's trailing slot. Bit k of default0 marks parameter k as omitted; each
	 * parameter owns a group of three bits in changed/dirty.
	 */
	public static final void renderActionHeader(UIImage icon, Text pageTitle, I0.g_2 modifier, a_2 leadingClick, a_2 trailingClick, q_2 trailingAction, v0.k_2 composer, int changed, int default0) {
		int dirty = changed;
		t_2.f(pageTitle, "pageTitle");
		t_2.f(trailingAction, "trailingAction");
		v0.k_2 startedComposer = composer.r(2128071569);
		// Per parameter, bits of 2 mean "changed" and 1 mean "same" when the caller did not
		// already settle it, e.g. icon uses mask 6 and reports 4 or 2.
		if ((default0 & 1) != 0) {
			dirty = changed | 6;
		} else if ((changed & 6) == 0) {
			dirty = (startedComposer.R(icon) ? 4 : 2) | changed;
		}
		if ((default0 & 2) != 0) {
			dirty |= 48;
		} else if ((changed & 48) == 0) {
			dirty |= startedComposer.R(pageTitle) ? 32 : 16;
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
		int leadingDefault = default0 & 8;
		a_2 currentLeadingClick;
		if (leadingDefault != 0) {
			dirty |= 3072;
			currentLeadingClick = leadingClick;
		} else if ((changed & 3072) == 0) {
			currentLeadingClick = leadingClick;
			dirty |= startedComposer.l(leadingClick) ? 2048 : 1024;
		} else {
			currentLeadingClick = leadingClick;
		}
		int trailingDefault = default0 & 16;
		a_2 currentTrailingClick;
		if (trailingDefault != 0) {
			dirty |= 24576;
			currentTrailingClick = trailingClick;
		} else if ((changed & 24576) == 0) {
			currentTrailingClick = trailingClick;
			dirty |= startedComposer.l(trailingClick) ? 16384 : 8192;
		} else {
			currentTrailingClick = trailingClick;
		}
		if ((default0 & 32) != 0) {
			dirty |= 196608;
		} else if ((changed & 196608) == 0) {
			dirty |= startedComposer.l(trailingAction) ? 131072 : 65536;
		}
		// 74899 masks the low "same" and "changed" bits of all six parameter groups plus bit 0.
		// Equal to 74898 means nothing changed and the call was not forced, so rendering can be
		// skipped.
		if ((dirty & 74899) == 74898 && startedComposer.v()) {
			startedComposer.B();
		} else {
			// Omitted parameters get their real defaults only when the body runs, so skipped calls
			// keep the values passed in.
			if (modifierDefault != 0) {
				currentModifier = I0.g_2.a_5;
			}
			if (leadingDefault != 0) {
				currentLeadingClick = null;
			}
			if (trailingDefault != 0) {
				currentTrailingClick = null;
			}
			if (v0.n_2.G()) {
				v0.n_2.S(2128071569, dirty, -1, "at.mobility.ui.compose.ActionHeader (ActionHeader.kt:81)");
			}
			// The modifier height of 60 comes before the fill, so a caller's modifier is applied
			// first and can still be overridden by the fixed height.
			I0.g_2 rowModifier = f_2.h(f_2.i(currentModifier, h_2.l(60)), 0.0f, 1, null);
			b_2.f_2 arrangement = b_2.a.n(h_2.l(4));
			I0.b_2.c_2 alignment = I0.b_2.a.i();
			startedComposer.e(693286680);
			b1.D_2 measurePolicy = S_2.a(arrangement, alignment, startedComposer, 54);
			startedComposer.e(-1323940314);
			int keyHash = i_2.a(startedComposer, 0);
			v_2 localMap = startedComposer.F();
			d1.g_2.a_2 node = d1.g_2.n;
			a_2 factory = node.a();
			q_2 content = b1.v_2.b(rowModifier);
			// A layout node may only be emitted under the expected applier; otherwise the composer
			// reports an invalid state.
			if (!(startedComposer.w() instanceof e_2)) {
				i_2.c();
			}
			startedComposer.u();
			// On first composition the node is created from the factory; on later ones the
			// existing node is reused.
			if (startedComposer.n()) {
				startedComposer.t(factory);
			} else {
				startedComposer.H();
			}
			v0.k_2 updater = v0.u1_2.a(startedComposer);
			v0.u1_2.c(updater, measurePolicy, node.c());
			v0.u1_2.c(updater, localMap, node.e());
			p_2 setKeyHash = node.b();
			// The composite key hash is written only when it is new or differs, so unchanged nodes
			// are not touched.
			if (updater.n() || !t_2.a(updater.f(), keyHash)) {
				updater.I(keyHash);
				updater.h(keyHash, setKeyHash);
			}
			content.g(v0.Q0_2.a(v0.Q0_2.b(startedComposer)), startedComposer, 0);
			startedComposer.e(2058660585);
			U_2 rowScope = U_2.a;
			startedComposer.e(-740664444);
			if (icon != null) {
				I0.g_2 iconModifier = f_2.i(I0.g_2.a_5, h_2.l(25));
				startedComposer.e(-740657773);
				// The remembered lambda is rebuilt only when the leading click is known to have
				// changed (group value 2048). A "same" or undecided parameter reuses the cached
				// lambda.
				int leadingChanged = (dirty & 7168) == 2048 ? 1 : 0;
				Object remembered = startedComposer.f();
				// An empty slot means first composition, so the lambda must be created and stored.
				if (leadingChanged != 0 || remembered == v0.k_2.a.a()) {
					a_2 clickAction = currentLeadingClick;
					remembered = (a_2) () -> invokeLeading(clickAction);
					startedComposer.I(remembered);
				}
				a_2 onLeadingClick = (a_2) remembered;
				startedComposer.N();
				// dirty & 14 hands the icon's change bits straight to the image call.
				ImageComposables.Image(icon, UtilComposeKt.debounceClickableWithDefaults$default(iconModifier, 0L, false, null, null, null, null, onLeadingClick, 47, null), null, null, null, 0.0f, null, false, startedComposer, dirty & 14, 252);
			}
			startedComposer.N();
			Colors colors = Colors.instance;
			long surfaceTint = colors.getSurfaceTint();
			long fontSize = w_2.g(21);
			J_2 textStyle = TextStylesKt.overlineTextStyle(J_2.d);
			I0.g_2.a_2 companion = I0.g_2.a_5;
			// dirty >> 3 & 14 moves the title's change bits into the first parameter slot of the
			// text call.
			TextKt.redactableTextBody(pageTitle, T_2.c(rowScope, companion, 1.0f, false, 2, null), false, surfaceTint, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, textStyle, false, startedComposer, dirty >> 3 & 14 | 27648, 0, 393188);
			startedComposer.e(-740645900);
			// Same rule as for the leading click, using the trailing group (mask 57344, changed
			// value 16384).
			int trailingChanged = (dirty & 57344) == 16384 ? 1 : 0;
			Object rememberedTrailing = startedComposer.f();
			if (trailingChanged != 0 || rememberedTrailing == v0.k_2.a.a()) {
				a_2 clickAction2 = currentTrailingClick;
				rememberedTrailing = (a_2) () -> invokeTrailing(clickAction2);
				startedComposer.I(rememberedTrailing);
			}
			a_2 onTrailingClick = (a_2) rememberedTrailing;
			startedComposer.N();
			// Shifting by 12 moves the trailingAction group (bits 15 to 17) into the second slot
			// (bits 3 to 5), where the modifier passed to the slot is the first argument.
			trailingAction.g(UtilComposeKt.debounceClickableWithDefaults$default(companion, 0L, false, null, null, null, null, onTrailingClick, 47, null), startedComposer, (dirty >> 12) & 112);
			startedComposer.N();
			startedComposer.O();
			startedComposer.N();
			startedComposer.N();
			if (v0.n_2.G()) {
				v0.n_2.R();
			}
		}
		// A restart scope exists only when this call read state. The stored lambda re-runs it with
		// the resolved values.
		O0_2 scope = startedComposer.y();
		if (scope != null) {
			I0.g_2 finalModifier = currentModifier;
			a_2 finalLeadingClick = currentLeadingClick;
			a_2 finalTrailingClick = currentTrailingClick;
			// Recompose with the same arguments when the scope is invalidated
			scope.a((composer2, changed10) -> renderActionHeaderChanged(icon, pageTitle, finalModifier, finalLeadingClick, finalTrailingClick, trailingAction, changed, default0, (v0.k_2) composer2, (Integer) changed10));
		}
	}
	
	public static final H_2 invokeLeading(a_2 leadingClick) {
		if (leadingClick != null) {
			leadingClick.d();
		}
		return H_2.a;
	}

	public static final H_2 invokeTrailing(a_2 trailingClick) {
		if (trailingClick != null) {
			trailingClick.d();
		}
		return H_2.a;
	}

	public static final H_2 renderActionHeaderChanged(UIImage icon, Text pageTitle, I0.g_2 modifier, a_2 leadingClick, a_2 trailingClick, q_2 trailingAction, int changed, int default0, v0.k_2 composer, int force) {
		// OR-ing 1 forces the restarted call to recompose instead of skipping.
		renderActionHeader(icon, pageTitle, modifier, leadingClick, trailingClick, trailingAction, composer, E0_2.a(changed | 1), default0);
		return H_2.a;
	}

	/**
	 * Adds the header as an Epoxy model. The key array lets the model tell when it is stale; null
	 * entries become "" because the array cannot hold nulls there. Subtitle is not in the keys, so
	 * changing only the subtitle does not mark the model as changed.
	 */
	public static final void addSummaryActionHeader(K_2 defaultButtonModel, String id, UIImage icon, UIImage trailingIcon, Text subtitle, a_2 leadingClick, a_2 trailingClick, Text pageTitle) {
		t_2.f(defaultButtonModel, "<this>");
		t_2.f(id, "id");
		t_2.f(pageTitle, "pageTitle");
		UtilComposeKt.composableInteropWithDefaults$default(defaultButtonModel, id, new Object[]{icon == null ? "" : icon, leadingClick == null ? "" : leadingClick, trailingClick == null ? "" : trailingClick, trailingIcon != null ? trailingIcon : "", pageTitle}, null, c_2.c(786032464, true, new p_2() {
			public final void renderContent(v0.k_2 composer, int changed) {
				// Skips when the composer says nothing upstream changed.
				if ((changed & 3) == 2 && composer.v()) {
					composer.B();
				} else {
					if (v0.n_2.G()) {
						v0.n_2.S(786032464, changed, -1, "at.mobility.ui.compose.summaryActionHeader.<anonymous> (ActionHeader.kt:43)");
					}
					AppThemeKt.AppTheme(c_2.b(composer, -1451402777, true, new ActionHeaderBody(icon, pageTitle, leadingClick, trailingClick, trailingIcon, subtitle)), composer, 6);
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
