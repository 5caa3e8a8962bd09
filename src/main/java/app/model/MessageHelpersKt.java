/*
 * Operates on collections of messages. findMostSevere picks the most severe Message from a group,
 * merge combines two Messages containers list by list, and toTitledList turns messages into a
 * titled Markup list of ContentBlock.MarkupMessage blocks. findMostSevere treats a lower
 * MessageType ordinal as more severe, so reordering that enum's constants changes its results.
 */
package app.model;

import app.ticketing.Text;

import content.blocks.ContentBlock;
import content.blocks.Markup;
import content.blocks.MarkupElements;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class MessageHelpersKt {
    /**
     * Find the most severe message inside a list of messages by comparing all message types
     *
     * @return most severe message
     */
    public static final Message findMostSevere(Iterable messages) {
        Intrinsics.checkNotNullParameter(messages, "<this>");
        Iterator iterator = messages.iterator();
        Object mostSevere;
        // An empty iterable yields null; a single element is returned without its type being read.
        if (!iterator.hasNext()) {
            mostSevere = null;
        } else {
            mostSevere = iterator.next();
            if (iterator.hasNext()) {
                // A lower ordinal counts as more severe, so ERROR (0) beats everything and PLAIN
                // (5) loses to everything. The strict comparison keeps the earliest message among
                // equal types. For [INFO, WARNING, ERROR] the candidate goes INFO (4), WARNING
                // (1), ERROR (0), and ERROR is returned.
                int currentPrio = ((Message) mostSevere).getType().ordinal();
                do {
                    Object element = iterator.next();
                    int prio = ((Message) element).getType().ordinal();
                    if (currentPrio > prio) {
                        mostSevere = element;
                        currentPrio = prio;
                    }
                } while (iterator.hasNext());
            }
        }
        return (Message) mostSevere;
    }

    /**
     * Merges two messages together. If one is null, the other is returned. If both are not null, the lists are merged
     *
     * @param other messages object which should be merged
     * @return a new Messages object containing the merged lists
     */

    public static final Messages merge(Messages messages, Messages other) {

        // When exactly one side is null, the other is returned as is rather than rebuilt. When
        // both are null, a new Messages with both lists null is returned.
        if (messages != null || other != null) {
            if (messages == null || other == null) {
                messages = messages == null ? (other == null ? new Messages((List) null, (List) null, 3, (DefaultConstructorMarker) null) : other) : messages;
                return messages;
            } else {
                // Each list is merged the same way. If this side's list is null, the other side's
                // list is taken as is (possibly null). Otherwise the two are joined with union,
                // which keeps first-seen order and drops any message equal to an earlier one,
                // including repeats inside a single list. For example, top [A, B, A] with other
                // top [B, C] becomes [A, B, C].
                List mergedTopMessages = messages.getTopMessages();
                if (mergedTopMessages != null) {
                    Iterable topMessages = (Iterable) mergedTopMessages;
                    List otherTopMessages = other.getTopMessages();
                    // A null list on the other side counts as empty, so this side's list is still
                    // deduplicated.
                    if (otherTopMessages == null) {
                        otherTopMessages = CollectionsKt.emptyList();
                    }

                    Set union = CollectionsKt.union(topMessages, (Iterable) otherTopMessages);

                    if (union != null) {
                        List unionList = CollectionsKt.toList((Iterable) union);
                        if (unionList != null) {
                            mergedTopMessages = unionList;
                        } else {
                            mergedTopMessages = other.getTopMessages();
                        }
                    } else {
                        mergedTopMessages = other.getTopMessages();
                    }
                } else {
                    mergedTopMessages = other.getTopMessages();
                }

                List mergedBottomMessages = messages.getBottomMessages();
                if (mergedBottomMessages != null) {
                    Iterable bottomMessages = (Iterable) mergedBottomMessages;
                    List otherBottomMessages = other.getBottomMessages();
                    if (otherBottomMessages == null) {
                        otherBottomMessages = CollectionsKt.emptyList();
                    }

                    Set union = CollectionsKt.union(bottomMessages, (Iterable) otherBottomMessages);
                    if (union != null) {
                        List unionList = CollectionsKt.toList((Iterable) union);
                        if (unionList != null) {
                            mergedBottomMessages = unionList;
                        } else {
                            mergedBottomMessages = other.getBottomMessages();
                        }
                    } else {
                        mergedBottomMessages = other.getBottomMessages();
                    }
                } else {
                    mergedBottomMessages = other.getBottomMessages();
                }

                return new Messages((List) mergedTopMessages, (List) mergedBottomMessages);
            }
        } else {
            return new Messages((List) null, (List) null, 3, (DefaultConstructorMarker) null);
        }
    }

    /**
     * Creates a valid markup out of a group of messages and a title text
     *
     * @param messages the messages which should be displayed as list
     * @param title text to be set as list title
     * @return a Markup object containing the formatted message list
     */
    public static final Markup toTitledList(Iterable messages, Text title) {
        Intrinsics.checkNotNullParameter(messages, "<this>");
        Intrinsics.checkNotNullParameter(title, "title");
        // Presizes the result to the collection's size, or to 10 when messages is not a
        // Collection.
        ArrayList destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(messages, 10));

        Object message;
        // Each message becomes one MarkupMessage block in iteration order; an empty input gives a
        // Markup with the title and no elements.
        for (Iterator iterator = messages.iterator(); iterator.hasNext(); destination.add(new ContentBlock.MarkupMessage((Message) message))) {
            message = iterator.next();


        }

        List elementList = (List) destination;
        MarkupElements elements = new MarkupElements(elementList);
        return new Markup(title, elements);


    }
}
