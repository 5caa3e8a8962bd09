/*
 * Binds a ConstraintLayout holding a FeatureViewContainer, two images and four texts. bind looks
 * up the seven children in declaration order and builds the binding only when every one is found.
 * Otherwise it turns the id of the first absent child into a resource name and throws it as a
 * NullPointerException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.mobility.resources.widget.A11yTextView;
import at.mobility.ui.widget.FeatureViewContainer;

import ticketing.flow.ui.IdRes;

public final class FeaturesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from IdRes.features_container, the one snake_case id in this binding; the other ids
   * match their field names.
   */
  @NonNull
  public final FeatureViewContainer featuresContainer;

  @NonNull
  public final ImageView ivDashedLine;

  @NonNull
  public final ImageView ivProvider;

  @NonNull
  public final A11yTextView tvFrom;

  @NonNull
  public final A11yTextView tvPrice;

  @NonNull
  public final A11yTextView tvTitle;

  @NonNull
  public final A11yTextView tvTo;

  public FeaturesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FeatureViewContainer featuresContainer, @NonNull ImageView ivDashedLine,
      @NonNull ImageView ivProvider, @NonNull A11yTextView tvFrom, @NonNull A11yTextView tvPrice,
      @NonNull A11yTextView tvTitle, @NonNull A11yTextView tvTo) {
    this.rootView = rootView;
    this.featuresContainer = featuresContainer;
    this.ivDashedLine = ivDashedLine;
    this.ivProvider = ivProvider;
    this.tvFrom = tvFrom;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvTo = tvTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeaturesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order from featuresContainer to tvTo, and each overwrites id before
      // testing the result. That is what lets the code after the block know which view was
      // missing.
      id = IdRes.features_container;
      FeatureViewContainer featuresContainer = ViewBindings.findChildViewById(rootView, id);
      if (featuresContainer == null) {
        break missingId;
      }

      id = IdRes.ivDashedLine;
      ImageView ivDashedLine = ViewBindings.findChildViewById(rootView, id);
      if (ivDashedLine == null) {
        break missingId;
      }

      id = IdRes.ivProvider;
      ImageView ivProvider = ViewBindings.findChildViewById(rootView, id);
      if (ivProvider == null) {
        break missingId;
      }

      id = IdRes.tvFrom;
      A11yTextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = IdRes.tvPrice;
      A11yTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = IdRes.tvTitle;
      A11yTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = IdRes.tvTo;
      A11yTextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      return new FeaturesBinding((ConstraintLayout) rootView, featuresContainer, ivDashedLine,
          ivProvider, tvFrom, tvPrice, tvTitle, tvTo);
    }
    // Worked case: featuresContainer, ivDashedLine and ivProvider are found but tvFrom is not.
    // Control jumps past the constructor with id equal to IdRes.tvFrom, and tvPrice, tvTitle and
    // tvTo are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
