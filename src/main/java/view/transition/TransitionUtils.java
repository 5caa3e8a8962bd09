package view.transition;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Picture;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public abstract class TransitionUtils {
    public static final boolean pictureSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;

    /**
     * Creates a View that represents the View argument for transition purposes.
     */
    public static View createSnapshotView(ViewGroup sceneRoot, View view, View parentView) {
        // Scroll of the parent is undone first, then the view's transform is taken to window space
        // and back into scene-root space, so the snapshot lands where the view appears on screen.
        Matrix matrix = new Matrix();
        matrix.setTranslate(-parentView.getScrollX(), -parentView.getScrollY());
        MatrixUtils.transformMatrixToGlobal(view, matrix);
        MatrixUtils.transformMatrixToLocal(sceneRoot, matrix);
        RectF bounds = new RectF(0, 0, view.getWidth(), view.getHeight());
        matrix.mapRect(bounds);
        // Bounds are rounded to whole pixels; the image is measured and laid out at exactly this
        // rounded size.
        int left = Math.round(bounds.left);
        int top = Math.round(bounds.top);
        int right = Math.round(bounds.right);
        int bottom = Math.round(bounds.bottom);
        ImageView image = new ImageView(view.getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Bitmap bitmap = drawViewToBitmap(view, matrix, bounds, sceneRoot);
        // A null bitmap (detached view with detached scene root, or empty bounds) still yields a
        // laid-out ImageView, just with no content.
        if (bitmap != null) {
            image.setImageBitmap(bitmap);
        }
        int widthSpec = View.MeasureSpec.makeMeasureSpec(right - left, View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(bottom - top, View.MeasureSpec.EXACTLY);
        image.measure(widthSpec, heightSpec);
        image.layout(left, top, right, bottom);
        return image;
    }

    /**
     * Draws a View into a Bitmap. The View is matrixed and clipped by the Rect
     * <var>bounds</var>
     */
    public static Bitmap drawViewToBitmap(View view, Matrix matrix, RectF bounds, ViewGroup sceneRoot) {
        Bitmap bitmap;
        int bitmapWidth = Math.round(bounds.width());
        int bitmapHeight = Math.round(bounds.height());
        // A view not attached to a window would not draw, so it is moved into the attached scene
        // root's overlay for the drawing and then put back.
        boolean needsReset = !view.isAttachedToWindow();
        boolean sceneRootAttached = sceneRoot != null && sceneRoot.isAttachedToWindow();
        ViewGroup parent = null;
        int indexInParent = 0;
        // A detached view is drawn through the scene root's overlay and put back afterwards
        if (needsReset) {
            if (sceneRootAttached) {
                // The original parent and index are kept so the view returns to the same slot
                // after drawing.
                parent = (ViewGroup) view.getParent();
                indexInParent = parent.indexOfChild(view);
                sceneRoot.getOverlay().add(view);
            } else {
                // Neither the view nor the scene root is attached, so there is nothing to draw
                // into.
                return null;
            }
        }
        if (bitmapWidth > 0 && bitmapHeight > 0) {
            // Cap the snapshot at about one megapixel
            float scale = Math.min(1, ((float) 2048 * 512) / (bitmapWidth * bitmapHeight));
            bitmapWidth = Math.round(bitmapWidth * scale);
            bitmapHeight = Math.round(bitmapHeight * scale);
            // Translation by the bounds' top-left comes before scaling so the clipped region
            // starts at the bitmap origin and shrinks with it.
            matrix.postTranslate(-bounds.left, -bounds.top);
            matrix.postScale(scale, scale);
            // From API 28 the view is recorded into a Picture and turned into a bitmap; earlier it
            // is drawn straight into an ARGB_8888 bitmap.
            if (pictureSupported) {
                Picture picture = new Picture();
                Canvas picCanvas = picture.beginRecording(bitmapWidth, bitmapHeight);
                picCanvas.concat(matrix);
                view.draw(picCanvas);
                picture.endRecording();
                bitmap = PictureBitmap.fromPicture(picture);
            } else {
                bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                canvas.concat(matrix);
                view.draw(canvas);
            }
        } else {
            bitmap = null;
        }
        // Runs on every path that got past the attach check, including empty bounds, so the view
        // always goes back to its parent.
        if (needsReset) {
            sceneRoot.getOverlay().remove(view);
            parent.addView(view, indexInParent);
        }
        return bitmap;
    }

    public abstract static class PictureBitmap {
        public static Bitmap fromPicture(Picture picture) {
            return Bitmap.createBitmap(picture);
        }
    }

    /**
     * Merges two Animators into a single Animator and returns it. This utility method checks whether
     * <var>anim1</var> or <var>anim2</var> are null and, if either are, returns the non-null Animator.
     * If neither is null, a new AnimatorSet is created that plays the Animators together and the
     * AnimatorSet is returned.
     */
    public static Animator mergeAnimators(Animator anim1, Animator anim2) {
        // Either argument may be null; a null is returned only when both are.
        if (anim1 == null) {
            return anim2;
        }
        if (anim2 == null) {
            return anim1;
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(anim1, anim2);
        return set;
    }

}
