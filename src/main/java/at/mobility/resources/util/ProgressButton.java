/*
 * Wraps an inflated layout holding a MaterialButton and a separate in-progress view with a
 * spinner, showing exactly one of the two at a time. showInProgress and showActionButton swap
 * their visibility and set the active flag along with the enabled state of both children.
 * setProgressState picks one of the two swaps from a boolean. Two style methods recolour the
 * button, the in-progress background and the spinner together so that both states share one look.
 * Clicks and enabling are forwarded to the inner button rather than to the frame itself.
 */
package at.mobility.resources.util;

import app.resources.ColorRes;
import app.resources.DrawableResources;

import view.binding.ProgressButtonBinding;

import app.ticketing.DimensionUtils;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Frame whose visible content is always the inflated binding; all state changes go through the
 * child views reached by the private getters.
 */
public final class ProgressButton extends FrameLayout {
    /**
     * Mirrors the last value passed to setActive; setEnabled and setInactiveClickable do not
     * update it.
     */
    public boolean active;
    /**
     * Inflated in the three-argument constructor and attached to this frame, so the child views
     * exist as soon as construction ends.
     */
    public final ProgressButtonBinding binding;

    /**
     * Default-argument bridge: bit 2 of the mask replaces attributeSet with null and bit 4
     * replaces the style with 0. From the two-argument constructor the mask is 4, so attributeSet
     * is kept and i10 becomes 0.
     */
    public ProgressButton(Context context, AttributeSet attributeSet, int i10, int i11, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i11 & 2) != 0 ? null : attributeSet, (i11 & 4) != 0 ? 0 : i10);
    }

    private final MaterialButton getActionButton() {
        MaterialButton materialButton = this.binding.progressActionButton;
        Intrinsics.checkNotNullExpressionValue(materialButton, "progressActionButton");
        return materialButton;
    }

    private final LinearLayout getInProgressView() {
        LinearLayout linearLayout = this.binding.inProgressView;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "inProgressView");
        return linearLayout;
    }

    private final ProgressBar getProgressBar() {
        ProgressBar progressBar = this.binding.progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
        return progressBar;
    }

    public final void setActionButtonText(String str) {
        getActionButton().setText(str);
    }

    /**
     * Updates the flag and the enabled state of both children in one step so that they stay in
     * agreement.
     */
    public final void setActive(boolean z10) {
        this.active = z10;
        getActionButton().setEnabled(z10);
        getInProgressView().setEnabled(z10);
    }

    /**
     * Marks the button as selected but always enables it, whatever the argument, so it stays
     * clickable; the active field keeps its old value.
     */
    public final void setInactiveClickable(boolean z10) {
        getActionButton().setSelected(z10);
        getActionButton().setEnabled(true);
    }

    /**
     * true shows the spinner and disables the children; false restores the button and enables it.
     */
    public final void setProgressState(boolean z10) {
        if (z10) {
            showInProgress();
        } else {
            showActionButton();
        }
    }

    /**
     * Making the button visible also re-enables it through setActive(true), so leaving the
     * progress state never leaves a disabled button behind.
     */
    public final void showActionButton() {
        getActionButton().setVisibility(View.VISIBLE);
        getInProgressView().setVisibility(View.GONE);
        setActive(true);
    }

    /**
     * Hides the button with GONE, so it takes no space, and disables both children while the
     * spinner shows.
     */
    public final void showInProgress() {
        getActionButton().setVisibility(View.GONE);
        getInProgressView().setVisibility(View.VISIBLE);
        setActive(false);
    }

    /**
     * Filled look: the tint comes from a colour selector, the stroke is removed, and text and
     * spinner are white.
     */
    public final void styleAsPrimary() {
        getActionButton().setBackgroundTintList(ContextCompat.getColorStateList(getContext(), ColorRes.primary_button_selector));
        getActionButton().setStrokeWidth(0);
        getActionButton().setTextColor(ContextCompat.getColor(getContext(), ColorRes.white));
        getInProgressView().setBackgroundResource(DrawableResources.button_default_radius_5);
        // MULTIPLY keeps the spinner drawable's shape and alpha and multiplies its colour by
        // white, applied to the shared indeterminate drawable.
        getProgressBar().getIndeterminateDrawable().setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(getContext(), ColorRes.white), PorterDuff.Mode.MULTIPLY));
    }

    /**
     * Outlined look: white fill, a 1 dp primary-coloured stroke, and primary-coloured text and
     * spinner.
     */
    public final void styleAsSecondary() {
        getActionButton().setBackgroundTintList(ContextCompat.getColorStateList(getContext(), ColorRes.white));
        // The stroke width takes pixels, so 1 dp is converted first; on a density of 3 this gives
        // 3 px.
        getActionButton().setStrokeWidth(DimensionUtils.dpToPx(1));
        getActionButton().setStrokeColor(ContextCompat.getColorStateList(getContext(), ColorRes.colorPrimary));
        getActionButton().setTextColor(ContextCompat.getColor(getContext(), ColorRes.colorPrimary));
        getInProgressView().setBackgroundResource(DrawableResources.button_default_secondary_radius_5);
        getProgressBar().getIndeterminateDrawable().setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(getContext(), ColorRes.colorPrimary), PorterDuff.Mode.MULTIPLY));
    }

    /**
     * Overrides the frame's enabled state to act only on the button; super is not called and the
     * in-progress view and the active flag are left unchanged.
     */
    @Override
    public void setEnabled(boolean z10) {
        getActionButton().setEnabled(z10);
    }

    /**
     * The listener goes on the inner button, so it fires only while the button is visible and
     * enabled, not while the spinner shows.
     */
    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        getActionButton().setOnClickListener(onClickListener);
    }

    /**
     * Layout-inflation constructor; it goes through the bridge with mask 4 so that the style
     * attribute is 0.
     */
    public ProgressButton(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public ProgressButton(Context context, AttributeSet attributeSet, int i10) {
        super(context, attributeSet, i10);
        Intrinsics.checkNotNullParameter(context, "context");
        // attachToRoot true adds the inflated views as children of this frame at once.
        ProgressButtonBinding inflate = ProgressButtonBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
    }
}
