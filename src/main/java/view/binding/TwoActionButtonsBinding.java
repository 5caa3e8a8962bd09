/*
 * Binds a ConstraintLayout holding two ActionButtons and exposes the root as both root and
 * container. Only bind is offered. It finds the first button, casts the root, then finds the
 * second button, and builds the binding only when both buttons exist.
 */
package view.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import at.mobility.resources.widget.ActionButton;

import app.resources.IdResources;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TwoActionButtonsBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final ConstraintLayout container;

    public final ActionButton firstActionButton;

    public final ActionButton secondActionButton;

    /**
     * Parameters run root, first button, container, second button, which differs from the field
     * order.
     */
    public TwoActionButtonsBinding(ConstraintLayout rootView, ActionButton firstActionButton,
            ConstraintLayout container, ActionButton secondActionButton) {
        this.root = rootView;
        this.container = container;
        this.firstActionButton = firstActionButton;
        this.secondActionButton = secondActionButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static TwoActionButtonsBinding bind(View rootView) {

        // a missing required view throws a NullPointerException
        int id = IdResources.first_action_button;
        ActionButton firstActionButton = ViewBindings.findChildViewById(rootView, id);
        if (firstActionButton != null) {
            // The cast sits between the two lookups. A missing first button is reported even when
            // the root has the wrong type, but a wrong root type fails before the second button is
            // checked.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = IdResources.second_action_button;
            ActionButton secondActionButton = ViewBindings.findChildViewById(rootView, id);
            if (secondActionButton != null) {
                return new TwoActionButtonsBinding((ConstraintLayout) rootView, firstActionButton,
                        container, secondActionButton);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
