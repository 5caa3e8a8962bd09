/*
 * Binds a ConstraintLayout root and the Flow helper inside it. bind requires only the flow view;
 * the container field is the root itself cast to ConstraintLayout, so rootView and container are
 * the same object. A missing flow produces a NullPointerException naming its resource.
 */
package app.ui.binding2;

import app.chips.ViewIds;

import android.view.View;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FlowBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final Flow flow;

  public final ConstraintLayout container;

  public FlowBinding(
      final ConstraintLayout rootView,
      final Flow flow,
      final ConstraintLayout container
  ) {
    this.rootView = rootView;
    this.flow = flow;
    this.container = container;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FlowBinding bind(final View rootView) {
    int id;
    missingId: {
      id = ViewIds.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      // Cast instead of looked up, so it can never be null here; a root of another type throws
      // ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new FlowBinding((ConstraintLayout) rootView, flow, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
