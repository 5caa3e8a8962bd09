package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Stand-in for PhotoView of com.github.chrisbanes:PhotoView (not served here): an image view the user zooms with two
 * fingers, up to its maximum scale, through its {@link PhotoViewAttacher}. Only the members the app calls.
 */
public class PhotoView extends AppCompatImageView {
    private final PhotoViewAttacher attacher;

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        attacher = new PhotoViewAttacher(this);
    }

    /** The constructor in its default-argument form, as the app calls it: bit 2 of mask leaves attrs out, bit 4 defStyle. */
    public PhotoView(Context context, AttributeSet attrs, int defStyle, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyle);
    }

    public PhotoViewAttacher getAttacher() {
        return attacher;
    }

    public void setMaximumScale(float maximumScale) {
        attacher.maximumScale = maximumScale;
    }
}
