/*
 * Binds the additional-actions layout, a scrolling root holding one linear container, to typed
 * fields. Both inflate overloads build the view and pass it to bind, which requires the container
 * child and wraps the NestedScrollView root.
 */
package view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import app.resources.IdResources;
import app.resources.LayoutResources;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdditionalActionsBinding implements ViewBinding {
    public final NestedScrollView root;

    public final LinearLayout actionsContainer;

    public AdditionalActionsBinding(NestedScrollView rootView, LinearLayout actionsContainer) {
        this.root = rootView;
        this.actionsContainer = actionsContainer;
    }

    @Override
    public NestedScrollView getRoot() {
        return root;
    }

    public static AdditionalActionsBinding inflate(LayoutInflater inflater) {
        // With a null parent, the inflated root gets no layout parameters from a parent and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    public static AdditionalActionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(LayoutResources.additional_actions_container, parent, false);
        if (attachToParent) {
            // Adding the view here, instead of letting the inflater attach it, keeps inflate
            // returning the new view rather than the parent, and bind needs the new view.
            parent.addView(view);
        }
        return bind(view);
    }

    public static AdditionalActionsBinding bind(View rootView) {

        // a missing required view throws a NullPointerException
        int id = IdResources.actions_container;
        LinearLayout actionsContainer = ViewBindings.findChildViewById(rootView, id);
        // A missing container ends binding at once, and the message names actions_container.
        if (actionsContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
        }
        // The cast requires the layout's root to be a NestedScrollView.
        return new AdditionalActionsBinding((NestedScrollView) rootView, actionsContainer);
    }
}
