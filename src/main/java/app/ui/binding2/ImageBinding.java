/*
 * Binds a ConstraintLayout root and one image view inside it. bind casts the root first, using it
 * as both rootView and container. It then requires the image child and throws a
 * NullPointerException with its resource name if it is absent.
 */
package app.ui.binding2;

import app.chips.ViewIds;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout container;

  public final ImageView image;

  public ImageBinding(
      final ConstraintLayout rootView,
      final ConstraintLayout container,
      final ImageView image
  ) {
    this.rootView = rootView;
    this.container = container;
    this.image = image;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ImageBinding bind(final View rootView) {
    int id;
    missingId: {
      // This cast runs before id is set, so a root of the wrong type fails with ClassCastException
      // before the lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = ViewIds.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new ImageBinding((ConstraintLayout) rootView, container, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
