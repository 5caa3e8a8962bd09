/*
 * Maps a descendant view's bounds into the coordinate space of an ancestor ViewGroup by folding
 * each intermediate view's position, parent scroll and own transform into one Matrix.
 * getDescendantRect starts from the view's own size; mapRectToGroup builds the matrix, transforms
 * the rect in floats and rounds it back to ints.
 */
package app.graph;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public abstract class ViewBounds {
    public static final ThreadLocal matrixCache = new ThreadLocal();
    public static final ThreadLocal rectFCache = new ThreadLocal();

    public static void getDescendantRect(ViewGroup parent, View descendant, Rect out) {
        out.set(0, 0, descendant.getWidth(), descendant.getHeight());
        mapRectToGroup(parent, descendant, out);
    }

    public static void computeMatrixToAncestor(ViewParent ancestor, View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        // Recurses up to the ancestor first, so the outermost translation is applied first; the
        // ancestor's own scroll is never subtracted.
        if ((parent instanceof View) && parent != ancestor) {
            View parentView = (View) parent;
            computeMatrixToAncestor(ancestor, parentView, matrix);
            matrix.preTranslate(-parentView.getScrollX(), -parentView.getScrollY());
        }
        matrix.preTranslate(view.getLeft(), view.getTop());
        if (!view.getMatrix().isIdentity()) {
            matrix.preConcat(view.getMatrix());
        }
    }

    public static void mapRectToGroup(ViewGroup parent, View descendant, Rect rect) {
        ThreadLocal threadLocal = matrixCache;
        // The cached per-thread Matrix is reset so earlier mappings do not accumulate.
        Matrix matrix = (Matrix) threadLocal.get();
        if (matrix == null) {
            matrix = new Matrix();
            threadLocal.set(matrix);
        } else {
            matrix.reset();
        }
        computeMatrixToAncestor(parent, descendant, matrix);
        ThreadLocal rectFLocal = rectFCache;
        RectF rectF = (RectF) rectFLocal.get();
        if (rectF == null) {
            rectF = new RectF();
            rectFLocal.set(rectF);
        }
        rectF.set(rect);
        matrix.mapRect(rectF);
        // Adding 0.5 before truncating rounds non-negative values to the nearest integer, e.g.
        // 10.6 becomes 11 and 10.4 becomes 10.
        rect.set((int) (rectF.left + 0.5f), (int) (rectF.top + 0.5f), (int) (rectF.right + 0.5f), (int) (rectF.bottom + 0.5f));
    }
}
