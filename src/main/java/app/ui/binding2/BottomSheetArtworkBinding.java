/*
 * Wraps a ConstraintLayout root and its one required image view; bind finds the image by id among
 * the root's descendants and throws a NullPointerException naming the resource if it is absent.
 */
package app.ui.binding2;

import app.chips.ViewIds;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetArtworkBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView artwork;

  public BottomSheetArtworkBinding(final ConstraintLayout rootView,
      final AppCompatImageView artwork) {
    this.rootView = rootView;
    this.artwork = artwork;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BottomSheetArtworkBinding bind(final View rootView) {
    // final is allowed because the single lookup assigns id exactly once, before either the return
    // or the break that reaches the error path.
    final int id;
    missingId: {
      id = ViewIds.bs_artwork;
      AppCompatImageView artwork = ViewBindings.findChildViewById(rootView, id);
      if (artwork == null) {
        break missingId;
      }

      return new BottomSheetArtworkBinding((ConstraintLayout) rootView, artwork);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
