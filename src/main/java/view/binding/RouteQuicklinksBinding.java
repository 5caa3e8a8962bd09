/*
 * Binds a layout whose root is itself an EpoxyRecyclerView, with no child lookups, so root and
 * list are the same object.
 */
package view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyRecyclerView;

import app.resources.LayoutResources;
import androidx.viewbinding.ViewBinding;

public final class RouteQuicklinksBinding implements ViewBinding {
    public final EpoxyRecyclerView root;

    public final EpoxyRecyclerView list;

    public RouteQuicklinksBinding(EpoxyRecyclerView rootView,
            EpoxyRecyclerView list) {
        this.root = rootView;
        this.list = list;
    }

    @Override
    public EpoxyRecyclerView getRoot() {
        return root;
    }

    public static RouteQuicklinksBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Layout parameters come from parent. The view is added only when attachToParent is true,
        // and then parent must not be null.
        View view = inflater.inflate(LayoutResources.view_route_quicklinks, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static RouteQuicklinksBinding bind(View rootView) {
        // With no children to search, the only checks are this null test and the cast below, which
        // throws ClassCastException for any other root type.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        EpoxyRecyclerView list = (EpoxyRecyclerView) rootView;
        return new RouteQuicklinksBinding(list, list);
    }
}
