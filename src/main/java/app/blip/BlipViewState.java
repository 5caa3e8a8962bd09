/*
 * Holds the 22 values that describe one blip's detail view, all set once through the constructor
 * and exposed as public final fields and getters, plus one mutable extraContent field that sits
 * outside them. Equality, hashing and the text form are built from those 22 values only, so
 * extraContent never affects them. New states come from copy, which builds a fresh instance from
 * the given values and hands over this state's extraContent object. The mask-taking constructor
 * and copy$default let a caller pass only some values, filling the rest from defaults or from an
 * existing state. The values actions, additionalInfo and loadingState must never be null; the
 * others may be.
 */
package app.blip;

import app.loading.LoadState;
import app.loading.Resource;
import app.model.Coordinate;
import app.model.Messages;
import app.model2.RouteInfo;
import app.route.RouteJson;
import app.ticketing.Text;
import app.ticketing.UIImage;

import error.ui.GenericUiData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import java.util.List;

import actions.ActionItem;
import blip.BlipDetail;

/**
 * Lists and other objects are stored by reference exactly as passed; nothing here copies them, so
 * a caller that later mutates a list it handed in also changes what this state holds and what
 * hashCode returns.
 */
public final class BlipViewState {
    public final Text.Dynamic heading;
    public final String title;
    public final String subtitle;
    public final List subtitleFields;
    public final Coordinate referenceLocation;
    public final Coordinate coordinate;
    public final String addressLabel;
    public final UIImage imageInfo;
    public final List fields;
    public final String actionsHeadline;
    /**
     * Never null, since the constructor and copy both reject null; when left to its default it is
     * an empty list.
     */
    public final List<ActionItem> actions;
    public final List additionalInfo;
    public final List<BlipDetail.ItemGroup> itemGroups;
    /**
     * May be null, which is also its default; when present, the list sits inside a Resource
     * wrapper rather than being held directly.
     */
    public final Resource<List<BlipDetail.ChildSection>> children;
    public final Messages messages;
    public final List labels;
    /**
     * Defaults to false when its mask bit is set.
     */
    public final boolean isNew;
    /**
     * Never null, like actions and additionalInfo; when left to its default it becomes
     * LoadState.LOADED.
     */
    public final LoadState loadingState;
    public final GenericUiData errorUiData;
    public final List blipDetails;
    public final RouteJson routeJson;
    public final RouteInfo routeInfo;

    /**
     * The three null checks run before any field is assigned, so a null actions, additionalInfo or
     * loadingState throws at once, naming that parameter, and no half-built state escapes.
     */
    public BlipViewState(Text.Dynamic heading, String title, String subtitle, List subtitleFields, Coordinate referenceLocation, Coordinate coordinate, String addressLabel, UIImage imageInfo, List fields, String actionsHeadline, List actions, List additionalInfo, List itemGroups, Resource children, Messages messages, List labels, boolean isNew, LoadState loadingState, GenericUiData errorUiData, List blipDetails, RouteJson routeJson, RouteInfo routeInfo) {
        Intrinsics.checkNotNullParameter(actions, "actions");
        Intrinsics.checkNotNullParameter(additionalInfo, "additionalInfo");
        Intrinsics.checkNotNullParameter(loadingState, "loadingState");
        this.heading = heading;
        this.title = title;
        this.subtitle = subtitle;
        this.subtitleFields = subtitleFields;
        this.referenceLocation = referenceLocation;
        this.coordinate = coordinate;
        this.addressLabel = addressLabel;
        this.imageInfo = imageInfo;
        this.fields = fields;
        this.actionsHeadline = actionsHeadline;
        this.actions = actions;
        this.additionalInfo = additionalInfo;
        this.itemGroups = itemGroups;
        this.children = children;
        this.messages = messages;
        this.labels = labels;
        this.isNew = isNew;
        this.loadingState = loadingState;
        this.errorUiData = errorUiData;
        this.blipDetails = blipDetails;
        this.routeJson = routeJson;
        this.routeInfo = routeInfo;
    }

    // Each set bit of mask replaces the matching parameter with its default value.
    public BlipViewState(Text.Dynamic heading, String title, String subtitle, List subtitleFields, Coordinate referenceLocation, Coordinate coordinate, String addressLabel, UIImage imageInfo, List fields, String actionsHeadline, List actions, List additionalInfo, List itemGroups, Resource children, Messages messages, List labels, boolean isNew, LoadState loadingState, GenericUiData errorUiData, List blipDetails, RouteJson routeJson, RouteInfo routeInfo, int mask, DefaultConstructorMarker marker) {
        // Bit n stands for parameter n, counting from heading as bit 0 up to routeInfo as bit 21.
        // For example, mask 132096 is 1024 plus 131072, so actions becomes an empty list and
        // loadingState becomes LOADED while every other argument is used as passed. The marker is
        // never read.
        this((mask & 1) != 0 ? null : heading, (mask & 2) != 0 ? null : title, (mask & 4) != 0 ? null : subtitle, (mask & 8) != 0 ? null : subtitleFields, (mask & 16) != 0 ? null : referenceLocation, (mask & 32) != 0 ? null : coordinate, (mask & 64) != 0 ? null : addressLabel, (mask & 128) != 0 ? null : imageInfo, (mask & 256) != 0 ? null : fields, (mask & 512) != 0 ? null : actionsHeadline, (mask & 1024) != 0 ? CollectionsKt.emptyList() : actions, (mask & 2048) != 0 ? CollectionsKt.emptyList() : additionalInfo, (mask & 4096) != 0 ? null : itemGroups, (mask & 8192) != 0 ? null : children, (mask & 16384) != 0 ? null : messages, (mask & 32768) != 0 ? null : labels, (mask & 65536) != 0 ? false : isNew, (mask & 131072) != 0 ? LoadState.LOADED : loadingState, (mask & 262144) != 0 ? null : errorUiData, (mask & 524288) != 0 ? null : blipDetails, (mask & 1048576) != 0 ? null : routeJson, (mask & 2097152) != 0 ? null : routeInfo);
    }

    // Each set bit of mask keeps the matching value of state instead of the given one.
    public static BlipViewState copy$default(BlipViewState state, Text.Dynamic heading, String title, String subtitle, List subtitleFields, Coordinate referenceLocation, Coordinate coordinate, String addressLabel, UIImage imageInfo, List fields, String actionsHeadline, List actions, List additionalInfo, List itemGroups, Resource children, Messages messages, List labels, boolean isNew, LoadState loadingState, GenericUiData errorUiData, List blipDetails, RouteJson routeJson, RouteInfo routeInfo, int mask, Object marker) {
        // Same bit layout as the defaulting constructor. For example, mask 4194301 sets every bit
        // but bit 1, so the result keeps all of state's values and takes only the new title. This
        // method does no null checks itself; copy does them on the merged values.
        return state.copy((mask & 1) != 0 ? state.heading : heading, (mask & 2) != 0 ? state.title : title, (mask & 4) != 0 ? state.subtitle : subtitle, (mask & 8) != 0 ? state.subtitleFields : subtitleFields, (mask & 16) != 0 ? state.referenceLocation : referenceLocation, (mask & 32) != 0 ? state.coordinate : coordinate, (mask & 64) != 0 ? state.addressLabel : addressLabel, (mask & 128) != 0 ? state.imageInfo : imageInfo, (mask & 256) != 0 ? state.fields : fields, (mask & 512) != 0 ? state.actionsHeadline : actionsHeadline, (mask & 1024) != 0 ? state.actions : actions, (mask & 2048) != 0 ? state.additionalInfo : additionalInfo, (mask & 4096) != 0 ? state.itemGroups : itemGroups, (mask & 8192) != 0 ? state.children : children, (mask & 16384) != 0 ? state.messages : messages, (mask & 32768) != 0 ? state.labels : labels, (mask & 65536) != 0 ? state.isNew : isNew, (mask & 131072) != 0 ? state.loadingState : loadingState, (mask & 262144) != 0 ? state.errorUiData : errorUiData, (mask & 524288) != 0 ? state.blipDetails : blipDetails, (mask & 1048576) != 0 ? state.routeJson : routeJson, (mask & 2097152) != 0 ? state.routeInfo : routeInfo);
    }

    /**
     * Builds a new state and leaves this one untouched. Null checks on the three required values
     * run here as well as in the constructor, so a bad value fails before construction starts.
     */
    public final BlipViewState copy(Text.Dynamic heading, String title, String subtitle, List subtitleFields, Coordinate referenceLocation, Coordinate coordinate, String addressLabel, UIImage imageInfo, List fields, String actionsHeadline, List actions, List additionalInfo, List itemGroups, Resource children, Messages messages, List labels, boolean isNew, LoadState loadingState, GenericUiData errorUiData, List blipDetails, RouteJson routeJson, RouteInfo routeInfo) {
        Intrinsics.checkNotNullParameter(actions, "actions");
        Intrinsics.checkNotNullParameter(additionalInfo, "additionalInfo");
        Intrinsics.checkNotNullParameter(loadingState, "loadingState");
        BlipViewState result = new BlipViewState(heading, title, subtitle, subtitleFields, referenceLocation, coordinate, addressLabel, imageInfo, fields, actionsHeadline, actions, additionalInfo, itemGroups, children, messages, labels, isNew, loadingState, errorUiData, blipDetails, routeJson, routeInfo);
        // extraContent is not a constructor parameter, so without this line the copy would start
        // with a fresh empty BlipViewContent. The copy gets the same object reference rather than
        // a duplicate, so later changes to it are visible through both states.
        result.extraContent = this.extraContent;
        return result;
    }

    /**
     * The values referenceLocation, coordinate and addressLabel have no getters here and are read
     * through their public fields.
     */
    public final Text.Dynamic getHeading() {
        return this.heading;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final List getSubtitleFields() {
        return this.subtitleFields;
    }

    public final UIImage getImageInfo() {
        return this.imageInfo;
    }

    public final List getFields() {
        return this.fields;
    }

    public final String getActionsHeadline() {
        return this.actionsHeadline;
    }

    public final List getActions() {
        return this.actions;
    }

    public final List getAdditionalInfo() {
        return this.additionalInfo;
    }

    public final List getItemGroups() {
        return this.itemGroups;
    }

    public final Resource getChildren() {
        return this.children;
    }

    public final boolean isNew() {
        return this.isNew;
    }

    public final LoadState getLoadingState() {
        return this.loadingState;
    }

    public final GenericUiData getErrorUiData() {
        return this.errorUiData;
    }

    public final List getBlipDetails() {
        return this.blipDetails;
    }

    public final RouteJson getRouteJson() {
        return this.routeJson;
    }

    public final RouteInfo getRouteInfo() {
        return this.routeInfo;
    }

    @Override
    public int hashCode() {
        // Uses the usual multiply-by-31 chain over all 22 values in declaration order, with a null
        // value counting as 0; the int arithmetic wraps silently on overflow. extraContent is left
        // out, which keeps the hash consistent with equals.
        int result = (this.heading == null ? 0 : this.heading.hashCode()) * 31;
        result = (result + (this.title == null ? 0 : this.title.hashCode())) * 31;
        result = (result + (this.subtitle == null ? 0 : this.subtitle.hashCode())) * 31;
        result = (result + (this.subtitleFields == null ? 0 : this.subtitleFields.hashCode())) * 31;
        result = (result + (this.referenceLocation == null ? 0 : this.referenceLocation.hashCode())) * 31;
        result = (result + (this.coordinate == null ? 0 : this.coordinate.hashCode())) * 31;
        result = (result + (this.addressLabel == null ? 0 : this.addressLabel.hashCode())) * 31;
        result = (result + (this.imageInfo == null ? 0 : this.imageInfo.hashCode())) * 31;
        result = (result + (this.fields == null ? 0 : this.fields.hashCode())) * 31;
        result = (result + (this.actionsHeadline == null ? 0 : this.actionsHeadline.hashCode())) * 31;
        // No null guard is needed for actions, additionalInfo or loadingState, because the
        // constructor already rejects null for each of them.
        result = (result + this.actions.hashCode()) * 31;
        result = (result + this.additionalInfo.hashCode()) * 31;
        result = (result + (this.itemGroups == null ? 0 : this.itemGroups.hashCode())) * 31;
        result = (result + (this.children == null ? 0 : this.children.hashCode())) * 31;
        result = (result + (this.messages == null ? 0 : this.messages.hashCode())) * 31;
        result = (result + (this.labels == null ? 0 : this.labels.hashCode())) * 31;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so isNew always adds a nonzero
        // term.
        result = (result + Boolean.hashCode(this.isNew)) * 31;
        result = (result + this.loadingState.hashCode()) * 31;
        result = (result + (this.errorUiData == null ? 0 : this.errorUiData.hashCode())) * 31;
        result = (result + (this.blipDetails == null ? 0 : this.blipDetails.hashCode())) * 31;
        result = (result + (this.routeJson == null ? 0 : this.routeJson.hashCode())) * 31;
        // The last value is added without the trailing multiply by 31, which ends the chain.
        return result + (this.routeInfo != null ? this.routeInfo.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        // Same-reference check first, so comparing a state with itself skips the field-by-field
        // checks.
        if (this == other) {
            return true;
        }
        // Also covers null, because instanceof is false for null.
        if (!(other instanceof BlipViewState)) {
            return false;
        }
        BlipViewState blipViewState = (BlipViewState) other;
        // Compares the first 21 values in declaration order and stops at the first difference.
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals, while
        // isNew and loadingState are compared with !=, the latter by reference.
        if (!Intrinsics.areEqual(this.heading, blipViewState.heading) || !Intrinsics.areEqual(this.title, blipViewState.title) || !Intrinsics.areEqual(this.subtitle, blipViewState.subtitle) || !Intrinsics.areEqual(this.subtitleFields, blipViewState.subtitleFields) || !Intrinsics.areEqual(this.referenceLocation, blipViewState.referenceLocation) || !Intrinsics.areEqual(this.coordinate, blipViewState.coordinate) || !Intrinsics.areEqual(this.addressLabel, blipViewState.addressLabel) || !Intrinsics.areEqual(this.imageInfo, blipViewState.imageInfo) || !Intrinsics.areEqual(this.fields, blipViewState.fields) || !Intrinsics.areEqual(this.actionsHeadline, blipViewState.actionsHeadline) || !Intrinsics.areEqual(this.actions, blipViewState.actions) || !Intrinsics.areEqual(this.additionalInfo, blipViewState.additionalInfo) || !Intrinsics.areEqual(this.itemGroups, blipViewState.itemGroups) || !Intrinsics.areEqual(this.children, blipViewState.children) || !Intrinsics.areEqual(this.messages, blipViewState.messages) || !Intrinsics.areEqual(this.labels, blipViewState.labels) || this.isNew != blipViewState.isNew || this.loadingState != blipViewState.loadingState || !Intrinsics.areEqual(this.errorUiData, blipViewState.errorUiData) || !Intrinsics.areEqual(this.blipDetails, blipViewState.blipDetails) || !Intrinsics.areEqual(this.routeJson, blipViewState.routeJson)) {
            return false;
        }
        // routeInfo decides the result only once every other value has matched; extraContent is
        // never compared, so two states that differ only there are equal.
        return Intrinsics.areEqual(this.routeInfo, blipViewState.routeInfo);
    }

    @Override
    public String toString() {
        // Lists all 22 values by name in declaration order; null values print as "null", and
        // extraContent is not included.
        return "BlipViewState(heading=" + this.heading + ", title=" + this.title + ", subtitle=" + this.subtitle + ", subtitleFields=" + this.subtitleFields + ", referenceLocation=" + this.referenceLocation + ", coordinate=" + this.coordinate + ", addressLabel=" + this.addressLabel + ", imageInfo=" + this.imageInfo + ", fields=" + this.fields + ", actionsHeadline=" + this.actionsHeadline + ", actions=" + this.actions + ", additionalInfo=" + this.additionalInfo + ", itemGroups=" + this.itemGroups + ", children=" + this.children + ", messages=" + this.messages + ", labels=" + this.labels + ", isNew=" + this.isNew + ", loadingState=" + this.loadingState + ", errorUiData=" + this.errorUiData + ", blipDetails=" + this.blipDetails + ", routeJson=" + this.routeJson + ", routeInfo=" + this.routeInfo + ")";
    }

    /**
     * This getter and the one for messages follow the remaining ones only in placement; both
     * return the stored reference, which may be null.
     */
    public final List getLabels() {
        return this.labels;
    }

    public final Messages getMessages() {
        return this.messages;
    }

    /** What the blip detail list shows beyond these fields (set by the Kotlin factory; not part of equality). */
    public BlipViewContent extraContent = new BlipViewContent();
}
