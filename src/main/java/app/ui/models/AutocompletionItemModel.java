/*
 * Epoxy list row for one autocompletion result, drawn from an address type, a title, optional
 * station filters and a starred flag. bindStale, bindFresh and bindContent override
 * StaleWarningDialog and route to bindNotSelected, bindSelected and bindIcon on the nested holder.
 * The holder's a method must look up the row views first, because each holder getter throws while
 * its view is unset. A fresh row's click runs the selected callback. A stale row's click shows the
 * stale warning instead. Swipe state is stored here and exposed through SwipeDeletable.
 */
package app.ui.models;

import app.ticketing.Device;
import app.ticketing.DeviceProvider;
import app.ticketing.StaleWarningDialog;
import app.ticketing.SwipeDeletable;

import app.promotion.AddressType;

import app.resources.ColorRes;
import app.resources.DrawableResources;

import app.design.DesignDrawables;

import app.chips.LayoutIds;
import app.chips.ViewIds;

import app.transit.TransportIcons;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class AutocompletionItemModel extends StaleWarningDialog implements SwipeDeletable {
    /**
     * Station filters passed to the nearby icon. This may stay null, and bindIcon then uses an
     * empty set.
     */
    public Set filters;
    public boolean starred;
    public String title;
    public Integer distance;
    public boolean swipeEnabled;
    /**
     * Click action for a fresh row. It is null until assigned, and getSelected throws while it is
     * null.
     */
    public Function0 selected;
    public Function1 swipeCallback;
    /**
     * Text that bindSelected puts into the distance view. It starts as an empty string, not null.
     */
    public String query = "";
    /**
     * Chooses the icon in bindIcon and defaults to ADDRESS.
     */
    public AddressType type = AddressType.ADDRESS;
    /**
     * True shows the separator. False makes it INVISIBLE, so it keeps its space in the layout.
     */
    public boolean separatorVisible = true;

    /**
     * Click handler for a stale row. It takes the context of the holder's parent view to show the
     * stale warning and does not run selected.
     */
    public static final void onNotSelectedClick(AutocompletionItemModel model, AutocompletionItemHolder holder,
            View view) {
        Context context = holder.getParent().getContext();
        model.showStaleWarning(context);
    }

    /**
     * Click handler for a fresh row. It throws if selected was never set, because getSelected
     * throws.
     */
    public static final void onSelectedClick(AutocompletionItemModel model, View view) {
        model.getSelected().invoke();
    }

    @Override
    public int getDefaultLayout() {
        return LayoutIds.view_autocomplete_item_filters;
    }

    public final String getQuery() {
        return query;
    }

    public final boolean getStarred() {
        return starred;
    }

    public final Integer getDistance() {
        return distance;
    }

    @Override
    public boolean isSwipeEnabled() {
        return swipeEnabled;
    }

    public final Function0 getSelected() {
        Function0 selected = this.selected;
        if (selected != null) {
            return selected;
        }
        // This call throws, so a null callback never reaches the caller.
        Intrinsics.throwUninitializedPropertyAccessException("selected");
        return null;
    }

    public final boolean getSeparatorVisible() {
        return separatorVisible;
    }

    public final String getTitle() {
        return title;
    }

    public final Set getFilters() {
        return filters;
    }

    public final AddressType getType() {
        return type;
    }

    /**
     * Draws the row as stale: it hides the distance (8 is View.GONE), greys the title, shows the
     * warning icon and tints the image with the disabled colour. bindSelected resets each of these
     * views, so a recycled holder keeps none of the changes when it switches state.
     */
    public void bindNotSelected(AutocompletionItemHolder holder) {
        AutocompletionItemModel model = this;
        // The lambda captures this model and this holder. unbind clears the listener, so a
        // recycled view does not act on an old model.
        holder.getParent().setOnClickListener(view -> onNotSelectedClick(model, holder, view));
        holder.getDistanceView().setVisibility(8);
        holder.getTitleView()
                .setTextColor(ContextCompat.getColor(holder.getParent().getContext(), ColorRes.dusty_grey));
        holder.getWarning().setVisibility(0);
        // SRC_ATOP paints the colour only over the icon's opaque pixels, so the icon keeps its
        // shape.
        holder.getImageView().setColorFilter(
                ContextCompat.getColor(holder.getImageView().getContext(), ColorRes.disabled_quicklink),
                PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * Draws the row as fresh and undoes bindNotSelected: the distance view is shown (0 is
     * View.VISIBLE) with the query text, the title is dark, the warning is hidden and the colour
     * filter is removed.
     */
    public void bindSelected(AutocompletionItemHolder holder) {
        AutocompletionItemModel model = this;
        holder.getParent().setOnClickListener(view -> onSelectedClick(model, view));
        holder.getDistanceView().setVisibility(0);
        holder.getDistanceView().setText(query);
        holder.getTitleView()
                .setTextColor(ContextCompat.getColor(holder.getTitleView().getContext(), ColorRes.almost_black));
        holder.getWarning().setVisibility(8);
        holder.getImageView().clearColorFilter();
    }

    @Override
    public Function1 getSwipeCallback() {
        return swipeCallback;
    }

    public final void setQuery(String query) {
        this.query = query;
    }

    public final void setStarred(boolean starred) {
        this.starred = starred;
    }

    public void setSwipeCallback(Function1 swipeCallback) {
        this.swipeCallback = swipeCallback;
    }

    public final void setSeparatorVisible(boolean separatorVisible) {
        this.separatorVisible = separatorVisible;
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setFilters(Set filters) {
        this.filters = filters;
    }

    public final void setType(AddressType type) {
        this.type = type;
    }

    /**
     * Sets the icon from type, then sets the title and separator. Example: STATION with starred
     * true shows the star and skips the nearby icon. STATION with starred false builds a bitmap
     * from the device and the filters. Any type not listed falls back to the address icon.
     */
    public void bindIcon(AutocompletionItemHolder holder) {
        ImageView view = holder.getImageView();
        AddressType type = this.type;
        // 4 is View.INVISIBLE, used when the separator is hidden.
        int i = 4;
        switch (type) {
            case ADDRESS:
                view.setImageResource(DrawableResources.location_search_address);
                break;
            case POI:
                view.setImageResource(DrawableResources.location_search_poi);
                break;
            case STATION:
                {
                    if (starred) {
                        view.setImageResource(DesignDrawables.tertiary_star);
                        break;
                    }
                    Context context = view.getContext();
                    Device device = DeviceProvider.of(context);
                    Set filters = this.filters;
                    view.setImageBitmap(
                            TransportIcons.nearbyIcon(device, filters == null ? SetsKt.emptySet() : filters));
                    break;
                }
            case META:
                view.setImageResource(DrawableResources.location_search_metaplace);
                break;
            default:
                view.setImageResource(DrawableResources.location_search_address);
                break;
        }
        holder.getTitleView().setText(title);
        holder.getSeparator().setVisibility(separatorVisible ? 0 : i);
    }

    /**
     * Removes the click listener after the base unbind, so the released view holds no reference to
     * this model.
     */
    public void unbind(AutocompletionItemHolder holder) {
        super.unbind(holder);
        holder.getParent().setOnClickListener(null);
    }

    /**
     * Stale branch. The holder must be an AutocompletionItemHolder, or the cast throws; the same
     * holds for bindFresh and bindContent.
     */
    @Override
    public void bindStale(com.airbnb.epoxy.EpoxyHolder holder) {
        bindNotSelected((AutocompletionItemHolder) holder);
    }

    @Override
    public void bindFresh(com.airbnb.epoxy.EpoxyHolder holder) {
        bindSelected((AutocompletionItemHolder) holder);
    }

    @Override
    public void bindContent(com.airbnb.epoxy.EpoxyHolder holder) {
        bindIcon((AutocompletionItemHolder) holder);
    }

    /**
     * Caches the views of one row. Each field is null until the a method fills it, and each getter
     * throws while its field is null.
     */
    public static final class AutocompletionItemHolder extends com.airbnb.epoxy.EpoxyHolder {
        public ViewGroup parent;
        public ImageView imageView;
        public TextView titleView;
        public TextView distanceView;
        public ImageView warning;
        public View separator;

        /**
         * Looks up the six row views by id inside itemView and stores them. Later binds read them
         * through the throwing getters.
         */
        @Override
        public void a(View itemView) {
            setParent((ViewGroup) itemView.findViewById(ViewIds.autocompletion_item_parent));
            setImageView((ImageView) itemView.findViewById(ViewIds.autocompletion_item_image_view));
            setTitleView((TextView) itemView.findViewById(ViewIds.autocompletion_item_name_text_view));
            setDistanceView((TextView) itemView.findViewById(ViewIds.autocompletion_item_distance_text_view));
            setWarning((ImageView) itemView.findViewById(ViewIds.autocompletion_item_warning));
            setSeparator(itemView.findViewById(ViewIds.autocompletion_item_separator));
        }

        /**
         * Throws instead of returning null when the view was not found. Every getter below works
         * the same way.
         */
        public final TextView getDistanceView() {
            TextView distanceView = this.distanceView;
            if (distanceView != null) {
                return distanceView;
            }
            Intrinsics.throwUninitializedPropertyAccessException("distanceView");
            return null;
        }

        public final ImageView getImageView() {
            ImageView imageView = this.imageView;
            if (imageView != null) {
                return imageView;
            }
            Intrinsics.throwUninitializedPropertyAccessException("imageView");
            return null;
        }

        public final ViewGroup getParent() {
            ViewGroup parent = this.parent;
            if (parent != null) {
                return parent;
            }
            Intrinsics.throwUninitializedPropertyAccessException("parent");
            return null;
        }

        public final View getSeparator() {
            View separator = this.separator;
            if (separator != null) {
                return separator;
            }
            Intrinsics.throwUninitializedPropertyAccessException("separator");
            return null;
        }

        public final TextView getTitleView() {
            TextView titleView = this.titleView;
            if (titleView != null) {
                return titleView;
            }
            Intrinsics.throwUninitializedPropertyAccessException("titleView");
            return null;
        }

        public final ImageView getWarning() {
            ImageView warning = this.warning;
            if (warning != null) {
                return warning;
            }
            Intrinsics.throwUninitializedPropertyAccessException("warning");
            return null;
        }

        public final void setDistanceView(TextView distanceView) {
            this.distanceView = distanceView;
        }

        public final void setImageView(ImageView imageView) {
            this.imageView = imageView;
        }

        public final void setParent(ViewGroup parent) {
            this.parent = parent;
        }

        public final void setSeparator(View separator) {
            this.separator = separator;
        }

        public final void setTitleView(TextView titleView) {
            this.titleView = titleView;
        }

        public final void setWarning(ImageView warning) {
            this.warning = warning;
        }
    }
}
