/*
 * Button with a loading and a success Lottie animation stacked on top, driven by a dialog action
 * state. The constructor inflates a filled or outlined layout, picked by a styled attribute, and
 * hides the animation container outside the layout editor. setAction copies an Action's title,
 * icon, enabled, visibility and click action onto the inner MaterialButton, then applies its
 * state. IN_PROGRESS shows and plays the progress animation, SUCCESS swaps to the success
 * animation, and DEFAULT or ERROR reset everything. When the success animation ends or is
 * cancelled, saveAnimationFinished is called if it is set.
 */
package at.mobility.resources.widget;

import app.resources.StyleableResources;
import app.resources.DimenRes;

import view.binding.FancyLoadingButtonBinding;
import view.binding.FancyLoadingAnimationBinding;
import view.binding.FancySecondaryLoadingButtonBinding;
import view.binding.LoadingAnimationBinding;

import app.ticketing.Text;
import app.ticketing.Action;
import app.ticketing.DialogState;

import app.ui.columns.IconSpec;

import kotlin.jvm.functions.Function0;

import androidx.core.content.ContextCompat;

import android.animation.Animator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

/**
 * All button behaviour is delegated to the inner MaterialButton; root, progressAnimation and
 * successAnimation come from the inflated animation container.
 */
public final class FancyLoadingButton extends FrameLayout {
    public final MaterialButton button;
    public final LottieAnimationView progressAnimation;
    /**
     * Callback for the end of the success animation; null means nothing is called, and setAction
     * clears it.
     */
    public Function0 saveAnimationFinished;
    public final LottieAnimationView successAnimation;
    /**
     * Root of the animation container, whose visibility shows or hides both animations together.
     */
    public final View root;

    /**
     * Default-argument bridge: mask bits 2, 4 and 8 replace attributeSet, defStyleAttr and
     * defStyleRes with null, 0 and 0. The two-argument constructor passes 12, so only the two
     * style values become 0.
     */
    public FancyLoadingButton(Context context, AttributeSet attributeSet, int i10, int i11, int i12, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i12 & 2) != 0 ? null : attributeSet, (i12 & 4) != 0 ? 0 : i10, (i12 & 8) != 0 ? 0 : i11);
    }

    // Reports the end of the success animation, also when it is cancelled.
    private final Animator.AnimatorListener getAnimationListener() {
        return new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animation");
                Function0 saveAnimationFinished = FancyLoadingButton.this.getSaveAnimationFinished();
                if (saveAnimationFinished != null) {
                    saveAnimationFinished.invoke();
                }
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animation");
                Function0 saveAnimationFinished = FancyLoadingButton.this.getSaveAnimationFinished();
                if (saveAnimationFinished != null) {
                    saveAnimationFinished.invoke();
                }
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animation");
            }

            @Override
            public void onAnimationStart(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animation");
            }
        };
    }

    /**
     * Runs the action's own click callback; the clicked view is not used.
     */
    public static final void onActionClicked(Action dialogButton, View view) {
        dialogButton.getClickAction().invoke();
    }

    /**
     * Without an image resource the icon is removed and no padding, tint or gravity is set. With
     * one, getSize() supplies the icon gravity, and a size of 3 sets the padding to minus the
     * icon's intrinsic width, for example -24 px for an icon 24 px wide; any other size uses the
     * space_border_8 dimension.
     */
    private final void setIconStyle(IconSpec iconSpec) {
        Integer drawableRes = iconSpec.getImage().getImageResOrNull();
        if (drawableRes == null) {
            this.button.setIcon(null);
            return;
        }
        this.button.setIconResource(drawableRes.intValue());
        this.button.setIconPadding(iconSpec.getSize() == 3 ? -this.button.getIcon().getIntrinsicWidth() : getContext().getResources().getDimensionPixelOffset(DimenRes.space_border_8));
        this.button.setIconTint(ContextCompat.getColorStateList(getContext(), iconSpec.getImage().getTintColor()));
        this.button.setIconGravity(iconSpec.getSize());
    }

    /**
     * Passes the inner button, not the clicked view, to the caller's listener; a null listener
     * makes the click do nothing.
     */
    public static final void onButtonClicked(View.OnClickListener onClickListener, FancyLoadingButton fancyLoadingButton, View view) {
        if (onClickListener != null) {
            onClickListener.onClick(fancyLoadingButton.button);
        }
    }

    public final Function0 getSaveAnimationFinished() {
        return this.saveAnimationFinished;
    }

    public final String getText() {
        return this.button.getText().toString();
    }

    /**
     * Reports the inner button's state, matching setEnabled, which also acts only on the inner
     * button.
     */
    @Override
    public boolean isEnabled() {
        return this.button.isEnabled();
    }

    /**
     * Stops both animations before detaching; a running success animation that is cancelled this
     * way reports through the listener.
     */
    @Override
    public void onDetachedFromWindow() {
        stopAnimations();
        super.onDetachedFromWindow();
    }

    /**
     * Cancels both animations, hides the container with GONE and makes each animation INVISIBLE,
     * so the next state starts from a hidden, idle view.
     */
    public final void resetAndHide() {
        stopAnimations();
        this.root.setVisibility(View.GONE);
        this.progressAnimation.setVisibility(View.INVISIBLE);
        this.successAnimation.setVisibility(View.INVISIBLE);
    }

    @Override
    public void setEnabled(boolean z10) {
        this.button.setEnabled(z10);
    }

    public final void setInactiveClickable(boolean z10) {
        this.button.setSelected(z10);
    }

    /**
     * The caller's listener is always wrapped in a lambda, so even passing null leaves a click
     * listener on the button, one that does nothing.
     */
    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        FancyLoadingButton fancyLoadingButton = this;
        this.button.setOnClickListener(view -> onButtonClicked(onClickListener, fancyLoadingButton, view));
    }

    public final void setSaveAnimationFinished(Function0 clickAction) {
        this.saveAnimationFinished = clickAction;
    }

    public final void setText(String str) {
        Intrinsics.checkNotNullParameter(str, "buttonText");
        this.button.setText(str);
    }

    /**
     * With no attributes the filled layout is used and no styled values are read. With attributes,
     * styleOutlined chooses the outlined layout, the text attribute is applied if present, and the
     * TypedArray is recycled after the last read.
     */
    public FancyLoadingButton(Context context, AttributeSet attributeSet, int i10, int i11) {
        super(context, attributeSet, i10, i11);
        Intrinsics.checkNotNullParameter(context, "context");
        if (attributeSet == null) {
            FancyLoadingButtonBinding inflate = FancyLoadingButtonBinding.inflate(LayoutInflater.from(context), this, true);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
            this.root = inflate.animationContainer.getRoot();
            this.button = inflate.actionButton;
            FancyLoadingAnimationBinding animationContainer = inflate.animationContainer;
            this.progressAnimation = animationContainer.loadingAnimation;
            this.successAnimation = animationContainer.loadingAnimationSaved;
        } else {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleableResources.FancyLoadingButton);
            Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "obtainStyledAttributes(...)");
            if (obtainStyledAttributes.getBoolean(StyleableResources.FancyLoadingButton_styleOutlined, false)) {
                FancySecondaryLoadingButtonBinding inflate2 = FancySecondaryLoadingButtonBinding.inflate(LayoutInflater.from(context), this, true);
                Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(...)");
                this.root = inflate2.animationContainer.getRoot();
                this.button = inflate2.actionButton;
                LoadingAnimationBinding animationContainer2 = inflate2.animationContainer;
                this.progressAnimation = animationContainer2.loadingAnimation;
                this.successAnimation = animationContainer2.loadingAnimationSaved;
            } else {
                FancyLoadingButtonBinding inflate3 = FancyLoadingButtonBinding.inflate(LayoutInflater.from(context), this, true);
                Intrinsics.checkNotNullExpressionValue(inflate3, "inflate(...)");
                this.root = inflate3.animationContainer.getRoot();
                this.button = inflate3.actionButton;
                FancyLoadingAnimationBinding animationContainer3 = inflate3.animationContainer;
                this.progressAnimation = animationContainer3.loadingAnimation;
                this.successAnimation = animationContainer3.loadingAnimationSaved;
            }
            String string = obtainStyledAttributes.getString(StyleableResources.FancyLoadingButton_text);
            if (string != null) {
                setText(string);
            }
            obtainStyledAttributes.recycle();
        }
        // In the layout editor the container stays visible and no listener is attached; at run
        // time it starts hidden, and one listener is added per instance.
        if (!isInEditMode()) {
            this.root.setVisibility(View.GONE);
            this.successAnimation.addAnimatorListener(getAnimationListener());
        }
    }

    /**
     * IN_PROGRESS resets first, then shows and plays the progress animation and makes the button
     * unclickable. SUCCESS does not reset, so the container keeps its current visibility while the
     * success animation plays, and the button becomes clickable again.
     */
    public final void setActionState(DialogState dialogState) {
        Intrinsics.checkNotNullParameter(dialogState, "state");
        switch (dialogState) {
            case IN_PROGRESS:
                resetAndHide();
                this.button.setClickable(false);
                this.root.setVisibility(View.VISIBLE);
                this.progressAnimation.setVisibility(View.VISIBLE);
                this.progressAnimation.playAnimation();
                break;
            case DEFAULT:
            case ERROR:
                resetAndHide();
                this.button.setClickable(true);
                break;
            case SUCCESS:
                showSuccess();
                this.button.setClickable(true);
                break;
            default:
                // Unreachable for the four handled states; a new DialogState value must get a case
                // or it throws here.
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * A non-null action fills every property from the Action, using "" when the title or its plain
     * form is null. A null action clears the click handling and hides the whole button.
     */
    public final void setAction(Action dialogButton) {
        if (dialogButton != null) {
            Text title = dialogButton.getTitle();
            String str = "";
            if (title != null) {
                Context context = getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                String plainString = title.toPlainString(context);
                if (plainString != null) {
                    str = plainString;
                }
            }
            setText(str);
            setIconStyle(dialogButton.getIconStyle());
            setEnabled(dialogButton.isEnabled());
            setInactiveClickable(dialogButton.isInactiveClickable());
            setVisibility(dialogButton.getVisibility());
            setOnClickListener(view -> onActionClicked(dialogButton, view));
            // Cleared before setActionState, because resetAndHide may cancel a running success
            // animation, whose listener would otherwise call the previous action's callback.
            this.saveAnimationFinished = null;
            setActionState(dialogButton.getState());
            return;
        }
        setOnClickListener((View.OnClickListener) null);
        setVisibility(View.GONE);
    }

    /**
     * Cancels the progress animation only if it is running, then makes the success animation
     * visible and plays it; its end reaches saveAnimationFinished through the listener.
     */
    public final void showSuccess() {
        if (this.progressAnimation.isAnimating()) {
            this.progressAnimation.cancelAnimation();
        }
        this.progressAnimation.setVisibility(View.INVISIBLE);
        this.successAnimation.setVisibility(View.VISIBLE);
        this.successAnimation.playAnimation();
    }

    /**
     * Each animation is cancelled only while it is running, so calling this on an idle button has
     * no effect.
     */
    public final void stopAnimations() {
        if (this.progressAnimation.isAnimating()) {
            this.progressAnimation.cancelAnimation();
        }
        if (this.successAnimation.isAnimating()) {
            this.successAnimation.cancelAnimation();
        }
    }

    /**
     * Layout constructor; the bridge mask 12 sets both style values to 0.
     */
    public FancyLoadingButton(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 0, 12, (DefaultConstructorMarker) null);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
