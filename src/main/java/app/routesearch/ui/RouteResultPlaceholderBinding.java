/*
 * Typed references to the route result placeholder layout: five plain Views inside a
 * ConstraintLayout root. bind finds the info, subtitle-end, subtitle, title-end and title
 * placeholders in that order and throws a NullPointerException naming the first missing id;
 * inflate builds the layout, optionally adds it to a parent, and binds it.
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

public final class RouteResultPlaceholderBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    /**
     * Each field holds a child found by bind; none is null for a binding built there.
     */
    @NonNull public final View viewInfoPlaceholder;
    @NonNull public final View viewSubtitleEndPlaceholder;
    @NonNull public final View viewSubtitlePlaceholder;
    @NonNull public final View viewTitleEndPlaceholder;
    @NonNull public final View viewTitlePlaceholder;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    } public RouteResultPlaceholderBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull View viewInfoPlaceholder,
            @NonNull View viewSubtitleEndPlaceholder,
            @NonNull View viewSubtitlePlaceholder,
            @NonNull View viewTitleEndPlaceholder,
            @NonNull View viewTitlePlaceholder) {
        this.rootView = rootView;
        this.viewInfoPlaceholder = viewInfoPlaceholder;
        this.viewSubtitleEndPlaceholder = viewSubtitleEndPlaceholder;
        this.viewSubtitlePlaceholder = viewSubtitlePlaceholder;
        this.viewTitleEndPlaceholder = viewTitleEndPlaceholder;
        this.viewTitlePlaceholder = viewTitlePlaceholder;
    }

    @NonNull
    public static RouteResultPlaceholderBinding bind(@NonNull View view) {
        // Every lookup writes its id here before searching, so after a failure the exception names
        // that id; e.g. if only the title placeholder is missing, the message names
        // view_title_placeholder's resource.
        int id = ViewIds.view_info_placeholder;
        View info_placeholder = ViewBindings.findChildViewById(view, id);
        if (info_placeholder != null) {
            id = ViewIds.view_subtitle_end_placeholder;
            View subtitle_end_placeholder = ViewBindings.findChildViewById(view, id);
            if (subtitle_end_placeholder != null) {
                id = ViewIds.view_subtitle_placeholder;
                View subtitle_placeholder = ViewBindings.findChildViewById(view, id);
                if (subtitle_placeholder != null) {
                    id = ViewIds.view_title_end_placeholder;
                    View title_end_placeholder = ViewBindings.findChildViewById(view, id);
                    if (title_end_placeholder != null) {
                        id = ViewIds.view_title_placeholder;
                        View title_placeholder = ViewBindings.findChildViewById(view, id);
                        // The root is cast to ConstraintLayout only once all five children exist.
                        if (title_placeholder != null)
                        return new RouteResultPlaceholderBinding((ConstraintLayout) view, info_placeholder, subtitle_end_placeholder, subtitle_placeholder, title_end_placeholder, title_placeholder);
                        }
                    }
                }
            }
        // Reached on the first null lookup; the resource name comes from the view's own Resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));

    }

    @NonNull
    public static RouteResultPlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        int layout = LayoutIds.route_result_placeholder_layout;
        // Always inflated with attachToRoot false so the returned view is the placeholder root
        // that bind expects, not the parent.
        View view = inflater.inflate(layout, parent, false);
        // Adding requires a non-null parent when attachToParent is true.
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }


}
