/*
 * Wraps a list of Action values as a read-only List that can also be written to an Android Parcel
 * and, through ActionListSerializer, to JSON. Reads such as get, size, iterator and indexOf go
 * straight to the wrapped list, while each mutator throws UnsupportedOperationException. Changes
 * are made by building a new instance, as replaceReservation does. Parcel writing stores the count
 * followed by each action, and the Creator reads them back in the same order.
 */
package action;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.function.UnaryOperator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable(with = ActionListSerializer.class)
public final class PartnerActions implements List<Action>, Parcelable, KMappedMarker {

    public static final Companion Companion = new Companion(null);

    public static final int $stable = 8;

    public static final Parcelable.Creator<PartnerActions> CREATOR = new Creator();

    /**
     * The list given to the constructor, kept as is without a copy, so changes made to it through
     * another reference show through this wrapper.
     */
    public final List actions;

    public PartnerActions(List actions) {
        Intrinsics.checkNotNullParameter(actions, "actions");
        this.actions = actions;
    }

    /**
     * Returns a new instance in which every ReservationAction, wherever it sits, is replaced by
     * the given action while other items keep their positions; this instance is not changed.
     * Example: [link, reservation A, scan] becomes [link, action, scan], and a list with no
     * reservation comes back with equal contents.
     */
    public final PartnerActions replaceReservation(ReservationAction action) {
        Intrinsics.checkNotNullParameter(action, "action");
        ArrayList replaced = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) this.actions, 10));
        for (Action item : (Iterable<Action>) this.actions) {
            if (item instanceof ReservationAction) {
                item = action;
            }
            replaced.add(item);
        }
        return new PartnerActions(replaced);
    }

    public boolean containsAction(Action element) {
        Intrinsics.checkNotNullParameter(element, "element");
        return this.actions.contains(element);
    }

    public boolean containsAll(Collection<?> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return this.actions.containsAll(elements);
    }

    /**
     * The List interface accepts any Object, so a non-Action (including null) answers false here
     * instead of reaching containsAction, whose parameter must be non-null.
     */
    public final boolean contains(Object obj) {
        if (!(obj instanceof Action)) {
            return false;
        }
        return containsAction((Action) obj);
    }

    /**
     * Same guard as contains: a non-Action gives -1, the value List uses for not found.
     */
    public final int indexOf(Object obj) {
        if (!(obj instanceof Action)) {
            return -1;
        }
        return indexOfAction((Action) obj);
    }

    public int indexOfAction(Action element) {
        Intrinsics.checkNotNullParameter(element, "element");
        return this.actions.indexOf(element);
    }

    public boolean isEmpty() {
        return this.actions.isEmpty();
    }

    public Iterator<Action> iterator() {
        return this.actions.iterator();
    }

    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Action)) {
            return -1;
        }
        return lastIndexOfAction((Action) obj);
    }

    public int lastIndexOfAction(Action element) {
        Intrinsics.checkNotNullParameter(element, "element");
        return this.actions.lastIndexOf(element);
    }

    public ListIterator<Action> listIterator() {
        return this.actions.listIterator();
    }

    public ListIterator<Action> listIterator(int index) {
        return this.actions.listIterator(index);
    }

    /**
     * Views such as this one, iterator and listIterator come from the wrapped list, so whether
     * they allow changes depends on that list, not on this class.
     */
    public List<Action> subList(int fromIndex, int toIndex) {
        return this.actions.subList(fromIndex, toIndex);
    }

    /**
     * Gives back the wrapped list itself, not a copy.
     */
    public final List getActions() {
        return this.actions;
    }

    /**
     * Each mutator from here on throws, keeping this type read-only through its own List methods.
     */
    public void add(int index, Action element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public boolean add(Action action) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public boolean addAll(int index, Collection<? extends Action> c) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public boolean addAll(Collection<? extends Action> c) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public Action get(int index) {
        return (Action) this.actions.get(index);
    }

    public Action remove(int index) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public boolean removeAll(Collection<? extends Object> c) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public void replaceAll(UnaryOperator<Action> operator) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public boolean retainAll(Collection<? extends Object> c) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public Action set(int index, Action element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public void sort(Comparator<? super Action> comparator) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Built from this wrapper, so the array holds the same actions in list order.
     */
    public Object[] toArray() {
        return CollectionToArray.toArray(this);
    }

    public Object[] toArray(Object[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return CollectionToArray.toArray(this, array);
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Returns the same serializer named in the class annotation, so both routes encode the
         * list alike.
         */
        public final KSerializer serializer() {
            return ActionListSerializer.INSTANCE;
        }
    }

    public int actionCount() {
        return this.actions.size();
    }

    public final int size() {
        return actionCount();
    }

    public final int describeContents() {
        return 0;
    }

    public String toString() {
        return "PartnerActions(actions=" + this.actions + ")";
    }

    /**
     * Equality and hash use only the wrapped list, so two instances over equal lists are equal and
     * hash alike.
     */
    public int hashCode() {
        return this.actions.hashCode();
    }

    public boolean equals(Object equalityCheckedObject) {
        if (this == equalityCheckedObject) {
            return true;
        }
        if (!(equalityCheckedObject instanceof PartnerActions)) {
            return false;
        }
        PartnerActions other = (PartnerActions) equalityCheckedObject;
        if (!Intrinsics.areEqual(this.actions, other.actions)) {
            return false;
        }
        return true;
    }

    /**
     * Writes the count first and then each action in order. Each element is cast to Parcelable, so
     * the list must hold only parcelable actions or the loop fails with ClassCastException.
     */
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        List actions = this.actions;
        parcel.writeInt(actions.size());
        for (Parcelable action : (List<Parcelable>) actions) {
            parcel.writeParcelable(action, flags);
        }
    }

    /**
     * Keeps, in order, the actions whose style is TERTIARY and returns them in a fresh list, which
     * is empty if there are none.
     */
    public final List tertiaryActions() {
        Iterable actions = this.actions;
        ArrayList result = new ArrayList();
        Iterator it = actions.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            if (((Action) element).getStyle() == ActionStyle.TERTIARY) {
                result.add(element);
            }
        }
        return result;
    }

    public static final class Creator implements Parcelable.Creator {

        public final PartnerActions createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The count written first tells how many actions follow; a count of 0 yields an empty
            // list.
            int size = parcel.readInt();
            ArrayList actions = new ArrayList(size);
            for (int index = 0; index != size; index++) {
                // Uses this class's class loader to resolve the stored action types, reading them
                // in the order they were written.
                actions.add(parcel.readParcelable(PartnerActions.class.getClassLoader()));
            }
            return new PartnerActions(actions);
        }

        public final PartnerActions[] newArray(int size) {
            return new PartnerActions[size];
        }
    }
}
