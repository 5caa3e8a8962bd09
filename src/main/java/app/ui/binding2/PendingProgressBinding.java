/*
 * Binds a ConstraintLayout root showing a pending state and the Lottie animation view inside it.
 * bind reuses the cast root as container and requires the animation view. It throws a
 * NullPointerException that names the view's resource when it is missing.
 */
package app.ui.binding2;

import app.chips.ViewIds;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class PendingProgressBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout container;

  public final LottieAnimationView progressIndicator;

  public PendingProgressBinding(
      final ConstraintLayout rootView,
      final ConstraintLayout container,
      final LottieAnimationView progressIndicator
  ) {
    this.rootView = rootView;
    this.container = container;
    this.progressIndicator = progressIndicator;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PendingProgressBinding bind(final View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup: a root that is not a ConstraintLayout throws
      // ClassCastException, and because container is the root, nothing is searched for it.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = ViewIds.view_pending_progress_indicator;
      LottieAnimationView progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      return new PendingProgressBinding((ConstraintLayout) rootView, container, progressIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
