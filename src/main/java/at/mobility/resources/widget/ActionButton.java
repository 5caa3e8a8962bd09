/*
 * Compound button built from an inflated layout with a clickable container, title, subtitle, mini
 * title, icon and a Lottie loading animation. The style, COLORED or OUTLINED, sets the text
 * colours and container background and also picks which loading animation to play. setLoading
 * swaps the labels for the animation and back, and it acts only when the animation's running state
 * differs from the request, so repeated calls change nothing. Clicks, enabling and the background
 * go to the container view rather than to this layout.
 */
package at.mobility.resources.widget;

import app.resources.ColorRes;
import app.resources.DrawableResources;
import app.resources.RawResources;

import view.binding.ActionButtonBinding;

import app.ticketing.ButtonStyler;
import app.ticketing.Text;
import app.ticketing.TextViewKt;

import app.ui.columns.IconSpec;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function0;

import kotlin.text.StringsKt;

import androidx.core.widget.ImageViewCompat;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

/**
 * Container, labels, icon and animation are kept as fields pulled from the binding once in the
 * constructor.
 */
public final class ActionButton extends LinearLayout {
    public final ActionButtonBinding binding;
    public final View container;
    public final TextView title;
    public final TextView subtitle;
    public final AppCompatImageView icon;
    public final View defaultView;
    public final TextView miniTitle;
    public final LottieAnimationView loadingAnimation;
    /**
     * Read by setLoading to choose the dark or light animation, so set the style before starting
     * loading for the matching animation.
     */
    public ButtonStyle style;
    /**
     * Holds the background drawable id last applied to the container by setStyle.
     */
    public int backgroundRes;

    /**
     * COLORED gives white text on the filled background; OUTLINED gives primary-coloured text on
     * the outlined background and the dark loading animation.
     */
    public enum ButtonStyle {
        COLORED,
        OUTLINED;

        private static final EnumEntries<ButtonStyle> $ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries<ButtonStyle> getEntries() {
            return $ENTRIES;
        }
    }

    /**
     * Default-argument bridge: mask bit 2 turns attributeSet into null and bit 4 turns the style
     * into 0; the two-argument constructor passes 4.
     */
    public ActionButton(Context context, AttributeSet attributeSet, int i10, int i11, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i11 & 2) != 0 ? null : attributeSet, (i11 & 4) != 0 ? 0 : i10);
    }

    public final ActionButtonBinding getBinding() {
        return this.binding;
    }

    /**
     * With no image resource the icon is cleared and the method returns before any tint is
     * applied; otherwise the image and its tint are set together.
     */
    public final void setIconStyle(IconSpec iconSpec) {
        Intrinsics.checkNotNullParameter(iconSpec, "iconStyle");
        Integer drawableRes = iconSpec.getImage().getImageResOrNull();
        if (drawableRes == null) {
            this.icon.setImageDrawable(null);
            return;
        }
        this.icon.setImageResource(drawableRes.intValue());
        ImageViewCompat.setImageTintList(this.icon, ContextCompat.getColorStateList(getContext(), iconSpec.getImage().getTintColor()));
    }

    /**
     * i10 starts as 8 (GONE) and is reused as the visibility for the subtitle. Each branch does
     * its work only when loadingAnimation.isAnimating() gives the opposite answer, so repeating the same
     * call changes nothing.
     */
    public final void setLoading(boolean z10) {
        int i10 = 8;
        if (z10) {
            if (!this.loadingAnimation.isAnimating()) {
                this.loadingAnimation.setVisibility(View.VISIBLE);
                LottieAnimationView lottieAnimationView = this.loadingAnimation;
                ButtonStyle buttonStyle = this.style;
                ButtonStyle buttonStyle2 = ButtonStyle.OUTLINED;
                // OUTLINED selects the dark animation, COLORED the plain one; the choice is made
                // each time loading starts, so a style change while loading shows only on the next
                // start.
                lottieAnimationView.setAnimation(buttonStyle == buttonStyle2 ? RawResources.fancy_loading_button_dark : RawResources.fancy_loading_button);
                // A count of 999 repeats keeps the animation running for as long as loading
                // usually lasts without an explicit stop.
                this.loadingAnimation.setRepeatCount(999);
                this.loadingAnimation.playAnimation();
                // Labels with text are hidden while loading; empty ones keep their visibility.
                TextView textView = this.title;
                CharSequence text = textView.getText();
                Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                textView.setVisibility(text.length() == 0 ? this.title.getVisibility() : 8);
                TextView textView2 = this.subtitle;
                CharSequence text2 = textView2.getText();
                Intrinsics.checkNotNullExpressionValue(text2, "getText(...)");
                if (text2.length() == 0) {
                    i10 = this.subtitle.getVisibility();
                }
                textView2.setVisibility(i10);
            }
        } else if (this.loadingAnimation.isAnimating()) {
            this.loadingAnimation.cancelAnimation();
            this.loadingAnimation.setVisibility(View.GONE);
            TextView textView3 = this.title;
            CharSequence text3 = textView3.getText();
            Intrinsics.checkNotNullExpressionValue(text3, "getText(...)");
            // i11 starts as 0 (VISIBLE) so the subtitle is shown again when it has text.
            int i11 = 0;
            // A title with text becomes VISIBLE (0); an empty one keeps whatever visibility it
            // had.
            if (text3.length() == 0) {
                i10 = this.title.getVisibility();
            } else {
                i10 = 0;
            }
            textView3.setVisibility(i10);
            TextView textView4 = this.subtitle;
            CharSequence text4 = textView4.getText();
            Intrinsics.checkNotNullExpressionValue(text4, "getText(...)");
            if (text4.length() == 0) {
                i11 = this.subtitle.getVisibility();
            }
            textView4.setVisibility(i11);
        }
    }

    /** The loading state under the name the action models set. */
    public final void setInProgress(boolean inProgress) {
        setLoading(inProgress);
    }

    /** Enables or disables the button's clickable container. */
    public final void setActionEnabled(boolean enabled) {
        this.container.setEnabled(enabled);
    }

    /**
     * Inverts the flag: setNotSelected(true) calls setSelected(false) on this layout.
     */
    public final void setNotSelected(boolean z10) {
        setSelected(!z10);
    }

    public final void setOnActionButtonClickListener(Function0 clickAction) {
        Intrinsics.checkNotNullParameter(clickAction, "onClickListener");
        // Sets the click action on the container, not on this layout, with a 500 ms value passed
        // to the delay helper.
        ButtonStyler.setClickListenerWithDelay(this.container, 500L, clickAction);
    }

    /**
     * Stores the style, recolours both labels and records and applies the background; miniTitle is
     * not recoloured here.
     */
    public final void setStyle(ButtonStyle buttonStyle) {
        int i10;
        Intrinsics.checkNotNullParameter(buttonStyle, "style");
        this.style = buttonStyle;
        switch (buttonStyle) {
            case OUTLINED:
                this.title.setTextColor(ContextCompat.getColor(getContext(), ColorRes.colorPrimary));
                this.subtitle.setTextColor(ContextCompat.getColor(getContext(), ColorRes.colorPrimary));
                i10 = DrawableResources.button_default_secondary_radius_5;
                break;
            case COLORED:
                this.title.setTextColor(ContextCompat.getColor(getContext(), ColorRes.white));
                this.subtitle.setTextColor(ContextCompat.getColor(getContext(), ColorRes.white));
                i10 = DrawableResources.button_default_radius_5;
                break;
            default:
                // Unreachable for the two enum values; any added value must get its own case or
                // end here.
                throw new NoWhenBranchMatchedException();
        }
        this.backgroundRes = i10;
        this.container.setBackgroundResource(i10);
    }

    /**
     * A blank string, such as "" or "  ", is ignored, so the previous subtitle text and visibility
     * stay; it never hides the subtitle.
     */
    public final void setSubtitle(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        if (!StringsKt.isBlank(text)) {
            this.subtitle.setVisibility(View.VISIBLE);
            this.subtitle.setText(text);
        }
    }

    /**
     * Null or empty Text is ignored in the same way; otherwise the subtitle is shown with links
     * made active.
     */
    public final void setSubtitle(Text text) {
        if (text != null && !text.isEmpty()) {
            this.subtitle.setVisibility(View.VISIBLE);
            TextViewKt.setTextWithLinks(this.subtitle, text);
        }
    }

    public ActionButton(Context context, AttributeSet attributeSet, int i10) {
        super(context, attributeSet, i10);
        Intrinsics.checkNotNullParameter(context, "context");
        ActionButtonBinding inflate = ActionButtonBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        ConstraintLayout constraintLayout = inflate.actionButtonContainer;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "actionButtonContainer");
        this.container = constraintLayout;
        A11yTextView a11yTextView = inflate.actionButtonTitle;
        Intrinsics.checkNotNullExpressionValue(a11yTextView, "actionButtonTitle");
        this.title = a11yTextView;
        A11yTextView a11yTextView2 = inflate.actionButtonSubtitle;
        Intrinsics.checkNotNullExpressionValue(a11yTextView2, "actionButtonSubtitle");
        this.subtitle = a11yTextView2;
        AppCompatImageView appCompatImageView = inflate.icon;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivIcon");
        this.icon = appCompatImageView;
        FrameLayout frameLayout = inflate.actionButtonDefault;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "actionButtonDefault");
        this.defaultView = frameLayout;
        A11yTextView a11yTextView3 = inflate.actionButtonMini;
        Intrinsics.checkNotNullExpressionValue(a11yTextView3, "actionButtonMini");
        this.miniTitle = a11yTextView3;
        LottieAnimationView lottieAnimationView = inflate.loadingAnimation;
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "loadingAnimation");
        this.loadingAnimation = lottieAnimationView;
        // COLORED is the initial style; calling setStyle also applies the white text and sets
        // backgroundRes to the same filled drawable assigned just above.
        ButtonStyle buttonStyle = ButtonStyle.COLORED;
        this.style = buttonStyle;
        this.backgroundRes = DrawableResources.button_default_radius_5;
        setStyle(buttonStyle);
    }

    /**
     * The same text goes to both the title and the mini title so that they always match.
     */
    public final void setTitle(Text text) {
        TextViewKt.setTextWithLinks(this.title, text);
        TextViewKt.setTextWithLinks(this.miniTitle, text);
    }

    /**
     * Layout constructor; the bridge mask 4 sets the style attribute to 0.
     */
    public ActionButton(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, (DefaultConstructorMarker) null);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
