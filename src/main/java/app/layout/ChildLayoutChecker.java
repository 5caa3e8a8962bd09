/*
 * Inspects the children of a LinearLayoutManager to decide whether a layout workaround is needed.
 * isContiguous checks that the children, margins included, tile one axis without gaps or overlaps.
 * isChangingLayout searches view trees for a running layout transition. needsLayoutFix combines
 * the two.
 */
package app.layout;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Arrays;
import java.util.Comparator;

public final class ChildLayoutChecker {
  /**
   * Supplies the children and orientation that every instance check reads.
   */
  public LinearLayoutManager layoutManager;
  /**
   * Shared fallback for children whose params carry no margins; only its four zero margins are
   * read.
   */
  public static final ViewGroup.MarginLayoutParams zeroMargins =
          new ViewGroup.MarginLayoutParams(-1, -1);

  static {
    zeroMargins.setMargins(0, 0, 0, 0);
  }

  public ChildLayoutChecker(LinearLayoutManager layoutManager) {
    this.layoutManager = layoutManager;
  }

  /**
   * Searches depth-first and returns true as soon as any group in the subtree has a transition
   * that is changing layout.
   */
  public static boolean isChangingLayout(View view) {
    if (view instanceof ViewGroup) {
      ViewGroup viewGroup = (ViewGroup) view;
      LayoutTransition transition = viewGroup.getLayoutTransition();
      if (transition != null) {
        if (transition.isChangingLayout()) {
          return true;
        }
      }

      int n = viewGroup.getChildCount();
      for (int i = 0; i < n; ++i) {
        if (isChangingLayout(viewGroup.getChildAt(i))) {
          return true;
        }
      }
    }

    return false;
  }

  /**
   * Builds a start and end for each child along the manager's axis, with margins added, and sorts
   * the ranges by start before checking them.
   */
  public final boolean isContiguous() {
    int n = layoutManager.getChildCount();
    if (n == 0) {
      return true;
    }

    boolean isHorizontal = layoutManager.getOrientation() == LinearLayoutManager.HORIZONTAL;
    int[][] viewRanges = new int[n][2];
    for (int i = 0; i < n; ++i) {
      View v = layoutManager.getChildAt(i);
      if (v == null) {
        throw new IllegalStateException("null view contained in the view hierarchy");
      }
      ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
      ViewGroup.MarginLayoutParams params;
      if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
        params = (ViewGroup.MarginLayoutParams) layoutParams;
      } else {
        params = zeroMargins;
      }
      viewRanges[i][0] = isHorizontal? v.getLeft() - params.leftMargin : v.getTop() - params.topMargin;
      viewRanges[i][1] = isHorizontal? v.getRight() + params.rightMargin : v.getBottom() + params.bottomMargin;
    }

    // Sort by range left values.
    Comparator<? super int[]> comparator = new Comparator<int[]>() {
      @Override
      public int compare(int[] lhs, int[] rhs) {
        return lhs[0] - rhs[0];
      }
    };
    Arrays.sort(viewRanges, comparator);

    // Check view range.
    for (int i = 1; i < n; ++i) {
      int[] prev = viewRanges[i - 1];
      int[] current = viewRanges[i];
      if (prev[1] != current[0]) {
        return false;
      }
    }

    // The first range must start at or before 0, and the last range must end
    // no earlier than the length of the first range.
    int[] first = viewRanges[0];
    int contiguousRangeLeft = first[0];
    int contiguousRangeRight = first[1];
    // Example: first range [-20,80] has length 100, so a last range ending at 180 passes both
    // tests.
    int contiguousRangeLength = contiguousRangeRight - contiguousRangeLeft;

    int[] last = viewRanges[n - 1];
    int spanedRight = last[1];

    // With one child, the first and last ranges are the same: [0,100] passes, but [10,100] fails
    // because it starts after 0.
    return contiguousRangeLeft <= 0 && spanedRight >= contiguousRangeLength;
  }


  /**
   * Checks each attached child and its descendants for a running layout transition.
   */
  public final boolean hasChildChangingLayout() {
    int n = layoutManager.getChildCount();
    for (int i = 0; i < n; ++i) {
      if (isChangingLayout(layoutManager.getChildAt(i))) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns false at once only when there is more than one child and they are contiguous. A single
   * child, or a layout with gaps, falls through to the transition check.
   */
  public boolean needsLayoutFix() {
    if (isContiguous()) {
      if (layoutManager.getChildCount() > 1) {
        return false;
      }
    }
    return hasChildChangingLayout();
  }
}
