/*
 * Wraps the inflated spacer layout, whose root is a ConstraintLayout. It has no child views to
 * look up, so bind only checks the root for null and casts it. Both inflate forms end in bind.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.resources2.R;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binds the fixed-height spacer row (layout legacy_space_layout).
 */
public final class LegacySpaceLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  private LegacySpaceLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LegacySpaceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegacySpaceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand. With attachToParent true, parent
    // must not be null, or addView throws.
    View root = inflater.inflate(R.layout.legacy_space_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegacySpaceLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails here with a ClassCastException.
    return new LegacySpaceLayoutBinding((ConstraintLayout) rootView);
  }
}
