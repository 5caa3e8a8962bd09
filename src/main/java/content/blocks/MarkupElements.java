/*
 * Holds an ordered sequence of ContentBlock values behind the List interface. Every read goes to
 * one backing list, and every mutator this class overrides throws UnsupportedOperationException.
 * The sequence travels two ways: through kotlinx.serialization, where MarkupElementsSerializer
 * turns each block into a SerializableMarkupElement record and back, and through an Android
 * Parcel, where writeToParcel and Creator move a count followed by that many parcelables.
 * Serialization in either direction drops blocks or records that convert to null, so a round trip
 * can return fewer elements than it started with. Equality and hash code come from the backing
 * list alone.
 */
package content.blocks;

import android.os.Parcel;
import android.os.Parcelable;

import app.device.util.ElementSerializer;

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
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Routes kotlinx.serialization for this type to MarkupElementsSerializer, so the encoded form is
 * the record list written by encode, not a generated object layout.
 */
@Serializable(with = MarkupElements.MarkupElementsSerializer.class)
public final class MarkupElements implements Parcelable, List<ContentBlock>, KMappedMarker {

    /**
     * All mutators throw, so the only way to get different contents is to build a new instance
     * from another list.
     */
    @Override
    public boolean add(ContentBlock contentBlock) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public static final Companion Companion = new Companion(null);

    public static final int STABILITY = 8;

    /**
     * Android uses this to rebuild instances from a Parcel, and it must read exactly the layout
     * that writeToParcel produces.
     */
    public static final Parcelable.Creator<MarkupElements> CREATOR = new Creator();

    public static final class Companion {
        /**
         * Marker overload that only defers to the no-argument constructor; the marker value is
         * ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Hands back the shared stateless serializer instance, so every caller uses the same
         * encode and deserialize logic.
         */
        public final KSerializer<MarkupElements> serializer() {
            return (KSerializer)MarkupElements.MarkupElementsSerializer.INSTANCE;
        }

        public Companion() {
        }
    }


    /**
     * Converts between the in-memory ContentBlock list and a list of SerializableMarkupElement
     * records; it keeps no state, so the single INSTANCE can be shared.
     */
    public static final class MarkupElementsSerializer implements KSerializer<MarkupElements> {
        public static final MarkupElementsSerializer INSTANCE = new MarkupElementsSerializer();

        /**
         * Reports the descriptor of a list of SerializableMarkupElement, the same ListSerializer
         * shape that encode writes with.
         */
        public SerialDescriptor getDescriptor() {
            return BuiltinSerializersKt.ListSerializer(SerializableMarkupElement.Companion.serializer()).getDescriptor();
        }

        public void serialize(Encoder encoder, MarkupElements obj) {
            encode(encoder, (MarkupElements) obj);
        }

        /**
         * Decodes in two stages: first the whole record list, then each record becomes a block
         * through toMarkupElement. A record with no usable slot yields null and is skipped, so
         * three decoded records of which one is empty give a MarkupElements of size 2.
         */
        public MarkupElements deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");

            // Decode the list of SerializableMarkupElements and convert to ContentBlocks
            List<SerializableMarkupElement> serializableElements = (List<SerializableMarkupElement>) decoder.decodeSerializableValue(new ElementSerializer(SerializableMarkupElement.Companion.serializer()));

            // Convert SerializableMarkupElements to ContentBlocks, filtering out null results
            List<ContentBlock> contentBlocks = new ArrayList<>();
            for (SerializableMarkupElement element : serializableElements) {
                ContentBlock block = element.toMarkupElement();
                if (block != null) {
                    contentBlocks.add(block);
                }
            }

            return new MarkupElements(contentBlocks);
        }

        /**
         * Mirrors deserialize: each block supplies its record through toRecord, null records are
         * left out, and the rest are written in order. A null entry in the backing list makes the
         * toRecord call throw NullPointerException before anything is encoded.
         */
        public void encode(Encoder encoder, MarkupElements markupElements) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(markupElements, "value");

            // Convert ContentBlocks to SerializableMarkupElements and encode as a list
            KSerializer<List<SerializableMarkupElement>> listSerializer =
                (KSerializer<List<SerializableMarkupElement>>) (KSerializer<?>) BuiltinSerializersKt.ListSerializer(SerializableMarkupElement.Companion.serializer());

            // Convert ContentBlocks to SerializableMarkupElements, filtering out null results
            List<SerializableMarkupElement> serializableElements = new ArrayList<>();
            for (ContentBlock block : markupElements) {
                SerializableMarkupElement element = block.toRecord();
                if (element != null) {
                    serializableElements.add(element);
                }
            }

            encoder.encodeSerializableValue(listSerializer, serializableElements);
        }
    }

    @Override
    public void add(int index, ContentBlock element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(Collection<? extends ContentBlock> elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(int index, Collection<? extends ContentBlock> elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Anything that is not a ContentBlock, null included, is answered false here, so
     * containsElement's non-null check is never reached from this path.
     */
    @Override
    public final boolean contains(Object element) {
        if (!(element instanceof ContentBlock)) {
            return false;
        }
        return containsElement((ContentBlock) element);
    }

    @Override
    public boolean containsAll(Collection<?> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // Goes straight to the backing list without the per-element type filter that contains
        // applies.
        return this.elements.containsAll(elements);
    }

    @Override
    public boolean isEmpty() {
        return this.elements.isEmpty();
    }

    @Override
    public Iterator<ContentBlock> iterator() {
        // The backing list's iterator is returned unwrapped, so whether its remove works depends
        // on the list given to the constructor, not on this class.
        return this.elements.iterator();
    }

    @Override
    public boolean remove(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean removeAll(Collection<?> elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void replaceAll(UnaryOperator<ContentBlock> operator) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean retainAll(Collection<?> elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void sort(Comparator<? super ContentBlock> comparator) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public Object[] toArray() {
        return CollectionToArray.toArray(this);
    }

    @Override
    public <T> T[] toArray(T[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        // Follows the Collection contract: the caller's array is filled when it is large enough,
        // otherwise a new array of the same component type is returned.
        return (T[]) CollectionToArray.toArray(this, array);
    }

    @Override
    public ContentBlock get(int index) {
        // Out-of-range indexes fail inside the backing list. The cast relies on the constructor
        // having been given ContentBlock values.
        return (ContentBlock) this.elements.get(index);
    }

    @Override
    public ContentBlock set(int index, ContentBlock element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Returns -1 for null or for non-ContentBlock arguments without searching the list.
     */
    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof ContentBlock)) {
            return -1;
        }
        return indexOfElement((ContentBlock) element);
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof ContentBlock)) {
            return -1;
        }
        return lastIndexOfElement((ContentBlock) element);
    }

    @Override
    public ListIterator<ContentBlock> listIterator() {
        return this.elements.listIterator();
    }

    @Override
    public ListIterator<ContentBlock> listIterator(int index) {
        return this.elements.listIterator(index);
    }

    @Override
    public ContentBlock remove(int index) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Returns the backing list's own view, so whether that view accepts changes depends on the
     * list passed in, as with the iterators.
     */
    @Override
    public List<ContentBlock> subList(int fromIndex, int toIndex) {
        return this.elements.subList(fromIndex, toIndex);
    }

    /**
     * Stores the given list itself, not a copy. The raw List type means elements are assumed, not
     * checked, to be ContentBlock values, and get, encode and writeToParcel rely on that.
     */
    public MarkupElements(List elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        this.elements = elements;
    }

    /**
     * Rejects null through the Kotlin parameter check; contains keeps null away from it.
     */
    public boolean containsElement(ContentBlock element) {
        Intrinsics.checkNotNullParameter(element, "element");
        return this.elements.contains(element);
    }

    public int indexOfElement(ContentBlock element) {
        Intrinsics.checkNotNullParameter(element, "element");
        return this.elements.indexOf(element);
    }

    public int lastIndexOfElement(ContentBlock element) {
        Intrinsics.checkNotNullParameter(element, "element");
        return this.elements.lastIndexOf(element);
    }

    public int getSize() {
        return this.elements.size();
    }


    /**
     * Returns 0, the flag that reports no special contents such as file descriptors.
     */
    @Override public final int describeContents() {
        return 0;
    }

    /**
     * Writes the element count and then each block through writeParcelable, which records the
     * class with the value so Creator can rebuild it. Every element must be Parcelable, or the
     * cast throws ClassCastException. For two blocks, the parcel holds the int 2, then block 0,
     * then block 1.
     */
    @Override public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        List<ContentBlock> receiver = this.elements;
        dest.writeInt(receiver.size());
        for (Object parcelable : receiver) {
            dest.writeParcelable((Parcelable) parcelable, flags);
        }
    }

    /**
     * Identity returns true at once. Otherwise only another MarkupElements with an equal backing
     * list matches, so a plain List holding the same blocks is not equal to this object.
     */
    public boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof MarkupElements)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.elements, (Object)((MarkupElements)object).elements)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Taken from the backing list, which keeps it consistent with equals.
     */
    public int hashCode() {
        return this.elements.hashCode();
    }

    public String toString() {
        return "MarkupElements(elements=" + this.elements + ")";
    }

    /**
     * The single source for every read and for equality. Final fixes the reference, but the
     * contents are whatever the supplied list holds.
     */
    public final List elements;

    public static final class Creator implements Parcelable.Creator<MarkupElements> {
        /**
         * Reads the count first, then exactly that many parcelables with this class's loader, in
         * the order writeToParcel wrote them. The resulting collection is passed on unchecked as
         * the element list.
         */
        public final MarkupElements createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            int count = in.readInt();
            Collection arrayList = (List) (new ArrayList(count));
            int i = 0;
            while (i != count) {
                Parcelable parcelable = in.readParcelable(MarkupElements.class.getClassLoader());
                arrayList.add(parcelable);
                ++i;
            }
            return new MarkupElements((List)arrayList);
        }

        public final MarkupElements[] newArray(int size) {
            return new MarkupElements[size];
        }
    }
}
