/*
 * Holds typed references to the views of the active ride screen: two loading buttons, two feature
 * views, a barrier, a help text and the root layout. bind casts the root first, then resolves the
 * six children by id in a fixed order. The first lookup that returns null ends the labeled block
 * and becomes a NullPointerException naming that id. Both rootView and layout end up pointing at
 * the same ConstraintLayout object.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.mobility.resources.widget.A11yTextView;
import at.mobility.resources.widget.FancyLoadingButton;
import at.mobility.ticketing_flow.widget.ActiveRideFeatureView;

import ticketing.flow.ui.IdRes;

public final class ActiveRideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the same instance as rootView. bind casts the root once for this field and again for
   * rootView, so no separate child is looked up for it.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final FancyLoadingButton endRideButton;

  @NonNull
  public final ActiveRideFeatureView firstFeatureContainer;

  /**
   * A ConstraintLayout helper rather than ordinary content, yet still required, so a layout
   * without it makes bind throw.
   */
  @NonNull
  public final Barrier footerInfoBarrier;

  @NonNull
  public final A11yTextView helpText;

  @NonNull
  public final ActiveRideFeatureView secondFeatureContainer;

  @NonNull
  public final FancyLoadingButton secondaryButton;

  public ActiveRideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull FancyLoadingButton endRideButton,
      @NonNull ActiveRideFeatureView firstFeatureContainer,
      @NonNull Barrier footerInfoBarrier, @NonNull A11yTextView helpText,
      @NonNull ActiveRideFeatureView secondFeatureContainer,
      @NonNull FancyLoadingButton secondaryButton) {
    this.rootView = rootView;
    this.layout = layout;
    this.endRideButton = endRideButton;
    this.firstFeatureContainer = firstFeatureContainer;
    this.footerInfoBarrier = footerInfoBarrier;
    this.helpText = helpText;
    this.secondFeatureContainer = secondFeatureContainer;
    this.secondaryButton = secondaryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiveRideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because this cast runs before any lookup, a root that is not a ConstraintLayout fails with
      // ClassCastException immediately, before any child is checked.
      ConstraintLayout layout = (ConstraintLayout) rootView;
      // Field names differ from the ids: endRideButton comes from IdRes.end_ride, helpText from
      // IdRes.help and footerInfoBarrier from IdRes.footer_info_container. Renaming an id in the
      // layout means editing these lookups.
      id = IdRes.end_ride;
      FancyLoadingButton endRideButton = ViewBindings.findChildViewById(rootView, id);
      if (endRideButton == null) {
        break missingId;
      }

      id = IdRes.first_feature_container;
      ActiveRideFeatureView firstFeatureContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstFeatureContainer == null) {
        break missingId;
      }

      id = IdRes.footer_info_container;
      Barrier footerInfoBarrier = ViewBindings.findChildViewById(rootView, id);
      if (footerInfoBarrier == null) {
        break missingId;
      }

      id = IdRes.help;
      A11yTextView helpText = ViewBindings.findChildViewById(rootView, id);
      if (helpText == null) {
        break missingId;
      }

      id = IdRes.second_feature_container;
      ActiveRideFeatureView secondFeatureContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondFeatureContainer == null) {
        break missingId;
      }

      id = IdRes.secondaryButton;
      FancyLoadingButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      return new ActiveRideBinding((ConstraintLayout) rootView, layout, endRideButton,
          firstFeatureContainer, footerInfoBarrier, helpText, secondFeatureContainer,
          secondaryButton);
    }
    // If the first five lookups succeed and secondaryButton is absent, id still equals
    // IdRes.secondaryButton here, and its resource name is what the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
