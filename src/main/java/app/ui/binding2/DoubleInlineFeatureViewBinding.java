/*
 * Wraps the double_inline_feature_view layout: inflate builds the view tree, and bind stores two
 * icons and two feature labels in final fields. The one-argument inflate delegates with no parent.
 * The three-argument form inflates against the parent and attaches only on request. Both forms end
 * in bind, which can also be used on a tree inflated elsewhere.
 */
package app.ui.binding2;

import app.chips.LayoutIds;
import app.chips.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import at.mobility.resources.widget.A11yTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DoubleInlineFeatureViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final A11yTextView firstFeatureLabel;

  @NonNull
  public final A11yTextView secondFeatureLabel;

  public DoubleInlineFeatureViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView firstIcon, @NonNull ImageView secondIcon,
      @NonNull A11yTextView firstFeatureLabel, @NonNull A11yTextView secondFeatureLabel) {
    this.rootView = rootView;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.firstFeatureLabel = firstFeatureLabel;
    this.secondFeatureLabel = secondFeatureLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoubleInlineFeatureViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to derive layout params from, so the root's
    // layout attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoubleInlineFeatureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without adding
    // the view. The addView below does the attaching, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.double_inline_feature_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoubleInlineFeatureViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // The first missing id wins. With both icons present and tv_first_feature_label absent, id
    // stays at that label, which is named in the exception, and the second label is never looked
    // up.
    missingId: {
      id = ViewIds.iv_first_icon;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = ViewIds.iv_second_icon;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = ViewIds.tv_first_feature_label;
      A11yTextView firstFeatureLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstFeatureLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_second_feature_label;
      A11yTextView secondFeatureLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondFeatureLabel == null) {
        break missingId;
      }

      return new DoubleInlineFeatureViewBinding((LinearLayout) rootView, firstIcon, secondIcon,
          firstFeatureLabel, secondFeatureLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
