/*
 * Captures seventeen values at construction and, on each invoke, forwards all of them together
 * with the composer to TertiaryActionKt.tertiaryActionBodyRestart. Only the composer and the int
 * passed in change between calls; that method's return value is handed back as is.
 */
package app.ui.compose;

import action.ActionType;

import kotlin.jvm.functions.Function2;

import ui.style.ComposeTextViewStyle;

import app.ticketing.Text;
import app.ticketing.UIImage;

public final class SummaryActionHeaderContent implements Function2 {

	public final Text colorContainer;
	public final androidx.compose.ui.Modifier colorContent;
	public final Text colorTitle;
	public final UIImage changed;
	public final Text colorIcon;
	public final Text title;
	public final Text subtitle;
	public final ActionType icon;
	public final ComposeTextViewStyle detail;
	public final ComposeTextViewStyle hint;
	public final ComposeTextViewStyle extra;
	public final ComposeTextViewStyle onAction;
	public final ComposeTextViewStyle onClick;
	/**
	 * Stored as passed and forwarded without being called here.
	 */
	public final kotlin.jvm.functions.Function0 callback;
	public final int firstFlags;
	public final int secondFlags;
	public final int changedFlags;

	/**
	 * The last parameter, l, is stored in changedFlags; all values are kept as passed.
	 */
	public SummaryActionHeaderContent(Text colorContainer, androidx.compose.ui.Modifier colorContent, Text colorTitle, UIImage changed, Text colorIcon, Text title, Text subtitle, ActionType icon, ComposeTextViewStyle detail, ComposeTextViewStyle hint, ComposeTextViewStyle extra, ComposeTextViewStyle onAction, ComposeTextViewStyle onClick, kotlin.jvm.functions.Function0 callback, int firstFlags, int secondFlags, int l) {
		this.colorContainer = colorContainer;
		this.colorContent = colorContent;
		this.colorTitle = colorTitle;
		this.changed = changed;
		this.colorIcon = colorIcon;
		this.title = title;
		this.subtitle = subtitle;
		this.icon = icon;
		this.detail = detail;
		this.hint = hint;
		this.extra = extra;
		this.onAction = onAction;
		this.onClick = onClick;
		this.callback = callback;
		this.firstFlags = firstFlags;
		this.secondFlags = secondFlags;
		this.changedFlags = l;
	}
	
	/**
	 * The first argument must be a Composer and the second an Integer, which is cast directly
	 * rather than read through Number.
	 */
	@Override
	public final Object invoke(Object p1, Object p2) {
		return TertiaryActionKt.tertiaryActionBodyRestart(this.colorContainer, this.colorContent, this.colorTitle, this.changed, this.colorIcon, this.title, this.subtitle, this.icon, this.detail, this.hint, this.extra, this.onAction, this.onClick, this.callback, this.firstFlags, this.secondFlags, this.changedFlags, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
	}
}
