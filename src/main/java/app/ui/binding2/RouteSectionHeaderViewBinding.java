/*
 * Wraps a layout whose root is a RouteSectionHeaderView, exposing that single view as both
 * rootView and headerSectionView.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import at.mobility.ui.widget.RouteSectionHeaderView;

public final class RouteSectionHeaderViewBinding implements ViewBinding {
  @NonNull
  public final RouteSectionHeaderView rootView;

  /**
   * Always the same instance as rootView, because bind passes the one cast view for both
   * arguments.
   */
  @NonNull
  public final RouteSectionHeaderView headerSectionView;

  public RouteSectionHeaderViewBinding(@NonNull RouteSectionHeaderView rootView,
      @NonNull RouteSectionHeaderView headerSectionView) {
    this.rootView = rootView;
    this.headerSectionView = headerSectionView;
  }

  @Override
  @NonNull
  public RouteSectionHeaderView getRoot() {
    return rootView;
  }

  @NonNull
  public static RouteSectionHeaderViewBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly, since @NonNull alone does not prevent null at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RouteSectionHeaderView. No children are
    // looked up.
    RouteSectionHeaderView view = (RouteSectionHeaderView) rootView;
    return new RouteSectionHeaderViewBinding(view, view);
  }
}
