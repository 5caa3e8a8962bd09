/*
 * Binds a button layout made of a MaterialButton and an animation container, where the container
 * is bound in turn by FancyLoadingAnimationBinding. inflate builds the layout and hands it to
 * bind. bind finds the button, then the container view, and passes the container's own children to
 * the nested binding before wrapping the FrameLayout root.
 */
package view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.button.MaterialButton;

import app.resources.IdResources;
import app.resources.LayoutResources;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FancyLoadingButtonBinding implements ViewBinding {
    public final FrameLayout root;

    public final MaterialButton actionButton;

    public final FancyLoadingAnimationBinding animationContainer;

    public FancyLoadingButtonBinding(FrameLayout rootView, MaterialButton actionButton,
            FancyLoadingAnimationBinding animationContainer) {
        this.root = rootView;
        this.actionButton = actionButton;
        this.animationContainer = animationContainer;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static FancyLoadingButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(LayoutResources.view_fancy_loading_button, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FancyLoadingButtonBinding bind(View rootView) {

        // a missing required view throws a NullPointerException
        int id = IdResources.fancy_loading_button_action_button;
        MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (actionButton != null) {
            id = IdResources.fancy_loading_button_animation_container;
            // The container is kept as a plain View here because its type is checked by the nested
            // bind, which casts it to FrameLayout.
            View animationContainer = ViewBindings.findChildViewById(rootView, id);
            if (animationContainer != null) {
                // If the container lacks its animation children, the nested bind throws its own
                // NullPointerException naming loading_animation or loading_animation_saved, not an
                // id from this layout.
                FancyLoadingAnimationBinding animationContainerBinding = FancyLoadingAnimationBinding.bind(animationContainer);
                return new FancyLoadingButtonBinding((FrameLayout) rootView, actionButton, animationContainerBinding);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
