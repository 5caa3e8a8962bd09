/*
 * Wraps a List of Target values as a read-only java.util.List that can also go into a Parcel and
 * be serialized through FeatureListSerializer. Reads such as get, contains, indexOf, iterator and
 * size go to the wrapped list. Every add, remove, set, clear, sort and replace method throws
 * UnsupportedOperationException. Parcel output writes the element count and then each element as a
 * Parcelable, and TargetListCreator reads them back in the same order. equals and hashCode depend
 * only on the wrapped list.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.function.UnaryOperator;

import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable(with = FeatureListSerializer.class)
public final class TargetList implements Parcelable, List, KMappedMarker {
    public static final int MAX_SIZE = 8;
    /**
     * The constructor keeps the caller's list itself, so later changes made through that reference
     * show through this wrapper.
     */
    public final List targets;
    /**
     * serializer() returns FeatureListSerializer.INSTANCE, the same serializer named in the class
     * annotation.
     */
    public static final TargetListCompanion Companion = new TargetListCompanion(null);
    public static final Parcelable.Creator<TargetList> CREATOR = new TargetListCreator();

    public static final class TargetListCompanion {
        public TargetListCompanion() {
        }

        public TargetListCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return FeatureListSerializer.INSTANCE;
        }
    }

    public static final class TargetListCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final TargetList createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the count that writeToParcel wrote first, then that many Parcelables with this
            // class's class loader; e.g. count 2 consumes two readParcelable records. Elements are
            // stored unchecked, and get later casts them to Target.
            int readInt = parcel.readInt();
            ArrayList arrayList = new ArrayList(readInt);
            for (int i = 0; i != readInt; i++) {
                arrayList.add(parcel.readParcelable(TargetList.class.getClassLoader()));
            }
            return new TargetList(arrayList);
        }

        @Override // android.os.Parcelable.Creator
        public final TargetList[] newArray(int size) {
            return new TargetList[size];
        }
    }

    public TargetList(List targets) {
        // Rejects a null list; an empty list is allowed and gives a size of 0.
        Intrinsics.checkNotNullParameter(targets, "targets");
        this.targets = targets;
    }

    /**
     * This and the other mutators throw, so callers cannot change the contents through these
     * methods.
     */
    @Override
    public boolean add(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void add(int index, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(int index, Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean contains(Object obj) {
        // Anything that is not a Target, null included, returns false without reaching
        // containsTarget's non-null check.
        if (obj instanceof Target) {
            return containsTarget((Target) obj);
        }
        return false;
    }

    public boolean containsTarget(Target element) {
        Intrinsics.checkNotNullParameter(element, "element");
        return this.targets.contains(element);
    }

    @Override // java.util.Collection
    public boolean containsAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // Unlike contains, this passes the collection straight to the wrapped list with no Target
        // filter on its elements.
        return this.targets.containsAll(elements);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TargetList)) {
            return false;
        }
        TargetList targetList = (TargetList) obj;
        if (!Intrinsics.areEqual(this.targets, targetList.targets)) {
            return false;
        }
        return true;
    }

    @Override // java.util.List
    public Target get(int index) {
        return (Target) this.targets.get(index);
    }

    public int hashCode() {
        return this.targets.hashCode();
    }

    @Override
    public final int indexOf(Object obj) {
        // Non-Target arguments, null included, give -1, the same result as an element that is
        // absent.
        if (obj instanceof Target) {
            return indexOfTarget((Target) obj);
        }
        return -1;
    }

    public int indexOfTarget(Target element) {
        Intrinsics.checkNotNullParameter(element, "element");
        return this.targets.indexOf(element);
    }

    @Override // java.util.Collection
    public boolean isEmpty() {
        return this.targets.isEmpty();
    }

    @Override // java.util.Collection, java.util.List, java.lang.Iterable
    public Iterator iterator() {
        return this.targets.iterator();
    }

    @Override // java.util.List
    public ListIterator listIterator() {
        return this.targets.listIterator();
    }

    @Override // java.util.List
    public ListIterator listIterator(int index) {
        return this.targets.listIterator(index);
    }

    @Override // java.util.List
    public boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.List, java.util.Collection
    public final int size() {
        return targetCount();
    }

    @Override
    public List subList(int fromIndex, int toIndex) {
        return this.targets.subList(fromIndex, toIndex);
    }

    @Override
    public Object[] toArray(Object[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        // Delegates to Kotlin's CollectionToArray helper with this wrapper, so the result follows
        // this list's own size() and iterator().
        return CollectionToArray.toArray(this, array);
    }

    public String toString() {
        return "Targets(targets=" + this.targets + ")";
    }

    public int targetCount() {
        return this.targets.size();
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof Target) {
            return lastIndexOfTarget((Target) obj);
        }
        return -1;
    }

    public int lastIndexOfTarget(Target element) {
        Intrinsics.checkNotNullParameter(element, "element");
        return this.targets.lastIndexOf(element);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Writes the size first and then each element with writeParcelable. Each element is cast
        // to Parcelable, so the list must hold only Parcelable values, and this order is the order
        // the creator rebuilds.
        List list = this.targets;
        dest.writeInt(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            dest.writeParcelable((Parcelable) it.next(), flags);
        }
    }

    public final List getTargets() {
        return this.targets;
    }

    @Override // java.util.List, java.util.Collection
    public Object[] toArray() {
        return CollectionToArray.toArray(this);
    }

    @Override // java.util.List
    public Object remove(int index) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.List
    public Object set(int index, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.List
    public void sort(Comparator comparator) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.List
    public void replaceAll(UnaryOperator unaryOperator) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
