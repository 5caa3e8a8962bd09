/*
 * Wraps the flow layout's root frame, which has no child views to bind, so bind only checks and
 * casts the root. inflate builds the layout, adds it to the parent when asked, and binds its root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.resources2.R;

/**
 * Binds the flow fragment (layout fragment_flow): a container for its steps.
 */
public final class FragmentFlowBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  private FragmentFlowBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlowBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the only failure checked; it throws a
    // NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast needs the layout's root to be a FrameLayout.
    return new FragmentFlowBinding((FrameLayout) rootView);
  }
}
