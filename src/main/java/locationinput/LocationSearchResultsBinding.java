/*
 * Binding for a layout whose root is itself the results RecyclerView, so rootView and resultsList
 * are the same view. bind checks the root for null and casts it, and inflate creates the layout
 * detached and attaches it only when asked.
 */
package locationinput;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import app.resourceids.LayoutIds;

public final class LocationSearchResultsBinding implements ViewBinding {
  public final RecyclerView rootView;

  public final RecyclerView resultsList;

  public LocationSearchResultsBinding(RecyclerView rootView,
      RecyclerView resultsList) {
    this.rootView = rootView;
    this.resultsList = resultsList;
  }

  @Override
  public RecyclerView getRoot() {
    return rootView;
  }

  public static LocationSearchResultsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.location_search_results_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LocationSearchResultsBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException here.
    RecyclerView id = (RecyclerView) rootView;
    return new LocationSearchResultsBinding(id, id);
  }
}
