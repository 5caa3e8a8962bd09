/*
 * A deprecated banner view with an icon, title and subtitle that fades its container in and back
 * out. showWithDelay fades in from transparent and, when that fade ends, calls hideWithDelay.
 * hideWithDelay waits the given delay, fades to transparent and then marks the container GONE.
 * Delays are kotlin Duration values carried as a long and converted to whole milliseconds for the
 * animator.
 */
package at.mobility.ui.widget;

import view.binding.AlertFavoriteInfoBinding;

import app.ticketing.Text;
import app.ticketing.TextViewKt;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import at.mobility.resources.widget.A11yTextView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;
import app.compose.bridge.DurationBridge;

@Deprecated
public final class ActionUpdateView extends ConstraintLayout {
	public final AlertFavoriteInfoBinding binding;

	public ActionUpdateView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * Bits of mask pick defaults: bit 2 replaces attrs with null and bit 4 sets defStyleAttr to 0.
	 */
	public ActionUpdateView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
		this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
	}

	public ActionUpdateView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// Inflating with attachToRoot true makes the layout's views children of this view from
		// construction on.
		AlertFavoriteInfoBinding inflate = AlertFavoriteInfoBinding.inflate(LayoutInflater.from(context), this, true);
		Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
		binding = inflate;
	}

	public final void showWithDelay(long delay) {
		View view = binding.container;
		// Visibility 0 is View.VISIBLE. A banner already on screen is faded out after the delay
		// instead of being shown again.
		if (view.getVisibility() == 0) {
			hideWithDelay(delay);
		} else {
			view.setAlpha(0.0f);
			view.setVisibility(View.VISIBLE);
			view.animate().alpha(1.0f).withEndAction(new Runnable() {
				@Override
				public final void run() {
					ActionUpdateView.hideAfterFade(ActionUpdateView.this, delay);
				}
			}).start();
		}
	}

	public static void showWithDelayDefault(ActionUpdateView actionUpdateView, long delay, int mask, Object obj) {
		// Bit 1 of mask selects the default delay of one second.
		if ((mask & 1) != 0) {
			Duration.Companion companion = Duration.Companion;
			delay = DurationKt.toDuration(1, DurationUnit.SECONDS);
		}
		actionUpdateView.showWithDelay(delay);
	}

	public static final void hideAfterFade(ActionUpdateView actionUpdateView, long delay) {
		actionUpdateView.hideWithDelay(delay);
	}


	public final void hideWithDelay(long delay) {
		// The start delay postpones the fade-out. The end action sets GONE, so the container keeps
		// its layout space until the fade has finished.
		binding.container.animate().setStartDelay(DurationBridge.getInWholeMilliseconds(delay)).alpha(0.0f).withEndAction(new Runnable() {
			@Override
			public final void run() {
				ActionUpdateView.setHidden(ActionUpdateView.this);
			}
		}).start();
	}

	public static final void setHidden(ActionUpdateView actionUpdateView) {
		actionUpdateView.binding.container.setVisibility(View.GONE);
	}

	public final void setImage(int resId) {
		binding.icon.setImageResource(resId);
	}

	public final void setSubtitle(Text text) {
		A11yTextView subtitle = binding.subtitle;
		Intrinsics.checkNotNullExpressionValue(subtitle, "subtitle");
		TextViewKt.setTextWithLinks(subtitle, text);
	}

	public final void setTitle(Text text) {
		A11yTextView title = binding.title;
		Intrinsics.checkNotNullExpressionValue(title, "title");
		TextViewKt.setTextWithLinks(title, text);
	}
}
