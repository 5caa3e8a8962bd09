/*
 * Holds typed references to the views of the action-button layout, so callers reach them without
 * repeated lookups. inflate builds the layout from its resource, optionally adds it to a parent,
 * and hands the new view to bind. bind looks up the seven child views in a fixed order and stops
 * at the first one that is absent. Only when all seven are present does it build the binding
 * around the LinearLayout root. Fields are final and set once by the constructor, so a binding
 * keeps pointing at the view tree it was bound to.
 */
package view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import at.mobility.resources.widget.A11yTextView;

import com.airbnb.lottie.LottieAnimationView;

import app.resources.IdResources;
import app.resources.LayoutResources;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActionButtonBinding implements ViewBinding {
    public final LinearLayout root;

    public final ConstraintLayout actionButtonContainer;

    public final FrameLayout actionButtonDefault;

    public final A11yTextView actionButtonMini;

    public final A11yTextView actionButtonSubtitle;

    public final A11yTextView actionButtonTitle;

    public final AppCompatImageView icon;

    public final LottieAnimationView loadingAnimation;

    public ActionButtonBinding(LinearLayout rootView, ConstraintLayout actionButtonContainer,
            FrameLayout actionButtonDefault, A11yTextView actionButtonMini,
            A11yTextView actionButtonSubtitle, A11yTextView actionButtonTitle,
            AppCompatImageView icon, LottieAnimationView loadingAnimation) {
        this.root = rootView;
        this.actionButtonContainer = actionButtonContainer;
        this.actionButtonDefault = actionButtonDefault;
        this.actionButtonMini = actionButtonMini;
        this.actionButtonSubtitle = actionButtonSubtitle;
        this.actionButtonTitle = actionButtonTitle;
        this.icon = icon;
        this.loadingAnimation = loadingAnimation;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ActionButtonBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToParent false lets the parent supply layout parameters without
        // adding the view yet. Because the view is added by hand afterwards, a null parent with
        // attachToParent true fails at addView with a NullPointerException.
        View view = inflater.inflate(LayoutResources.view_action_button, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActionButtonBinding bind(View rootView) {

        // a missing required view throws a NullPointerException
        int id = IdResources.action_button_container;
        // Each step overwrites id before its search, so when the chain breaks, id still holds the
        // view that was missing. For example, if the container and the default frame are found but
        // the mini text view is not, the message names action_button_mini.
        // ViewBindings.findChildViewById searches only below rootView, never rootView itself.
        ConstraintLayout actionButtonContainer = ViewBindings.findChildViewById(rootView, id);
        if (actionButtonContainer != null) {
            id = IdResources.action_button_default;
            FrameLayout actionButtonDefault = ViewBindings.findChildViewById(rootView, id);
            if (actionButtonDefault != null) {
                id = IdResources.action_button_mini;
                A11yTextView actionButtonMini = ViewBindings.findChildViewById(rootView, id);
                if (actionButtonMini != null) {
                    id = IdResources.action_button_subtitle;
                    A11yTextView actionButtonSubtitle = ViewBindings.findChildViewById(rootView, id);
                    if (actionButtonSubtitle != null) {
                        id = IdResources.action_button_title;
                        A11yTextView actionButtonTitle = ViewBindings.findChildViewById(rootView, id);
                        if (actionButtonTitle != null) {
                            id = IdResources.ivIcon;
                            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
                            if (icon != null) {
                                id = IdResources.loading_animation;
                                LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
                                if (loadingAnimation != null) {
                                    // The cast needs rootView to be a LinearLayout; any other root
                                    // throws ClassCastException even when all the children exist.
                                    return new ActionButtonBinding((LinearLayout) rootView, actionButtonContainer, actionButtonDefault, actionButtonMini, actionButtonSubtitle, actionButtonTitle, icon, loadingAnimation);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
