/*
 * Gives typed access to a header layout: three texts, two images and a Lottie animation view under
 * a ConstraintLayout root. bind resolves the six children by id and stops at the first one that is
 * absent, throwing a NullPointerException that carries that id's resource name. Only when all six
 * are present does it cast the root and call the constructor, which just stores the references.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.mobility.resources.widget.A11yTextView;

import com.airbnb.lottie.LottieAnimationView;

import ticketing.flow.ui.IdRes;

public final class ActiveRideHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final A11yTextView headerCounter;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final A11yTextView headerSubtitle;

  @NonNull
  public final A11yTextView headerTitle;

  @NonNull
  public final ImageView imageExitRide;

  /**
   * The layout must declare a LottieAnimationView for this id. The generic lookup is checked only
   * on assignment, so another view type fails there with ClassCastException.
   */
  @NonNull
  public final LottieAnimationView pendingAnimation;

  public ActiveRideHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull A11yTextView headerCounter, @NonNull ImageView headerImage,
      @NonNull A11yTextView headerSubtitle, @NonNull A11yTextView headerTitle,
      @NonNull ImageView imageExitRide, @NonNull LottieAnimationView pendingAnimation) {
    this.rootView = rootView;
    this.headerCounter = headerCounter;
    this.headerImage = headerImage;
    this.headerSubtitle = headerSubtitle;
    this.headerTitle = headerTitle;
    this.imageExitRide = imageExitRide;
    this.pendingAnimation = pendingAnimation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiveRideHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids use snake_case while fields use camelCase, for example IdRes.image_exit_ride fills
      // imageExitRide. The order of these steps decides which id is reported when several are
      // missing, because only the first gap is reported.
      id = IdRes.header_counter;
      A11yTextView headerCounter = ViewBindings.findChildViewById(rootView, id);
      if (headerCounter == null) {
        break missingId;
      }

      id = IdRes.header_image;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = IdRes.header_subtitle;
      A11yTextView headerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (headerSubtitle == null) {
        break missingId;
      }

      id = IdRes.header_title;
      A11yTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = IdRes.image_exit_ride;
      ImageView imageExitRide = ViewBindings.findChildViewById(rootView, id);
      if (imageExitRide == null) {
        break missingId;
      }

      id = IdRes.pending_animation;
      LottieAnimationView pendingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (pendingAnimation == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root that is not a ConstraintLayout but has every
      // child present fails here with ClassCastException rather than with the missing-view error.
      return new ActiveRideHeaderBinding((ConstraintLayout) rootView, headerCounter, headerImage,
          headerSubtitle, headerTitle, imageExitRide, pendingAnimation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
