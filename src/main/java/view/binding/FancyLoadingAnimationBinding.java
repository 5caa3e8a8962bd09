/*
 * Binds a FrameLayout holding two Lottie animation views found under loading_animation and
 * loading_animation_saved. Only bind is offered, so this works on a view already inflated
 * elsewhere, such as the container nested in FancyLoadingButtonBinding's layout. bind finds the
 * two views in that order and fails on the first one absent.
 */
package view.binding;

import android.view.View;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;

import app.resources.IdResources;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FancyLoadingAnimationBinding implements ViewBinding {
    public final FrameLayout root;

    public final LottieAnimationView loadingAnimation;

    public final LottieAnimationView loadingAnimationSaved;

    public FancyLoadingAnimationBinding(FrameLayout rootView, LottieAnimationView loadingAnimation,
            LottieAnimationView loadingAnimationSaved) {
        this.root = rootView;
        this.loadingAnimation = loadingAnimation;
        this.loadingAnimationSaved = loadingAnimationSaved;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static FancyLoadingAnimationBinding bind(View rootView) {

        // a missing required view throws a NullPointerException
        int id = IdResources.loading_animation;
        LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
        if (loadingAnimation != null) {
            id = IdResources.loading_animation_saved;
            LottieAnimationView loadingAnimationSaved = ViewBindings.findChildViewById(rootView, id);
            if (loadingAnimationSaved != null) {
                // The root must be a FrameLayout, and the two children are searched only below it.
                return new FancyLoadingAnimationBinding((FrameLayout) rootView, loadingAnimation, loadingAnimationSaved);
            }
        }
        // The message names whichever of the two ids was searched last and not found.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
