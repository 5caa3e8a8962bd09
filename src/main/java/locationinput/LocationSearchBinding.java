/*
 * View binding for the location search screen, holding the root coordinator layout, a back button,
 * the input view and a nested binding for the results list. inflate creates the layout and calls
 * bind, which resolves each child by ID and throws at the first one missing.
 */
package locationinput;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import at.mobility.locationsearch.ui.LocationInputView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resourceids.LayoutIds;
import app.resourceids.ViewIds;

public final class LocationSearchBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final ImageView btnBack;

  public final CoordinatorLayout container;

  public final LocationSearchResultsBinding searchResultsBinding;

  public final LocationInputView tvLocationSearch;

  public LocationSearchBinding(CoordinatorLayout rootView, ImageView btnBack,
      CoordinatorLayout container,
      LocationSearchResultsBinding searchResultsBinding,
      LocationInputView tvLocationSearch) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.container = container;
    this.searchResultsBinding = searchResultsBinding;
    this.tvLocationSearch = tvLocationSearch;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static LocationSearchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached afterwards only when attachToParent is true, which then needs
    // a non-null parent.
    View root = inflater.inflate(LayoutIds.location_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LocationSearchBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // container is the root view itself and not a separate child, so rootView and container
      // refer to the same object.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = ViewIds.location_search_results;
      // The results view is looked up as a plain View and then bound through
      // LocationSearchResultsBinding, which requires it to be a RecyclerView.
      View searchResults = ViewBindings.findChildViewById(rootView, id);
      if (searchResults == null) {
        break missingId;
      }
      LocationSearchResultsBinding searchResultsBinding = LocationSearchResultsBinding.bind(searchResults);

      // id tracks the current lookup, so the message after the block names the view that was not
      // found.
      id = ViewIds.tv_location_search;
      LocationInputView tvLocationSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationSearch == null) {
        break missingId;
      }

      return new LocationSearchBinding((CoordinatorLayout) rootView, btnBack, container,
          searchResultsBinding, tvLocationSearch);
    }
    // Reached only through a break; the resource name of the missing ID goes into the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
