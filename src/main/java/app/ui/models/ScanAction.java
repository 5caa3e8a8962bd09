/*
 * Models one location row of a search list for Epoxy: the builder calls and setters fill public
 * fields, bindCommon draws the icon, texts, divider and chevron from them, and bindSelected or
 * bindUnselected wire the tap and warning icon. The active flag is kept as the inherited selected
 * flag through setActive. equals and hashCode compare every field declared here except onClick,
 * plus that flag, so a change in anything drawn makes the row differ between builds.
 */
package app.ui.models;

import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import app.R;
import app.resources.DrawableResources;
import app.resources2.DrawableIds;
import app.ticketing.RentalAction;
import app.transit.TransportIcons;

import at.mobility.core.data.remote.AddressType;

import com.airbnb.epoxy.EpoxyHolder;

import java.util.Arrays;
import java.util.Collections;
import java.util.Objects;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A location row of the search lists (a favourite or a history entry): icon, title, distance, divider and chevron.
 * A tap on an active row runs its click; on a stale one it shows the stale warning.
 */
public class ScanAction extends SwipeDeletableModel implements LocationPermissions {
    /**
     * Starts empty rather than null and must stay non-null, because equals calls key.equals
     * directly.
     */
    public String key = "";
    /**
     * May stay null; bindCommon hands an empty set to the station icon in its place.
     */
    public Set transportTypes;
    public boolean favorite;
    /**
     * The default falls through to the address icon in bindCommon.
     */
    public AddressType type = AddressType.ADDRESS;
    public String title;
    public String subtitle;
    public boolean showDivider = true;
    public boolean showChevron;
    /**
     * Defaults to a no-op so the active row's tap listener can always invoke it.
     */
    public Function0<Unit> onClick = () -> Unit.INSTANCE;

    public final void setKey(String key) {
        this.key = key;
        // The key doubles as the Epoxy model id, so rows with the same key are treated as the same
        // item across rebuilds.
        id(key);
    }

    public final void setTransportTypes(Set transportTypes) {
        this.transportTypes = transportTypes;
    }

    public final void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public final void setType(AddressType type) {
        this.type = type;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public final void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
    }

    public final void setShowChevron(boolean showChevron) {
        this.showChevron = showChevron;
    }

    public final void setOnClick(Function0<Unit> onClick) {
        this.onClick = onClick;
    }

    public final void setActive(boolean active) {
        // Active is stored as the inherited selected flag, which equals and hashCode compare; an
        // inactive row is the stale one.
        setSelected(active);
    }

    /** The row builder calls the location search section makes (Epoxy's generated form of the setters above). */
    public ScanAction transportTypes(Set transportTypes) {
        setTransportTypes(transportTypes);
        return this;
    }

    public ScanAction hasFavorite(boolean favorite) {
        setFavorite(favorite);
        return this;
    }

    public ScanAction type(AddressType type) {
        setType(type);
        return this;
    }

    public ScanAction name(String name) {
        setTitle(name);
        return this;
    }

    public ScanAction distance(String distance) {
        setSubtitle(distance);
        return this;
    }

    public ScanAction onClick(Function0<Unit> onClick) {
        setOnClick(onClick);
        return this;
    }

    public ScanAction active(boolean active) {
        setActive(active);
        return this;
    }

    @Override
    public void setOnDelete(Function0<Unit> action) {
        // This Function0 overload only forwards to the inherited delete action; it is distinct
        // from setOnDelete(Function1), which sets the swipe callback that enables swiping.
        setDeleteAction(action);
    }

    @Override
    public void setOnKeep(Function0<Unit> action) {
        setCancelAction(action);
    }

    @Override
    public void setOnWarningShown(Function0<Unit> action) {
        setDismissAction(action);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.view_search_location_item;
    }

    @Override
    protected EpoxyHolder createNewHolder(ViewParent parent) {
        return new Holder();
    }

    @Override
    public void bindCommon(EpoxyHolder epoxyHolder) {
        Holder holder = (Holder) epoxyHolder;
        // The checks run in order, so a favourite shows the star even when its type is STATION,
        // POI or META.
        if (favorite) {
            holder.icon.setImageResource(DrawableIds.tertiary_star);
        } else if (type == AddressType.STATION) {
            // A station's icon is drawn as a bitmap from its transport types, with an empty set
            // when none were given.
            holder.icon.setImageBitmap(TransportIcons.nearbyIcon(new RentalAction(holder.icon.getContext()),
                    transportTypes == null ? Collections.emptySet() : transportTypes));
        } else if (type == AddressType.POI) {
            holder.icon.setImageResource(DrawableResources.location_search_poi);
        } else if (type == AddressType.META) {
            holder.icon.setImageResource(DrawableResources.location_search_metaplace);
        } else {
            // ADDRESS and any other type not matched above get the plain address icon.
            holder.icon.setImageResource(DrawableResources.location_search_address);
        }
        holder.title.setText(title);
        holder.subtitle.setText(subtitle);
        // A null or empty subtitle is removed from the layout rather than left as blank space.
        holder.subtitle.setVisibility(subtitle == null || subtitle.isEmpty() ? View.GONE : View.VISIBLE);
        // INVISIBLE keeps the divider's space, so hiding it does not change the row's height.
        holder.divider.setVisibility(showDivider ? View.VISIBLE : View.INVISIBLE);
        holder.chevron.setVisibility(showChevron ? View.VISIBLE : View.GONE);
    }

    @Override
    public void bindSelected(EpoxyHolder epoxyHolder) {
        Holder holder = (Holder) epoxyHolder;
        holder.warning.setVisibility(View.GONE);
        // The lambda reads the onClick field when tapped, so the click current at that moment
        // runs.
        holder.root.setOnClickListener(view -> onClick.invoke());
    }

    @Override
    public void bindUnselected(EpoxyHolder epoxyHolder) {
        Holder holder = (Holder) epoxyHolder;
        holder.warning.setVisibility(View.VISIBLE);
        // A stale row shows the warning icon, and a tap opens the stale warning with the tapped
        // view's context instead of running onClick.
        holder.root.setOnClickListener(view -> showStaleWarning(view.getContext()));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ScanAction) || !super.equals(o)) {
            return false;
        }
        ScanAction that = (ScanAction) o;
        return key.equals(that.key) && Objects.equals(transportTypes, that.transportTypes) && favorite == that.favorite
                && type == that.type && Objects.equals(title, that.title) && Objects.equals(subtitle, that.subtitle)
                && showDivider == that.showDivider && showChevron == that.showChevron && getSelected() == that.getSelected();
    }

    @Override
    public int hashCode() {
        // Hashes the same values equals compares, with Arrays.hashCode tolerating the null fields.
        return Arrays.hashCode(new Object[]{super.hashCode(), key, transportTypes, favorite, type, title, subtitle, showDivider,
                showChevron, getSelected()});
    }

    public static final class Holder extends EpoxyHolder {
        public View root;
        public ImageView icon;
        public TextView title;
        public TextView subtitle;
        public ImageView warning;
        public ImageView chevron;
        public View divider;

        @Override
        public void bindView(View itemView) {
            // The whole item view is the root that takes the click listener.
            root = itemView;
            icon = itemView.findViewById(R.id.search_location_icon);
            title = itemView.findViewById(R.id.search_location_title);
            subtitle = itemView.findViewById(R.id.search_location_subtitle);
            warning = itemView.findViewById(R.id.search_location_warning);
            chevron = itemView.findViewById(R.id.search_location_chevron);
            divider = itemView.findViewById(R.id.search_location_divider);
        }
    }
}
