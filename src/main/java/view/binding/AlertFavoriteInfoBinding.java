/*
 * Binds the favorite-info alert layout, whose ConstraintLayout root carries an icon, a title and a
 * subtitle. inflate creates the view and optionally adds it to a parent, then bind resolves the
 * three children. The root is exposed twice, as root and as container.
 */
package view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import at.mobility.resources.widget.A11yTextView;

import app.resources.IdResources;
import app.resources.LayoutResources;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AlertFavoriteInfoBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final ConstraintLayout container;

    public final ImageView icon;

    public final A11yTextView subtitle;

    public final A11yTextView title;

    public AlertFavoriteInfoBinding(ConstraintLayout rootView, ConstraintLayout container,
            ImageView icon, A11yTextView subtitle, A11yTextView title) {
        this.root = rootView;
        this.container = container;
        this.icon = icon;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static AlertFavoriteInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach false only lends layout parameters; the view is attached on
        // the next line when asked.
        View view = inflater.inflate(LayoutResources.view_alert_favorite_info, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static AlertFavoriteInfoBinding bind(View rootView) {

        // a missing required view throws a NullPointerException
        ConstraintLayout container = (ConstraintLayout) rootView;

        // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException before any missing child is reported. The icon field is found under
        // the id image, not under an id named after the field.
        int id = IdResources.image;
        ImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            id = IdResources.subtitle;
            A11yTextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle != null) {
                id = IdResources.title;
                A11yTextView title = ViewBindings.findChildViewById(rootView, id);
                if (title != null) {
                    return new AlertFavoriteInfoBinding((ConstraintLayout) rootView, container, icon, subtitle, title);
                }
            }
        }
        // id is the last one searched, so the message names the first missing view. With image and
        // subtitle present but no title, it names title.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
