/*
 * Binds a FrameLayout that wraps one ActionButton, for use on a view that already exists, since
 * only bind is offered.
 */
package view.binding;

import android.view.View;
import android.widget.FrameLayout;

import at.mobility.resources.widget.ActionButton;

import app.resources.IdResources;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OfferActionButtonBinding implements ViewBinding {
    public final FrameLayout root;

    public final FrameLayout container;

    public final ActionButton offerActionButton;

    /**
     * Parameters come in the order root, button, container, which differs from the field order;
     * bind passes the same view as both root and container.
     */
    public OfferActionButtonBinding(FrameLayout rootView, ActionButton offerActionButton,
            FrameLayout container) {
        this.root = rootView;
        this.container = container;
        this.offerActionButton = offerActionButton;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static OfferActionButtonBinding bind(View rootView) {

        // a missing required view throws a NullPointerException
        int id = IdResources.offer_action_button;
        ActionButton offerActionButton = ViewBindings.findChildViewById(rootView, id);
        // When the button is missing, binding stops before the root is cast, so a missing child is
        // reported even when the root has the wrong type.
        if (offerActionButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
        }
        FrameLayout container = (FrameLayout) rootView;
        return new OfferActionButtonBinding((FrameLayout) rootView, offerActionButton, container);
    }
}
