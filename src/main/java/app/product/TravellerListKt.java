/*
 * Provides list helpers over Traveller that each copy the input list, change the copy and return
 * it, leaving the input untouched. Travellers are matched by localId rather than by equals.
 */
package app.product;

import timber.log.Timber;

import kotlin.collections.CollectionsKt;

import kotlin.comparisons.ComparisonsKt;

import app.passenger.PassengerUpdate;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public abstract class TravellerListKt {

    /**
     * Travellers are applied in argument order against the growing copy; for example [A(l1),
     * B(l2)] with B'(l2) and C(l3) gives [A, B', C], and two arguments sharing a localId leave the
     * later one.
     */
    public static final List<Traveller> upsertTravellers(List<Traveller> list, Traveller... travellers) {
        Traveller traveller2;
        int i4;
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(travellers, "travellers");
        final List mutableList = CollectionsKt.toMutableList((Collection) list);
        int i2 = 0;
        while (i2 < travellers.length) {
            traveller2 = travellers[i2];
            final Iterator iterator2 = mutableList.iterator();
            i4 = 0;
            // index of the traveller with the same local id, or -1
            while (true) {
                if (!iterator2.hasNext()) {
                    i4 = -1;
                    break;
                }
                if (Intrinsics.areEqual(((Traveller) iterator2.next()).getLocalId(), traveller2.getLocalId())) {
                    break;
                }
                i4++;
            }
            if (i4 == -1) {
                mutableList.add(traveller2);
            } else {
                mutableList.set(i4, traveller2);
            }
            i2++;
        }
        return mutableList;
    }

    /**
     * ADDED and UPDATED both act as an upsert on the first traveller with the same localId.
     */
    public static final List<Traveller> applyChange(List<Traveller> list, PassengerUpdate result) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(result, "result");
        final List mutableList = CollectionsKt.toMutableList((Collection) list);
        final Iterator iterator = mutableList.iterator();
        int i2 = 0;
        // index of the traveller with the same local id, or -1
        while (true) {
            if (!iterator.hasNext()) {
                i2 = -1;
                break;
            }
            if (Intrinsics.areEqual(((Traveller) iterator.next()).getLocalId(), result.getTraveller().getLocalId())) {
                break;
            }
            i2++;
        }
        PassengerUpdate.UpdateType updateType = result.getUpdateType();
        switch (updateType) {
            case ADDED:
            case UPDATED:
                if (i2 == -1) {
                    mutableList.add(result.getTraveller());
                    break;
                }
                mutableList.set(i2, result.getTraveller());
                break;
            case DELETED:
                // When there is nothing to delete, an error is logged and the unchanged copy is
                // returned.
                if (i2 == -1) {
                    Timber.Forest.e("attempting to delete traveller that is not present");
                    break;
                }
                mutableList.remove(i2);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return mutableList;
    }

    /**
     * May return null; compareBy orders null names before any non-null name.
     */
    public static final Comparable lastNameKey(Traveller it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getLastName();
    }

    public static final Comparable firstNameKey(Traveller it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getFirstName();
    }

    /**
     * Picks the first "me" from the unsorted input and moves it to index 0, so last names C,
     * B(me), A become [B(me), A, C].
     */
    public static final List<Traveller> sortWithMeFirst(List<Traveller> list) {
        Object next;
        Intrinsics.checkNotNullParameter(list, "<this>");
        final Iterable iterable = (Iterable) list;
        // sorted by last name, then first name
        final List mutableList = CollectionsKt.toMutableList((Collection) CollectionsKt.sortedWith(iterable,
                ComparisonsKt.compareBy(traveller -> lastNameKey((Traveller) traveller), traveller -> firstNameKey((Traveller) traveller))));
        final Iterator iterator = iterable.iterator();
        do {
            if (!iterator.hasNext()) {
                next = null;
                break;
            }
            next = iterator.next();
        } while (!((Traveller) next).isMe());
        final Traveller traveller = (Traveller) next;
        if (traveller != null) {
            // remove(Object) drops the first element equal to the "me" traveller, so the list
            // length stays the same after the insert at 0.
            mutableList.remove(traveller);
            mutableList.add(0, traveller);
        }
        return mutableList;
    }
}
