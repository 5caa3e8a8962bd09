/*
 * Abstract header that moves between an image layout and a no-image layout, driven by one progress
 * value. Each tracked dimension is a SheetAnimationValue read through
 * interpolate(animationProgress). updateLayout rounds the results to whole pixels and passes them
 * to the subclass's apply hooks. Setting the progress or the image flag runs updateLayout again at
 * once.
 */
package at.mobility.ui.widget;

import app.ticketing.PxUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

import org.jetbrains.annotations.NotNull;

public abstract class ImageHeaderLayout extends FrameLayout {

    public final SheetAnimationValue noImageStartPadding;
    public SheetAnimationValue imageWidth;
    public final SheetAnimationValue imageHeight;
    public final SheetAnimationValue imageAlpha;
    public boolean imageEnabled;
    public float animationProgress;

    public ImageHeaderLayout(@NotNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.noImageStartPadding = new SheetAnimationValue(PxUtils.dp(40), PxUtils.dp(0), PxUtils.dp(0));
        this.imageWidth = new SheetAnimationValue(PxUtils.dp(40), PxUtils.dp(80), PxUtils.dp(80));
        this.imageHeight = new SheetAnimationValue(PxUtils.dp(40), PxUtils.dp(80), PxUtils.dp(80));
        this.imageAlpha = new SheetAnimationValue(0.0f, 1.0f, 1.0f);
    }

    public final void updateLayout() {
        // The top margin comes from the subclass and is applied in both modes. Image size and
        // alpha are applied only while the image is enabled; otherwise only the start padding is
        // applied.
        applyTopMargin(MathKt.roundToInt(getTopMargin().interpolate(animationProgress)));
        if (imageEnabled) {
            applyImageLayout(MathKt.roundToInt(imageWidth.interpolate(animationProgress)), MathKt.roundToInt(imageHeight.interpolate(animationProgress)), imageAlpha.interpolate(animationProgress));
        } else {
            applyNoImageStartPadding(MathKt.roundToInt(noImageStartPadding.interpolate(animationProgress)));
        }
    }

    public abstract void applyImageEnabled(boolean enabled);

    public abstract void applyTopMargin(int topMargin);

    public abstract SheetAnimationValue getTopMargin();

    public abstract void applyImageLayout(int width, int height, float alpha);

    public abstract void applyNoImageStartPadding(int paddingInPx);

    public final float getAnimationProgress() {
        return this.animationProgress;
    }

    public final SheetAnimationValue getImageAlpha() {
        return this.imageAlpha;
    }

    public final SheetAnimationValue getImageHeight() {
        return this.imageHeight;
    }

    public final SheetAnimationValue getImageWidth() {
        return this.imageWidth;
    }

    public final SheetAnimationValue getNoImageStartPadding() {
        return this.noImageStartPadding;
    }

    public final void setAnimationProgress(float value) {
        this.animationProgress = value;
        updateLayout();
    }

    public final void setImageEnabled(boolean value) {
        this.imageEnabled = value;
        // applyImageEnabled runs before updateLayout, so the subclass learns the new mode before
        // it receives the sizes for it.
        applyImageEnabled(value);
        updateLayout();
    }

    /**
     * Replacing the width does not trigger a relayout. The new value is used on the next change of
     * progress or image flag.
     */
    public final void setImageWidth(@NotNull SheetAnimationValue sheetAnimationValue) {
        Intrinsics.checkNotNullParameter(sheetAnimationValue, "<set-?>");
        this.imageWidth = sheetAnimationValue;
    }
}
