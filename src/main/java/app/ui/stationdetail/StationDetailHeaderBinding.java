/*
 * Binds the station detail header layout to typed view references. inflate creates the layout from
 * a LayoutInflater and passes its root to bind, which looks up each required child by resource id
 * and either returns a binding holding all of them or throws naming the first id not found. The
 * binding only stores references and adds no behavior; when built through bind, root and container
 * point at the same view. The included live-time layout is wrapped in its own DepartureItemBinding
 * rather than kept as a plain view.
 */
package app.ui.stationdetail;

import app.favorite.LayoutIds;
import app.favorite.ViewIds;
import app.ui.binding2.DepartureItemBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import at.mobility.resources.widget.A11yTextView;
import at.mobility.resources.widget.ImageButtonSelectable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.favorite.ViewIds;
import app.favorite.LayoutIds;

public final class StationDetailHeaderBinding implements ViewBinding {
    /**
     * The inflated top-level view; getRoot returns it to satisfy ViewBinding.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageButtonSelectable accessoryButton;

    /**
     * A nested binding for an included layout, not a view; that layout's children are reached
     * through it.
     */
    @NonNull
    public final DepartureItemBinding accessoryLiveTime;

    @NonNull
    public final FrameLayout accessoryViewContainer;

    /**
     * A ComposeView, so its content is supplied as composable UI through setContent rather than by
     * adding child views.
     */
    @NonNull
    public final ComposeView actionContainer;

    /**
     * Set by bind to rootView itself, so it is the same object as root, not a separate child.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final ImageButtonSelectable featuresButton;

    @NonNull
    public final ComposeView filtersContainer;

    @NonNull
    public final LinearLayout headlineViewLeftContainer;

    @NonNull
    public final View headLoadingOverlay;

    @NonNull
    public final TableLayout headlineContainer;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LinearLayout keyValueContainer;

    @NonNull
    public final View keyValueLoadingOverlay;

    /**
     * A Guideline draws nothing; it only serves as an anchor for the constraints of other views in
     * the layout.
     */
    @NonNull
    public final Guideline leadingGuide;

    @NonNull
    public final LinearLayout loadingOverlay;

    @NonNull
    public final View subtitleLoadingOverlay;

    @NonNull
    public final A11yTextView tvHeadline;

    @NonNull
    public final A11yTextView tvLabel;

    @NonNull
    public final AppCompatTextView tvSubline;

    public StationDetailHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButtonSelectable accessoryButton,
            @NonNull DepartureItemBinding accessoryLiveTime,
            @NonNull FrameLayout accessoryViewContainer, @NonNull ComposeView actionContainer,
            @NonNull ConstraintLayout container, @NonNull ConstraintLayout content,
            @NonNull ImageButtonSelectable featuresButton, @NonNull ComposeView filtersContainer,
            @NonNull LinearLayout headlineViewLeftContainer, @NonNull View headLoadingOverlay,
            @NonNull TableLayout headlineContainer, @NonNull ImageView ivIcon,
            @NonNull LinearLayout keyValueContainer, @NonNull View keyValueLoadingOverlay,
            @NonNull Guideline leadingGuide, @NonNull LinearLayout loadingOverlay,
            @NonNull View subtitleLoadingOverlay, @NonNull A11yTextView tvHeadline,
            @NonNull A11yTextView tvLabel, @NonNull AppCompatTextView tvSubline) {
        this.root = rootView;
        this.accessoryButton = accessoryButton;
        this.accessoryLiveTime = accessoryLiveTime;
        this.accessoryViewContainer = accessoryViewContainer;
        this.actionContainer = actionContainer;
        this.container = container;
        this.content = content;
        this.featuresButton = featuresButton;
        this.filtersContainer = filtersContainer;
        this.headlineViewLeftContainer = headlineViewLeftContainer;
        this.headLoadingOverlay = headLoadingOverlay;
        this.headlineContainer = headlineContainer;
        this.ivIcon = ivIcon;
        this.keyValueContainer = keyValueContainer;
        this.keyValueLoadingOverlay = keyValueLoadingOverlay;
        this.leadingGuide = leadingGuide;
        this.loadingOverlay = loadingOverlay;
        this.subtitleLoadingOverlay = subtitleLoadingOverlay;
        this.tvHeadline = tvHeadline;
        this.tvLabel = tvLabel;
        this.tvSubline = tvSubline;
    }

    /**
     * Returns the root typed as ConstraintLayout, narrowing the View return type of
     * ViewBinding.getRoot.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static StationDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false still lets parent supply layout parameters for the
        // root; attaching is then done by hand below.
        View root = inflater.inflate(LayoutIds.view_station_detail_header, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StationDetailHeaderBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path; id is set
        // before each lookup so that, after a break, it still holds the id that was not found.
        missingId: {
            id = ViewIds.accessory_button;
            // findChildViewById returns a generic type, so a view of the wrong class under this id
            // fails with ClassCastException on assignment rather than yielding null.
            ImageButtonSelectable accessoryButton = ViewBindings.findChildViewById(rootView, id);
            if (accessoryButton == null) {
                break missingId;
            }

            id = ViewIds.accessory_live_time;
            View accessoryLiveTimeView = ViewBindings.findChildViewById(rootView, id);
            if (accessoryLiveTimeView == null) {
                break missingId;
            }
            // The included view is bound through DepartureItemBinding.bind, so its children are
            // resolved before the remaining lookups here.
            DepartureItemBinding accessoryLiveTime = DepartureItemBinding.bind(accessoryLiveTimeView);

            id = ViewIds.accessoryViewContainer;
            FrameLayout accessoryViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (accessoryViewContainer == null) {
                break missingId;
            }

            id = ViewIds.action_container;
            ComposeView actionContainer = ViewBindings.findChildViewById(rootView, id);
            if (actionContainer == null) {
                break missingId;
            }

            // No lookup is needed for container: it is rootView cast to ConstraintLayout, which
            // throws ClassCastException if the root is of another type.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = ViewIds.content;
            ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = ViewIds.features_button;
            ImageButtonSelectable featuresButton = ViewBindings.findChildViewById(rootView, id);
            if (featuresButton == null) {
                break missingId;
            }

            id = ViewIds.filtersContainer;
            ComposeView filtersContainer = ViewBindings.findChildViewById(rootView, id);
            if (filtersContainer == null) {
                break missingId;
            }

            id = ViewIds.headLineViewLeftContainer;
            LinearLayout headlineViewLeftContainer = ViewBindings.findChildViewById(rootView, id);
            if (headlineViewLeftContainer == null) {
                break missingId;
            }

            id = ViewIds.headLoadingOverlay;
            View headLoadingOverlay = ViewBindings.findChildViewById(rootView, id);
            if (headLoadingOverlay == null) {
                break missingId;
            }

            id = ViewIds.headlineContainer;
            TableLayout headlineContainer = ViewBindings.findChildViewById(rootView, id);
            if (headlineContainer == null) {
                break missingId;
            }

            id = ViewIds.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = ViewIds.key_value_container;
            LinearLayout keyValueContainer = ViewBindings.findChildViewById(rootView, id);
            if (keyValueContainer == null) {
                break missingId;
            }

            id = ViewIds.keyValueLoadingOverlay;
            View keyValueLoadingOverlay = ViewBindings.findChildViewById(rootView, id);
            if (keyValueLoadingOverlay == null) {
                break missingId;
            }

            id = ViewIds.leading_guide;
            Guideline leadingGuide = ViewBindings.findChildViewById(rootView, id);
            if (leadingGuide == null) {
                break missingId;
            }

            id = ViewIds.loadingOverlay;
            LinearLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
            if (loadingOverlay == null) {
                break missingId;
            }

            id = ViewIds.subtitleLoadingOverlay;
            View subtitleLoadingOverlay = ViewBindings.findChildViewById(rootView, id);
            if (subtitleLoadingOverlay == null) {
                break missingId;
            }

            id = ViewIds.tvHeadline;
            A11yTextView tvHeadline = ViewBindings.findChildViewById(rootView, id);
            if (tvHeadline == null) {
                break missingId;
            }

            id = ViewIds.tvLabel;
            A11yTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            id = ViewIds.tvSubline;
            AppCompatTextView tvSubline = ViewBindings.findChildViewById(rootView, id);
            if (tvSubline == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the root is cast again and also passed as
            // container, giving two fields for one view.
            return new StationDetailHeaderBinding((ConstraintLayout) rootView, accessoryButton,
                    accessoryLiveTime, accessoryViewContainer, actionContainer, container, content,
                    featuresButton, filtersContainer, headlineViewLeftContainer, headLoadingOverlay,
                    headlineContainer, ivIcon, keyValueContainer, keyValueLoadingOverlay,
                    leadingGuide, loadingOverlay, subtitleLoadingOverlay, tvHeadline, tvLabel,
                    tvSubline);
        }
        // getResourceName turns the numeric id into its package:type/name form, so e.g. a missing
        // tvSubline is reported by its resource name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing id in lookup order is named, even when several views are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
