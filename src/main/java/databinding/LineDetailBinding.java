/*
 * Holds the line detail layout's root and its departures list. inflate builds the layout, adds it
 * to the parent when asked, and hands the root to bind. bind finds the list by id and throws a
 * NullPointerException naming the id's resource when the list is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.R;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds the line detail sheet content (layout line_detail): the list of departures.
 */
public final class LineDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView departures;

  private LineDetailBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView departures) {
    this.rootView = rootView;
    this.departures = departures;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LineDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the root passed to bind is the layout's own root. It is
    // added to the parent afterwards only on request.
    View root = inflater.inflate(R.layout.line_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before the lookup lets the exception after the block name the list that was not
      // found.
      id = R.id.departures;
      RecyclerView departures = ViewBindings.findChildViewById(rootView, id);
      if (departures == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new LineDetailBinding((LinearLayout) rootView, departures);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
