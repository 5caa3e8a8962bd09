/*
 * Wraps a layout whose root is itself a RouteSectionFooterView. That one view is exposed both as
 * the root and as footerSectionView.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import at.mobility.ui.widget.RouteSectionFooterView;

public final class RouteSectionFooterViewBinding implements ViewBinding {
  @NonNull
  public final RouteSectionFooterView rootView;

  /**
   * Holds the same object as rootView; bind passes the single cast view for both fields.
   */
  @NonNull
  public final RouteSectionFooterView footerSectionView;

  public RouteSectionFooterViewBinding(@NonNull RouteSectionFooterView rootView,
      @NonNull RouteSectionFooterView footerSectionView) {
    this.rootView = rootView;
    this.footerSectionView = footerSectionView;
  }

  @Override
  @NonNull
  public RouteSectionFooterView getRoot() {
    return rootView;
  }

  @NonNull
  public static RouteSectionFooterViewBinding bind(@NonNull View rootView) {
    // Explicit null check, because the @NonNull annotation does not block null at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RouteSectionFooterView. No child lookup is
    // done, since the needed view is the root itself.
    RouteSectionFooterView view = (RouteSectionFooterView) rootView;
    return new RouteSectionFooterViewBinding(view, view);
  }
}
