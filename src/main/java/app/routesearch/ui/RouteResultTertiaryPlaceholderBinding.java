/*
 * Typed references to the tertiary route result placeholder layout: a subtitle and a title
 * placeholder inside a ConstraintLayout root. bind finds the subtitle placeholder first, then the
 * title placeholder, and throws a NullPointerException naming the first one missing; both inflate
 * overloads end in bind.
 */
package app.routesearch.ui;

import app.route.ui.LayoutIds;
import app.route.ui.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RouteResultTertiaryPlaceholderBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final View viewSubtitlePlaceholder;
    @NonNull public final View viewTitlePlaceholder;

    public RouteResultTertiaryPlaceholderBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull View viewSubtitlePlaceholder,
        @NonNull View viewTitlePlaceholder) {
        this.rootView = rootView;
        this.viewSubtitlePlaceholder = viewSubtitlePlaceholder;
        this.viewTitlePlaceholder = viewTitlePlaceholder;
    }

    @NonNull
    public static RouteResultTertiaryPlaceholderBinding bind(@NonNull View view) {
        int id;
        // id is updated before each lookup so the exception after the chain names the missing
        // child, e.g. the subtitle placeholder when neither is present.
        id = ViewIds.view_subtitle_placeholder;
        View subtitle_placeholder = ViewBindings.findChildViewById(view, id);
        if (subtitle_placeholder != null) {
            id = ViewIds.view_title_placeholder;
            View view_title_placeholder = ViewBindings.findChildViewById(view, id);
            if (view_title_placeholder != null) {
                return new RouteResultTertiaryPlaceholderBinding((ConstraintLayout) view, subtitle_placeholder, view_title_placeholder);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static RouteResultTertiaryPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root takes no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RouteResultTertiaryPlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        int layout = LayoutIds.route_result_tertiary_placeholder;
        // Inflated unattached so the inflater returns the layout root for bind; with
        // attachToParent true the parent must be non-null.
        View view = inflater.inflate(layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
