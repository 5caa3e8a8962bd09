/*
 * Typed references to the route search coordinator layout: a back button, a fragment container and
 * an editor header inside a ConstraintLayout root. bind finds the three children in that order and
 * throws a NullPointerException naming the first missing id; inflate inflates the layout and binds
 * it.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.mobility.routing.ui.RouteSearchEditorHeaderView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentRouteSearchCoordinatorBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final FloatingActionButton backButton;
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final FragmentContainerView fragmentContainer;
    @NonNull public final RouteSearchEditorHeaderView header;

    public FragmentRouteSearchCoordinatorBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull FloatingActionButton backButton,
            @NonNull ConstraintLayout rootLayout,
            @NonNull FragmentContainerView fragmentContainer,
            @NonNull RouteSearchEditorHeaderView header) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.rootLayout = rootLayout;
        this.fragmentContainer = fragmentContainer;
        this.header = header;
    }

    @NonNull
    public static FragmentRouteSearchCoordinatorBinding bind(@NonNull View view) {
        int id;
        id = ViewIds.back_button;
        FloatingActionButton backButton = ViewBindings.findChildViewById(view, id);
        if (backButton != null) {
            // The root is cast only after the back button is found, so a missing back button is
            // reported by id before the root's type is checked.
            ConstraintLayout rootLayout = (ConstraintLayout) view;
            id = ViewIds.fragment_container;
            FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(view, id);
            if (fragmentContainer != null) {
                id = ViewIds.header;
                RouteSearchEditorHeaderView header = ViewBindings.findChildViewById(view, id);
                if (header != null) {
                    // The root is passed as both rootView and rootLayout, so both fields reference
                    // the same view.
                    return new FragmentRouteSearchCoordinatorBinding(rootLayout, backButton, rootLayout, fragmentContainer, header);
                }
            }
        }
        // Reached only when a lookup returned null; id still holds that lookup's id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentRouteSearchCoordinatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        int layout = LayoutIds.fragment_route_search_coordinator;
        // Inflated without attaching so the inflater returns the layout root instead of the
        // parent; it is added to the parent afterwards when requested, which then needs a non-null
        // parent.
        View view = inflater.inflate(layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
