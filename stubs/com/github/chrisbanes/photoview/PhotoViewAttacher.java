package com.github.chrisbanes.photoview;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;

/**
 * Stand-in for PhotoViewAttacher of com.github.chrisbanes:PhotoView (not served here): zooms its image view about the
 * pinch's focus, between 1 and the maximum scale. While the image is zoomed in it keeps the gesture from the parent
 * (a pager), unless the parent may take a one-finger swipe ({@link #allowParentInterceptOnEdge}).
 */
public class PhotoViewAttacher implements View.OnTouchListener {
    public boolean allowParentInterceptOnEdge = true;
    float maximumScale = 3.0f;
    private float scale = 1.0f;
    private final ScaleGestureDetector detector;

    PhotoViewAttacher(final ImageView imageView) {
        detector = new ScaleGestureDetector(imageView.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector gesture) {
                scale = Math.max(1.0f, Math.min(maximumScale, scale * gesture.getScaleFactor()));
                imageView.setPivotX(gesture.getFocusX());
                imageView.setPivotY(gesture.getFocusY());
                imageView.setScaleX(scale);
                imageView.setScaleY(scale);
                return true;
            }
        });
        imageView.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        detector.onTouchEvent(event);
        ViewParent parent = view.getParent();
        if (parent != null) {
            boolean parentMayTake = allowParentInterceptOnEdge && event.getPointerCount() == 1;
            parent.requestDisallowInterceptTouchEvent(scale > 1.0f && !parentMayTake);
        }
        return true;
    }
}
