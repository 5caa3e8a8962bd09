/*
 * Value object holding the result of one diff as three lists: changed, deleted and added objects.
 * Equality, hashing and text are built from all three lists.
 */
package app.map.items;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Updates  Represents an update on the current diffing result.
 */
public final class Updates {
    public final List added;

    public final List changed;

    public final List deleted;

    /**
     * Argument order is changed, deleted, added, which differs from the field order. MapDiffer
     * passes the lists in this order.
     */
    public Updates(List changed, List deleted, List added) {
        Intrinsics.checkNotNullParameter(changed, "changed");
        Intrinsics.checkNotNullParameter(deleted, "deleted");
        Intrinsics.checkNotNullParameter(added, "added");
        this.changed = changed;
        this.deleted = deleted;
        this.added = added;
    }

    public final List getAdded() {
        return this.added;
    }

    public final List getChanged() {
        return this.changed;
    }

    public final List getDeleted() {
        return this.deleted;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof Updates)) {
            return false;
        }
        // Lists compare element by element in order, so the same items in a different order make
        // two updates unequal.
        if(!Intrinsics.areEqual(this.changed, ((Updates)other).changed)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.deleted, ((Updates)other).deleted)) {
            return false;
        }
        return Intrinsics.areEqual(this.added, ((Updates)other).added) ? true : false;
    }

    @Override
    public int hashCode() {
        // Combines the list hashes with multiplier 31. For example, hashes 1, 2, 3 give (1 * 31 +
        // 2) * 31 + 3 = 1026.
        return (this.changed.hashCode() * 0x1F + this.deleted.hashCode()) * 0x1F
                + this.added.hashCode();
    }

    @Override
    public String toString() {
        List changed = this.changed;
        List deleted = this.deleted;
        List added = this.added;
        return "Updates(changed=" + changed + ", deleted=" + deleted + ", added=" + added + ")";
    }
}
