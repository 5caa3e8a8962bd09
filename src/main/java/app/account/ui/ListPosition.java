/*
 * Value pair telling whether an item is first and last in its list, with equality, hash and text
 * all built from both flags.
 */
package app.account.ui;

public final class ListPosition {
    public final boolean first;
    public final boolean last;

    public ListPosition(boolean isFirst, boolean isLast) {
        super();
        this.first = isFirst;
        this.last = isLast;
    }

    public final boolean getLast() {
        return this.last;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof ListPosition)) {
            return false;
        }
        return this.first == ((ListPosition)other).first ? this.last == ((ListPosition)other).last : false;
    }

    @Override
    public int hashCode() {
        // Computes 31 * hash(first) + hash(last), so (true, false) and (false, true) hash
        // differently.
        return Boolean.hashCode(this.first) * 0x1F + Boolean.hashCode(this.last);
    }

    @Override
    public String toString() {
        return "ListPosition(isFirst=" + this.first + ", isLast=" + this.last + ")";
    }
}
