/*
 * Binds the main activity layout: inflates it, finds the fragment container and the notifications
 * container, and keeps both with the ConstraintLayout root in final fields; a missing view fails
 * binding.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di2.LayoutIds;
import app.di2.ViewIds;

public final class ActivityMainBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FragmentContainerView fragmentContainer;
    public final LinearLayout notificationsContainer;

    public ActivityMainBinding(ConstraintLayout root, FragmentContainerView fragmentContainer, LinearLayout notificationsContainer) {
        this.root = root;
        this.fragmentContainer = fragmentContainer;
        this.notificationsContainer = notificationsContainer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The layout is inflated without attaching and added by hand when attachToParent is true, so
     * parent must be non-null in that case.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(LayoutIds.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Lookups run in order and id holds the last one tried, so the exception names the first
     * missing view; if only the notifications container is absent, its resource name is reported.
     */
    public static ActivityMainBinding bind(View rootView) {
        int id = ViewIds.mainFragmentContainer;
        FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
        if (fragmentContainer != null) {
            id = ViewIds.notifications_container;
            LinearLayout notificationsContainer = ViewBindings.findChildViewById(rootView, id);
            if (notificationsContainer != null) {
                // The cast expects the layout root to be a ConstraintLayout and throws
                // ClassCastException otherwise.
                return new ActivityMainBinding(
                    (ConstraintLayout) rootView,
                    fragmentContainer,
                    notificationsContainer
                );
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(
            "Missing required view with ID: ".concat(missingId)
        );
    }
}
