/*
 * Typed references to the route results fragment layout, whose root is a ConstraintLayout. bind
 * casts the root, then looks up five required children in order, stopping at the first missing one
 * and naming its id in the exception. The root is stored twice, as rootLayout and rootView, and
 * getRoot returns it. inflate inflates the layout, optionally adds it to the parent, and binds it.
 */
package app.routesearch.ui;

import app.route.ui.LayoutIds;
import app.route.ui.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.mobility.ui.widget.DefaultFooterView;
import at.mobility.ui.widget.SheetFooterGradientView;

public final class FragmentRouteResultsBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootLayout;
   public final ConstraintLayout rootView;

   public final RecyclerView resultsList;
   public final NestedScrollView flowContentContainer;
   public final DefaultFooterView footer;
   public final SheetFooterGradientView gradient;
   public final SwipeRefreshLayout swipeRefresh;

   public FragmentRouteResultsBinding(@NonNull ConstraintLayout rootLayout,
                                       @NonNull ConstraintLayout rootView,
                                       @NonNull RecyclerView resultsList,
                                       @NonNull NestedScrollView flowContentContainer,
                                       @NonNull DefaultFooterView footerView,
                                       @NonNull SheetFooterGradientView gradientView,
                                       @NonNull SwipeRefreshLayout swipeRefreshLayout) {
      this.rootLayout = rootLayout;
      this.rootView = rootView;
      this.resultsList = resultsList;
      this.flowContentContainer = flowContentContainer;
      this.footer = footerView;
      this.gradient = gradientView;
      this.swipeRefresh = swipeRefreshLayout;

   }

   @NonNull
   public static FragmentRouteResultsBinding bind(@NonNull View view) {
      // The cast comes before any lookup, so a root of another type fails with ClassCastException
      // even when children are missing too.
      ConstraintLayout root = (ConstraintLayout) view;
      // The results list is registered under ViewIds.content; id is reused by every lookup so the
      // final throw names whichever one failed.
      int id = ViewIds.content;
      RecyclerView results_list = ViewBindings.findChildViewById(view, id);
      if (results_list != null) {
         id = ViewIds.flow_content_container;
         NestedScrollView flow_container = ViewBindings.findChildViewById(view, id);
         if (flow_container != null) {
            id = ViewIds.footer;
            DefaultFooterView footer = ViewBindings.findChildViewById(view, id);
            if (footer != null) {
               id = ViewIds.gradient;
               SheetFooterGradientView footer_gradient = ViewBindings.findChildViewById(view, id);
               if (footer_gradient != null) {
                  id = ViewIds.swiperefresh;
                  SwipeRefreshLayout swipe_refresh = ViewBindings.findChildViewById(view, id);
                  if (swipe_refresh != null) {
                     // root fills both rootLayout and rootView, so the two fields hold the same
                     // object when built here.
                     return new FragmentRouteResultsBinding(root, root, results_list, flow_container, footer, footer_gradient, swipe_refresh);
                  }
               }
            }
         }
      }
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

   @NonNull
   public static FragmentRouteResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      int layout = LayoutIds.fragment_route_results;
      // Inflated unattached and added by hand so bind receives the new root rather than the
      // parent; attachToParent true needs a non-null parent.
      View view = inflater.inflate(layout, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }
      return bind(view);
   }

   @NonNull
   @Override
   public ConstraintLayout getRoot() {
      // Returns rootLayout, the same view as rootView for a binding made by bind.
      return rootLayout;
   }
}
