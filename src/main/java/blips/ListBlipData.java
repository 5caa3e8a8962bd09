/*
 * Holds the display data for one blip entry in a list: a required id plus an optional coordinate,
 * title, heading, subtitle, fields, image, labels and partner actions. Instances cannot be
 * reassigned once built. equals, hashCode and toString all cover the same nine fields in the same
 * order, so two instances with equal contents compare and hash alike.
 */
package blips;

import action.PartnerActions;

import app.model.Coordinate;

import app.ticketing.UIImage;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ListBlipData {
    public final PartnerActions actions;
    public final Coordinate coordinate;
    public final List fields;
    public final String heading;
    public final String id;
    public final UIImage image;
    public final List labels;
    public final String subtitle;
    public final String title;

    /**
     * Only id is checked for null, and every other argument may be null. The lists are stored as
     * passed, so changes made to them through other references show through this object.
     */
    public ListBlipData(String id, Coordinate coordinate, String title, String heading, List fields, String subtitle, UIImage image, List labels, PartnerActions partnerActions) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.coordinate = coordinate;
        this.title = title;
        this.heading = heading;
        this.fields = fields;
        this.subtitle = subtitle;
        this.image = image;
        this.labels = labels;
        this.actions = partnerActions;
    }

    public final PartnerActions getActions() {
        return this.actions;
    }

    public final Coordinate getCoordinate() {
        return this.coordinate;
    }

    public final List getFields() {
        return this.fields;
    }

    public final String getHeading() {
        return this.heading;
    }

    public final String getId() {
        return this.id;
    }

    public final UIImage getImage() {
        return this.image;
    }

    public final List getLabels() {
        return this.labels;
    }

    public final String getTitle() {
        return this.title;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListBlipData)) {
            return false;
        }
        ListBlipData listBlipData = (ListBlipData) obj;
        // Every field uses a null-safe comparison, so two nulls count as equal; list fields
        // compare through their own equals, which for standard lists goes element by element.
        return Intrinsics.areEqual(this.id, listBlipData.id) && Intrinsics.areEqual(this.coordinate, listBlipData.coordinate) && Intrinsics.areEqual(this.title, listBlipData.title) && Intrinsics.areEqual(this.heading, listBlipData.heading) && Intrinsics.areEqual(this.fields, listBlipData.fields) && Intrinsics.areEqual(this.subtitle, listBlipData.subtitle) && Intrinsics.areEqual(this.image, listBlipData.image) && Intrinsics.areEqual(this.labels, listBlipData.labels) && Intrinsics.areEqual(this.actions, listBlipData.actions);
    }

    /**
     * Folds each field into the result with multiplier 31 in constructor order, and a null field
     * adds 0. id is hashed directly because the constructor rejects null. With id hash h and every
     * other field null, the result is h times 31 to the eighth power, wrapped to int.
     */
    public int hashCode() {
        int result = this.id.hashCode() * 31;
        Coordinate coordinate = this.coordinate;
        result = (result + (coordinate == null ? 0 : coordinate.hashCode())) * 31;
        String title = this.title;
        result = (result + (title == null ? 0 : title.hashCode())) * 31;
        String heading = this.heading;
        result = (result + (heading == null ? 0 : heading.hashCode())) * 31;
        List fields = this.fields;
        result = (result + (fields == null ? 0 : fields.hashCode())) * 31;
        String subtitle = this.subtitle;
        result = (result + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        UIImage image = this.image;
        result = (result + (image == null ? 0 : image.hashCode())) * 31;
        List labels = this.labels;
        result = (result + (labels == null ? 0 : labels.hashCode())) * 31;
        PartnerActions actions = this.actions;
        return result + (actions != null ? actions.hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Lists every field, subtitle included, in the same order as equals.
        sb.append("ListBlipData(id=").append(this.id).append(", coordinate=").append(this.coordinate).append(", title=").append(this.title).append(", heading=").append(this.heading).append(", fields=").append(this.fields).append(", subtitle=").append(this.subtitle).append(", image=").append(this.image).append(", labels=").append(this.labels).append(", actions=").append(this.actions);
        sb.append(')');
        return sb.toString();
    }
}
