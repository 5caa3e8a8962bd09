/*
 * Holds the views of a viewfinder below a ConstraintLayout root: an inner ConstraintLayout, a
 * maskable frame, four corner images and a preview image. bind resolves the seven children by id
 * in a fixed order and reports the first missing one by resource name in a NullPointerException.
 * Only then does it cast the root and build the holder. Here container is a looked-up child, so it
 * is a different view from rootView.
 */
package app.ui.binding2;

import app.chips.ViewIds;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.mobility.ui.widget.MaskableFrameLayout;

public final class ViewFinderBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout container;

  public final MaskableFrameLayout maskFrame;

  public final ImageView bottomLeft;

  public final ImageView bottomRight;

  public final ImageView topLeft;

  public final ImageView topRight;

  public final ImageView preview;

  public ViewFinderBinding(
      final ConstraintLayout rootView,
      final ConstraintLayout container,
      final MaskableFrameLayout maskFrame,
      final ImageView bottomLeft,
      final ImageView bottomRight,
      final ImageView topLeft,
      final ImageView topRight,
      final ImageView preview
  ) {
    this.rootView = rootView;
    this.container = container;
    this.maskFrame = maskFrame;
    this.bottomLeft = bottomLeft;
    this.bottomRight = bottomRight;
    this.topLeft = topLeft;
    this.topRight = topRight;
    this.preview = preview;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewFinderBinding bind(final View rootView) {
    int id;
    missingId: {
      id = ViewIds.clViewFinder;
      // Looked up by its own id among the root's descendants rather than cast from the root, so a
      // root that lacks this child fails even if the root itself is a ConstraintLayout.
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ViewIds.frm_mask_animated;
      MaskableFrameLayout maskFrame = ViewBindings.findChildViewById(rootView, id);
      if (maskFrame == null) {
        break missingId;
      }

      id = ViewIds.ivBottomLeft;
      // The four corner images are all ImageView, so only the ids keep each field tied to the
      // right corner; the constructor argument order must match the fields' order.
      ImageView bottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (bottomLeft == null) {
        break missingId;
      }

      id = ViewIds.ivBottomRight;
      ImageView bottomRight = ViewBindings.findChildViewById(rootView, id);
      if (bottomRight == null) {
        break missingId;
      }

      id = ViewIds.ivTopLeft;
      ImageView topLeft = ViewBindings.findChildViewById(rootView, id);
      if (topLeft == null) {
        break missingId;
      }

      id = ViewIds.ivTopRight;
      ImageView topRight = ViewBindings.findChildViewById(rootView, id);
      if (topRight == null) {
        break missingId;
      }

      id = ViewIds.preview;
      ImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      return new ViewFinderBinding((ConstraintLayout) rootView, container, maskFrame, bottomLeft, bottomRight, topLeft, topRight, preview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
