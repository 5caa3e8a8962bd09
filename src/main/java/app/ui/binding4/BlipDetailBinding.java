/*
 * View binding for a FrameLayout layout holding a RecyclerView of departures. bind() looks the
 * list up by ID and fails with the resource name if it is absent. inflate() inflates without
 * attaching, adds the view to the parent only when asked, and binds the inflated root.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elronex.IdRes;
import elronex.LayoutRes;

public final class BlipDetailBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final RecyclerView departures;

    public final FrameLayout root;

    public BlipDetailBinding(FrameLayout rootView, RecyclerView departures, FrameLayout root) {
        this.rootView = rootView;
        this.departures = departures;
        this.root = root;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static BlipDetailBinding bind(View rootView) {
        int id = IdRes.departures;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            // The root is cast only after the child is found, and the same FrameLayout fills both
            // rootView and root.
            FrameLayout frameLayout = (FrameLayout) rootView;
            return new BlipDetailBinding(frameLayout, recyclerView, frameLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static BlipDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than the parent,
        // which bind() needs; a null parent with attachToParent true would fail at addView.
        View inflate = inflater.inflate(LayoutRes.blip_detail, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }
}
