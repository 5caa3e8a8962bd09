package view.transition;

import android.graphics.Matrix;
import android.view.View;

/**
 * The view/window matrix steps TransitionUtils takes (androidx.transition's ViewUtils), on the platform's View
 * methods.
 */
final class MatrixUtils {
    private MatrixUtils() {
    }

    static void transformMatrixToGlobal(View view, Matrix matrix) {
        view.transformMatrixToGlobal(matrix);
    }

    static void transformMatrixToLocal(View view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }
}
